package oracle.jdevimpl.db.panels;

import javax.swing.JPanel;

import oracle.ideimpl.db.DBUIResourceHelper;

/**
 * Connection details panel for the generic "thirdParty" subtype: it has no
 * details panel, so only the custom URL is shown.
 */
public class CustomPanel
  extends AbstractConnectionDetailsPanel
{
  public CustomPanel()
  {
    super("thirdParty", "CustomPanel");
  }

  protected JPanel createDetailsPanel(DBUIResourceHelper resHelp)
  {
    return null;
  }
}
