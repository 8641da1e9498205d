/* Stand-in for the host's dialogs: wraps one page in an OK/Cancel dialog owned by the host's main window. */
package oracle.ide.dialogs;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;

public final class OnePageWizardDialogFactory
{
  private OnePageWizardDialogFactory()
  {
  }

  public static JEWTDialog createJEWTDialog(Component content, Component initialFocus, String title)
  {
    JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), title,
                                                JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(content);
    dialog.setInitialFocus(initialFocus);
    return dialog;
  }
}
