/* Stand-in for the javatools UI library: a flat look for icon buttons that shows a background only on hover or press. */
package oracle.javatools.ui.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Fills and outlines an enabled button only while it is hovered or pressed; install makes it flat
 * and rollover-aware.
 */
public class IconicButtonUI extends BasicButtonUI
{
  public static void install(AbstractButton button)
  {
    button.setUI(new IconicButtonUI());
    button.setRolloverEnabled(true);
    button.setContentAreaFilled(false);
    button.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
  }

  @Override
  public void paint(Graphics g, JComponent c)
  {
    ButtonModel model = ((AbstractButton)c).getModel();
    if (c.isEnabled() && (model.isRollover() || model.isPressed()))
    {
      g.setColor(UIManager.getColor(model.isPressed() ? "Button.shadow" : "Button.light"));
      g.fillRect(0, 0, c.getWidth(), c.getHeight());
      g.setColor(UIManager.getColor("Button.shadow"));
      g.drawRect(0, 0, c.getWidth() - 1, c.getHeight() - 1);
    }
    super.paint(g, c);
  }
}
