package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ide.Context;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DialogCallbacks;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.db.ConnectionInfo;

/**
 * GlobalDatabaseConnPanel displays a combo box and a New button so you can
 * select from the available data connections or make a new connection.
 * It is a simple traversable panel.
 */
public class GlobalDatabaseConnPanel extends DefaultTraversablePanel {

  /**
   * Identifier for the name of the chosen connection; may be
   * <code>null</code> for no selection.
   */
  public static final String CHOSEN_CONNECTION_NAME = "CHOSEN_DB_CONN_NAME";
  /**
   * Identifier for the store of the chosen connection.
   */
  public static final String CHOSEN_STORE_NAME      = "CHOSEN_DB_STORE_NAME";

  private GlobalConnectionPanelUI   m_connUI;
  private TraversableContext m_traversableContext;
  private boolean            m_enforceValidChoice = true;
  private boolean            m_canFinish          = true;
  private boolean            m_showDetails        = true;

  /**
   * Default null constructor.
   */
  public GlobalDatabaseConnPanel() {
    super();
    layoutComponents();
  }

  public GlobalDatabaseConnPanel(boolean showDetails) {
    // m_showDetails is set before layoutComponents(), because createConnectionUI() reads it.
    m_showDetails = showDetails;
    layoutComponents();
  }

  private void layoutComponents() {
    this.setLayout(new BorderLayout(0, 0));

    // This runs inside the constructor, so an override of createConnectionUI() runs before the
    // subclass's own fields are initialised.
    m_connUI = createConnectionUI();
    m_connUI.addComboListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        ConnectionInfo connInfo = m_connUI.getConnectionInfo();
        // Next and OK follow the validity of the selection on every combo change.
        enableExit((connInfo != null) && connInfo.isValid());
      }
    });
    this.add(m_connUI);
  }

  /**
   * Set whether to enforce a valid choice of data source before enabling Finish/OK.
   * If false, the user can continue with a null or invalid ConnectionInfo
   *
   * @param enforceSelection the desired state (defaults to true)
   */
  public final void setEnforceSelection(boolean enforceSelection) {
    m_enforceValidChoice = enforceSelection;
  }

  /**
   * Set whether the wizard can exit (default true).
   *
   * @param canFinish the desired state (defaults to true)
   */
  public final void setCanFinish(boolean canFinish) {
    m_canFinish = canFinish;
  }

  /**
   * This method is used to add a GlobalConnectionPanelUI to the panel.
   * Could be overridden to customize that panel.
   *
   * @return the connection UI
   * @see #getConnUI()
   */
  protected GlobalConnectionPanelUI createConnectionUI() {
    return new GlobalConnectionPanelUI(null, m_showDetails);
  }

  /*
   * Traversable methods
   */
  public final void onEntry(TraversableContext tc) {
    // The context is stored first, so enableExit() inside initPanel can reach its callbacks.
    m_traversableContext = tc;
    initPanel(tc);
  }

  /**
   * Retrieve a reference to the GlobalConnectionPanelUI for subclasses to configure,
   * before onEntry is received.
   *
   * @return the GlobalConnectionPanelUI
   */
  protected GlobalConnectionPanelUI getConnUI() {
    return m_connUI;
  }

  protected void initPanel(TraversableContext tc) {
    // tc must not be null here.
    m_connUI.setContext((Context) tc.find(Context.class));
    m_connUI.setConnectionInfo(getConnectionInfo(tc));
    ConnectionInfo connInfo = m_connUI.getConnectionInfo();
    // The buttons are set once from the initial selection; later changes go through the combo
    // listener.
    enableExit((connInfo != null) && connInfo.isValid());
  }

  /**
   * Implement to request connection info from the Traversable Context.
   * Override to customize how to retrieve connection info, for example
   * use different keys to retrieve from the
   * TraversableContext.
   *
   * @param tc the TraversableContext
   * @return the {@link ConnectionInfo} object.
   */
  protected ConnectionInfo getConnectionInfo(TraversableContext tc) {
    return (ConnectionInfo.getConnectionInfo(tc.getPropertyStorage()));
  }

  /**
   * Nothing is written back to the context; CHOSEN_CONNECTION_NAME and CHOSEN_STORE_NAME are not
   * set by this panel.
   */
  public void onExit(TraversableContext tc) throws TraversalException {
  }

  /**
   * Controls whether the Next and OK buttons should be enabled.
   *
   * @param enabled <b>true</b> if the buttons should be enabled,
   * <b>false</b> otherwise.
   */
  protected void enableExit(boolean enabled) {
    // Before onEntry there is no context, so the call does nothing.
    if (m_traversableContext != null) {
      // With enforcement off the buttons are left as they are, whatever the selection.
      if (m_enforceValidChoice) {
        WizardCallbacks wizCallbacks = m_traversableContext.getWizardCallbacks();
        if (wizCallbacks != null) {
          // Finish follows the choice when m_canFinish is true and is forced off otherwise.
          wizCallbacks.wizardEnableButtons(null, enabled, m_canFinish && enabled);
        }
        DialogCallbacks dialogCallbacks = m_traversableContext.getDialogCallbacks();
        if (dialogCallbacks != null) {
          dialogCallbacks.enableOKButton(enabled);
        }
      }
    }
  }
}
