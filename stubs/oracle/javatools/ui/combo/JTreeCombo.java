/* Stand-in for the javatools UI library: a combo box whose popup shows a JTree of the items. */
package oracle.javatools.ui.combo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A JComboBox whose popup is the tree from {@link #getTree()}. Clicking a node selects it in the
 * combo when the model accepts it, which fires the item events; the popup then closes. Nodes the
 * model refuses (e.g. group nodes) leave the popup open. The arrow keys move through the model's
 * items as in any combo.
 */
public class JTreeCombo extends JComboBox<Object>
{
  private final JTree m_tree = new JTree((TreeModel)null);
  private Dimension m_minimumPopupSize = new Dimension(0, 0);

  public JTreeCombo()
  {
    m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_tree.setShowsRootHandles(true);
    m_tree.addMouseListener(new MouseAdapter()
      {
        @Override
        public void mouseReleased(MouseEvent e)
        {
          TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
          if (path != null && e.getButton() == MouseEvent.BUTTON1)
            choose(path.getLastPathComponent());
        }
      });
    // The tree must not take the focus from the combo, or the popup closes on the first press.
    m_tree.setFocusable(false);
    addItemListener(e ->
      {
        if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() instanceof TreeNode)
          m_tree.setSelectionPath(pathTo((TreeNode)e.getItem()));
      });
    updateUI();
  }

  @Override
  public void updateUI()
  {
    // Called by the JComboBox constructor before the tree exists; the constructor calls it again.
    if (m_tree == null)
    {
      super.updateUI();
      return;
    }
    setUI(new TreeComboUI());
    m_tree.updateUI();
  }

  public JTree getTree()
  {
    return m_tree;
  }

  public void setRootVisible(boolean visible)
  {
    m_tree.setRootVisible(visible);
  }

  /** Renders both the tree rows and the closed combo. */
  public void setTreeComboRenderer(TreeComboRenderer renderer)
  {
    m_tree.setCellRenderer(renderer);
    setRenderer(renderer);
  }

  public void setMinimumPopupSize(Dimension size)
  {
    m_minimumPopupSize = new Dimension(size);
  }

  public void expandAll()
  {
    for (int row = 0; row < m_tree.getRowCount(); row++)
      m_tree.expandRow(row);
  }

  private void choose(Object node)
  {
    setSelectedItem(node);
    if (getSelectedItem() == node)
      setPopupVisible(false);
  }

  private static TreePath pathTo(TreeNode node)
  {
    List<Object> nodes = new ArrayList<Object>();
    for (TreeNode n = node; n != null; n = n.getParent())
      nodes.add(n);
    Collections.reverse(nodes);
    return new TreePath(nodes.toArray());
  }

  private class TreeComboUI extends BasicComboBoxUI
  {
    @Override
    protected ComboPopup createPopup()
    {
      return new TreePopup(comboBox);
    }
  }

  private class TreePopup extends BasicComboPopup
  {
    TreePopup(JComboBox<Object> combo)
    {
      super(combo);
    }

    @Override
    protected JScrollPane createScroller()
    {
      return new JScrollPane(m_tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                             JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }

    @Override
    public void show()
    {
      comboBox.firePopupMenuWillBecomeVisible();
      Object selected = comboBox.getSelectedItem();
      if (selected instanceof TreeNode)
      {
        TreePath path = pathTo((TreeNode)selected);
        m_tree.setSelectionPath(path);
        m_tree.scrollPathToVisible(path);
      }
      else
        m_tree.clearSelection();
      Dimension tree = m_tree.getPreferredSize();
      Insets insets = getInsets();
      int rowHeight = Math.max(1, m_tree.getRowHeight() > 0 ? m_tree.getRowHeight() : 18);
      int width = Math.max(Math.max(comboBox.getWidth(), m_minimumPopupSize.width),
                           tree.width + scroller.getVerticalScrollBar().getPreferredSize().width + 4);
      int height = Math.max(Math.min(tree.height, rowHeight * comboBox.getMaximumRowCount()),
                            m_minimumPopupSize.height) + 4;
      scroller.setPreferredSize(new Dimension(width - insets.left - insets.right, height));
      show(comboBox, 0, comboBox.getHeight());
    }
  }
}
