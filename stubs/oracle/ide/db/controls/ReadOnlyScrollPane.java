/* Stand-in for the host's database controls: a scrolling, read-only, wrapping text area for messages. */
package oracle.ide.db.controls;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ReadOnlyScrollPane extends JScrollPane
{
  private final JTextArea m_text = new JTextArea();

  public ReadOnlyScrollPane()
  {
    m_text.setEditable(false);
    m_text.setLineWrap(true);
    m_text.setWrapStyleWord(true);
    m_text.setRows(3);
    setViewportView(m_text);
  }

  public JTextArea getTextArea()
  {
    return m_text;
  }

  /**
   * Shows the text; with toStart the view moves to its first line, so a long message is read
   * from the start.
   */
  public void setText(String text, boolean toStart)
  {
    m_text.setText(text);
    if (toStart)
      m_text.setCaretPosition(0);
  }
}
