package oracle.jdevimpl.db;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.CustomConnectionCreator;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.model.ConnectionSelector;
import oracle.jdevimpl.db.panels.ConnectionEditorPanel;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Connection create/edit dialog launcher. createDefaultEditor returns a subclass instead when one
 * is registered through overrideDefaultEditor.
 */
public class DefaultEditor
  extends DatabaseConnectionEditorLauncher

{
  /**############################################
   * Implementation note: these keys are used in the Namespace built in launchEditor
  ############################################*/

  public static final String CONNECTIONS_INSTANCE_KEY="ConnectionsInstanceKey";

  public static final String CONNECTION_NAME_KEY="ConnectionNameKey";

  public static final String CONNECTION_ORIG_NAME_KEY="ConnectionOrigNameKey";

  public static final String CONNECTION_SUBTYPES_KEY="ConnectionsSubTypesKey";

  /**
   * Instantiated reflectively by createDefaultEditor, so it needs an accessible no-argument
   * constructor. Null means plain DefaultEditor.
   */
  private static Class<? extends DefaultEditor> s_override;

  /*##################################################
    PROTECTED METHODS
   ##################################################*/

  protected Logger getLogger()

  {
    return DBLog.getLogger(this);
  }

  protected DatabaseConnections getConnections()

  {
    return DatabaseConnectionStores.getInstance().getCurrentStore(getContext());
  }

  /**
   * Precedence, highest first: an allowed "subtype" from the default Properties, then "oraJDBC" if
   * allowed, then the first allowed subtype. Returns null when no subtype is allowed.
   */
  protected String getDefaultSubtype()

  {
    String retval=null;

    // if there's support for oraJDBC, that's the default subtype
    // for the editor to present
    if (isAllowedSubType("oraJDBC"))
    {
      retval="oraJDBC";
    }

    // if there's a subtype set in the default Properties, that's where
    // we should start
    Properties defaultProps=getDefaultProperties();
    if (defaultProps!=null)
    {
      String type=defaultProps.getProperty("subtype");
      if (ModelUtil.hasLength(type))
      {
        if (isAllowedSubType(type))
        {
          retval=type;
        }
      }
    }

    // if all else fails, choose the first subtype in the list
    // of allowed types
    if (retval==null)
    {
      String[] subtypes=getAllowedSubTypes();
      if ((subtypes!=null)&&(subtypes.length>0))
      {
        retval=subtypes[0];
      }
    }

    return(retval);
  }

  protected Traversable getPanel()

  {
    return(new ConnectionEditorPanel());
  }

  protected Component getDefaultFocusComponent(Traversable panel)

  {
    return(((ConnectionEditorPanel) panel).getDefaultFocusComponent());
  }

  protected String getTitle(boolean edit)

  {
    return(edit?ConnBundle.get("DB_CONN_ED_TITLE"):
      ConnBundle.get("DB_CONN_CREATE_TITLE"));
  }

  protected String getHeaderText(boolean edit)

  {
    return(edit?ConnBundle.get("DB_CONN_ED_HEADER_TEXT"):
      ConnBundle.get("DB_CONN_CREATE_HEADER_TEXT"));
  }

  protected void setupNamespace(Namespace data)

  {
    // the default implementation is empty
  }

  /*##################################################
    PRIVATE METHODS
   ##################################################*/

  private Properties newConnectionProperties()

  {
    Properties props=new Properties();

    // install the subtype first
    props.put("subtype",getDefaultSubtype());

    // add the default properties for each property defined in them
    Properties defaultProps=getDefaultProperties();
    if (defaultProps!=null)
    {
      for (String prop : defaultProps.stringPropertyNames())
      {
        props.setProperty(prop,defaultProps.getProperty(prop));
      }
    }

    return(props);
  }

  /*##################################################
    PUBLIC METHODS
   ##################################################*/

  public final ConnectionInfo launchEditor(DatabaseConnections conns,
    String connName)

  {
    Traversable panel=getPanel();
    Component parent=DBMessageDialog.getDialogParent();
    Component defaultComp=getDefaultFocusComponent(panel);
    String originalName;
    boolean newConn=false;
    DatabaseProvider referenceable;
    Properties props;

    // A null store falls back to the current store for this editor's context.
    if (conns==null)
    {
      conns=getConnections();
    }

    // see if we're editing an existing connection, or 
    // making a new one
    props=null;
    referenceable=null;
    if (ModelUtil.hasLength(connName))
    {
      try
      {
        // A store failure shows an error and returns null without opening the dialog.
        referenceable=conns.getReferenceable(connName);
        props=referenceable.getProperties();
      }
      catch (ConnectionException ce)
      {
        // if the connection name was specified, yet we cannot get the 
        // connection object from the store for this specified connection, 
        // display an error and exit
        getLogger().log(
          Level.WARNING,"Cannot retrieve connection "+connName,ce);
        MessageDialog.error(parent,ce.getMessage(),getTitle(true),null);
        return(null);
      }
    }

    // Null props means a new connection: either no name was given or the named connection returned
    // no properties.
    if (props!=null)
    {
      // the name has been specified, and we're editing an existing
      // connection
      originalName=connName;
    }
    else
    {
      // there are no existing properties, so we're making a new connection
      originalName=null;
      newConn=true;

      // generate the default Properties for the default subtype
      props=newConnectionProperties();

      // A caller-supplied name is kept for the new connection. A unique name is generated from the
      // base name only when none was given.
      if (!ModelUtil.hasLength(connName))
      {
        connName=DBUtil.getUniqueName(conns.listConnections(),
          getConnectionBaseName());
      }
    }

    //
    // perform remedial action on a connection loaded from the store that
    // has a subtype parameter that's not recognized
    //

    if (!newConn)
    {
      // it's an existing connection being edited
      String subtype=props.getProperty("subtype");
      boolean found=false;
      if (subtype!=null)
      {
        for (DatabaseConnectionHook.ConnectionType type : 
          DatabaseConnectionHook.getHook().getConnectionTypes())
        {
          if (subtype.equals(type.getSubtype()))
          {
            found=true;
            break;
          }
        }
      }
      if (!found)
      {
        // it's not a known subtype;
        // pare down the props to a "thirdParty" connection
        getLogger().severe(subtype+" is not recognized");
        props=new Properties();

        for (String prop : new CustomConnectionCreator().listAllowedProperties())
        {
          String val=referenceable.getProperty(prop);
          if (val!=null)
          {
            props.setProperty(prop,val);
          }
        }

        props.setProperty("subtype","thirdParty");
        try
        {
          props.setProperty("customUrl",
            referenceable.getConnectionURL());
        }
        catch (SQLException sqe)
        {
          getLogger().warning(sqe.getMessage());
        }
        try
        {
          props.setProperty("driver",
            referenceable.getDriverClassName());
        }
        catch (SQLException sqe)
        {
          getLogger().warning(sqe.getMessage());
        }
      }
    }

    //
    // setup the storage namespace
    //

    Namespace data=new Namespace();
    // The panels and CommitListener exchange state through these keys. "NewObject" is the
    // Properties being edited, and the name key is read back after the dialog closes.
    data.put(DatabaseConnections.class.getName(),conns);
    data.put(DatabaseConnectionEditorLauncher.class.getName(),this);
    data.put(CONNECTION_NAME_KEY,connName);
    data.put(CONNECTION_ORIG_NAME_KEY,originalName);
    data.put("NewObject",props);
    data.put(StoreChoice.class.getName(),getStoreChoice());
    data.put(CONNECTION_SUBTYPES_KEY,getAllowedSubTypes());
    data.put(Context.class.getName(),getContext());
    setupNamespace(data);
    // The title, header and dialog name follow the edit/create flag, which is the inverse of
    // newConn.
    TDialogLauncher launcher=new TDialogLauncher(parent,getTitle(newConn!=true),
      panel,data);
    DialogHeader header=createDialogHeader(getHeaderText(newConn!=true));
    launcher.setDialogHeader(header);
    launcher.setPackDialog(true);

    final JEWTDialog dialog=launcher.initDialog();
    dialog.setInitialFocus(defaultComp);

    // commit the connection before the dialog closes; a veto on error
    // keeps the dialog open
    dialog.addVetoableChangeListener(new CommitListener(data));

    // set the name of the dialog
    dialog.setName((newConn==true)?"CreateDatabaseConnectionDialog":
      "EditDatabaseConnectionDialog");

    final ConnectionInfo retval;
    // The connection was already committed in CommitListener when the dialog closed. Here the
    // whole store is persisted, and a save failure is only logged: the connection info is still
    // returned.
    if (launcher.showDialog())
    {
      String name=(String) data.get(CONNECTION_NAME_KEY);
      DatabaseConnections store=(DatabaseConnections) data.get(
        DatabaseConnections.class.getName());
      try
      {
        store.saveConnections();
      }
      catch (ConnectionException e)
      {
        getLogger().warning("Couldn't save connection: "+e.getMessage());
      }

      // The store name is null when the namespace no longer holds a store.
      final ConnectionInfo selected=new ConnectionInfo(
        store==null?null:store.getStoreName(),name);
      retval=selected;

      // if requested, ensure the connection is visible in the 
      // ConnectionSelector
      if ((newConn==true)&&(getEnsureVisible()))
      {
        // Selection is deferred to the event queue so it runs after the current event, including
        // dialog teardown, completes.
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()

            {
              ConnectionSelector.selectConnection(selected,getContext(),false);
            }
          });
      }
    }
    else
    {
      retval=null;
    }

    return(retval);
  }

  /**
   * A non-null originalName means an existing connection, which may be renamed to newName. Any
   * ConnectionException propagates so the caller can veto the dialog close.
   */
  protected void doCommit(DatabaseConnections conns,String originalName,
    String newName, Properties props,Namespace data)
    throws ConnectionException

  {
    if (originalName!=null)
    {
      // existing connection
      conns.updateConnection(originalName, newName, props);
    }
    else
    {
      // if requested, ensure the connection is visible in the 
      // ConnectionSelector
      boolean ensureVisible=getEnsureVisible();
      // For a new connection, the store's node is selected before the connection is added.
      if (ensureVisible)
      {
        ConnectionInfo info=new ConnectionInfo(conns.getStoreName(),null);
        ConnectionSelector.selectConnection(info,getContext(),false);
      }

      // new connection
      conns.addConnection(newName,props);
    }
  }

  /*##################################################
    STATIC METHODS
   ##################################################*/
 
  static void overrideDefaultEditor(Class<? extends DefaultEditor> clz)

  {
    s_override=clz;
  }

  /**
   * Creation failures of the override are logged and fall back to a plain DefaultEditor, so this
   * never returns null.
   */
  public static DefaultEditor createDefaultEditor()

  {
    DefaultEditor retval;

    if (s_override!=null)
    {
      try
      {
        retval=s_override.newInstance();
      }
      catch (Exception e)
      {
        DBLog.getLogger(s_override).log(
          Level.SEVERE,"cannot create db connection editor",e);
        retval=new DefaultEditor();
      }
    }
    else
    {
      retval=new DefaultEditor();
    }

    return(retval);
  }

  public static DialogHeader createDialogHeader(String text)

  {
    return(new DialogHeader(text,
      OracleIcons.toImage(OracleIcons.getIcon("header/dbconn_lg_qualifier.png"))));
  }

  /*##################################################
    INNER CLASSES
   ##################################################*/
 
  private class CommitListener
    implements VetoableChangeListener

  {
    private Namespace data;

    private CommitListener(Namespace d)

    {
      data=d;
    }

    /**
     * Commits only on the dialog-closing event. On a ConnectionException the error is shown and
     * the close is vetoed, so the dialog stays open with the user's entries intact.
     */
    public void vetoableChange(PropertyChangeEvent evt)
      throws PropertyVetoException

    {
      if (JEWTDialog.isDialogClosingEvent(evt))
      {
        String newName=(String) data.get(CONNECTION_NAME_KEY);
        Properties props=(Properties) data.get("NewObject");
        DatabaseConnections conns=(DatabaseConnections) data.get(
          DatabaseConnections.class.getName());
        String originalName=(String) data.get(CONNECTION_ORIG_NAME_KEY);

        try
        {
          doCommit(conns,originalName,newName,props,data);
        }
        catch (ConnectionException ce) 
        {
          MessageDialog.error(DBMessageDialog.getDialogParent(),ce.getMessage(),
            getTitle(originalName!=null),null);
          throw new PropertyVetoException(ce.getMessage(),evt);
        }
      }
    }
  }
}
