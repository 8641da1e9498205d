/* Stand-in for the javatools dialogs library: shows a modal message box (logs it when headless). */
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  /** Shows an error message box named "MessageDialog"; helpId is not used. */
  public static void error(Component parent, String message, String title, String helpId)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      Logger.getLogger(MessageDialog.class.getName()).log(Level.SEVERE, title + ": " + message);
      return;
    }
    JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE);
    JDialog dialog = pane.createDialog(parent, title);
    dialog.setName("MessageDialog");
    dialog.setVisible(true);
    dialog.dispose();
  }
}
