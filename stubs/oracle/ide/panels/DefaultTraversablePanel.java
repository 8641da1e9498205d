/* Stand-in for the host's panel framework: a JPanel page with empty Traversable defaults and a GridBag helper. */
package oracle.ide.panels;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel implements Traversable
{
  private String m_helpID;

  public Component getComponent()
  {
    return this;
  }

  public void onEntry(TraversableContext context)
  {
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
  }

  public Object getExitTransition()
  {
    return null;
  }

  public String getHelpID()
  {
    return m_helpID;
  }

  public void setHelpID(String helpID)
  {
    m_helpID = helpID;
  }

  /** The component to focus when the page is shown; null for the window's default. */
  public Component getDefaultFocusComponent()
  {
    return null;
  }

  protected GridBagConstraints gbc(int gridx, int gridy, int gridwidth, int gridheight,
                                   double weightx, double weighty, int anchor, int fill,
                                   Insets insets)
  {
    return new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
                                  fill, insets, 0, 0);
  }
}
