/* Stand-in for the host's dialogs: runs a dialog modally and disposes of it afterwards. */
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher
{
  private WizardLauncher()
  {
  }

  /** Returns true when the dialog was closed with OK. */
  public static boolean runDialog(JEWTDialog dialog)
  {
    try
    {
      return dialog.runDialog();
    }
    finally
    {
      dialog.dispose();
    }
  }
}
