/* Stand-in for the host's database UI helpers: lays components out row by row on a GridBagLayout. */
package oracle.ideimpl.db;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Components are placed left to right in the current row; nextRow starts a new one. Nothing is
 * added to the container until layout(), which also lays out every child helper, so constraints
 * from getConstraints may still be changed before it. Without explicit fill flags, labels and
 * buttons keep their size and other components stretch across their cells. The container gets an
 * empty border of the margins: 5 by default, 0 for child helpers.
 */
public class DBUILayoutHelper
{
  private static final int GAP = 5;
  private static final int ROW_GAP = 12;

  private final Container m_container;
  private final Map<Component, GridBagConstraints> m_constraints =
    new LinkedHashMap<Component, GridBagConstraints>();
  private final List<DBUILayoutHelper> m_children = new ArrayList<DBUILayoutHelper>();
  private final Insets m_margins;
  private int m_row;
  private int m_col;
  private int m_rowGap;

  public DBUILayoutHelper(Container container)
  {
    this(container, GAP);
  }

  private DBUILayoutHelper(Container container, int margin)
  {
    m_container = container;
    m_margins = new Insets(margin, margin, margin, margin);
  }

  public void add(Component component)
  {
    add(component, 1, 1);
  }

  public void add(Component component, int width, int height)
  {
    boolean stretch = !(component instanceof JLabel || component instanceof AbstractButton);
    add(component, width, height, stretch, false);
  }

  public void add(Component component, int width, int height, boolean fillX, boolean fillY)
  {
    int fill = fillX && fillY ? GridBagConstraints.BOTH
             : fillX ? GridBagConstraints.HORIZONTAL
             : fillY ? GridBagConstraints.VERTICAL
             : GridBagConstraints.NONE;
    Insets insets = new Insets(m_row == 0 ? 0 : GAP + m_rowGap, m_col == 0 ? 0 : GAP, 0, 0);
    m_constraints.put(component, new GridBagConstraints(m_col, m_row, width, height,
                                                        fillX ? 1 : 0, fillY ? 1 : 0,
                                                        GridBagConstraints.WEST, fill, insets, 0, 0));
    m_col += width;
  }

  public void nextRow()
  {
    m_row++;
    m_col = 0;
    m_rowGap = 0;
  }

  /** Starts a new row with extra space above it. */
  public void nextRowWithGap()
  {
    nextRow();
    m_rowGap = ROW_GAP - GAP;
  }

  /** Fills the space below the rows so they stay at the top. */
  public void pushUp()
  {
    if (m_col > 0)
      nextRow();
    add(Box.createGlue(), GridBagConstraints.REMAINDER, 1, false, true);
    nextRow();
  }

  /** Fills the space right of the current row so it stays at the left. */
  public void pushLeft()
  {
    add(Box.createGlue(), 1, 1, true, false);
  }

  public void setMargins(int margin)
  {
    m_margins.set(margin, margin, margin, margin);
  }

  public void setMarginLeft(int margin)
  {
    m_margins.left = margin;
  }

  /** A helper for a panel placed in the next cells of this one. */
  public DBUILayoutHelper newChildHelper(int width, int height, boolean fillX, boolean fillY)
  {
    JPanel panel = new JPanel();
    add(panel, width, height, fillX, fillY);
    DBUILayoutHelper child = new DBUILayoutHelper(panel, 0);
    m_children.add(child);
    return child;
  }

  /**
   * A helper for a framed panel placed in the next cells of this one, with titleComponent (for
   * example a check box) shown above the frame.
   */
  public DBUILayoutHelper newTitledHelper(Component titleComponent, int width, int height,
                                          boolean fillX, boolean fillY)
  {
    JPanel outer = new JPanel(new BorderLayout());
    JPanel inner = new JPanel();
    inner.setBorder(BorderFactory.createEtchedBorder());
    outer.add(titleComponent, BorderLayout.NORTH);
    outer.add(inner, BorderLayout.CENTER);
    add(outer, width, height, fillX, fillY);
    DBUILayoutHelper child = new DBUILayoutHelper(inner, GAP);
    m_children.add(child);
    return child;
  }

  /** The constraints the component will be added with; changes apply at layout(). */
  public GridBagConstraints getConstraints(Component component)
  {
    return m_constraints.get(component);
  }

  public JPanel getPanel()
  {
    return (JPanel) m_container;
  }

  public void layout()
  {
    m_container.setLayout(new GridBagLayout());
    if (m_container instanceof JComponent)
    {
      JComponent c = (JComponent) m_container;
      c.setBorder(BorderFactory.createCompoundBorder(c.getBorder(),
        BorderFactory.createEmptyBorder(m_margins.top, m_margins.left, m_margins.bottom, m_margins.right)));
    }
    for (Map.Entry<Component, GridBagConstraints> entry : m_constraints.entrySet())
      m_container.add(entry.getKey(), entry.getValue());
    for (DBUILayoutHelper child : m_children)
      child.layout();
  }
}
