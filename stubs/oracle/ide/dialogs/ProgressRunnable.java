/* Stand-in for the host's dialogs: runs a piece of work off the event thread behind a delayed, cancellable progress dialog. */
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * start(true) on the event thread runs doWork on a worker thread and keeps handling events while
 * waiting; when the work lasts longer than getProgressShowDelay() ms a modal dialog named
 * "ProgressDialog" shows the title and message with a Cancel button (held back while a modal
 * dialog opened since start, such as a password prompt, is showing). Cancel calls doCancel
 * (which interrupts the worker) and makes start return null at once. start(false), or any call
 * off the event thread, runs doWork in the calling thread.
 */
public abstract class ProgressRunnable
{
  private String m_title;
  private String m_message;
  private volatile Thread m_worker;

  public void setTitle(String title)
  {
    m_title = title;
  }

  public void setMessage(String message)
  {
    m_message = message;
  }

  protected abstract Object doWork() throws Exception;

  /** Milliseconds to wait before the progress dialog shows. */
  protected int getProgressShowDelay()
  {
    return 500;
  }

  /** Called when the user cancels; interrupts the worker thread. */
  protected void doCancel()
  {
    Thread worker = m_worker;
    if (worker != null)
      worker.interrupt();
  }

  /**
   * Returns what doWork returned, or null when cancelled.
   * @throws ProgressException with doWork's exception as its cause
   */
  public Object start(boolean showProgress) throws ProgressException
  {
    if (!showProgress || !SwingUtilities.isEventDispatchThread())
    {
      try
      {
        return doWork();
      }
      catch (Exception e)
      {
        throw new ProgressException(e);
      }
    }
    final Run run = new Run();
    final Set<Window> dialogsBefore = showingModalDialogs();
    final Timer timer = new Timer(getProgressShowDelay(), null);
    timer.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A dialog the work opened (a password prompt, say) is left usable: try again later.
        if (dialogsBefore.containsAll(showingModalDialogs()))
          showDialog(run);
        else
          timer.restart();
      }
    });
    timer.setRepeats(false);
    Thread worker = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          run.result = doWork();
        }
        catch (Throwable t)
        {
          run.failure = t;
        }
        finally
        {
          // Posted, so it runs inside loop.enter() below and never before it.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              run.finish();
            }
          });
        }
      }
    }, "ProgressRunnable " + m_title);
    worker.setDaemon(true);
    m_worker = worker;
    worker.start();
    timer.start();
    run.loop.enter();
    timer.stop();
    m_worker = null;
    if (run.cancelled)
      return null;
    if (run.failure != null)
      throw new ProgressException(run.failure);
    return run.result;
  }

  private static Set<Window> showingModalDialogs()
  {
    Set<Window> dialogs = new HashSet<Window>();
    for (Window window : Window.getWindows())
    {
      if (window instanceof Dialog && window.isShowing() && ((Dialog) window).isModal())
        dialogs.add(window);
    }
    return dialogs;
  }

  private void showDialog(final Run run)
  {
    if (run.finished || GraphicsEnvironment.isHeadless())
      return;
    Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    JDialog dialog = new JDialog(owner, m_title);
    dialog.setName("ProgressDialog");
    dialog.setModal(true);
    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    JButton cancel = new JButton("Cancel");
    cancel.setName("ProgressDialog.Cancel");
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        run.cancelled = true;
        doCancel();
        run.finish();
      }
    });
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    panel.add(new JLabel(m_message), BorderLayout.NORTH);
    panel.add(bar, BorderLayout.CENTER);
    JPanel buttons = new JPanel();
    buttons.add(cancel);
    panel.add(buttons, BorderLayout.SOUTH);
    dialog.setContentPane(panel);
    dialog.pack();
    dialog.setLocationRelativeTo(owner);
    run.dialog = dialog;
    dialog.setVisible(true);
  }

  /** The state of one start(true) call; result and failure are written by the worker. */
  private static final class Run
  {
    final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    volatile Object result;
    volatile Throwable failure;
    boolean finished;
    boolean cancelled;
    JDialog dialog;

    /** Runs on the event thread: closes the dialog and lets start return. */
    void finish()
    {
      if (!finished)
      {
        finished = true;
        if (dialog != null)
          dialog.dispose();
        loop.exit();
      }
    }
  }
}
