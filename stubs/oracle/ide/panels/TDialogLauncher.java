/* Stand-in for the host's panel framework: shows one Traversable page in a modal OK/Cancel dialog. */
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.util.Namespace;

/**
 * The page sees the Namespace through a TraversableContext (direction 0, no wizard callbacks,
 * dialog callbacks driving the OK button). showDialog calls the page's onEntry and then shows the
 * dialog. OK calls onExit first: a TraversalException shows its message (when it has one) in an
 * error box over the dialog and keeps the dialog open; otherwise the dialog's other vetoable
 * listeners get the closing event, and a veto from them also keeps it open.
 */
public class TDialogLauncher
{
  private final Component m_parent;
  private final String m_title;
  private final Traversable m_panel;
  private final Namespace m_data;
  private DialogHeader m_header;
  private boolean m_packDialog;
  private JEWTDialog m_dialog;
  private TraversableContext m_context;

  public TDialogLauncher(Component parent, String title, Traversable panel, Namespace data)
  {
    m_parent = parent;
    m_title = title;
    m_panel = panel;
    m_data = data;
  }

  /** A banner shown above the page; set it before initDialog. */
  public void setDialogHeader(DialogHeader header)
  {
    m_header = header;
  }

  /** True to size the dialog to the page after onEntry. */
  public void setPackDialog(boolean packDialog)
  {
    m_packDialog = packDialog;
  }

  /** Creates the dialog (once), so callers can name it or add listeners before showDialog. */
  public JEWTDialog initDialog()
  {
    if (m_dialog == null)
    {
      final JEWTDialog dialog =
        JEWTDialog.createDialog(m_parent, m_title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
      JPanel content = new JPanel(new BorderLayout());
      if (m_header != null)
        content.add(m_header, BorderLayout.NORTH);
      content.add(m_panel.getComponent(), BorderLayout.CENTER);
      dialog.setContent(content);
      m_context = new TraversableContext(m_data, 0, null, new DialogCallbacks()
      {
        public void enableOKButton(boolean enable)
        {
          dialog.setOKButtonEnabled(enable);
        }
      });
      // Added first, so the page has written its values before other listeners see the event.
      dialog.addVetoableChangeListener(new VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
        {
          if (JEWTDialog.isDialogClosingEvent(event))
            exitPage(event);
        }
      });
      m_dialog = dialog;
    }
    return m_dialog;
  }

  /** Shows the dialog until OK or Cancel, then disposes of it; returns true for OK. */
  public boolean showDialog()
  {
    JEWTDialog dialog = initDialog();
    m_panel.onEntry(m_context);
    if (m_packDialog)
      dialog.pack();
    try
    {
      return dialog.runDialog();
    }
    finally
    {
      dialog.dispose();
    }
  }

  private void exitPage(PropertyChangeEvent event) throws PropertyVetoException
  {
    try
    {
      m_panel.onExit(m_context);
    }
    catch (TraversalException e)
    {
      if (e.getMessage() != null)
      {
        String title = e.getTitle() != null ? e.getTitle() : m_title;
        JOptionPane.showMessageDialog(m_dialog, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
      }
      throw new PropertyVetoException(String.valueOf(e.getMessage()), event);
    }
  }
}
