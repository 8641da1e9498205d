package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DialogCallbacks;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.db.Database;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * DatabaseConnectionPanel displays a combo box and a New button so you can select from the available data
 * connections or make a new connection.
 *
 * The chosen connection name and Database are stored in the TraversableContext on exit.
 */
public class DatabaseConnectionPanel extends DefaultTraversablePanel implements ItemListener {
  private ConnectionPanelUI m_ui;
  private WizardCallbacks m_wizCallbacks;
  private DialogCallbacks m_dlgCallbacks;

  /*
   * Context constants
   */
  /**
   * Identifier for the name of the chosen connection; may be <code>null</code> for
   * no selection.
   */
  public static final String CHOSEN_CONNECTION_NAME = "CHOSEN_DB_CONN_NAME";

  /**
   * Identifier for the Database selected, or <code>null</code> for no selection.
   */
  public static final String CHOSEN_CONNECTION      = "CHOSEN_DB_CONN";

  public String getConnectionName(){
    return getConnectionUI().getConnectionName();
  }

  public boolean setConnectionName(String name){
    return getConnectionUI().setConnectionName(name);
  }

  /**
   * Subclasses may override to establish their own look and possibly filters
   */
  protected ConnectionPanelUI createConnectionUI(){
    // Lists every subtype of the IDE store, with details shown.
    return new ConnectionPanelUI(true);
  }

  protected final ConnectionPanelUI getConnectionUI(){
    // The first call also registers this panel as combo listener and adds the UI to the layout. An
    // override of createConnectionUI() must not call getConnectionUI(), since m_ui is still null
    // at that point.
    if (m_ui==null){
      m_ui = createConnectionUI();
      m_ui.addComboListener(this);
      m_ui.setConnectionPrompt(getConnectionPrompt());
      setLayout(new BorderLayout());
      add(m_ui,BorderLayout.CENTER);
    }
    return m_ui;
  }

  public void setConnectionLabel(String val){
    getConnectionUI().setConnectionLabel(val);
  }

  /** returns the prompt shown above the connection choice */
  protected String getConnectionPrompt(){
    return ConnBundle.get("MESSAGE_CONNECTION_PROMPT");
  }

  /** The context key under which the chosen Database is stored */
  protected String getProviderKey(){
    return "oracle.javatools.db.DBObjectProvider";
  }

  /*
   * Traversable methods
   */
  /**
   * This method populates the combo list (through resetConnections), if necessary.
   *
   * @see ConnectionPanelUI#resetConnections() resetConnections
   */
  @Override
  public void onEntry(TraversableContext tc){
    ConnectionPanelUI ui = getConnectionUI();
    String entryConnectionName = getEntryConnection(tc);
    // The list is rebuilt first so the entry name can be matched. With an empty list the entry
    // name is ignored, and the selection stays whatever the rebuild restored.
    if (ui.resetConnections()>0 && entryConnectionName != null){
      ui.setConnectionName(entryConnectionName);
    }
    // The callbacks are cached for later checkWizardButtons() calls; a null context clears them.
    m_wizCallbacks = tc == null ? null : tc.getWizardCallbacks();
    if (m_wizCallbacks!=null) {
      m_wizCallbacks.wizardSetInitialFocus(ui.getDefaultFocusComponent());
    }
    m_dlgCallbacks = tc == null ? null : tc.getDialogCallbacks();
    checkWizardButtons();
  }

  /** Returns the connection from the TraversableContext entry
   * The CHOSEN_CONNECTION_NAME entry.
   */
  protected String getEntryConnection(TraversableContext tc){
    return tc == null ? null : (String)tc.get(CHOSEN_CONNECTION_NAME);
  }

