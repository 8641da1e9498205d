/* Stand-in for the host's database dialogs: shows a SQL error in an error message box (only logs when headless). */
package oracle.ide.db.dialogs;

import java.awt.Component;
import java.sql.SQLException;

public final class SQLErrorDialog
{
  private SQLErrorDialog()
  {
  }

  /** A null title shows "Error". */
  public static void showErrorDialog(Component parent, String title, SQLException e)
  {
    DBExceptionDialog.showError(parent, title, e);
  }
}
