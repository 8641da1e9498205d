package oracle.jdeveloper.db.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ideimpl.db.DatabaseIdePreferences;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionEditor;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;

/** The ConnectionPanelUI class allows the selection of a single connection
 * from the connections of one store (by default the IDE connections).
 * The connection subtypes listed can be restricted.
 */
public class ConnectionPanelUI extends AbstractConnectionPanelUI {

  /**
   * Every instance that keeps the default getSettingsKey() reads and writes this same preference,
   * so the remembered connection is shared across those pickers.
   */
  private final String m_storeName;
  private static final String LAST_CONNECTION_KEY = "ConnectionPanelUI.LAST_CONNECTION_KEY";

  private DefaultComboBoxModel m_connectionsModel;
  private JComboBox            m_connections;

  /**
   * Default constructor listing all connections of the IDE store.
   * 
   * @param showDetails Indicates whether or not connection details are to be
   *          displayed
   */
  public ConnectionPanelUI(boolean showDetails) {
    // oraJdbcOnly is false here, so every subtype in the IDE store is listed.
    this(false,showDetails);
  }

  /**
   * Constructor specifying listed connection type
   * 
   * @param oraJdbcOnly Indicates whether or not only Oracle JDBC connections are
   *          listed.
   * @param showDetails Indicates whether or not connection details are to be
   *          displayed
   */
  public ConnectionPanelUI(boolean oraJdbcOnly, boolean showDetails) {
    // A null subtype array means no filtering; "oraJDBC" limits the list to that one subtype.
    this(oraJdbcOnly ? new String[]{"oraJDBC"} : null, showDetails);
  }

  /**
   * Constructor specifying logical list of connection types from the store to be
   * shown. If this list is null all connections will be shown. </br>
   * e.g.</br>
   * new ConnectionPanelUI(new String[] {"oraJDBC"}, true)
   * 
   * @param locSubTypes list of subtypes to display or null
   * @param showDetails Indicates whether or not connection details are to be
   *          displayed
   */
  public ConnectionPanelUI(String[] locSubTypes, boolean showDetails) {
    this("IdeConnections",locSubTypes,showDetails);
  }

  /**
   * Constructor specifying logical list of connection types from the store to be
   * shown. If this list is null all connections will be shown. </br>
   * e.g.</br>
   * new ConnectionPanelUI("IdeConnections", new String[] {"oraJDBC"}, true)
   * 
   * @param storeName name of the store to use
   * @param subTypes list of subtypes to display or null
   * @param showDetails Indicates whether or not connection details are to be
   *          displayed
   */
  public ConnectionPanelUI(String storeName,String[] subTypes, boolean showDetails) {
    super(subTypes, showDetails);
    m_storeName = storeName;
  }

  @Override
  protected String getComponentNamePrefix() {
    return "ConnectionPanelUI";
  }
  
  /** This method constructs the component with which the user selects from the valid list of connections.
   * Extenders with special display requirements, such as showing OS authentication schemes, could override this.
   * @return the connection combo box
   */
  @Override
  protected JComboBox getPicker() {
    // Each call builds a new model and replaces m_connectionsModel, so the field always refers to
    // the model of the most recently created combo.
    m_connectionsModel = new NonNullableComboBoxModel();
    return new JComboBox(m_connectionsModel);
  }

  /**
   * Return the name of the connection currently in use
   * 
   * @return connection name
   * @see #getConnectionInfo()
   */
  public String getConnectionName() {
    String ret = null;
    if (m_connectionsModel != null) {
      ret = (String)m_connectionsModel.getSelectedItem();
      // The "no connection" placeholder is reported as null, so callers never mistake it for a
      // connection name.
      if (ModelUtil.areEqual(ret,getNoConnectionString())) {
        ret = null;
      }
    }
    return ret;
  }

