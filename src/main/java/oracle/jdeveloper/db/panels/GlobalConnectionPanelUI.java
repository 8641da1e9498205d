package oracle.jdeveloper.db.panels;

import oracle.ide.Context;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionEditor;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdevimpl.db.controls.GlobalConnectionPicker;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Provides a connection picker over the available connection stores, restricted to the given subtypes.
 * It is a thin wrapper around the GlobalConnectionPicker.
 */
public class GlobalConnectionPanelUI extends AbstractConnectionPanelUI {
  private GlobalConnectionPicker m_picker;

  /**
   * Constructor listing all connection types, with connection details shown.
   */
  public GlobalConnectionPanelUI() {
    this((String[])null, true);
  }

  /**
   * Constructor specifying listed connection types.
   * @param useOracleOnly limit to Oracle databases
   */
  public GlobalConnectionPanelUI(boolean useOracleOnly) {
    // A null array lists every subtype; otherwise only the Oracle subtype is listed.
    this(useOracleOnly ? new String[] { getOracleSubType() } : null);
  }

  /**
   * Constructor specifying logical list of connection types to be shown.
   * If this list is null all connections will be shown. </br> e.g.
   * </br> new GlobalConnectionPanelUI(new String[] {"oraJDBC"})
   * @param subtypes list of subtypes to display or null
   */
  public GlobalConnectionPanelUI(String[] subtypes) {
    this(subtypes,true);
  }

  /**
   * Constructor specifying  options for the underlying AbstractConnectionPanelUI.
   * @param subtypes list of subtypes to display or null
   * @param splitContainer passed on to AbstractConnectionPanelUI
   */
  public GlobalConnectionPanelUI(String[] subtypes, boolean splitContainer) {
    super(subtypes, splitContainer);
    // Unlike ConnectionPanelUI, the list is filled here, at construction. This also creates
    // m_picker, which launchConnectionDialog reads directly.
    initialise();
    resetConnections();
  }

  @Override
  protected String getComponentNamePrefix() {
    return "GlobalConnectionPanelUI";
  }

  @Override
  public final ConnectionInfo getConnectionInfo() {
    // resetConnections and launchConnectionDialog call methods on the result, so the picker is
    // expected to return non-null.
    return getPicker().getConnectionInfo();
  }

  @Override
  public final void setConnectionInfo(ConnectionInfo connection) {
    getPicker().setConnectionInfo(connection);
  }

  @Override
  public final void setContext(Context context) {
    // The base class receives the context first, then the picker, so both hold the same context.
    super.setContext(context);
    getPicker().setContext(context);
  }

  @Override
  public final GlobalConnectionPicker getPicker() {
    if (m_picker == null) {
      // The subtypes are read once, at first call; a later change of subtypes does not reach the
      // picker.
      m_picker = new GlobalConnectionPicker(getSubTypes());
    }
    return m_picker;
  }

  @Override
  protected final void launchConnectionDialog(boolean edit) {
    ConnectionInfo sel = m_picker.getConnectionInfo();
    String storeName = sel.getStoreName();
    int numStores = m_picker.listStores().size();
    ConnectionInfo result;
    // A new connection keeps the store of the current selection, with no name.
    ConnectionInfo initialConnInfo = edit ? sel : new ConnectionInfo(storeName, null);
    DatabaseConnectionEditorLauncher launcher =  DatabaseConnectionEditor.createLauncher();
    launcher.setContext(m_picker.getContext());
    // With more than two stores the editor lets the user choose any store; otherwise it uses the
    // store from the context.
    launcher.setStoreChoice( numStores > 2 ? DatabaseConnectionEditorLauncher.StoreChoice.ALL
        : DatabaseConnectionEditorLauncher.StoreChoice.CONTEXT);
    launcher.setAllowedSubTypes(getSubTypes());
    result = launcher.launchEditor(initialConnInfo);
    // A cancelled editor returns null; an invalid result is ignored as well.
    if ( result != null && result.isValid()) {
      clearLastShownInfo();
      // The list is refreshed before selecting, so a newly created connection can be found.
      resetConnections();
      setConnectionInfo(result);
    }
  }

  @Override
  public int resetConnections() {
    int num = getPicker().resetConnections();
    // Without a placeholder entry there is nothing to show an empty selection, so listeners are
    // told explicitly.
    if (!getConnectionInfo().isValid() && getNoConnectionString() == null) {
      fireSelectionChanged();
    }
    return num;
  }

