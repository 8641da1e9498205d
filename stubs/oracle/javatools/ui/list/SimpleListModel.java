/* Stand-in for the javatools UI library: a list model over an ArrayList. */
package oracle.javatools.ui.list;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

public class SimpleListModel<T> extends AbstractListModel<T>
{
  private final List<T> m_items = new ArrayList<T>();

  public SimpleListModel()
  {
  }

  @Override
  public int getSize()
  {
    return m_items.size();
  }

  @Override
  public T getElementAt(int index)
  {
    return m_items.get(index);
  }

  public void addElement(T item)
  {
    m_items.add(item);
    fireIntervalAdded(this, m_items.size() - 1, m_items.size() - 1);
  }

  public void removeAll()
  {
    int size = m_items.size();
    if (size > 0)
    {
      m_items.clear();
      fireIntervalRemoved(this, 0, size - 1);
    }
  }

  /** Tells listeners that the item at index changed. */
  public void changed(int index)
  {
    fireContentsChanged(this, index, index);
  }
}