  /**
   * Set the name of the connection to use
   * 
   * @param conName
   * @return false if the connection is not found in the list
   * @see #setConnectionInfo(ConnectionInfo)
   */
  public boolean setConnectionName(String conName) {
    // The model is only created by getPicker(), so initialise() must run before it is read here.
    initialise();
    // Names not in the list leave the current selection unchanged and return false.
    boolean found = (m_connectionsModel.getIndexOf(conName) != -1);
    if (found) {
      if (ModelUtil.areDifferent(m_connectionsModel.getSelectedItem(),conName)) {
        m_connectionsModel.setSelectedItem(conName);
      }
    }
    return found;
  }

  protected DatabaseConnections getConnections() {
    return DatabaseConnectionStores.getInstance().getStore(getStoreName());
  }

  protected String getStoreName() {
    return m_storeName;
  }

  protected Collection<String> listConnections() {
    DatabaseConnections dcs = getConnections();
    // A missing store gives an empty list rather than null, so the rebuild below still runs and
    // shows only the placeholder, if one is set.
    return dcs == null ? Collections.<String> emptyList() : dcs.listConnections(getSubTypes());
  }

  /**
   * Reset the connections list from the source
   * 
   * @return number available
   */
  @Override
  public int resetConnections() {
    initialise();
    // The name and size are captured before the rebuild, because removeAllElements() clears the
    // selection.
    String conName = getConnectionName();
    int count = m_connectionsModel.getSize();
    Collection<String> finalModel = listConnections();
    List<String> myModel = new ArrayList<String>(finalModel);
    // The list is sorted before the placeholder is prepended, so the placeholder always stays at
    // index 0.
    Collections.sort(myModel);
    // Add the NULL value first...
    final String blankItem = getNoConnectionString();
    if (blankItem != null) {
      myModel.add(0,blankItem);
    }
    if (areDifferent(myModel,m_connectionsModel)) {
      // Events are muted while the model is emptied and refilled, so listeners do not see the
      // transient empty selection; the finally block restores them even if the rebuild throws.
      setListening(false);
      try {
        m_connectionsModel.removeAllElements();
        for (String item : myModel) {
          m_connectionsModel.addElement(item);
        }
        // If the previous name disappeared from the store, fall back to the remembered connection
        // from the preferences.
        if (!setConnectionName(conName)) {
          loadSettings();
        }
      } finally {
        setListening(true);
      }
      // Notify when the list was empty before or the previous selection was lost
      if (count == 0 || ModelUtil.hasLength(conName) && !conName.equals(getConnectionName())) {
        fireSelectionChanged();
      }
    } else if (myModel.size() == 0) {
      // The list is unchanged but empty; listeners are still told the selection is empty.
      fireSelectionChanged();
    }
    
    // The count includes the placeholder, so it is 1 for a store with no connections when a
    // placeholder is set.
    return m_connectionsModel.getSize();
  }

  /**
   * Only the model's entries are sorted, so newNames must already be in the order resetConnections
   * builds. For example, a model of ["b","a"] against ["a","b"] is not different.
   */
  private boolean areDifferent(Collection<String> newNames, DefaultComboBoxModel model) {
    List<String> current = new ArrayList<String>();
    for (int i = 0; i < model.getSize(); ++i) {
      current.add((String)model.getElementAt(i));
    }
    Collections.sort(current);
    return !current.equals(newNames);
  }

  /**
   * Get the final connection selected by the user. Returns <code>null</code>
   * if the store is not available or no connection is selected (including
   * when the NULL choice is selected).
   */
  @Override
  public final ConnectionInfo getConnectionInfo() {
    String connName = getConnectionName();
    DatabaseConnections ideConnections = getConnections();
    // Both a reachable store and a non-empty name are required. The store name comes from the
    // store object itself.
    return (ideConnections == null) || !ModelUtil.hasLength(connName) ? null : new ConnectionInfo(ideConnections.getStoreName(),connName);
  }

  /**
   * Selects the given connection if it belongs to this picker's store.
   * @param info
   */
  @Override
  public final void setConnectionInfo(ConnectionInfo info) {
    // info must not be null. A connection from another store is only logged and the
    // selection is left unchanged.
    if (ModelUtil.areEqual(info.getStoreName(),getStoreName())){
      setConnectionName(info.getConnectionName());
    } else {
      DBLog.getLogger(this).warning("Cannot set connection, store "+info.getStoreName()+" is not supported by this picker.");
    }
  }

