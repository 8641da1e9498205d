/*
 * Builds a connection wizard page from a subclass-supplied details panel, an optional custom-URL
 * text area, and optional buttons that open the SSH and JDBC-parameter dialogs. On entry it takes
 * the Properties stored under "NewObject" in the traversal context and fills the controls from
 * them. On exit it writes the controls back into those Properties and validates them, throwing
 * TraversalException for missing values. isCustom decides whether the custom URL or the registered
 * fields are written back and checked. Switching between the two modes shows one area, hides the
 * other and repacks the enclosing window.
 */
package oracle.jdevimpl.db.panels;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ideimpl.db.DBUILayoutHelper;
import oracle.ideimpl.db.DBUIResourceHelper;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.MissingDBConnValueException;
import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.jdeveloper.db.ssh.SSHConnectionCreator;
import oracle.jdeveloper.db.ssh.SSHTunnelManager;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.resource.ConnBundle;

public abstract class AbstractConnectionDetailsPanel extends ConnectionComponentCache
    implements Traversable
{
  private JPanel          m_panel;
  private JCheckBox       m_chkCustomURL;
  private JTextArea       m_txtCustomURL;
  private JScrollPane     m_spCustomURL;
  /**
   * Remembers the last default URL written into the text area, so resetCustomURL can tell an
   * untouched default from text the user typed.
   */
  private String          m_defaultURL;
  private JButton         m_btnSSH;
  private JButton         m_btnParams;
  private JPanel          m_detailsPanel;
  /**
   * Set by onEntry and onExit; both button listeners do nothing while it is still null, i.e.
   * before the page is first entered.
   */
  private Properties      m_connectionProps;
  
  public AbstractConnectionDetailsPanel(String connSubType, String panelName)
  {
    super(connSubType, panelName);
  }
  
  public String getHelpID()
  {
    return "f1_dbconnection_html";
  }
  
  public Component getComponent()
  {
    // The panel is built once and cached, so layoutComponents and createDetailsPanel run only on
    // the first call.
    if (m_panel == null)
    {
      m_panel = new JPanel();
      m_panel.setName(getPanelName());
      
      DBUILayoutHelper layout = new DBUILayoutHelper(m_panel);
      layout.setMargins(0);

      layoutComponents(m_panel, layout, getResourceHelper());
      
      layout.layout();
    }
    
    return m_panel;
  }
  
  protected void layoutComponents(JPanel tempPanel,
                                  DBUILayoutHelper layout,
                                  DBUIResourceHelper resourceHelper)
  {
    // A null details panel means the page offers only the custom URL: isCustom then always returns
    // true and a plain label replaces the checkbox.
    m_detailsPanel = createDetailsPanel(resourceHelper);
    
    final ConnectionCreator connCreator = getConnectionCreator();
    Collection<String> availableProps = connCreator.listAllowedProperties();    
    
    if (connCreator instanceof SSHConnectionCreator && // instanceof == null check
        SSHTunnelManager.getInstance() != null)
    {
      m_btnSSH = new JButton();
      resourceHelper.resButton(m_btnSSH, ConnBundle.get("SSH_BUTTON"), "SSH");
      m_btnSSH.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent ev)
          {
            if (m_connectionProps != null) 
            {              
              SSHTunnelConfigurationPanel.editSSHConfig(m_detailsPanel,
                                                        getConnectionSubType(),
                                                        m_connectionProps);
            }
          }
        });
    }
    
    if (availableProps.contains("parameters"))
    {
      m_btnParams = new JButton();
      // The button text comes from the property's label text with the colon turned into an
      // ellipsis, so a label "X:" becomes "X...".
      resourceHelper.resButton(m_btnParams,
                               getPropertyLabelText("parameters").replace(":", "..."),
                               "Parameters");
      m_btnParams.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent ev)
          {
            if (m_connectionProps != null)
            {
              // Committing first stores what is typed in the fields before the dialog edits the
              // same Properties; populating afterwards shows the dialog's changes in the fields.
              commitConnectionDetails(m_connectionProps, isCustom());
              JDBCParametersPanel.editParameters(m_detailsPanel, 
                                                 connCreator, 
                                                 m_connectionProps);
              populateConnectionDetails(m_connectionProps);
            }
          }
        });
    }
    
    boolean customURLSupported = availableProps.contains("customUrl");
    if (customURLSupported)
    {
      m_txtCustomURL = new JTextArea();
      m_txtCustomURL.setLineWrap(true);
      m_spCustomURL = new JScrollPane(m_txtCustomURL,
                                      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      JComponent c;
      if (m_detailsPanel == null)
      {
        JLabel lblCustomURL = new JLabel();
        resourceHelper.resLabel(lblCustomURL,
                                m_txtCustomURL,
                                getPropertyLabelText("customUrl"),
                                "URL");
        c = lblCustomURL;
      }
      else // advanced
      {
        m_chkCustomURL = new JCheckBox();
        m_chkCustomURL.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent ev)
            {
              setComponentsVisible(m_chkCustomURL.isSelected());
            }
          });
        resourceHelper.resButton(m_chkCustomURL, ConnBundle.get("CONN_CUSTOM_URL"), "Advanced");        
        
        resourceHelper.setName(m_txtCustomURL, "URL");
        c = m_chkCustomURL;
      }
      layout.add(c);
    }
    
    if (m_btnSSH != null || m_btnParams != null)
    {
      // The button row spans one column when the URL label or checkbox already occupies the first
      // column, and two otherwise; the glue pushes the buttons to the right.
      DBUILayoutHelper layout2 = layout.newChildHelper(customURLSupported ? 1 : 2, 1, true, false);
      layout2.add(Box.createHorizontalGlue(), 1, 1, true, false);
      if (m_btnParams != null) layout2.add(m_btnParams);
      if (m_btnSSH != null) layout2.add(m_btnSSH);
    }
    layout.nextRow();

    if (customURLSupported)
    {
      layout.add(m_spCustomURL, 2, 1, true, true);
      layout.nextRow();
    }
    
    if (m_detailsPanel != null)
    {
      layout.add(m_detailsPanel, 2, 1, true, true);
      layout.nextRow();
    }
  }  
  
  protected abstract JPanel createDetailsPanel(DBUIResourceHelper resourceHelper);
  
  /**
   * Without a details panel only the URL reset happens and the URL area keeps its visibility; with
   * one, exactly one of the two areas is shown.
   */
  private void setComponentsVisible(boolean custom)
  {
    if (m_txtCustomURL != null)
    {   
      resetCustomURL();
      if (m_detailsPanel != null)
      {
        if (custom)
        {
          m_detailsPanel.setVisible(false);
          m_spCustomURL.setVisible(true);
        }
        else
        {
          m_spCustomURL.setVisible(false);
          m_detailsPanel.setVisible(true);
        }
        ensureDialogSize();
      }
    }
  }
  
  /**
   * Only acts in custom mode and needs m_txtCustomURL to exist then. Empty text, or text still
   * equal to the last default, is replaced with a freshly computed default; any other text the
   * user entered is kept.
   */
  protected final void resetCustomURL()
  {
    if (isCustom())
    {
      String url = m_txtCustomURL.getText();
      
      if (!ModelUtil.hasLength(url) ||
          ModelUtil.areEqual(url, m_defaultURL))
      {
        m_defaultURL = getDefaultURL();
        m_txtCustomURL.setText(m_defaultURL);
      }
    }
  }
  
  /**
   * With a protocol "p" this returns "jdbc:p:"; with a null or empty protocol it returns just
   * "jdbc:".
   */
  protected String getDefaultURL()
  {
    String url = "jdbc:";
    String protocol = getDefaultProtocol();
    if (ModelUtil.hasLength(protocol)) url += protocol + ':';
    return url;
  }
  
  protected String getDefaultProtocol()
  {
    String protocol = null;
    // Uses the value of whichever entry the driver-class map yields first, so with several entries
    // the result follows that map's iteration order; an empty map gives null.
    Map<String,String> classMap = getConnectionType().getDriverClasses();
    if ( !classMap.isEmpty() )
    {
      protocol = classMap.entrySet().iterator().next().getValue();
    }
    return protocol;
  }

  public final void onEntry(TraversableContext tc)
  {
    m_connectionProps = (Properties)tc.get("NewObject");
    populateConnectionDetails(m_connectionProps);
  }
  
  protected void populateConnectionDetails(Properties props)
  {
    final String customURL = props.getProperty("customUrl");
    // A stored customUrl, even an empty string, selects custom mode; a missing one selects the
    // field mode.
    final boolean isCustom = customURL != null;
    if (m_txtCustomURL != null)
    {  
      m_txtCustomURL.setText(customURL);
      if (m_chkCustomURL != null) m_chkCustomURL.setSelected(isCustom); 
    }
    
    // The URL text is set before setComponentsVisible runs, so its reset sees the loaded URL and
    // fills in the default only when that URL is empty.
    super.populateConnectionDetails(props);
      
    setComponentsVisible(isCustom);
  }

  public final void onExit(TraversableContext context) throws TraversalException
  {
    // Re-reads the Properties from the context rather than relying on the copy cached by onEntry.
    m_connectionProps = (Properties)context.get("NewObject");
    final boolean custom = isCustom();
    commitConnectionDetails(m_connectionProps, custom);
    validateConnectionDetails(m_connectionProps, custom);
  }
  
  private boolean isCustom()
  {
    // Custom mode holds when there is no details panel at all, or when the checkbox exists and is
    // checked.
    return m_detailsPanel == null || (m_chkCustomURL != null && m_chkCustomURL.isSelected());
  }
  
  protected void validateConnectionDetails(Properties props, boolean customURL) 
    throws TraversalException
  {
    final DatabaseConnectionHook.ConnectionType connType = getConnectionType();
    
    if (customURL)
    {
      // In custom mode only the URL is required; the registered fields were removed by commit and
      // are not checked.
      MissingDBConnValueException.check(props.getProperty("customUrl"),
                                        connType.getPropertyDisplayName("customUrl"));
    }
    else
    {
      Collection<String> required = getConnectionCreator().listRequiredProperties();
      
      for (String prop : required)
      {      
        MissingDBConnValueException.check(props.getProperty(prop),
                                          connType.getPropertyDisplayName(prop));
        
        // a port of 0 counts as missing
        String portValue = props.getProperty("port");       
        // This check sits inside the loop, so it runs once per required property and applies even
        // when "port" is not in the required list; with an empty list it never runs.
        if (ModelUtil.hasLength(portValue) && 
            portValue.equals(String.valueOf(0)))
           
        {
           MissingDBConnValueException.check(null, 
                                             connType.getPropertyDisplayName("port"));
        }
      }
    }
  }
  
  protected void commitConnectionDetails(Properties props, boolean customURL)
  {
    if (customURL)
    {
      // Removing every registered property keeps stale field values from sitting beside the custom
      // URL.
      setProperty(props, "customUrl", getTrimmedText(m_txtCustomURL));
      for (String key : getRegisteredProperties())
      {
        props.remove(key);
      }
    }
    else
    {
      // Dropping customUrl here makes the next populateConnectionDetails come back in field mode.
      props.remove("customUrl");
      super.commitConnectionDetails(props);
    }
  }
  
  public Object getExitTransition()
  {
    return null;
  }
  
  protected final Logger getLogger()
  {
    return DBLog.getLogger(this);
  }
  
  /**
   * Revalidates the panel and packs its enclosing window so the window resizes to whichever area
   * was just made visible; it does nothing before the panel is built or when the panel has no
   * window ancestor.
   */
  protected void ensureDialogSize()
  {
    if (m_panel != null)
    {
      m_panel.validate();
      Window w = (Window)SwingUtilities.getAncestorOfClass(Window.class, m_panel);
      if (w != null)
      {
        w.pack();
      }
    }
  }
}
