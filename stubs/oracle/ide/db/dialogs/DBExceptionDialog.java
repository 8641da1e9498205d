/* Stand-in for the host's database dialogs: shows a database error in an error message box (only logs when headless). */
package oracle.ide.db.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.javatools.db.DBException;

public final class DBExceptionDialog
{
  private DBExceptionDialog()
  {
  }

  /** A null title shows "Error". */
  public static void showErrorDialog(Component parent, String title, DBException e)
  {
    showError(parent, title, e);
  }

  /**
   * Shows the exception's message in a modal error box on the event thread, waiting until it is
   * closed; when headless it is only logged.
   */
  static void showError(final Component parent, String title, Throwable e)
  {
    final String message = e.getMessage() == null ? e.toString() : e.getMessage();
    final String shownTitle = title == null ? "Error" : title;
    if (GraphicsEnvironment.isHeadless())
    {
      Logger.getLogger(DBExceptionDialog.class.getName()).log(Level.WARNING, shownTitle + ": " + message, e);
      return;
    }
    Runnable show = new Runnable()
    {
      public void run()
      {
        JOptionPane.showMessageDialog(parent, message, shownTitle, JOptionPane.ERROR_MESSAGE);
      }
    };
    if (SwingUtilities.isEventDispatchThread())
    {
      show.run();
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(show);
      }
      catch (InterruptedException ie)
      {
        Thread.currentThread().interrupt();
      }
      catch (InvocationTargetException ite)
      {
        Logger.getLogger(DBExceptionDialog.class.getName()).log(Level.WARNING, message, ite.getCause());
      }
    }
  }
}
