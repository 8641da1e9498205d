/* Stand-in for the host's database UI helpers: labels and names a panel's components "<panelName>.<name>". */
package oracle.ideimpl.db;

import java.awt.Component;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;

/**
 * Texts may carry an '&amp;' mnemonic marker. resLabel names the labelled component
 * "<panelName>.<name>" and the label "<panelName>.<name>Label"; resButton names the button.
 */
public class DBUIResourceHelper
{
  private final String m_panelName;

  public DBUIResourceHelper(String panelName)
  {
    m_panelName = panelName;
  }

  public String getPanelName()
  {
    return m_panelName;
  }

  public void setName(Component component, String name)
  {
    component.setName(m_panelName + "." + name);
  }

  public void resLabel(JLabel label, Component target, String text, String name)
  {
    ResourceUtils.resLabel(label, target, text);
    setName(target, name);
    setName(label, name + "Label");
  }

  public void resButton(AbstractButton button, String text, String name)
  {
    ResourceUtils.resButton(button, text);
    setName(button, name);
  }

  /**
   * One "label value" line per entry, in the map's order, joined by newlines; a label without a
   * trailing colon gets one, and a null value shows as empty.
   */
  public static String createPropertiesText(Map<String, String> properties)
  {
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> entry : properties.entrySet())
    {
      if (text.length() > 0)
        text.append('\n');
      String label = entry.getKey();
      text.append(label).append(label.endsWith(":") ? " " : ": ");
      if (entry.getValue() != null)
        text.append(entry.getValue());
    }
    return text.toString();
  }
}
