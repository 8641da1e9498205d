/* Stand-in for the Bali EWT help library: attaches help topic ids to components. */
package oracle.bali.ewt.help;

import java.awt.Component;

import javax.swing.JComponent;

public final class HelpUtils
{
  private static final String HELP_ID = "HelpUtils.helpID";

  private HelpUtils()
  {
  }

  public static void setHelpID(Component component, String helpID)
  {
    if (component instanceof JComponent)
      ((JComponent)component).putClientProperty(HELP_ID, helpID);
  }

  /** Returns the help id of the component or of its nearest ancestor that has one, or null. */
  public static String getHelpID(Component component)
  {
    for (Component c = component; c != null; c = c.getParent())
    {
      if (c instanceof JComponent && ((JComponent)c).getClientProperty(HELP_ID) != null)
        return (String)((JComponent)c).getClientProperty(HELP_ID);
    }
    return null;
  }
}
