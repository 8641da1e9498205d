/* Stand-in for the javatools util library: finds the window to parent dialogs on. */
package oracle.javatools.util;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

public final class SwingUtils
{
  private SwingUtils()
  {
  }

  /** Returns the active window, else the first showing frame, else null. */
  public static Window getToplevelWindow()
  {
    Window active = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    if (active != null)
      return active;
    for (Frame frame : Frame.getFrames())
    {
      if (frame.isShowing())
        return frame;
    }
    return null;
  }
}
