/*
 * Tests the create and edit database connection dialog inside a started IDE host. startHost runs
 * once and sets up the shared static state that every test relies on: a temporary directory, an H2
 * TCP server that answers the Oracle-typed connections, the central store and a second private
 * store registered through a store provider. Each test opens its dialog with open(), so the modal
 * dialog blocks the event thread rather than the test thread. The test thread then finds the
 * dialog by window name with dialog(), fills fields with type(), clicks with press() and waits for
 * results through poll(), feedback() and message(). Between tests the navigator selection is
 * cleared, the NewConnection action's ConnectionName is reset and every showing window other than
 * the main one is disposed.
 */
package oracle.jdevimpl.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import oracle.dbtools.connections.db.JDBCParametersParser;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.db.model.ConnectionNode;
import oracle.ide.panels.Traversable;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionEditor;
import oracle.jdeveloper.db.DatabaseConnectionEditorLauncher;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.DefaultConnectionEditorLauncher;
import oracle.jdeveloper.db.StoreProvider;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook.ConnectionType;
import oracle.jdevimpl.db.model.ConnectionSelector;
import oracle.jdevimpl.db.panels.StoreConnectionEditorPanel;

import org.h2.tools.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The create/edit connection dialog in the started host, driven through its component names. */
@Timeout(60)
class ConnectionDialogTest
{
  /**
   * Store name that the dialogs, ConnectionInfo and the navigator path string use for the central
   * store.
   */
  private static final String CENTRAL = DatabaseConnectionStores.CENTRAL_STORE;
  /**
   * Component names of the connection name field and the connection type combo, found through
   * find(Component, String).
   */
  private static final String NAME = "ConnectionEditorPanel.ConnectionName";
  private static final String TYPE = "ConnectionEditorPanel.ConnectionType";
  /**
   * Window names that dialog() waits for: one for a new connection and one for an existing
   * connection.
   */
  private static final String CREATE = "CreateDatabaseConnectionDialog";
  private static final String EDIT = "EditDatabaseConnectionDialog";

  /**
   * Static fields set once in startHost and shared by all tests: the temporary root, the H2 server
   * and the two connection stores.
   */
  private static Path s_dir;
  private static Server s_server;
  private static DatabaseConnections s_central;
  private static DatabaseConnections s_second;

