/* Stand-in for the javatools dialogs library: shows an exception's message and stack trace (logs it when headless). */
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  /** Shows a modal error dialog named "ExceptionDialog" with the message and the stack trace. */
  public static void showExceptionDialog(Component parent, Throwable exception)
  {
    String message = (exception.getMessage() != null) ? exception.getMessage() : exception.toString();
    if (GraphicsEnvironment.isHeadless())
    {
      Logger.getLogger(ExceptionDialog.class.getName()).log(Level.SEVERE, message, exception);
      return;
    }
    StringWriter trace = new StringWriter();
    exception.printStackTrace(new PrintWriter(trace));
    JTextArea details = new JTextArea(trace.toString(), 10, 60);
    details.setEditable(false);
    details.setCaretPosition(0);
    JOptionPane pane = new JOptionPane(new Object[] { message, new JScrollPane(details) },
                                       JOptionPane.ERROR_MESSAGE);
    JDialog dialog = pane.createDialog(parent, "Error");
    dialog.setName("ExceptionDialog");
    dialog.setResizable(true);
    dialog.setVisible(true);
    dialog.dispose();
  }
}