  /**
   * The text shown for the &quot;no connection&quot; choice, which may be null.
   * @param noConnectionString may be null
   */
  @Override
  public void setNoConnectionString(String noConnectionString) {
    // Only an actual change is passed on, to both this panel and the picker.
    if (ModelUtil.areDifferent(getNoConnectionString(), noConnectionString)) {
      super.setNoConnectionString(noConnectionString);
      getPicker().setNoConnectionString(noConnectionString);
    }
  }

  /*
   * Convenience methods for launching easy to use dialogs to allow users to choose a connection.
   */
  /**
   * Offer the user a connection choice dialog.
   *
   * @param title Title of choice dialog, and in case of problems, error dialogs
   * @param prompt Informative message above the connections combobox
   * @param storeName the store of the connection to pre-select
   * @param preselect In the store as specified, pre-select the specified connection in the combobox
   * @return Selected connection (<code>null</code> if user pressed Cancel)
   * @deprecated Use {@link #getConnection(java.lang.String, java.lang.String, oracle.jdeveloper.db.ConnectionInfo, boolean, oracle.ide.Context) } instead.
   */
  @Deprecated
  public static ConnectionInfo getConnection(String title, String prompt, String storeName, String preselect) {
    return getConnection(title, prompt, new ConnectionInfo(storeName, preselect), false, null);
  }

  /**
   * Offer the user a connection choice dialog, optionally limited to Oracle databases.
   *
   * @param title Title of choice dialog, and in case of problems, error dialogs
   * @param prompt Informative message above the connections combobox
   * @param storeName the store of the connection to pre-select
   * @param preselect In the store as specified, pre-select the specified connection in the combobox
   * @param useOracleOnly Whether or not to present Oracle Database connections only
   * @return Selected connection (<code>null</code> if user pressed Cancel)
   * @deprecated Use {@link #getConnection(java.lang.String, java.lang.String, oracle.jdeveloper.db.ConnectionInfo, boolean, oracle.ide.Context) } instead.
   */
  @Deprecated
  public static ConnectionInfo getConnection(String title, String prompt, String storeName, String preselect,
      boolean useOracleOnly) {
    return getConnection(title, prompt , new ConnectionInfo(storeName, preselect), useOracleOnly, null);
  }

  /**
   * Offers the user a connection choice dialog and returns the chosen connection.
   * @param preselectedConnection initial proposal, not necessarily matched to the list of available, shown connections.
   * @return Selected connection (<code>null</code> if user pressed Cancel)
   */
  public static ConnectionInfo getConnection(ConnectionInfo preselectedConnection) {
    return getConnection(preselectedConnection, false, null);
  }

  /**
   * Offers the user a connection choice dialog and returns the chosen connection.
   * @param preselectedConnection initial proposal, not necessarily matched to the list of available, shown connections.
   * @param useOracleOnly Whether or not to present Oracle Database connections only
   * @param context the context, or null for a new IDE context
   */
  public static ConnectionInfo getConnection(ConnectionInfo preselectedConnection, boolean useOracleOnly, Context context) {
    return getConnection(ConnBundle.get("CHOOSE_CONNECTION_TITLE"), ConnBundle.get("MESSAGE_CONNECTION_PROMPT"), preselectedConnection, useOracleOnly, context);
  }

  /**
   * Offers the user a connection choice dialog and returns the chosen connection.
   * @param title title of choice dialog, and in case of problems, error dialogs
   * @param prompt description to appear above the connection choice field
   * @param preselectedConnection initial proposal, not necessarily matched to the list of available, shown connections.
   * @param useOracleOnly Whether or not to present Oracle Database connections only
   * @param context the context, or null for a new IDE context
   * @return actual connection chosen; <code>null</code> if user pressed Cancel
   */
  public static ConnectionInfo getConnection(String title, String prompt, ConnectionInfo preselectedConnection, boolean useOracleOnly, Context context) {
    if (preselectedConnection == null) {
      // An empty ConnectionInfo stands in for null, so setConnectionInfo below always gets an
      // object.
      preselectedConnection = new ConnectionInfo(null, null);
    }
    if (context == null){
      context = Context.newIdeContext();
    }
    GlobalConnectionPanelUI connUI = new GlobalConnectionPanelUI(useOracleOnly);
    connUI.setConnectionPrompt(prompt);
    connUI.setContext(context);
    connUI.setConnectionInfo(preselectedConnection);
    // The preselection is passed on as the dialog's initial value too.
    return getConnection(connUI, title, preselectedConnection);
  }


  /** @deprecated use ConnectionInfo */
  @Deprecated
  public static class ChosenConnection extends ConnectionInfo {
    public ChosenConnection(String storeName, String connectionName) {
      // Only forwards to ConnectionInfo; it adds no state.
      super(storeName, connectionName);
    }
  }
}