  /*
   * Settings
   */
  protected String getSettingsKey() {
    // Subclasses may return null to turn off both loading and saving of the last connection.
    return LAST_CONNECTION_KEY;
  }

  protected PropertyStorage getPropertyStorage() {
    return DatabaseIdePreferences.getPreferences();
  }

  public void loadSettings() {
    String key = getSettingsKey();
    if (key != null) {
      String lastName = getPropertyStorage().getProperties().getString(key);
      // A stored name that is absent or no longer listed leaves the selection unchanged.
      setConnectionName(lastName);
    }
  }

  public void saveSettings() {
    String key = getSettingsKey();
    if (key != null) {
      String conName = getConnectionName();
      // An empty selection does not overwrite the stored value, so the last real choice is kept.
      if (ModelUtil.hasLength(conName)) {
        getPropertyStorage().getProperties().putString(key,conName);
      }
    }
  }

  /*
   * Wizard methods
   */
  /**
   * Shows the connection editor for the given connection, or for a new one if name is null.
   * 
   * @return the name of the connection chosen, or null
   */
  protected String runConnectionDialog(String name) {
    ConnectionInfo chosen = createDatabaseConnectionEditorLauncher().launchEditor(getConnections(),name);
    return chosen == null ? null : chosen.getConnectionName();
  }

  /** Subclasses may customize the launcher by tweaking its properties. */
  protected DatabaseConnectionEditorLauncher createDatabaseConnectionEditorLauncher(){
    DatabaseConnectionEditorLauncher launcher = DatabaseConnectionEditor.createLauncher();
    launcher.setContext(getContext());
    // The store is fixed by getConnections(), so the editor offers no store choice.
    launcher.setStoreChoice(DatabaseConnectionEditorLauncher.StoreChoice.NONE);
    launcher.setAllowedSubTypes(getSubTypes());
    return launcher;
  }

  @Override
  protected void launchConnectionDialog(boolean edit) {
    String conName = runConnectionDialog(edit ? getConnectionName() : null);
    // The list is refreshed even when the dialog was cancelled. A new connection only becomes
    // selectable after this refresh.
    if (resetConnections() > 0 && ModelUtil.hasLength(conName)) {
      clearLastShownInfo();
      String selName = getConnectionName();
      // Re-saving the already selected connection would not change the selection, so the event is
      // fired explicitly to let listeners pick up the edited details.
      if (edit && conName.equals(selName)) {
        fireSelectionChanged();
      } else {
        setConnectionName(conName);
      }
      checkConnection();
    }
  }

  @Deprecated
  public void itemStateChanged(ItemEvent itemEvent) {
  }

  @Deprecated
  public JComboBox getConnCombo(){
    return null;
  }

  @Deprecated
  protected boolean getCanAddNull(){
    return false;
  }

  @Deprecated
  public void setCanAddNull(boolean canAddNull){
  }

  @Deprecated
  public void actionPerformed(ActionEvent event) {
  }

  /**
   * Convenience method to offer the user a connection choice dialog.
   * 
   * @param title Title of choice dialog, and in case of problems, error dialogs
   * @param prompt Informative message above the connections combobox
   * @param preselect In the IDE store, pre-select the specified connection in the combobox
   * @param oraClient Whether or not to present Oracle Database connections only
   * @return Selected connection (<code>null</code> if user pressed Cancel)
   */
  public static String getConnection(String title, String prompt, String preselect, boolean oraClient) {
    ConnectionPanelUI connUI = new ConnectionPanelUI(oraClient,true);
    connUI.setConnectionPrompt(prompt);
    // The preselected name is qualified with the IDE store, which is the store this constructor
    // chain uses.
    ConnectionInfo chosen = getConnection(connUI,title,new ConnectionInfo("IdeConnections",preselect));
    return chosen == null ? null : chosen.getConnectionName();
  }
}