  @BeforeAll
  static void startHost() throws Exception
  {
    // Everything the host writes goes under this directory, and saved() reads the central store
    // file back from its "system" subfolder.
    s_dir = Files.createTempDirectory("t5-dialog");
    // These properties are set before Ide.main, so the started host sees the temporary system and
    // ODBC directories.
    System.setProperty("ide.system.dir", s_dir.resolve("system").toString());
    System.setProperty("odbc.dsn.dir", s_dir.resolve("odbc").toString());
    // Port 0 lets H2 choose a free port, which the tests read back with getPort(); -ifNotExists
    // lets a connection create the database it names under the base directory.
    s_server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists", "-baseDir",
                                      s_dir.resolve("oracle").toString()).start();
    Ide.main(new String[0]);
    s_central = DatabaseConnections.getInstance();
    // The second store keeps its connections in second.json inside the temporary directory.
    s_second = DatabaseConnections.getPrivateInstance(s_dir.resolve("second.json").toUri().toURL());
    final String second = s_second.getStoreName();
    // The provider lists only the second store's name and returns null for any other name, so the
    // store picker can offer exactly that extra store.
    DatabaseConnectionStores.getInstance().registerStoreProvider(new StoreProvider()
    {
      public Collection<String> listStores()
      {
        return Collections.singleton(second);
      }

      public DatabaseConnections getStore(String name)
      {
        return second.equals(name) ? s_second : null;
      }
    });
    // Connection1 must exist so that the duplicate-name check in
    // mistakesAreShownAndKeepTheDialogOpen has something to hit.
    addThirdParty(s_central, "Connection1");
  }

  @AfterAll
  static void stopServer()
  {
    s_server.stop();
  }

  @BeforeEach
  void clearNavigator() throws Exception
  {
    // Clearing the selection stops a selection left by an earlier test from satisfying the
    // navigator poll in the menu action test.
    edt(() -> navigator().clearSelection());
  }

  @AfterEach
  void closeDialogs() throws Exception
  {
    // editFromApiAndActionShowsAndSavesChanges sets this value so the action opens EditMe for
    // editing; clearing it here makes later NewConnection runs open a create dialog again.
    IdeAction.find("oracle.jdeveloper.db.NewConnection").putValue("ConnectionName", null);
    // Disposes dialogs left open by a failed assertion, so dialog() in the next test cannot pick
    // up a stale window.
    edt(() -> {
      for (Window w : Window.getWindows())
        if (w != Ide.getMainWindow() && w.isShowing())
          w.dispose();
    });
  }

  @Test
  void menuActionCreatesTestedOracleConnectionSelectedInNavigator() throws Exception
  {
    // performAction shows a modal dialog, so it goes through open() and the future completes only
    // once that dialog closes.
    CompletableFuture<Object> done =
      open(() -> { IdeAction.find("oracle.jdeveloper.db.NewConnection").performAction(); return null; });
    Window dlg = dialog(CREATE);
    String name = text(dlg, NAME);
    // The suggested name must start with "Connection" and must not clash with a name already in
    // the central store.
    assertTrue(name.startsWith("Connection") && !s_central.listConnections().contains(name), name);
    assertEquals("oraJDBC", selectedType(dlg));
    assertEquals(List.of("", "SYSDBA", "SYSOPER"), items(dlg, "ConnectionEditorPanel.Role"));
    assertEquals("localhost", text(dlg, "OraclePanel.Host"));
    assertEquals("1521", text(dlg, "OraclePanel.Port"));
    assertEquals("XE", text(dlg, "OraclePanel.SIDValue"));

    fillOracle(dlg);
    edt(() -> this.<JComboBox<?>>find(dlg, "ConnectionEditorPanel.Role").setSelectedItem("SYSDBA"));
    press(dlg, "ConnectionEditorPanel.Test");
    String result = feedback(dlg);
    // The Oracle-typed connection is answered by the H2 server, so the success text names H2 and
    // adds the line that begins "Recognized as:".
    assertTrue(result.startsWith("Success!\nConnected to: H2 ") && result.contains("Recognized as:"), result);
    press(dlg, "OK");
    // Waiting on the future ensures OK has closed the dialog and the connection is stored before
    // its properties are read.
    done.get(10, TimeUnit.SECONDS);

    Properties p = s_central.getProperties(name);
    assertEquals("oraJDBC", p.getProperty("subtype"));
    assertEquals("127.0.0.1", p.getProperty("hostname"));
    assertEquals(String.valueOf(s_server.getPort()), p.getProperty("port"));
    assertEquals("XE", p.getProperty("sid"));
    assertEquals("thin", p.getProperty("oraDriverType"));
    assertEquals("SYSDBA", p.getProperty("role"));
    assertEquals("scott", p.getProperty("user"));
    // With the default save-password setting, the password is written into the record's
    // credentials in the central store file.
    assertTrue(saved(name).getAsJsonObject("credentials").has("password"));
    // The navigator selects the new connection after the dialog closes, so the check polls until
    // it sees "store/name".
    poll(() -> (CENTRAL + "/" + name).equals(selectedInNavigator()));
  }

  @Test
  void galleryItemOffersOdbcAndThirdPartyTypes() throws Exception
  {
    // The gallery item's component is named after the DBConnWizard class; find searches menu
    // components as well, so it can reach it.
    Component item = find(Ide.getMainWindow(), DBConnWizard.class.getName());
    CompletableFuture<Object> done = open(() -> { ((AbstractButton) item).doClick(); return null; });
    Window dlg = dialog(CREATE);
    String name = text(dlg, NAME);

    // An ODBC DSN is accepted and tested first; switching to thirdParty afterwards must drop the
    // DSN field and property.
    chooseType(dlg, "ODBCBridge");
    type(dlg, "ODBCPanel.DSN", "T5DSN");
    type(dlg, "ConnectionEditorPanel.Username", "u");
    type(dlg, "ConnectionEditorPanel.Password", "p");
    press(dlg, "ConnectionEditorPanel.Test");
    assertTrue(feedback(dlg).startsWith("Success!"));

    chooseType(dlg, "thirdParty");
    assertNull(find(dlg, "ODBCPanel.DSN"));
    // IFEXISTS=TRUE makes H2 refuse to create the missing database, which produces the "not found"
    // test failure checked below.
    type(dlg, "CustomPanel.URL", "jdbc:h2:" + s_dir.resolve("missing") + ";IFEXISTS=TRUE");
    press(dlg, "ConnectionEditorPanel.Test");
    String error = feedback(dlg);
    assertTrue(error.startsWith("Test failed:") && error.contains("not found"), error);

    type(dlg, "CustomPanel.URL", memUrl("gallery"));
    type(dlg, "ConnectionEditorPanel.Username", "sa");
    type(dlg, "ConnectionEditorPanel.Password", "pw");
    // Pressing the checkbox turns password saving off: the stored SavePassword is "false" and the
    // saved credentials have no password.
    press(dlg, "ConnectionEditorPanel.SavePassword");
    press(dlg, "ConnectionEditorPanel.Test");
    assertTrue(feedback(dlg).startsWith("Success!"));
    press(dlg, "OK");
    done.get(10, TimeUnit.SECONDS);

    Properties p = s_central.getProperties(name);
    assertEquals("thirdParty", p.getProperty("subtype"));
    assertEquals(memUrl("gallery"), p.getProperty("customUrl"));
    // The DSN typed while ODBC was chosen is not stored once the type changes.
    assertNull(p.getProperty("dataSourceName"));
    assertEquals("false", p.getProperty("SavePassword"));
    assertFalse(saved(name).getAsJsonObject("credentials").has("password"));
  }

  @Test
  void mistakesAreShownAndKeepTheDialogOpen() throws Exception
  {
    // A null connection name opens the create dialog; cancelling completes the future with null.
    CompletableFuture<String> done = open(() -> DatabaseConnectionEditor.editConnection(CENTRAL, null));
    Window dlg = dialog(CREATE);
    fillOracle(dlg);
    // Each row gives a field, a bad value for it and the label that the error message must name.
    String[][] mistakes = {
      { NAME, "", "Connection Name" },
      { "ConnectionEditorPanel.Username", "", "Username" },
      { "OraclePanel.Host", "", "Host Name" },
      { "OraclePanel.Port", "0", "JDBC Port" },
      { "OraclePanel.SIDValue", "", "SID" } };
    for (String[] m : mistakes)
    {
      // The good value is kept and typed back after each check, so only one field is wrong at a
      // time.
      String good = text(dlg, m[0]);
      type(dlg, m[0], m[1]);
      press(dlg, "OK");
      assertEquals("Please enter a valid value for " + m[2], message());
      assertTrue(dlg.isShowing());
      type(dlg, m[0], good);
    }
    // Connection1 was added in startHost, so OK must refuse the name and keep the dialog open.
    type(dlg, NAME, "Connection1");
    press(dlg, "OK");
    assertEquals("Connection \"Connection1\" already exists. Use a different name.", message());
    assertTrue(dlg.isShowing());
    press(dlg, "Cancel");
    assertNull(done.get(10, TimeUnit.SECONDS));
  }

  @Test
  void advancedUrlAndCheckedJdbcParametersAreStored() throws Exception
  {
    CompletableFuture<String> done = open(() -> DatabaseConnectionEditor.editConnection(CENTRAL, null));
    Window dlg = dialog(CREATE);
    String name = text(dlg, NAME);
    fillOracle(dlg);
    // Advanced switches to URL entry: the URL field starts as "jdbc:oracle:thin:" and the host
    // field is hidden.
    press(dlg, "OraclePanel.Advanced");
    assertEquals("jdbc:oracle:thin:", text(dlg, "OraclePanel.URL"));
    assertTrue(edt(() -> find(dlg, "OraclePanel.URL").isShowing() && !find(dlg, "OraclePanel.Host").isShowing()));
    String url = "jdbc:oracle:thin:@127.0.0.1:" + s_server.getPort() + ":XE";
    type(dlg, "OraclePanel.URL", url);

    press(dlg, "OraclePanel.Parameters");
    Window params = dialog("JDBCParametersDialog");
    // Two Add presses give the table the two rows that setRows fills.
    press(params, "JDBCParametersPanel.Add");
    press(params, "JDBCParametersPanel.Add");
    // Each case puts row[0]=row[1] in the first row and b=2 in the second; the last case therefore
    // repeats "b" and triggers the duplicate-name message.
    String[][] bad = {
      { "", "1", "Parameter name cannot be null or empty" },
      { "user", "1", "\"user\" must be set in the connection details, not as a parameter." },
      { "password", "1", "\"password\" must be set in the connection details, not as a parameter." },
      { "a=b", "1", "\"a=b\" contains the invalid character =" },
      { "a", "1,2", "\"1,2\" contains the invalid character ," },
      { "a", "1;2", "\"1;2\" contains the invalid character ;" },
      { "a", "", "Value for \"a\" cannot be null or empty" },
      { "b", "1", "Parameter name \"b\" is defined more than once." } };
    for (String[] row : bad)
    {
      setRows(params, row[0], row[1], "b", "2");
      press(params, "OK");
      assertEquals(row[2], message());
      assertTrue(params.isShowing());
    }
    setRows(params, "a", "1", "b", "2");
    press(params, "OK");
    // A valid set closes the parameters dialog, which must happen before OK is pressed on the
    // connection dialog.
    poll(() -> !params.isShowing());
    press(dlg, "OK");
    assertEquals(name, done.get(10, TimeUnit.SECONDS));

    Properties p = s_central.getProperties(name);
    assertEquals(url, p.getProperty("customUrl"));
    // When a full URL is entered, the host name is not stored; only customUrl carries the address.
    assertNull(p.getProperty("hostname"));
    Properties stored = new Properties();
    JDBCParametersParser.parseParameterString(p.getProperty("parameters"), stored);
    // Copying into a TreeMap sorts the keys, so the string comparison does not depend on hash
    // order.
    assertEquals("{a=1, b=2}", new TreeMap<Object, Object>(stored).toString());
  }

  @Test
  void editFromApiAndActionShowsAndSavesChanges() throws Exception
  {
    Properties props = new Properties();
    props.setProperty("subtype", "oraJDBC");
    props.setProperty("user", "scott");
    props.setProperty("password", "tiger");
    props.setProperty("hostname", "127.0.0.1");
    props.setProperty("port", String.valueOf(s_server.getPort()));
    props.setProperty("sid", "XE");
    s_central.addConnection("EditMe", props);

    CompletableFuture<String> done = open(() -> DatabaseConnectionEditor.editConnection(CENTRAL, "EditMe"));
    Window dlg = dialog(EDIT);
    assertEquals("EditMe", text(dlg, NAME));
    // In an edit dialog the name field is read-only unless renaming is allowed, as the rename test
    // shows.
    assertFalse(edt(() -> this.<JTextComponent>find(dlg, NAME).isEditable()));
    assertEquals("scott", text(dlg, "ConnectionEditorPanel.Username"));
    assertEquals(String.valueOf(s_server.getPort()), text(dlg, "OraclePanel.Port"));
    edt(() -> this.<JComboBox<?>>find(dlg, "OraclePanel.Driver").setSelectedItem("oci8"));
    // Switching to the service name option stores serviceName and removes sid, as the assertions
    // below check.
    press(dlg, "OraclePanel.ServiceName");
    type(dlg, "OraclePanel.ServiceNameValue", "XE");
    press(dlg, "OK");
    assertEquals("EditMe", done.get(10, TimeUnit.SECONDS));
    Properties p = s_central.getProperties("EditMe");
    assertEquals("oci8", p.getProperty("oraDriverType"));
    assertEquals("XE", p.getProperty("serviceName"));
    assertNull(p.getProperty("sid"));
    assertEquals("XE", saved("EditMe").getAsJsonObject("properties").get("serviceName").getAsString());

    IdeAction action = IdeAction.find("oracle.jdeveloper.db.NewConnection");
    // With ConnectionName set, the NewConnection action opens the named connection in the edit
    // dialog; closeDialogs clears it again.
    action.putValue("ConnectionName", "EditMe");
    CompletableFuture<Object> again = open(() -> { action.performAction(); return null; });
    Window dlg2 = dialog(EDIT);
    assertEquals("oci8", edt(() -> this.<JComboBox<?>>find(dlg2, "OraclePanel.Driver").getSelectedItem()));
    assertTrue(edt(() -> this.<AbstractButton>find(dlg2, "OraclePanel.ServiceName").isSelected()));
    press(dlg2, "ConnectionEditorPanel.Test");
    assertTrue(feedback(dlg2).startsWith("Success!"));
    press(dlg2, "Cancel");
    again.get(10, TimeUnit.SECONDS);
  }

  @Test
  void renameWhenAllowedAndUnknownSubtypeOpensAsThirdParty() throws Exception
  {
    addThirdParty(s_central, "Old");
    DatabaseConnectionEditorLauncher launcher = DatabaseConnectionEditor.createLauncher();
    // With renaming allowed, the name field takes typing; the future returns the new name and the
    // old record is gone from the file.
    launcher.setAllowRename(true);
    CompletableFuture<String> done = open(() -> launcher.launchEditor(CENTRAL, "Old"));
    Window dlg = dialog(EDIT);
    type(dlg, NAME, "Renamed");
    press(dlg, "OK");
    assertEquals("Renamed", done.get(10, TimeUnit.SECONDS));
    assertTrue(s_central.listConnections().contains("Renamed"));
    assertFalse(s_central.listConnections().contains("Old"));
    assertNull(saved("Old"));

    Properties props = new Properties();
    // An unknown subtype opens as thirdParty with its URL and user kept, and saving stores the
    // subtype as thirdParty.
    props.setProperty("subtype", "retiredType");
    props.setProperty("customUrl", memUrl("legacy"));
    props.setProperty("user", "sa");
    props.setProperty("password", "pw");
    s_central.addConnection("Legacy", props);
    CompletableFuture<String> legacy = open(() -> DatabaseConnectionEditor.editConnection(CENTRAL, "Legacy"));
    Window dlg2 = dialog(EDIT);
    assertEquals("thirdParty", selectedType(dlg2));
    assertEquals(memUrl("legacy"), text(dlg2, "CustomPanel.URL"));
    assertEquals("sa", text(dlg2, "ConnectionEditorPanel.Username"));
    press(dlg2, "OK");
    legacy.get(10, TimeUnit.SECONDS);
    assertEquals("thirdParty", s_central.getProperties("Legacy").getProperty("subtype"));
  }

  @Test
  void storePickerPutsTheConnectionIntoTheChosenStore() throws Exception
  {
    // This anonymous launcher supplies StoreConnectionEditorPanel, which adds the store picker,
    // and takes the default focus component from that panel.
    DefaultConnectionEditorLauncher launcher = new DefaultConnectionEditorLauncher()
    {
      protected Traversable createPanel()
      {
        return new StoreConnectionEditorPanel();
      }

      protected Component getDefaultFocusComponent(Traversable panel)
      {
        return ((StoreConnectionEditorPanel) panel).getDefaultFocusComponent();
      }
    };
    // StoreChoice.ALL enables the picker and fills it with every store, including the one from the
    // registered provider.
    launcher.setStoreChoice(DatabaseConnectionEditorLauncher.StoreChoice.ALL);
    CompletableFuture<ConnectionInfo> done = open(() -> launcher.launchEditor(s_central, null));
    Window dlg = dialog(CREATE);
    String picker = "StoreConnectionEditorPanel.StorePicker";
    assertTrue(edt(() -> find(dlg, picker).isEnabled()));
    assertEquals(CENTRAL, edt(() -> this.<JComboBox<?>>find(dlg, picker).getSelectedItem()));
    assertTrue(items(dlg, picker).contains(s_second.getStoreName()));
    edt(() -> this.<JComboBox<?>>find(dlg, picker).setSelectedItem(s_second.getStoreName()));
    type(dlg, NAME, "InSecond");
    chooseType(dlg, "thirdParty");
    type(dlg, "CustomPanel.URL", memUrl("second"));
    type(dlg, "ConnectionEditorPanel.Username", "sa");
    type(dlg, "ConnectionEditorPanel.Password", "pw");
    press(dlg, "OK");
    // The returned ConnectionInfo names the chosen store, and only that store gets the connection.
    ConnectionInfo info = done.get(10, TimeUnit.SECONDS);
    assertEquals(s_second.getStoreName(), info.getStoreName());
    assertTrue(s_second.listConnections().contains("InSecond"));
    assertFalse(s_central.listConnections().contains("InSecond"));
  }

  @Test
  void defaultEditorOpensAWorkingDialog() throws Exception
  {
    DefaultEditor editor = DefaultEditor.createDefaultEditor();
    // Limiting the allowed subtypes to thirdParty leaves exactly one item in the type combo,
    // already selected.
    editor.setAllowedSubTypes(new String[] { "thirdParty" });
    CompletableFuture<ConnectionInfo> done = open(() -> editor.launchEditor(s_central, null));
    Window dlg = dialog(CREATE);
    assertEquals(1, items(dlg, TYPE).size());
    assertEquals("thirdParty", selectedType(dlg));
    type(dlg, "CustomPanel.URL", memUrl("default"));
    type(dlg, "ConnectionEditorPanel.Username", "sa");
    type(dlg, "ConnectionEditorPanel.Password", "pw");
    press(dlg, "ConnectionEditorPanel.Test");
    assertTrue(feedback(dlg).startsWith("Success!"));
    press(dlg, "OK");
    ConnectionInfo info = done.get(10, TimeUnit.SECONDS);
    assertEquals(CENTRAL, info.getStoreName());
    assertEquals(memUrl("default"), s_central.getProperties(info.getConnectionName()).getProperty("customUrl"));
  }

  @Test
  void disconnectIsEnabledForAnOpenSelectedConnectionAndDisconnects() throws Exception
  {
    // Disconnect needs both a selected connection and an open one: it stays off for the store node
    // and for an unopened Open1, and turns on after getConnection opens Open1.
    addThirdParty(s_central, "Open1");
    IdeAction disconnect = IdeAction.find("oracle.jdeveloper.db.DisconnectConnection");
    select(null);
    assertFalse(enabled(disconnect));
    select("Open1");
    assertFalse(enabled(disconnect));
    s_central.getConnection("Open1");
    assertTrue(enabled(disconnect));
    // The action runs on the event thread; afterwards Open1 is no longer open and the action is
    // disabled again.
    edt(disconnect::performAction);
    assertFalse(s_central.listOpenConnections().contains("Open1"));
    assertFalse(enabled(disconnect));
  }

  // ---- helpers

  private static String memUrl(String db)
  {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database alive after its last connection
    // closes, so later connections see the same database.
    return "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1";
  }

  /**
   * Each connection added here gets its own in-memory database named after the connection, with
   * user sa and password pw.
   */
  private static void addThirdParty(DatabaseConnections store, String name) throws Exception
  {
    Properties p = new Properties();
    p.setProperty("subtype", "thirdParty");
    p.setProperty("customUrl", memUrl(name));
    p.setProperty("user", "sa");
    p.setProperty("password", "pw");
    store.addConnection(name, p);
  }

  /** The record of a connection in the central store's file, or null. */
  private static JsonObject saved(String name) throws Exception
  {
    // The path matches the central store file under the ide.system.dir set in startHost.
    Path file = s_dir.resolve("system/oracle.jdeveloper.db.connection/connections.json");
    JsonObject jdbc = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("jdbc");
    // Gson returns null when the name is absent, which is how the rename test checks that "Old"
    // was removed.
    return jdbc.getAsJsonObject(name);
  }

  /**
   * Only user, password, host and port are filled; the SID keeps its default XE.
   */
  private void fillOracle(Window dlg) throws Exception
  {
    type(dlg, "ConnectionEditorPanel.Username", "scott");
    type(dlg, "ConnectionEditorPanel.Password", "tiger");
    type(dlg, "OraclePanel.Host", "127.0.0.1");
    type(dlg, "OraclePanel.Port", String.valueOf(s_server.getPort()));
  }

  /** Runs the opener later on the event thread, where its modal dialog waits for the test. */
  private static <T> CompletableFuture<T> open(Callable<T> opener)
  {
    // invokeLater is used instead of invokeAndWait because the opener blocks until its modal
    // dialog closes; the future carries the opener's return value or its exception.
    CompletableFuture<T> result = new CompletableFuture<T>();
    SwingUtilities.invokeLater(() -> {
      try
      {
        result.complete(opener.call());
      }
      catch (Throwable e)
      {
        result.completeExceptionally(e);
      }
    });
    return result;
  }

  private static void edt(Runnable r) throws Exception
  {
    // Blocks the test thread until the runnable has run on the event thread.
    SwingUtilities.invokeAndWait(r);
  }

  private static <T> T edt(Callable<T> c) throws Exception
  {
    // A list holds the result because the lambda cannot assign a local; checked exceptions are
    // wrapped and reach the caller through invokeAndWait's InvocationTargetException.
    List<T> out = new ArrayList<T>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        out.add(c.call());
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    });
    return out.get(0);
  }

  /** Polls (on the event thread) until the probe gives a non-null value other than false. */
  private static <T> T poll(Callable<T> probe) throws Exception
  {
    // The probe runs on the event thread about every 50 ms for up to 10 seconds; fail throws, so
    // the loop ends on timeout.
    long end = System.currentTimeMillis() + 10000;
    while (true)
    {
      T value = edt(probe);
      if (value != null && !Boolean.FALSE.equals(value))
        return value;
      if (System.currentTimeMillis() > end)
        fail("Timed out waiting");
      Thread.sleep(50);
    }
  }

  private static Component find(Component c, Predicate<Component> p)
  {
    // Depth-first search that tests a component before its children and returns the first match,
    // or null if none.
    if (p.test(c))
      return c;
    // A JMenu's items sit in its popup menu rather than among its container children, so
    // getMenuComponents is used to reach them.
    Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents() :
                       c instanceof Container ? ((Container) c).getComponents() : new Component[0];
    for (Component kid : kids)
    {
      Component found = find(kid, p);
      if (found != null)
        return found;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private <T extends Component> T find(Component root, String name)
  {
    // The cast is unchecked: a missing name gives null, and a component of another type fails only
    // when the caller uses it as the expected type.
    return (T) find(root, c -> name.equals(c.getName()));
  }

  private static Window dialog(String name) throws Exception
  {
    // Returns the first showing window, dialogs included, whose name matches, waiting up to poll's
    // 10-second limit.
    return poll(() -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && name.equals(w.getName()))
          return w;
      return null;
    });
  }

  /** The text of the showing message box, which is then closed. */
  private static String message() throws Exception
  {
    // Looks for a showing JDialog that contains a JOptionPane, which is how the message boxes
    // opened by press() are found.
    JOptionPane pane = poll(() -> {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing())
        {
          Component c = find(w, x -> x instanceof JOptionPane);
          if (c != null)
            return (JOptionPane) c;
        }
      return null;
    });
    // String.valueOf keeps this working when the pane's message is not a String.
    String text = String.valueOf(pane.getMessage());
    // Setting the value closes the option pane's dialog; waiting until it is hidden keeps the next
    // press from racing the closing box.
    edt(() -> pane.setValue(JOptionPane.OK_OPTION));
    poll(() -> !pane.isShowing());
    return text;
  }

  private String text(Window w, String name) throws Exception
  {
    return edt(() -> this.<JTextComponent>find(w, name).getText());
  }

  /** Types into a field, which must take typing. */
  private void type(Window w, String name, String text) throws Exception
  {
    assertTrue(edt(() -> {
      JTextComponent field = find(w, name);
      // Text is set only when the field is both editable and enabled; otherwise the assertion
      // fails and names the field.
      boolean open = field.isEditable() && field.isEnabled();
      if (open)
        field.setText(text);
      return open;
    }), name + " takes no typing");
  }

  /** Presses a button later on the event thread: it may open a modal box. */
  private void press(Window w, String name)
  {
    // doClick may open a modal box, so it runs later on the event thread and press returns at
    // once; callers wait with message(), dialog() or feedback().
    SwingUtilities.invokeLater(() -> this.<AbstractButton>find(w, name).doClick());
  }

  private String feedback(Window w) throws Exception
  {
    return poll(() -> {
      String t = this.<JTextComponent>find(w, "ConnectionEditorPanel.TestResults").getText();
      // An empty text, or "Working..." while the test is running, counts as no result yet, so poll
      // keeps waiting.
      return t.isEmpty() || t.equals("Working...") ? null : t;
    });
  }

  private List<Object> items(Window w, String name) throws Exception
  {
    return edt(() -> {
      JComboBox<?> combo = find(w, name);
      List<Object> res = new ArrayList<Object>();
      for (int i = 0; i < combo.getItemCount(); i++)
        res.add(combo.getItemAt(i));
      return res;
    });
  }

  private String selectedType(Window w) throws Exception
  {
    // The type combo holds ConnectionType items, and their subtype strings are what the tests
    // compare.
    return edt(() -> ((ConnectionType) this.<JComboBox<?>>find(w, TYPE).getSelectedItem()).getSubtype());
  }

  private void chooseType(Window w, String subtype) throws Exception
  {
    edt(() -> {
      JComboBox<?> combo = find(w, TYPE);
      // Selects the item whose subtype matches; if none matches, the selection is left as it was.
      for (int i = 0; i < combo.getItemCount(); i++)
        if (subtype.equals(((ConnectionType) combo.getItemAt(i)).getSubtype()))
          combo.setSelectedIndex(i);
    });
  }

  /** Types two name/value rows into the parameters table. */
  private void setRows(Window w, String... cells) throws Exception
  {
    edt(() -> {
      JTable table = find(w, "JDBCParametersPanel.Table");
      // Cells go in row by row: index i goes to row i/2, column i%2, so "a","1","b","2" gives a=1
      // in row 0 and b=2 in row 1. The table must already have enough rows.
      for (int i = 0; i < cells.length; i++)
        table.setValueAt(cells[i], i / 2, i % 2);
    });
  }

  private static JTree navigator()
  {
    return (JTree) find(Ide.getMainWindow(), c -> "Navigator".equals(c.getName()));
  }

  private static String selectedInNavigator()
  {
    TreePath path = navigator().getSelectionPath();
    if (path == null)
      return null;
    // The selected tree node is taken to wrap a ConnectionNode; the result uses the same
    // "store/connection" form that the navigator check builds.
    ConnectionNode node = (ConnectionNode) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    return node.getStoreName() + "/" + node.getConnectionName();
  }

  /** Selects the central store (null) or one of its connections in the navigator. */
  private static void select(String connection) throws Exception
  {
    // A ConnectionInfo with a null connection name stands for the store itself; the selection call
    // must report true.
    assertTrue(edt(() -> ConnectionSelector.selectConnection(new ConnectionInfo(CENTRAL, connection),
                                                             Context.newIdeContext(), false)));
  }

  private static boolean enabled(IdeAction action) throws Exception
  {
    return edt(() -> {
      // updateAction recomputes the enabled state from the current context, so the result reflects
      // the latest selection and open connections.
      action.updateAction();
      return action.isEnabled();
    });
  }
}
