package oracle.jdeveloper.db;

import java.util.Properties;

import oracle.ide.Context;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Interface to the database connection editor.
 * 
 */
public abstract class DatabaseConnectionEditorLauncher
{
  /**
   * NONE, CONTEXT and ALL limit which stores a new connection may be placed in.
   */
  public static enum StoreChoice { NONE, CONTEXT, ALL };

  private StoreChoice m_storeChoice = StoreChoice.CONTEXT;
  private Properties m_defaultProps;
  private String m_baseName;
  private Context m_context;
  private String[] m_subTypes;
  private boolean m_ensureVisible;
  private boolean m_allowRename;

  /**
   * Set whether the editor should ensure visibility of the new/updated
   * connection in the connection store nodes.
   * 
   * @param ensureVisible
   *          Indicates whether the editor should ensure visibility.
   */
  public final void setEnsureVisible(boolean ensureVisible)
  {
    m_ensureVisible = ensureVisible;
  }

  /**
   * Check whether the editor should ensure the visibility of the edited 
   * connection.
   * 
   * @return <code>true</code> if the editor should ensure visibility, 
   *         <code>false</code> otherwise.
   */
  public final boolean getEnsureVisible()
  {
    return m_ensureVisible;
  }

  /**
   * Set whether the editor should allow renames. 
   * 
   * @param allowRename
   *          <code>true</code> if editor should allow a rename, and 
   *          <code>false</code> otherwise.
   */
  public final void setAllowRename(boolean allowRename)
  {
    m_allowRename = allowRename;
  }

  /**
   * Check whether the editor should allow a rename operation.
   * 
   * @return <code>true</code> if the editor should allow renames, and 
   *         <code>false</code> otherwise.
   */
  public final boolean getAllowRename()
  {
    return m_allowRename;
  }
  
  /**
   * Set the allowed subtypes of connections that can be edited.
   * @param subTypes The subtypes. 
   */
  public final void setAllowedSubTypes(String[] subTypes)
  {
    m_subTypes = subTypes;
  }
  
  /**
   * Get the allowed subtypes of connections that can be edited.
   * @return The subtypes, <code>null</code> if any can be edited.
   */
  public final String[] getAllowedSubTypes()
  {
    return m_subTypes;
  }
  
  /**
   * Check if a connection can be edited
   * @param subType The connection type.
   * @return <code>true</code> if the editor allows the connection, 
   * <code>false</code> otherwise.
   */
  protected final boolean isAllowedSubType(String subType)
  {
    boolean retVal = true;
    if(m_subTypes != null)
    {
      retVal = false;
      for(String type : m_subTypes)
      {
        if(ModelUtil.areEqual(type,subType)) return true;
      }
    }
    return retVal;
  }
  
  /**
   * Set the choice of stores controlling from where new connections can be
   * chosen.
   * 
   * @param choice
   *          The choice.
   */
  public final void setStoreChoice(StoreChoice choice)
  {
    if (choice != null)
    {
      m_storeChoice = choice;
    }
  }

  /**
   * Get the choice determining allowable connection stores.
   * 
   * @return A {@link StoreChoice} indicating which from which store a 
   *         connection can be selected. This can be one of 
   *         {@link StoreChoice} enumeration, with a default value of 
   *         {@link StoreChoice#CONTEXT}.
   */
  public final StoreChoice getStoreChoice()
  {
    return m_storeChoice;
  }

  /**
   * Set the explicit context, if any, to be used for the editor.
   * 
   * @param context
   *          The context to be used for the editor.
   */
  public final void setContext(Context context)
  {
    m_context = context;
  }
  
  /**
   * Get the current context used by the editor.
   * 
   * @return The context. If no context was explicitly set, the method returns
   *         a new IDE context.
   */
  protected Context getContext()
  {
    return (m_context == null) ? Context.newIdeContext() : m_context;
  }

  /**
   * Set properties which can be used by the editor to determine default
   * properties.
   * 
   * @param props
   *          Properties to assign as defaults.
   */
  public final void setDefautProperties(Properties props)
  {
    m_defaultProps = props;
  }

  /** 
   * Get the default properties used by the editor.
   * @return The default properties.
   */
  protected final Properties getDefaultProperties()
  {
    return m_defaultProps;
  }
  
  /**
   * Set the base name for new connection created using this editor.
   *  
   * @param baseName The name.
   */
  public final void setConnectionBaseName(String baseName)
  {
    m_baseName = baseName;
  }

  /**
   * Get the name assigned to a new connection created using this editor. If
   * one was not explicitly set using {@link #setConnectionBaseName(String)},
   * the default name is taken from the resource bundle.
   * 
   * @return A string specifying the base name. 
   */
  protected String getConnectionBaseName()
  {
    return (ModelUtil.hasLength(m_baseName)) ? m_baseName :
      ConnBundle.get("DEFAULT_CONN_NAME");
  }

  /**
   * Launch the connection editor without a preferred store and using the
   * connection passed in as argument as the initial connection to edit.
   * 
   * @param connectionName
   *          The connection name
   * @return The edited connection name, or <code>null</code>.
   */
  public final String launchEditor(String connectionName)
  {
    return launchEditor((String)null, connectionName);    
  }
  
  /**
   * Launch the connection editor using the preferred store and using the
   * connection passed in as argument as the initial connection to edit.
   * 
   * @param storeName
   *          The store name. This store will be the preferred store when
   *          choices are made.
   * @param connectionName
   *          The connection name
   * @return The edited connection name, or <code>null</code>.
   */
  public final String launchEditor(String storeName, String connectionName)
  {
    DatabaseConnections preferredStore = null;
    if(ModelUtil.hasLength(storeName))
    {
      preferredStore = DatabaseConnectionStores.getInstance().getStore(storeName);
    }
    ConnectionInfo info = launchEditor(preferredStore,connectionName);
    return (info == null) ? null : info.getConnectionName();
  }

  /**
   * Launch based on the argument, using the store and connection name
   * contained in the info.
   *
   * @param info
   *          The connection info.
   * 
   * @return A newly modified connection info, or <code>null</code>.
   */
  public final ConnectionInfo launchEditor(ConnectionInfo info)
  {
    DatabaseConnections preferredStore = null;
    if(info != null)
    {
      preferredStore = DatabaseConnectionStores.getInstance().getStore(info.getStoreName());
    }
    return launchEditor(preferredStore, (info == null) ? 
                        null : info.getConnectionName());
  }

  /**
   * Launch the editor on a given connection.
   * 
   * @param preferredStore
   *          The preferred store for the connection, or <code>null</code>.
   * @param connectionName
   *          The name of the connection to edit, or <code>null</code>.
   * @return A newly modified connection info, or <code>null</code>.
   */
  public abstract ConnectionInfo launchEditor(DatabaseConnections preferredStore,
                                              String connectionName);
}
