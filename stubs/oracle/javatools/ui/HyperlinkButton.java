/* Stand-in for the javatools UI library: a button drawn as an underlined link. */
package oracle.javatools.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JButton;

public class HyperlinkButton extends JButton
{
  public HyperlinkButton()
  {
    setBorderPainted(false);
    setContentAreaFilled(false);
    setOpaque(false);
    setForeground(new Color(0x1A0DAB));
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    setFont(getFont().deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE,
                                                          TextAttribute.UNDERLINE_ON)));
  }
}
