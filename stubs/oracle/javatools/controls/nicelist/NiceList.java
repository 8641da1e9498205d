/* Stand-in for the javatools controls library: a JList whose rows carry a check box or radio button that fires list action events. */
package oracle.javatools.controls.nicelist;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A click on a row's check box fires a CHECKBOX action for that row. With
 * {@link #setFireCheckboxActionOnSelectionChanged} set, every change of the selected row fires
 * it instead, so the selection and the checked row go together.
 */
public class NiceList<T> extends JList<T>
{
  private final List<NiceListActionListener> m_listeners =
    new CopyOnWriteArrayList<NiceListActionListener>();
  private boolean m_fireOnSelection;

  public NiceList()
  {
    addListSelectionListener(e ->
      {
        if (m_fireOnSelection && !e.getValueIsAdjusting() && getSelectedIndex() >= 0)
          fireListAction(getSelectedIndex());
      });
    addMouseListener(new MouseAdapter()
      {
        @Override
        public void mouseClicked(MouseEvent e)
        {
          int row = locationToIndex(e.getPoint());
          if (!m_fireOnSelection && row >= 0 && isOnButton(row, e))
            fireListAction(row);
        }
      });
  }

  public void setFireCheckboxActionOnSelectionChanged(boolean fire)
  {
    m_fireOnSelection = fire;
  }

  public void addListActionListener(NiceListActionListener listener)
  {
    m_listeners.add(listener);
  }

  private boolean isOnButton(int row, MouseEvent e)
  {
    Rectangle cell = getCellBounds(row, row);
    if (cell == null || !cell.contains(e.getPoint()))
      return false;
    ListCellRenderer<? super T> renderer = getCellRenderer();
    int width = (renderer instanceof NiceListRenderer) ?
                ((NiceListRenderer<?>)renderer).getButtonWidth() : cell.width;
    return e.getX() - cell.x < width;
  }

  private void fireListAction(int row)
  {
    NiceListActionEvent event = new NiceListActionEvent(this, NiceListActionEvent.Type.CHECKBOX, row);
    for (NiceListActionListener listener : m_listeners)
      listener.listActionPerformed(event);
  }
}
