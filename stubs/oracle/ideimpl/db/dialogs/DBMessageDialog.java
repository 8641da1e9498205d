/* Stand-in for the host's database dialogs: gives the parent for the plug-in's dialogs. */
package oracle.ideimpl.db.dialogs;

import java.awt.Component;

import oracle.ide.Ide;

public final class DBMessageDialog
{
  private DBMessageDialog()
  {
  }

  /** The host's main window, or null when the host shows none. */
  public static Component getDialogParent()
  {
    return Ide.getMainWindow();
  }
}
