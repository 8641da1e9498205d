/* Stand-in for the Bali EWT dialog library: the banner at the top of a dialog (text and image). */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel
{
  public DialogHeader(String text, Image image)
  {
    super(new BorderLayout(8, 0));
    setBackground(Color.WHITE);
    setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(0, 0, 1, 0, Color.LIGHT_GRAY),
                BorderFactory.createEmptyBorder(8, 10, 8, 10)));
    JLabel label = new JLabel(text);
    label.setFont(label.getFont().deriveFont(Font.BOLD, label.getFont().getSize2D() + 2f));
    add(label, BorderLayout.CENTER);
    if (image != null)
      add(new JLabel(new ImageIcon(image)), BorderLayout.EAST);
  }
}
