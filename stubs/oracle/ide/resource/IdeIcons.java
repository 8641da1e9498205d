/* Stand-in for the host's icon set: the host's images are not available, so every index gives a blank 16x16 icon. */
package oracle.ide.resource;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IdeIcons
{
  private static final Icon BLANK = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

  private IdeIcons()
  {
  }

  public static Icon getIcon(int index)
  {
    return BLANK;
  }
}
