/* Stand-in for the javatools icon library: paints small icons by name instead of loading image files. */
package oracle.javatools.icons;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons are drawn on first use and cached by name. Names under "header/" are 32 pixels, the
 * others 16. "add" draws a plus, "edit" a pencil stroke, names with "db" or "database" a
 * database cylinder, anything else a sheet with lines.
 */
public final class OracleIcons
{
  private static final Map<String, Icon> s_icons = new ConcurrentHashMap<String, Icon>();

  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    return s_icons.computeIfAbsent(name, OracleIcons::paint);
  }

  public static Image toImage(Icon icon)
  {
    if (icon instanceof ImageIcon)
      return ((ImageIcon)icon).getImage();
    BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()),
                                            Math.max(1, icon.getIconHeight()),
                                            BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    icon.paintIcon(null, g, 0, 0);
    g.dispose();
    return image;
  }

  private static Icon paint(String name)
  {
    int size = name.startsWith("header/") ? 32 : 16;
    String base = name.substring(name.lastIndexOf('/') + 1);
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.scale(size / 16.0, size / 16.0);
    if (base.startsWith("add"))
    {
      g.setColor(new Color(0x2E7D32));
      g.fillRect(7, 2, 3, 12);
      g.fillRect(2, 7, 12, 3);
    }
    else if (base.startsWith("edit"))
    {
      g.setColor(new Color(0x8D6E63));
      g.setStroke(new BasicStroke(3f));
      g.drawLine(3, 13, 13, 3);
    }
    else if (base.contains("db") || base.contains("database"))
    {
      g.setColor(new Color(0x5C8DC4));
      g.fillRect(2, 4, 12, 9);
      g.fillOval(2, 10, 12, 5);
      g.setColor(new Color(0x9CC2EA));
      g.fillOval(2, 1, 12, 5);
      g.setColor(new Color(0x2F5D8C));
      g.drawOval(2, 1, 12, 5);
    }
    else
    {
      g.setColor(Color.WHITE);
      g.fillRect(3, 1, 10, 14);
      g.setColor(Color.GRAY);
      g.drawRect(3, 1, 10, 14);
      g.drawLine(5, 5, 11, 5);
      g.drawLine(5, 8, 11, 8);
      g.drawLine(5, 11, 11, 11);
    }
    g.dispose();
    return new ImageIcon(image, name);
  }
}
