/*
 * Handles two IDE actions: opening the connection editor and disconnecting the current connection.
 * handleEvent and update recognise each action by comparing its command id with the id of the
 * action that IdeAction.find returns for each constant. The editor action can carry a store name
 * and a connection name as action values. The current store and connection are otherwise taken
 * from the Context through DatabaseConnectionStores.
 */
package oracle.jdeveloper.db;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.StoreContext;

public class DatabaseActions implements Controller
{
  /**
   * The action ids resolved with IdeAction.find for the command-id comparisons.
   */
  private static final String NEW_CONNECTION_ID   =
    "oracle.jdeveloper.db.NewConnection";
  private static final String DISCONNECT_ID = "oracle.jdeveloper.db.DisconnectConnection";      
  
  /**
   * The keys of the action values that handleEvent reads to preselect the connection name and the
   * store in the editor.
   */
  public static final String EDIT_CONNECTION = "ConnectionName";
  public static final String CONNECTION_STORE = "ConnectionStore";   

  protected DatabaseActions()
  {
    super();
  }

  public static IdeAction getConnectionEditorAction()
  {
    return IdeAction.find(NEW_CONNECTION_ID);
  }

  public static IdeAction getDisconnectAction()
  {
    return IdeAction.find(DISCONNECT_ID);
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    int id = action.getCommandId();

    if (id == getConnectionEditorAction().getCommandId())
    {
      // The name may be null, in which case it is passed on to the editor unchanged.
      String name = (String)action.getValue(EDIT_CONNECTION);
      handleConnectionEditor((String)action.getValue(CONNECTION_STORE), 
                             name, context);
      return true;
    }
    if (id == getDisconnectAction().getCommandId())
    {
      handleDisconnect(context);
      return true;
    }

    // Returning false leaves commands other than these two to other controllers.
    return false;
  }

  protected boolean handleDisconnect(Context context)
  {
    // The result stays false when there is no current store or no current connection, or when
    // disconnect throws.
    boolean success = false;
    DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
    DatabaseConnections store = stores.getCurrentStore(context);
    if (store != null)
    {
      String name = stores.getCurrentConnection(context);
      if (name != null)
      {
        try
        {
          store.disconnect(name);
          success = true;
        }
        catch(ConnectionException exc)
        {
          // The failure is shown in a dialog over the main window instead of propagating, and the
          // method then returns false.
          ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), exc);
        }
      }
    }

    return success;    
  }
  

  protected void handleConnectionEditor(String store, String conn, 
                                        Context context)
  {
    // With no store given (null or empty), the store selected in the context is used. If the
    // context has none, the empty value passes through, and launchEditor then opens with no
    // preferred store.
    if (!ModelUtil.hasLength(store))
    {
      DatabaseConnectionStores stores = 
        DatabaseConnectionStores.getInstance();
      DatabaseConnections connStore = stores.getCurrentStore(context);
      if (connStore != null)
      {
        store = connStore.getStoreName();
      }
    }
    DatabaseConnectionEditorLauncher editor = 
      DatabaseConnectionEditor.createLauncher();
    editor.setEnsureVisible(true);
    // In the global context the editor may offer every store instead of its default CONTEXT
    // choice.
    if (StoreContext.getContext().isGlobalContext(context))
    {
      editor.setStoreChoice(DatabaseConnectionEditorLauncher.StoreChoice.ALL);
    }
    editor.launchEditor(store,conn);
  }

  public boolean update(IdeAction action, Context context)
  {
    int id = action.getCommandId();

    if (id == getConnectionEditorAction().getCommandId())
    {
      // The editor action is enabled in every context.
      action.setEnabled(true);
      return true;
    }
   else if (id == getDisconnectAction().getCommandId())
   {
     DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
     Element n = context.getElement();
     // Disconnect needs a current connection in the context. When the element is a Node, that node
     // must also be open.
     boolean enabled = stores.getCurrentConnection(context) != null;
     if (enabled && n instanceof Node)
     {
       enabled = ((Node)n).isOpen();
     }
     action.setEnabled(enabled);
     return true;
   }

    return false;
  }
}