  /**
   * This method commits the selected connection through commitConnectionInfo
   * and saves the settings. Errors are only rethrown when validateOnExit
   * returns true.
   *
   * @see #validateOnExit(oracle.ide.panels.TraversableContext)
   */
  @Override
  public void onExit(TraversableContext tc) throws TraversalException{
    ConnectionPanelUI ui = getConnectionUI();
    boolean validate = validateOnExit(tc);
    // The selection is read before commit; a null result makes commitConnectionInfo throw.
    ConnectionInfo cname = ui.getConnectionInfo();

    try {
      // If the commit throws, saveSettings() is skipped, even on backward traversal where the
      // error is swallowed.
      commitConnectionInfo(cname,tc);
      ui.saveSettings();
    } catch (TraversalException e){
      if (validate){
        throw e;
      }
    }
  }

  /**
   * Returns whether the base class should validate the connection actually exists on exit.
   * By default, we validate unless the wizard is running backward.
  */
  protected boolean validateOnExit(TraversableContext tc) {
    // direction 2: traversing backward
    return tc==null?true:tc.getDirection() != 2;
  }

  /**
   * Commits the named connection of this panel's store.
   *
   * @deprecated Use commitConnectionInfo instead, to record storeName
   */
  @Deprecated
  protected void commitConnectionName(String connName, TraversableContext tc)
    throws TraversalException {
    commitConnectionInfo(new ConnectionInfo(getConnectionUI().getStoreName(), connName), tc);
  }

  /** This method stores the selected connection name in the context under
   * the CHOSEN_CONNECTION_NAME key and, when validating, the Database under
   * the provider key and the CHOSEN_CONNECTION key.
   * @param ci the selected connection
   * @param tc TraversableContext to be saved, may be null
   * @throws TraversalException if no valid connection is selected or the Database cannot be found
   */
  protected void commitConnectionInfo(ConnectionInfo ci, TraversableContext tc) throws TraversalException {
    // An invalid selection fails even when tc is null or validation is off; onExit decides whether
    // to rethrow.
    if ((ci == null) || !ci.isValid()) {
      throw new TraversalException(ConnBundle.get("CHOOSE_CONNECTION"));
    }
    if (tc != null) {
      // The name is stored before the Database lookup, so it stays in the context even if the
      // lookup fails.
      tc.put(CHOSEN_CONNECTION_NAME, ci.getConnectionName());

      String prov = getProviderKey();
      if (ModelUtil.hasLength(prov) && validateOnExit(tc)){
        // do the find only if they're going to do something with it
        Database db = DatabaseFinder.findDatabase(ci.getQualifiedName());
        // null is stored too, replacing any Database left under these keys by an earlier pass.
        tc.put(prov, db);
        tc.put(CHOSEN_CONNECTION, db);

        if (db == null) {
          // the error has already been reported by DatabaseFinder
          throw new TraversalException(null);
        }
      }
    }
  }
  /*
   * ItemListener method
   */
  @Override
  public void itemStateChanged(ItemEvent ie) {
    checkWizardButtons();
  }

  public void addItemListener(ItemListener listener) {
    getConnectionUI().addComboListener(listener);
  }

  public void removeItemListener(ItemListener listener) {
    getConnectionUI().removeComboListener(listener);
  }

  /**
   * Checks that a connection of some sort is selected before
   * letting the user go forward
   */
  public void checkWizardButtons() {
    boolean can = canWizardNext();
    if (m_wizCallbacks!=null) {
      m_wizCallbacks.wizardEnableButtons(null,can,null);
    }
    DialogCallbacks dlgCallbacks = m_dlgCallbacks;
    if (dlgCallbacks != null) {
      dlgCallbacks.enableOKButton(can);
    }
  }

  /**
   * Subclasses might override to indicate better criteria than some connection
   * @see #getConnectionName()
   * @return whether to enable the wizard's next button
   */
  protected boolean canWizardNext(){
    // The placeholder reads as null through getConnectionName(), so selecting it keeps Next and OK
    // disabled.
    return getConnectionName() != null;
  }

  /**
   * Enables or disables all active UI components
   * @param en enabled boolean
   */
  public void enableActiveComponents(boolean en) {
    getConnectionUI().setEnabled(en);
  }
}
