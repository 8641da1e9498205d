/* Stand-in for the host's panel framework: a page shown by a dialog or wizard, entered and left through a TraversableContext. */
package oracle.ide.panels;

import java.awt.Component;

public interface Traversable
{
  Component getComponent();

  /** Called before the page is shown, to load it from the context. */
  void onEntry(TraversableContext context);

  /** Called when the page is left; throwing keeps the page showing. */
  void onExit(TraversableContext context) throws TraversalException;

  Object getExitTransition();

  String getHelpID();
}
