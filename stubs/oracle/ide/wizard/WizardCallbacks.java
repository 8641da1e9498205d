/* Stand-in for the host's wizard framework: lets a wizard page control the wizard's buttons and focus. */
package oracle.ide.wizard;

import java.awt.Component;

public interface WizardCallbacks
{
  /** Each argument enables or disables its button; null leaves the button as it is. */
  void wizardEnableButtons(Boolean back, Boolean next, Boolean finish);

  void wizardSetInitialFocus(Component component);
}
