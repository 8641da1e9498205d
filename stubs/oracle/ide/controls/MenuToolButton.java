/* Stand-in for the host's controls: a tool button that drops down its popup menu when pressed. */
package oracle.ide.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuListener;

/**
 * Pressing the button selects its model and shows the popup under it. The popup is made by
 * createPopupMenu on first use of getPopupMenu.
 */
public class MenuToolButton extends JButton
{
  /** The popup; made by createPopupMenu, which may also assign it. */
  protected JPopupMenu _popup;

  private final List<PopupMenuListener> m_popupListeners = new ArrayList<PopupMenuListener>();
  private JPopupMenu m_listenedPopup;

  public MenuToolButton(ToggleAction action)
  {
    setModel(new MenuToolButtonModel());
    setAction(action);
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showPopup();
      }
    });
  }

  protected JPopupMenu createPopupMenu()
  {
    return new JPopupMenu();
  }

  public JPopupMenu getPopupMenu()
  {
    if (_popup == null)
      _popup = createPopupMenu();
    if (m_listenedPopup != _popup)
    {
      for (PopupMenuListener listener : m_popupListeners)
        _popup.addPopupMenuListener(listener);
      m_listenedPopup = _popup;
    }
    return _popup;
  }

  public void removeAllPopupItems()
  {
    getPopupMenu().removeAll();
  }

  public void addPopupMenuListener(PopupMenuListener listener)
  {
    m_popupListeners.add(listener);
    if (m_listenedPopup != null)
      m_listenedPopup.addPopupMenuListener(listener);
  }

  private void showPopup()
  {
    JPopupMenu popup = getPopupMenu();
    if (isShowing() && popup.getComponentCount() > 0)
    {
      ((MenuToolButtonModel) getModel()).setSelected(true);
      popup.show(this, 0, getHeight());
    }
  }

  /** The button's model; it stays selected while the popup shows. */
  public static class MenuToolButtonModel extends DefaultButtonModel
  {
  }
}
