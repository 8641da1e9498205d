/* Stand-in for the javatools UI library: a combo model whose items are the nodes of a JTree. */
package oracle.javatools.ui.combo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;

/**
 * By default the items are the tree's nodes in depth-first order (the root only when the tree
 * shows it). A change of the tree model tells the combo that the items changed.
 */
public class TreeComboModel extends AbstractListModel<Object> implements ComboBoxModel<Object>
{
  private final JTree m_tree;
  private Object m_selected;

  public TreeComboModel(JTree tree)
  {
    m_tree = tree;
    final TreeModelListener listener = new TreeModelListener()
      {
        public void treeNodesChanged(TreeModelEvent e) { itemsChanged(); }
        public void treeNodesInserted(TreeModelEvent e) { itemsChanged(); }
        public void treeNodesRemoved(TreeModelEvent e) { itemsChanged(); }
        public void treeStructureChanged(TreeModelEvent e) { itemsChanged(); }
      };
    if (tree.getModel() != null)
      tree.getModel().addTreeModelListener(listener);
    tree.addPropertyChangeListener(JTree.TREE_MODEL_PROPERTY, e ->
      {
        if (e.getOldValue() != null)
          ((TreeModel)e.getOldValue()).removeTreeModelListener(listener);
        if (e.getNewValue() != null)
          ((TreeModel)e.getNewValue()).addTreeModelListener(listener);
        itemsChanged();
      });
  }

  @Override
  public int getSize()
  {
    return nodes().size();
  }

  @Override
  public Object getElementAt(int index)
  {
    return nodes().get(index);
  }

  @Override
  public void setSelectedItem(Object item)
  {
    if (!Objects.equals(m_selected, item))
    {
      m_selected = item;
      fireContentsChanged(this, -1, -1);
    }
  }

  @Override
  public Object getSelectedItem()
  {
    return m_selected;
  }

  private void itemsChanged()
  {
    fireContentsChanged(this, 0, Math.max(0, getSize() - 1));
  }

  private List<Object> nodes()
  {
    List<Object> result = new ArrayList<Object>();
    TreeModel model = m_tree.getModel();
    if (model != null && model.getRoot() != null)
    {
      if (m_tree.isRootVisible())
        result.add(model.getRoot());
      addChildren(model, model.getRoot(), result);
    }
    return result;
  }

  private static void addChildren(TreeModel model, Object parent, List<Object> result)
  {
    for (int i = 0; i < model.getChildCount(parent); i++)
    {
      Object child = model.getChild(parent, i);
      result.add(child);
      addChildren(model, child, result);
    }
  }
}
