/* Stand-in for the host's database controls: a JTable that commits a cell edit when it loses focus, with a model of strings. */
package oracle.ideimpl.db.controls;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ExtendedTable extends JTable
{
  public ExtendedTable()
  {
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    setSurrendersFocusOnKeystroke(true);
  }

  /** A table model whose cells are strings. */
  public static class StringTableModel extends DefaultTableModel
  {
    /**
     * @param table the table that shows the model
     * @param data rows, each a Vector of cell strings
     */
    public StringTableModel(ExtendedTable table, Vector data, Vector columnNames)
    {
      super(data, columnNames);
    }

    @Override
    public Class<?> getColumnClass(int column)
    {
      return String.class;
    }
  }
}
