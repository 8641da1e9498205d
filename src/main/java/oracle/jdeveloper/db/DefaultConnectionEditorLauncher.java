package oracle.jdeveloper.db;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.util.Namespace;
import oracle.ideimpl.db.dialogs.DBMessageDialog;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.DBUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.adapter.CustomConnectionCreator;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.model.ConnectionSelector;
import oracle.jdevimpl.db.panels.ConnectionEditorPanel;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Example implementation of DatabaseConnectionEditorLauncher that uses a
 * TDialogLauncher to show a ConnectionEditorPanel.
 *
 *
 *
 */
public class DefaultConnectionEditorLauncher
  extends DatabaseConnectionEditorLauncher
{
  /**
   * Returns the logger to use.
   * @return a non-null Logger
 */
  protected Logger getLogger()
  {
    return DBLog.getLogger(this);
  }


  /**
   * Override to provide a specific set of connections, otherwise use the
   * current store.
   * @return the DatabaseConnections that should be edited, or null to use the
   * current store instead.
 */
  protected DatabaseConnections getConnections()
  {
    return DatabaseConnectionStores.getInstance().getCurrentStore(getContext());
  }


  /**
   * Return the subtype to use for new connections.
   * @return The specified subtype from Default Properties, if allowed by this
   * launcher, otherwise the first allowed subtype. If there are no allowed
   * subtypes, returns null
   */
  protected String getDefaultSubtype()
  {
    // Subtype precedence: a non-empty "subtype" from the default properties that this launcher
    // allows comes first. Next is "oraJDBC", if allowed, then the first allowed subtype. The
    // result is null only when none of these apply.
    String subtype = null;
    // Given preference to OracleJDBC if it is allowed
    if (isAllowedSubType("oraJDBC"))
      subtype = "oraJDBC";
    Properties props = getDefaultProperties();
    if (props != null)
    {
      String configuredSubType =
        props.getProperty("subtype");
      // Override if configuredSubType is set
      if ((configuredSubType != null) &&
          ModelUtil.hasLength(configuredSubType) &&
          isAllowedSubType(configuredSubType))
      {
        subtype = configuredSubType;
      }
    }
    // Reached only when "oraJDBC" is not allowed and no usable subtype is configured.
    if (subtype == null)
    {
      // No allowed subtype & no configured subtype, then use the first
      // configured
      String[] allowedSubtypes = getAllowedSubTypes();
      if (allowedSubtypes != null && allowedSubtypes.length > 0)
      {
        subtype = allowedSubtypes[0];
      }
    }
    return subtype;
  }


  /**
   * Creates the Traversable that will be shown in the dialog. Default provides
   * a ConnectionEditorPanel.
   * @return a new Traversable as defined
   * @see #launchEditor(DatabaseConnections, String)
   */
  protected Traversable createPanel()
  {
    return new ConnectionEditorPanel();
  }


  /**
   * Override to specify a special component that should receive initial focus.
   * @param panel The panel being shown, as returned from createPanel()
   * @return A component that should receive initial focus, or null if there
   * is no special component. Default implementation assumes the component is a
   * ConnectionEditorPanel
   */
  protected Component getDefaultFocusComponent(Traversable panel)
  {
    // This cast assumes the panel came from the default createPanel(). A subclass that returns
    // another Traversable there must override this method too, or a ClassCastException is thrown.
    return ((ConnectionEditorPanel)panel).getDefaultFocusComponent();
  }


  /**
   * Return title text for either an create or edit dialog.
   * @param inEdit true if launched for editing, false if launched for creating
   * @return a non-null String
   */
  protected String getTitle(boolean inEdit)
  {
    return inEdit ? 
           ConnBundle.get("DB_CONN_ED_TITLE") :
           ConnBundle.get("DB_CONN_CREATE_TITLE");
  }


  /**
   * Return header text for either a create or edit dialog.
   * @param inEdit true if launched for editing, false if launched for creating
   * @return a non-null String
   */
  protected String getHeaderText(boolean inEdit)
  {
    return inEdit ?
            ConnBundle.get("DB_CONN_ED_HEADER_TEXT") :
            ConnBundle.get("DB_CONN_CREATE_HEADER_TEXT");
  }


  /**
   * Return header icon for either a create or edit dialog.
   * @param inEdit true if launched for editing, false if launched for creating
   * @return null to use default icon, or the icon to use instead.
   */
  protected Icon getHeaderIcon(boolean inEdit)
  {
    return null;
  }

  
  /**
   * Provide additional items to put in the Namespace for TDialogLauncher.
   * @param namespace
   */
  protected void setupNamespace(Namespace namespace)
  {
  }

  /**
   * Create properties for a new connection.
   * @return A Properties with property subtype = the defaultSubtype (and any
   * other properties that have been set in getDefaultProperties()
   * @see #getDefaultSubtype()
   * @see #getDefaultProperties()
   */
  @SuppressWarnings("unchecked")
  private Properties newConnectionProperties()
  {
    Properties properties = new Properties();
    // Always put the default subtype in as a default
    // This will be overridden by configured defaultProperties
    properties.put("subtype",
                   getDefaultSubtype());
    // These entries overwrite the default subtype set above. A configured "subtype" therefore wins
    // here even when this launcher does not allow it, unlike in getDefaultSubtype().
    Properties props = getDefaultProperties();
    if (props != null)
    {
      // stringPropertyNames() only yields keys whose key and value are both Strings, including
      // keys held in the defaults of props.
      Iterator iter = props.stringPropertyNames().iterator();
      while (iter.hasNext())
      {
        String key = (String)iter.next();
        String value = props.getProperty(key);
        properties.setProperty(key, value);
      }
    }
    return properties;
  }

  /**
   * Implementation for launching a connection editor dialog.
   * <p>
   * This class uses a ConnectionEditorPanel and provides default title &
   * headers. The panel data is held in a Namespace with the keys the 
   * ConnectionEditorPanel expects:
   * DatabaseConnections, ConnectionNameKey, ConnectionOrigNameKey and NewObject.
   * <p>
   * Edit mode is triggered if the connection named by alias could be loaded,
   * create mode otherwise.
   * <p>
   * This class will ensure that if in edit mode, if the Connection name is changed
   * it will be persisted in the underlying DatabaseConnections.
   * <p>
   * After OK/Close, a ConnectionInfo referring to the new Connection is returned,
   * for identify for later use.
   * <p>
   * @param connections The DatabaseConnections to create the connection within.
   * If null, getConnections() is used.
   * @param alias If this is non-null/non-empty then a connection with this name will
   * be loaded for editing. If it can't be found, then an error will be displayed,
   * and null will be returned. If non-null and in edit mode, then the connection
   * name will be locked, and if different to the original name of the object
   * the connection will be re-named.
   * <p>
   * If alias is null or empty then the user is allowed to enter the connection
   * name when in create mode.
   *
   * @return A new ConnectionInfo if OK was clicked, or null if Cancel.
   * @see getConnections()
   */
  @Override
  public final  ConnectionInfo launchEditor(final DatabaseConnections connections,
                                            final String alias)
  {

    // The panel is created first because getDefaultFocusComponent needs it.
    final Traversable ui = createPanel();
    final Component parent = DBMessageDialog.getDialogParent();
    final Component defaultFocusComponent = getDefaultFocusComponent(ui);
    final DatabaseConnections actualconnections;
    if (connections == null)
      actualconnections = getConnections();
    else
      actualconnections = connections;
    // Neither the argument nor getConnections() supplied a store, so this fails before any dialog
    // is shown.
    if (actualconnections == null)
    {
      throw new IllegalStateException("No DatabaseConnections to create a connection in.");
    }
    Properties props = null;
    DatabaseProvider provider = null;
    // A non-empty alias requests edit mode. If the lookup fails, an error dialog is shown instead
    // of the editor and null is returned.
    if (ModelUtil.hasLength(alias))
    {
      try
      {
        provider = actualconnections.getReferenceable(alias);
        props = provider.getProperties();
      }
      catch (ConnectionException e)
      {
        MessageDialog.error(parent, e.getMessage(), getTitle(true), null);
        return null;
      }
    }
    // Edit mode depends on the loaded properties, not on the alias. An alias whose provider yields
    // no properties falls into create mode, with the alias kept as the proposed name.
    final boolean inEdit = props != null;
    // This stays null in create mode. CommitListener passes it to doCommit, where null means add
    // and non-null means update.
    final String originalcname = inEdit ? alias : null;
    String connname = alias;
    final boolean inCreate;
    if (props == null)
    {
      // New connection
      inCreate = true;
      // We create a new unsaved Properties which are populated by the UI
      props = newConnectionProperties();
      // With an empty alias, the proposed name is built from getConnectionBaseName() so that it is
      // not among the existing connection names.
      if (!ModelUtil.hasLength(alias))
      {
        connname =
            DBUtil.getUniqueName(actualconnections.listConnections(), getConnectionBaseName());        
      }
    }
    else
    {
      inCreate = false;
      String subtypeValue =
        props.getProperty("subtype");
      boolean validSubtype = false;
      // A subtype counts as valid only if it equals the subtype of a registered connection type. A
      // missing subtype is treated as invalid.
      if (subtypeValue != null)
      {
        for (DatabaseConnectionHook.ConnectionType ct :
          DatabaseConnectionHook.getHook().getConnectionTypes())
        {
          String subtype = ct.getSubtype();
          if (subtypeValue.equals(subtype))
          {
            validSubtype = true;
            break;
          }
        }
      }
      // Unregistered subtypes are converted rather than rejected. A registered subtype that this
      // launcher does not allow aborts with IllegalStateException before the dialog opens.
      if (!validSubtype)
      {
        props = convertInvalidSubtype(subtypeValue, provider);
      }
      else if (!isAllowedSubType(subtypeValue))
      {
        throw new IllegalStateException(subtypeValue +
                                        " is not supported by this launcher.");
      }
    }
    // Done with our setup and now it's time to set up our dialog launcher.
    final Namespace namespace = new Namespace();
    namespace.put(DatabaseConnections.class.getName(), actualconnections);
    namespace.put("ConnectionNameKey",
                  connname);
    namespace.put("ConnectionOrigNameKey",
                  originalcname);
    namespace.put("NewObject", props);
    namespace.put(DatabaseConnectionEditorLauncher.class.getName(), this);
    namespace.put(Context.class.getName(), getContext());

    // This runs after the standard keys are in place, so subclasses can replace them as well as
    // add to them. CommitListener reads the same keys back when the dialog closes.
    setupNamespace(namespace);

    final TDialogLauncher launcher =
      new TDialogLauncher(parent, getTitle(!inCreate), ui, namespace);
    {
      // A null icon means the default connection header icon is used.
      final Icon headerIcon = getHeaderIcon(!inCreate);
      final String headerText = getHeaderText(!inCreate);
      final DialogHeader header =
        headerIcon == null ? createDialogHeader(headerText) :
        createDialogHeader(headerText, headerIcon);
      launcher.setDialogHeader(header);
    }
    launcher.setPackDialog(true);
    // The dialog must exist before its initial focus and commit listener can be set.
    final JEWTDialog dlg = launcher.initDialog();
    dlg.setInitialFocus(defaultFocusComponent);
    
    // The commit happens on the closing event. A failed commit vetoes the close, so the dialog
    // stays open with the user's input.
    dlg.addVetoableChangeListener(new CommitListener(namespace));
    dlg.setName(inCreate? "CreateDatabaseConnectionDialog" : "EditDatabaseConnectionDialog");

    ConnectionInfo result = null;
    if (launcher.showDialog())
    {      
      // In case it's been renamed or set
      String connectionName =
        (String)namespace.get("ConnectionNameKey");
      // In case it comes from somewhere different in new Context etc.
      DatabaseConnections resconns =
        (DatabaseConnections)namespace.get(DatabaseConnections.class);
      // Ensure that the connections have been saved.
      try
      { 
        // A failed save is only logged, and the connection is still returned as the result.
        resconns.saveConnections();
      }
      catch (ConnectionException e)
      {
        getLogger().warning("Couldn't save connection: " + e.getMessage());
      }
      final ConnectionInfo selected =
        new ConnectionInfo(resconns == null ? null : resconns.getStoreName(),
                           connectionName);
      result = selected;
      // Only newly created connections are selected afterwards, and only when getEnsureVisible()
      // is set.
      if (!inEdit && getEnsureVisible())
      {
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              // Not edit so make it the current connection.
              // Post to next AWT event so that the display in nav tree gets updated
              // first.
              ConnectionSelector.selectConnection(selected, getContext(), false);
              
            }
          });
      }
    }
    return result;
  }


  /**
   * Create a connection properties for an unrecognised subtype. On the
   * 'assumption' that the property is a corrupted thirdParty connection we
   * attempt to convert it.
   *
   * @param subtypeValue The subtype value to attempt to interpret.
   * @param provider The DatabaseProvider corresponding to subtypeValue
   * @return An attempt to recover the connection.
   */
  protected Properties convertInvalidSubtype(String subtypeValue,
                                             DatabaseProvider provider)
  {
    // Recovery is done only as a "thirdParty" connection, so a launcher that does not allow that
    // subtype fails with IllegalStateException.
    if (!isAllowedSubType("thirdParty"))
      throw new IllegalStateException("Unknown subtype" + subtypeValue);
    getLogger().severe(subtypeValue + " is not recognized");
    final Properties props = new Properties();
    // Only properties accepted by a custom connection are copied, and only those for which the
    // provider has a value.
    Collection<String> allowed =
      new CustomConnectionCreator().listAllowedProperties();
    for (String key : allowed)
    {
      String value = provider.getProperty(key);
      if (value != null)
      {
        props.setProperty(key, value);
      }
    }
    // This is set after the copy, so the unrecognised subtype never survives into the result.
    props.setProperty("subtype",
                      "thirdParty");
    // URL and driver are read separately, so a failure in one is logged and leaves only that
    // property out.
    try
    {
      props.setProperty("customUrl",
                        provider.getConnectionURL());
    }
    catch (SQLException e)
    {
      getLogger().warning(e.getMessage());
    }
    try
    {
      props.setProperty("driver",
                        provider.getDriverClassName());
    }
    catch (SQLException e)
    {
      getLogger().warning(e.getMessage());
    }
    return props;
  }
  
  
  /**
   * Perform a commit of a creation or edit to connection.
   * <p>
   * This implementation uses an implementation defined by
   * DatabaseConnections itself.
   * <p>
   * Rather than exposing too much of the DatabaseConnections in this
   * Launcher, this method allows subclasses to handle the commit accordingly
   * without having to clumsily access any type of private API etc.
   * @param connections The DatabaseConnections to use
   * @param originalName the original name of the connection
   * @param newName the new name to use
   * @param props the Properties of the connection to use
   * @param data the data passed into launchEditor(). Can be used for any
   * custom information supplied by panels etc.
   */
  protected void doCommit(DatabaseConnections connections,
                          String originalName, String newName,
                          Properties props, Namespace data)
                          throws ConnectionException
  {
    
    // A non-null original name means an edit, which also renames the connection when newName
    // differs. Null means a new connection.
    if (originalName != null)
    {
      connections.updateConnection(originalName, newName, props);
    }
    else
    {
      // The store is selected before the connection is added, with no connection name in the
      // selection.
      if (getEnsureVisible())
      {
        final ConnectionInfo selected =
          new ConnectionInfo(connections.getStoreName(), null);
        ConnectionSelector.selectConnection(selected, getContext(), false);
      }
      connections.addConnection(newName, props);
    }
  }
  
  /**
   * Utility method to create a default project header
   * @param text   The title of the header
   * @return  A DialogHeader using the default icon appropriate for header text implemented
   */
  public static DialogHeader createDialogHeader(String text)
  {
    return createDialogHeader(text,
                       OracleIcons.getIcon("header/dbconn_lg_qualifier.png"));
  }
  private static DialogHeader createDialogHeader(String text, Icon icon)
  {
    return new DialogHeader(text, OracleIcons.toImage(icon));
  }

  private class CommitListener implements VetoableChangeListener
  {
    private Namespace data;
    private CommitListener(Namespace data)
    {
      this.data = data;
    }

    public void vetoableChange(final PropertyChangeEvent propertyChangeEvent)
      throws PropertyVetoException
    {
      // Other property changes pass through untouched; only a closing dialog triggers a commit.
      if (JEWTDialog.isDialogClosingEvent(propertyChangeEvent))
      {
        String name =
            (String)data.get("ConnectionNameKey");
        Properties props =
            (Properties)data.get("NewObject");
        DatabaseConnections conns =
            (DatabaseConnections)data.get(DatabaseConnections.class);
        String origname =
            (String)data.get("ConnectionOrigNameKey");
        try
        {
          doCommit(conns, origname, name, props, data);
        }
        catch (ConnectionException e)
        {
          MessageDialog.error(DBMessageDialog.getDialogParent(),
                                                     e.getMessage(),
                                                     getTitle(origname !=
                                                              null),
                                                     null);
          // Vetoing the close keeps the dialog open after the error message so the user can
          // correct the input.
          throw new PropertyVetoException(e.getMessage(), propertyChangeEvent);
        }
      }
    }
  }


}
