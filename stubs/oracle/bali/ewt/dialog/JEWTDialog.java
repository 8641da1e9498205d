/* Stand-in for the Bali EWT dialog library: a modal dialog with OK/Cancel/Help buttons whose OK can be vetoed. */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;

/**
 * A modal dialog around one content component. The buttons are chosen by a mask: {@link #BUTTON_OK}
 * (1), {@link #BUTTON_CANCEL} (2), {@link #BUTTON_HELP} (4); they are named "OK", "Cancel" and
 * "Help". Pressing OK fires a vetoable closing event (see {@link #isDialogClosingEvent}) to the
 * vetoable change listeners; a PropertyVetoException keeps the dialog open, otherwise it closes
 * and {@link #runDialog()} returns true. Cancel, Escape and the window's close box return false.
 */
public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;

  private static final String CLOSING_PROPERTY = "dialogClosing";

  private final VetoableChangeSupport m_vetoSupport = new VetoableChangeSupport(this);
  private final JPanel m_contentArea = new JPanel(new BorderLayout());
  private final JButton m_okButton = newButton("OK");
  private Component m_content;
  private Component m_initialFocus;
  private boolean m_packed;
  private boolean m_result;

  protected JEWTDialog(Window owner, String title, int buttonMask)
  {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        @Override
        public void windowClosing(WindowEvent e)
        {
          cancel();
        }
      });
    getRootPane().registerKeyboardAction(e -> cancel(),
                                         KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if ((buttonMask & BUTTON_OK) != 0)
    {
      m_okButton.addActionListener(e -> ok());
      buttons.add(m_okButton);
      getRootPane().setDefaultButton(m_okButton);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0)
    {
      JButton cancel = newButton("Cancel");
      cancel.addActionListener(e -> cancel());
      buttons.add(cancel);
    }
    if ((buttonMask & BUTTON_HELP) != 0)
    {
      JButton help = newButton("Help");
      help.addActionListener(e -> showHelp());
      buttons.add(help);
    }
    m_contentArea.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    getContentPane().add(m_contentArea, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  /**
   * Makes a dialog owned by the window of parent (or by nothing when parent is null).
   * @param buttonMask the sum of the BUTTON_ constants wanted
   */
  public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
  {
    Window owner = (parent == null || parent instanceof Window) ? (Window)parent
                                                                 : SwingUtilities.getWindowAncestor(parent);
    return new JEWTDialog(owner, title, buttonMask);
  }

  /** True for the event fired when OK is pressed (not for the event undoing a veto). */
  public static boolean isDialogClosingEvent(PropertyChangeEvent event)
  {
    return event != null && CLOSING_PROPERTY.equals(event.getPropertyName()) &&
           Boolean.TRUE.equals(event.getNewValue());
  }

  /** Replaces the component shown above the buttons. */
  public void setContent(Component content)
  {
    if (m_content != null)
      m_contentArea.remove(m_content);
    m_content = content;
    if (content != null)
      m_contentArea.add(content, BorderLayout.CENTER);
    m_packed = false;
  }

  /** The component that gets the focus each time the dialog is shown. */
  public void setInitialFocus(Component component)
  {
    m_initialFocus = component;
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    m_okButton.setEnabled(enabled);
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
    m_vetoSupport.addVetoableChangeListener(listener);
  }

  /**
   * Shows the dialog modally, sized to its content the first time (and after setContent).
   * @return true when closed with OK
   */
  public boolean runDialog()
  {
    m_result = false;
    if (!m_packed)
    {
      pack();
      setLocationRelativeTo(getOwner());
      m_packed = true;
    }
    final Component focus = m_initialFocus;
    if (focus != null)
      SwingUtilities.invokeLater(() -> focus.requestFocusInWindow());
    setVisible(true);
    return m_result;
  }

  private void ok()
  {
    try
    {
      m_vetoSupport.fireVetoableChange(
        new PropertyChangeEvent(this, CLOSING_PROPERTY, Boolean.FALSE, Boolean.TRUE));
    }
    catch (PropertyVetoException veto)
    {
      return;
    }
    m_result = true;
    setVisible(false);
  }

  private void cancel()
  {
    m_result = false;
    setVisible(false);
  }

  private void showHelp()
  {
    String topic = HelpUtils.getHelpID(m_content);
    JOptionPane.showMessageDialog(this, (topic == null) ? "No help topic is set for this dialog."
                                                        : "Help topic: " + topic,
                                  "Help", JOptionPane.INFORMATION_MESSAGE);
  }

  private static JButton newButton(String text)
  {
    JButton button = new JButton(text);
    button.setName(text);
    return button;
  }
}
