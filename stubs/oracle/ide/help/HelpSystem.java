/* Stand-in for the host's help system: remembers the help topic of a component (there is no help viewer). */
package oracle.ide.help;

import javax.swing.JComponent;

/** A registered topic is kept as the component's client property "HelpSystem.topic". */
public final class HelpSystem
{
  private static final String TOPIC_PROPERTY = "HelpSystem.topic";

  private static final HelpSystem INSTANCE = new HelpSystem();

  private HelpSystem()
  {
  }

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void registerTopic(JComponent component, String topicId)
  {
    component.putClientProperty(TOPIC_PROPERTY, topicId);
  }
}
