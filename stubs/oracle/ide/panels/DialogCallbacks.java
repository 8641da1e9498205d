/* Stand-in for the host's panel framework: lets a page shown in a dialog control the dialog's buttons. */
package oracle.ide.panels;

public interface DialogCallbacks
{
  void enableOKButton(boolean enable);
}
