/*
 * Static entry points that open the database connection editor. createLauncher makes a new
 * launcher instance from the class of the launcher found by SingletonProvider, or else from the
 * class set through setLauncher. launchEditor resolves a store name to a store object, sets the
 * store choice, and delegates to the launcher. The editConnection overloads return either just the
 * resulting connection name or the whole ConnectionInfo.
 */
package oracle.jdeveloper.db;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.model.SingletonProvider;
import oracle.ideri.util.Product;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;

public final class DatabaseConnectionEditor 
{
  /**
   * The fallback launcher class, used only when SingletonProvider finds no launcher; set only by
   * setLauncher.
   */
  private static Class<? extends DatabaseConnectionEditorLauncher> s_launcher;

  private DatabaseConnectionEditor()
  {
    super();
  }
  
  private static Logger getLogger()
  {
    return DBLog.getLogger(DatabaseConnectionEditor.class);
  }
  
  /**
   * When all is true, the launcher may offer every store. An empty or null store name gives a null
   * preferred store.
   */
  private static ConnectionInfo launchEditor(String store, String conn,
                                             boolean all)  
  {
    DatabaseConnectionEditorLauncher editor = createLauncher();
    if(all)
    {
      editor.setStoreChoice(DatabaseConnectionEditorLauncher.StoreChoice.ALL);
    }
    DatabaseConnections storeObj = null;
    if(ModelUtil.hasLength(store))
    {
      storeObj = DatabaseConnectionStores.getInstance().getStore(store);
    }
    return editor.launchEditor(storeObj,conn);
  }
  
  /** 
   * @deprecated
   */
  @Deprecated
  public static void setEditor(Class<? extends ConnectionEditor> editor)
  {
  }
  
  /** 
   * @deprecated
   */
  @Deprecated
  public static void setLauncher(Class<? extends DatabaseConnectionEditorLauncher> launcher)
  {
    // Ignored for a null class and when running as JDeveloper, so any earlier value stays.
    if(launcher != null && !Product.isJDeveloper())
    {
      s_launcher = launcher;
    }
  }
  
  public static DatabaseConnectionEditorLauncher createLauncher()
  {
    DatabaseConnectionEditorLauncher editor = 
      SingletonProvider.find(DatabaseConnectionEditorLauncher.class);
    try
    {
      if(editor != null)
      {
        // Each call makes a new instance of the singleton's class, so per-launch setters such as
        // setStoreChoice do not change the shared singleton. This needs a public no-argument
        // constructor.
        editor = editor.getClass().newInstance();
      }
      else if(s_launcher != null)
      {
        editor = s_launcher.newInstance();
      }
    }
    catch(Exception exc)
    {
      // On failure the error is logged instead of thrown. The method then returns the singleton
      // itself if copying it failed, or null if the fallback class failed.
      getLogger().log(Level.SEVERE,"Cannot create db connection editor",exc);
    }
    return editor;
  } 
  
  /**
   * @deprecated 
   * @param name
   * @return null
   */
  @Deprecated
  public static String editConnection(String name)
  {
    // Kept only for compatibility; it opens nothing and returns null.
    return null;
  }
  
  public static String editConnection(String store, String name)
  {
    // Uses the launcher's default store choice rather than every store.
    return editConnection(store, name, false);
  }
  
  public static String editConnection(String store, String name, 
                                      boolean all)
  {
    ConnectionInfo info = launchEditor(store,name,all);
    // Only the connection name of the result is returned; the store it landed in is dropped.
    return (info == null) ? null : info.getConnectionName();
  }
  
  public static ConnectionInfo editConnection(ConnectionInfo info, 
                                              boolean all)
  {
    // A null info passes null for both the store and the name, so the editor opens with no
    // preferred store and no initial connection.
    return launchEditor((info == null) ? null : info.getStoreName(), 
                        (info == null) ? null : info.getConnectionName(),all);
  }

  /** 
   * @deprecated
   */
  @Deprecated
  public interface ConnectionEditor 
  {
    String launchEditor(String connectionType);
 
    String launchEditor(String storeType, String connectionType);
  }
}
