/* Stand-in for the javatools controls library: receives NiceList action events. */
package oracle.javatools.controls.nicelist;

import java.util.EventListener;

public interface NiceListActionListener extends EventListener
{
  void listActionPerformed(NiceListActionEvent event);
}
