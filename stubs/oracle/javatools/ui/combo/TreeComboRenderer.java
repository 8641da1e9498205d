/* Stand-in for the javatools UI library: renders a JTreeCombo both in its tree popup and in the closed combo. */
package oracle.javatools.ui.combo;

import javax.swing.ListCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public interface TreeComboRenderer extends TreeCellRenderer, ListCellRenderer<Object>
{
}
