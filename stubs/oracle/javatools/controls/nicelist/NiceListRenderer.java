/* Stand-in for the javatools controls library: renders a NiceList row as a check box or radio button with a title and description. */
package oracle.javatools.controls.nicelist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/** Subclasses say whether an item is checked and give its title and description. */
public class NiceListRenderer<T> extends JPanel implements ListCellRenderer<T>
{
  private final JCheckBox m_checkBox = new JCheckBox();
  private final JRadioButton m_radioButton = new JRadioButton();
  private final JLabel m_title = new JLabel();
  private final JLabel m_description = new JLabel();
  private AbstractButton m_button = m_checkBox;

  public NiceListRenderer()
  {
    super(new BorderLayout(4, 0));
    m_checkBox.setOpaque(false);
    m_radioButton.setOpaque(false);
    m_title.setFont(m_title.getFont().deriveFont(Font.BOLD));
    m_description.setFont(m_description.getFont().deriveFont(m_description.getFont().getSize2D() - 1f));
    JPanel texts = new JPanel(new GridLayout(0, 1));
    texts.setOpaque(false);
    texts.add(m_title);
    texts.add(m_description);
    add(m_button, BorderLayout.WEST);
    add(texts, BorderLayout.CENTER);
  }

  /** True shows radio buttons, false (the default) check boxes. */
  public void setRadioButtonStyle(boolean radio)
  {
    remove(m_button);
    m_button = radio ? m_radioButton : m_checkBox;
    add(m_button, BorderLayout.WEST);
  }

  protected boolean isItemSelected(T item)
  {
    return false;
  }

  protected String getTitle(T item)
  {
    return String.valueOf(item);
  }

  protected String getDescription(T item)
  {
    return null;
  }

  /** The width of the check box or radio button at the start of a row. */
  int getButtonWidth()
  {
    return m_button.getPreferredSize().width + getInsets().left;
  }

  @Override
  public Component getListCellRendererComponent(JList<? extends T> list, T value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    m_button.setSelected(isItemSelected(value));
    m_title.setText(getTitle(value));
    String description = getDescription(value);
    m_description.setText(description);
    m_description.setVisible(description != null && description.length() > 0);
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    m_title.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    m_description.setForeground(m_title.getForeground());
    setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")
                           : BorderFactory.createEmptyBorder(1, 1, 1, 1));
    setEnabled(list.isEnabled());
    m_button.setEnabled(list.isEnabled());
    return this;
  }
}
