package oracle.jdevimpl.db;

import java.util.logging.Level;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.wizard.Invokable;
import oracle.javatools.db.DBLog;
import oracle.jdeveloper.db.DatabaseActions;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Wizard entry point that opens the database connection editor instead of running steps of its
 * own.
 */
public class DBConnWizard implements Invokable
{
  /**
   * This method returns the short label/description of the wizard task.
   * @return A short description/label of the wizard task, without mnemonic.
   */
  private String getShortLabel()
  {
    return StringUtils.stripMnemonic(ConnBundle.get("DB_CONN_WIZ"));
  }

  public boolean invoke(Context context)
  {
    IdeAction connectionEditorAction = DatabaseActions.getConnectionEditorAction();

    try
    {
      // Clears any connection name left on the action by an earlier use before it is performed.
      connectionEditorAction.putValue("ConnectionName", null);
      connectionEditorAction.performAction();
      return true;
    }
    catch (Exception e)
    {
      // Any failure is logged under the wizard's label, without its mnemonic marker, and reported
      // by returning false.
      DBLog.getLogger(this).log(Level.SEVERE, getShortLabel(), e);
    }
    
    return false;
  }
}
