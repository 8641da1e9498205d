package oracle.jdevimpl.db;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Ide;
import oracle.ide.db.dialogs.SQLErrorDialog;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.db.CancelledSQLException;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.Holder;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.SwingUtils;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;
import oracle.jdevimpl.db.resource.ConnBundle;
import oracle.jdevimpl.db.resource.ConnPropsBundle;

public class DefaultPasswordPrompter
  extends DatabaseProviderHelper.PasswordPrompter
{
  /**
   * Passwords keyed by their properties with the password removed
   */
  private Map<Properties, String> m_passwords =
    new HashMap<Properties, String>();
  
  
  public DefaultPasswordPrompter()
  {
    super();
  }


  /**
   * Accepts a DatabaseProvider and returns its properties object with
   * the password entries removed.
   * @param provider
   * @return Properties from which the password has been removed.
   */
  private Properties createCacheVersion(DatabaseProvider provider)
  {
    Properties props = provider.getProperties();
    removePropertiesForCache(props);
    return props;
  }


  /**
   * Removes passwords from the given Properties object.
   * @param props properties to have passwords removed from.
   */
  private void removePropertiesForCache(Properties props)
  {
    props.remove("password");
    props.remove("SavePassword");
  }


  /**
   * This is similar to createCacheVersion(DatabaseProvider provider),
   * but returns a shallow clone of the given properties object with the
   * password entries removed.
   * @param properties
   */
  private Properties createCacheVersion(Properties properties)
  {
    Properties p = (Properties)properties.clone();
    removePropertiesForCache(p);
    return p;
  }


  @Override
  public void cache(Properties props)
  {
    // The clone leaves the caller's properties intact, so the password is still read from props on
    // the next line.
    Properties cacheKey = createCacheVersion(props);
    m_passwords.put(cacheKey, props.getProperty("password"));
  }
  

  @Override
  public void disconnect(Properties props)
  {
    Properties cacheKey = createCacheVersion(props);
    m_passwords.remove(cacheKey);
  }


  @Override
  public Connection promptForPassword(DatabaseProvider provider)
    throws SQLException
  {
    Connection conn = null;
  
    // Get the password-cleaned properties of the provider
    Properties cacheKey = createCacheVersion(provider);

    // Do we have a previously used password for this provider? 
    if (m_passwords.containsKey(cacheKey))
    {
      String pass = m_passwords.get(cacheKey);
      
      // Try to connect once, but if we fail, let the rest of this
      // method prompt for the password.
      try
      {
        // The cached password gets one silent attempt. On failure the user is prompted, and the
        // stale entry stays until a successful connect overwrites it.
        return provider.getConnection(provider.getProperty("user"),
                                      pass);
      }
      catch (SQLException e)
      {
        // Continue without a connection...
      }
    }
    
    int tries = 0;
    final int maxTries = 3;

    JEWTDialog dialog = null;
    try
    {
      // At most three prompts. The dialog is created once and reused, and each try gets a fresh
      // panel.
      while (tries < maxTries && conn == null)
      {
        tries++;
        if (dialog == null)
          dialog = JEWTDialog.createDialog(
            SwingUtils.getToplevelWindow(), ConnBundle.get("PASSWORD_TITLE"),
            JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
  
        final PasswordPanel panel = 
          new PasswordPanel("user", "password", provider.getName());
        
        dialog.setContent(panel);
        dialog.setInitialFocus(panel.m_txtPass);
        dialog.setName("DBPasswordPrompter");
        panel.initFrom(provider);
  
        // Run the dialog (in the event thread!)
        final Holder dialogResult = new Holder();
        final JEWTDialog d = dialog;
        boolean ok;
        // runDialog() must run on the event thread. invokeAndWait blocks until it returns and the
        // Holder carries the result back; calling invokeAndWait from the event thread itself
        // throws an Error, hence the direct call in the else branch.
        if (!SwingUtilities.isEventDispatchThread())
        {
          SwingUtilities.invokeAndWait(new Runnable()
            {
              @Override
              public void run()
              {
                dialogResult.set(d.runDialog());
              }
            });
          ok = (Boolean)dialogResult.get();
        }
        else
          ok = dialog.runDialog();
          
        if (!ok)
        {
          // pretend user cancel is sqlexception
          throw new CancelledSQLException();
        }
  
        Properties props = new Properties();
        panel.commitTo(props);
        
        // Make sure the provider instance reflects the correct user/password.
        String user = props.getProperty("user");
        String pass = props.getProperty("password");
        try
        {
          // Only add the data after successfully connecting. The cache key
          // is the password-cleaned properties, so setting the provider's
          // password does not change it.
          conn = provider.getConnection(user, pass);
          // The cache is written only after a successful connect, so a rejected password is never
          // remembered.
          m_passwords.put(cacheKey, pass);
          provider.setProperty("password", pass);
          if (ModelUtil.areDifferent(provider.getProperty("user"), user))
            provider.setProperty("user", user);
        }
        catch (CancelledSQLException e)
        {
          throw e;
        }
        catch (SQLException e)
        {
          // We couldn't connect because of a bad password or other
          // SQL error. If this is the last try, throw, else show
          // error dialog and try again.
          if (tries < maxTries)
          {
            SQLErrorDialog.showErrorDialog(Ide.getMainWindow(), 
                                           ConnBundle.get("PASSWORD_TITLE"), 
                                           e);
          }
          else
          {
            throw e;
          }
        }
      }    
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      DBLog.getLogger(this).log(Level.SEVERE, "Database Password Prompter", e);
    }
    finally
    {
      // The dialog is disposed on every exit path, including cancel and errors.
      if (dialog != null)
        dialog.dispose();
    }
    
    // The loop ends only with a connection or by throwing, so null is returned only after a logged
    // failure.
    return conn;
  }


  private class PasswordPanel extends JPanel
  {
    private String m_userKey;
    private String m_passKey;
    private JLabel m_lblUser;
    private JTextField m_txtUser;
    private JLabel m_lblPass;
    private JPasswordField m_txtPass;
    
    
    private PasswordPanel(String userKey, String passKey, final String connName) 
    {
      m_userKey = userKey;
      m_passKey = passKey;
      layoutComponents(connName);
    }
    
    
    private void layoutComponents(final String connName)
    {
      HelpUtils.setHelpID(this, "f1_connection_info_html");
      setLayout(new GridBagLayout());
      
      JLabel lblDesc = new JLabel(
        ConnBundle.format("PASSWORD_DESC", connName));       
      // Spans both columns so the description sits above the label and field pair.
      add(lblDesc,  new GridBagConstraints(0, 0, 2, 1, 0, 0, 
          GridBagConstraints.WEST, 
          GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 0), 0, 0));
      
      GridBagConstraints gbcLbl = new GridBagConstraints(0, 1, 1, 1, 0, 0, 
          GridBagConstraints.WEST, 
          GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0);
      // Weight 1 lets the text field take all extra width, while labels keep their preferred size.
      GridBagConstraints gbcTxt = new GridBagConstraints(1, 1, 1, 1, 1, 0, 
          GridBagConstraints.WEST, 
          GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0);

      DBUIResourceHelper myhelper = new DBUIResourceHelper("PasswordPanel");
      
      // User name elements
      if (ModelUtil.hasLength(m_userKey))
      {
        m_lblUser = new JLabel();
        m_txtUser = new JTextField();
        myhelper.resLabel(m_lblUser, m_txtUser,
          ConnPropsBundle.get("user") + ":", "User");
        
        add(m_lblUser, gbcLbl);
        add(m_txtUser, gbcTxt);
        
        // Moves the password row below the user row. Without a user key, the password takes row 1.
        gbcLbl.gridy++;
        gbcTxt.gridy++;
      }
        
      // Password elements
      if (ModelUtil.hasLength(m_passKey))
      {
        m_lblPass = new JLabel();
        m_txtPass = new JPasswordField();
        myhelper.resLabel(m_lblPass, m_txtPass,
          ConnPropsBundle.get("password") + ":", "Password");
        
        add(m_lblPass, gbcLbl);
        add(m_txtPass, gbcTxt);
      }
    }
    
    
    private void initFrom(DatabaseProvider prov)
    {
      if (ModelUtil.hasLength(m_userKey))
        m_txtUser.setText(prov.getProperty(m_userKey));
      if (ModelUtil.hasLength(m_passKey))
        m_txtPass.setText(prov.getProperty(m_passKey));
    }
    
    
    private void commitTo(Properties props)
    {
      if (ModelUtil.hasLength(m_userKey))
      {
        props.setProperty(m_userKey, m_txtUser.getText());
      }
      
      if (ModelUtil.hasLength(m_passKey))
      {
        // Use the array-based getPassword() call, then wipe the array
        // and clear the field.
        char[] pass = m_txtPass.getPassword();
        String s = new String(pass);
        
        for (int i = 0; i < pass.length; i++)
          pass[i] = 0;
        m_txtPass.setText(null);
        
        props.setProperty(m_passKey, s);
      }
    }
  }
}
