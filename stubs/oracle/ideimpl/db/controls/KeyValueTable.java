/* Stand-in for the host's database controls: a two-column key/value table with Add and Delete buttons. */
package oracle.ideimpl.db.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.ide.util.ResourceUtils;

/**
 * The model must be a DefaultTableModel with the key in column 0 and the value in column 1.
 * getComponent() holds the table (named "<name>.Table") and the buttons "<name>.Add" and
 * "<name>.Delete". Add appends a row with the first suggested key not yet used (or an empty key)
 * and its default value; choosing a key for a row with no value fills in the key's default value.
 * Suggested keys are offered by an editable combo in the key column.
 */
public class KeyValueTable extends ExtendedTable
{
  private final String m_title;
  private final String m_name;
  private List<String> m_keys;
  private JPanel m_component;

  public KeyValueTable(String title, String name)
  {
    m_title = title;
    m_name = name;
    setName(name + ".Table");
    setPreferredScrollableViewportSize(new Dimension(400, 150));
  }

  protected String getAddActionText()
  {
    return "&Add";
  }

  protected String getDeleteActionText()
  {
    return "&Delete";
  }

  /** The value a new row for the key starts with; null for none. */
  protected String getDefaultValue(String key)
  {
    return null;
  }

  /** The key names offered in the key column. */
  public void setKeys(Set<String> keys)
  {
    m_keys = new ArrayList<String>(keys);
    installKeyEditor();
  }

  public void stopCellEditing()
  {
    if (isEditing())
      getCellEditor().stopCellEditing();
  }

  public Component getComponent()
  {
    if (m_component == null)
    {
      final JButton add = new JButton();
      ResourceUtils.resButton(add, getAddActionText());
      add.setName(m_name + ".Add");
      add.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          addRow();
        }
      });
      final JButton delete = new JButton();
      ResourceUtils.resButton(delete, getDeleteActionText());
      delete.setName(m_name + ".Delete");
      delete.setEnabled(false);
      delete.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          deleteSelectedRows();
        }
      });
      getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          delete.setEnabled(getSelectedRowCount() > 0);
        }
      });
      JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
      buttons.add(add);
      buttons.add(delete);
      JPanel east = new JPanel(new BorderLayout());
      east.add(buttons, BorderLayout.NORTH);
      m_component = new JPanel(new BorderLayout(5, 0));
      m_component.setBorder(BorderFactory.createTitledBorder(m_title));
      m_component.add(new JScrollPane(this), BorderLayout.CENTER);
      m_component.add(east, BorderLayout.EAST);
    }
    return m_component;
  }

  @Override
  public void setValueAt(Object value, int row, int column)
  {
    super.setValueAt(value, row, column);
    if (convertColumnIndexToModel(column) == 0 && value != null)
    {
      int modelRow = convertRowIndexToModel(row);
      Object current = getModel().getValueAt(modelRow, 1);
      String def = getDefaultValue(value.toString());
      if ((current == null || current.toString().isEmpty()) && def != null)
        getModel().setValueAt(def, modelRow, 1);
    }
  }

  /** Columns are rebuilt whenever the model changes, so the key editor is put back each time. */
  @Override
  public void createDefaultColumnsFromModel()
  {
    super.createDefaultColumnsFromModel();
    installKeyEditor();
  }

  private void installKeyEditor()
  {
    // Null while JTable's constructor sets the first model.
    if (m_keys == null || getColumnModel().getColumnCount() == 0)
      return;
    JComboBox combo = new JComboBox(m_keys.toArray());
    combo.setEditable(true);
    getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(combo));
  }

  private void addRow()
  {
    stopCellEditing();
    DefaultTableModel model = (DefaultTableModel) getModel();
    List<String> used = new ArrayList<String>();
    for (int i = 0; i < model.getRowCount(); i++)
      used.add(String.valueOf(model.getValueAt(i, 0)));
    String key = "";
    if (m_keys != null)
    {
      for (String k : m_keys)
      {
        if (!used.contains(k))
        {
          key = k;
          break;
        }
      }
    }
    String value = key.isEmpty() ? null : getDefaultValue(key);
    model.addRow(new Object[] { key, value == null ? "" : value });
    int row = convertRowIndexToView(model.getRowCount() - 1);
    getSelectionModel().setSelectionInterval(row, row);
    scrollRectToVisible(getCellRect(row, 0, true));
  }

  private void deleteSelectedRows()
  {
    stopCellEditing();
    DefaultTableModel model = (DefaultTableModel) getModel();
    int[] rows = getSelectedRows();
    for (int i = rows.length - 1; i >= 0; i--)
      model.removeRow(convertRowIndexToModel(rows[i]));
  }
}
