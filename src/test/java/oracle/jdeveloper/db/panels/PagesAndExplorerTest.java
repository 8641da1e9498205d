/*
 * Runs the database wizard pages, the connection finder, the provider picker, the connection
 * selector, the explorer and the connection rule functions against a host started once for the
 * class. The static block points the host at a fresh temporary system directory before anything
 * starts. startHost registers connections with different outcomes: two H2 databases that open, one
 * that fails, one whose open blocks on SLOW_CONNECT, one with an unknown URL scheme, one with
 * driver and parameters for the explorer, and an Oracle-type entry that is never opened. Tests do
 * their Swing work through edt(), find widgets by component name, and record page requests in the
 * Wizard stub. After each test every window but the main one is disposed, so later window searches
 * only see new windows.
 */
package oracle.jdeveloper.db.panels;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.db.controls.DBObjectProviderPicker.PickerConfiguration;
import oracle.ide.db.model.ConnectionNode;
import oracle.ide.extension.rules.RuleEvaluationContext;
import oracle.ide.extension.rules.RuleEvaluationException;
import oracle.ide.extension.rules.RuleFunctionParameter;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.WizardCallbacks;
import oracle.ideimpl.db.extension.rules.AbstractRuleFunction;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProviderID;
import oracle.javatools.db.Database;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.controls.GlobalDatabaseProviderPicker;
import oracle.jdevimpl.db.model.ConnectionSelector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Wizard pages, DatabaseFinder, the provider picker, the explorer, the rule functions and the
 * connection selector, inside the started host with "thirdParty" connections over in-memory H2.
 */
public class PagesAndExplorerTest
{
  /**
   * Store name used to build every ConnectionInfo, ConnectionNode and qualified name here; the
   * GlobalDatabaseConnPanel test expects the panel to write this same name back.
   */
  private static final String STORE = "IdeConnections";
  /**
   * Namespace key under which DatabaseConnectionPanel is expected to leave the opened Database
   * after a forward exit.
   */
  private static final String PROVIDER_KEY = "oracle.javatools.db.DBObjectProvider";
  /**
   * Upper bound for waiting on dialogs, on the finder result and, inside pause(), on the latch.
   */
  private static final long WAIT_MS = 10_000;

  /** Holds the "slow" connection's INIT script (PAUSE) until the test lets it go. */
  private static final CountDownLatch SLOW_CONNECT = new CountDownLatch(1);

  static
  {
    try
    {
      System.setProperty("ide.system.dir", Files.createTempDirectory("pages-explorer").toString());
    }
    catch (Exception e)
    {
      // A static initializer cannot throw a checked exception, so the failure is wrapped.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** Called by H2 while the "slow" connection opens. */
  public static int pause() throws InterruptedException
  {
    // Returns 1 if the test releases the latch within WAIT_MS and 0 on timeout, so a test that
    // never counts down still lets the connect finish.
    return SLOW_CONNECT.await(WAIT_MS, TimeUnit.MILLISECONDS) ? 1 : 0;
  }

  @BeforeAll
  static void startHost() throws Exception
  {
    // The host must be started before DatabaseConnections.getInstance hands out the store.
    Ide.startup();
    DatabaseConnections store = DatabaseConnections.getInstance();
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so a
    // later connect sees the same database.
    store.addConnection("h2a", h2("jdbc:h2:mem:pa;DB_CLOSE_DELAY=-1"));
    store.addConnection("h2b", h2("jdbc:h2:mem:pb;DB_CLOSE_DELAY=-1"));
    // IFEXISTS=TRUE stops H2 from creating the absent database, so opening fails with a message
    // the tests expect to contain "missing".
    store.addConnection("broken", h2("jdbc:h2:mem:missing;IFEXISTS=TRUE"));
    // INIT runs on open: it defines PAUSE as this class's static pause() and calls it. The escaped
    // semicolon keeps both statements inside the INIT setting instead of ending it.
    store.addConnection("slow", h2("jdbc:h2:mem:slow;DB_CLOSE_DELAY=-1;INIT=CREATE ALIAS IF NOT EXISTS PAUSE FOR '"
                                   + PagesAndExplorerTest.class.getName() + ".pause'\\;CALL PAUSE()"));
    // No driver accepts this scheme, so its driver class cannot be found; the rule test expects
    // that to count as a mismatch.
    store.addConnection("nodriver", h2("jdbc:nosuch:x"));
    // Extra driver, parameters and a saved password for the explorer test, which checks that the
    // password's value is never shown.
    Properties explored = h2("jdbc:h2:mem:ex");
    explored.setProperty("password", "secret");
    explored.setProperty("SavePassword", "true");
    explored.setProperty("driver", "org.h2.Driver");
    explored.setProperty("parameters", "MODE=Oracle,TRACE_LEVEL_FILE=0");
    store.addConnection("explored", explored);
    // Oracle-type connection that is never opened; it feeds the subtype rule and the Oracle-only
    // picker.
    Properties ora = new Properties();
    ora.setProperty("subtype", "oraJDBC");
    ora.setProperty("hostname", "127.0.0.1");
    ora.setProperty("port", "1521");
    ora.setProperty("sid", "XE");
    ora.setProperty("user", "scott");
    ora.setProperty("password", "tiger");
    store.addConnection("ora", ora);
    // The host's main window: navigator, explorer and the registered ConnectionSelector.
    Ide.main(new String[0]);
  }

  /**
   * Releases the latch first so a slow connect still blocked in pause() can return before the
   * window goes away.
   */
  @AfterAll
  static void closeHost() throws Exception
  {
    SLOW_CONNECT.countDown();
    SwingUtilities.invokeAndWait(() -> {
      if (Ide.getMainWindow() != null)
        Ide.getMainWindow().dispose();
    });
  }

  @AfterEach
  void disposeDialogs() throws Exception
  {
    // The main window stays because the navigator and explorer tests search inside it.
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        if (w != Ide.getMainWindow())
          w.dispose();
    });
  }

  @Test
  void databaseConnectionPanelPutsChosenNameAndDatabaseOnExit() throws Exception
  {
    // Preselects "h2b" so onEntry must read the name from the namespace.
    Namespace data = new Namespace();
    data.put(DatabaseConnectionPanel.CHOSEN_CONNECTION_NAME, "h2b");
    Wizard wizard = new Wizard();
    // The second argument is the traversal index the page sees; this class uses 0 for going
    // forward and 2 for going back, as the exit-rules test shows.
    TraversableContext tc = new TraversableContext(data, 0, wizard, null);
    DatabaseConnectionPanel page = edt(DatabaseConnectionPanel::new);
    JComboBox<?> combo = edt(() -> {
      page.onEntry(tc);
      return find(page, "ConnectionPanelUI.Connection", JComboBox.class);
    });
    assertEquals("h2b", combo.getSelectedItem());
    // Each array is (back, next, finish) as passed to wizardEnableButtons; onEntry sets only Next,
    // to true.
    assertArrayEquals(new Boolean[] { null, true, null }, wizard.last());
    assertEquals(combo, wizard.focus);

    edt(() -> {
      combo.setSelectedItem("h2a");
      // The forward exit must store the new name and open its Database under both PROVIDER_KEY and
      // CHOSEN_CONNECTION.
      page.onExit(tc);
      return null;
    });

    assertEquals("h2a", data.get(DatabaseConnectionPanel.CHOSEN_CONNECTION_NAME));
    Database db = (Database) data.get(PROVIDER_KEY);
    assertEquals("h2a", db.getConnectionName());
    assertEquals(db, data.get(DatabaseConnectionPanel.CHOSEN_CONNECTION));
    // The metadata URL proves a live connection to database "pa", not just a stored name.
    assertTrue(db.getConnection().getMetaData().getURL().startsWith("jdbc:h2:mem:pa"));
  }

  @Test
  void databaseConnectionPanelExitRules() throws Exception
  {
    Namespace data = new Namespace();
    DatabaseConnectionPanel page = edt(DatabaseConnectionPanel::new);
    TraversableContext back = new TraversableContext(data, 2, new Wizard(), null);
    TraversableContext forward = new TraversableContext(data, 0, new Wizard(), null);

    // Going back keeps the name but looks up no Database (the broken one would fail).
    edt(() -> {
      // Entering and leaving with the back context must keep "broken" as the name without opening
      // it.
      page.onEntry(back);
      page.setConnectionName("broken");
      page.onExit(back);
      return null;
    });
    assertEquals("broken", data.get(DatabaseConnectionPanel.CHOSEN_CONNECTION_NAME));
    assertNull(data.get(PROVIDER_KEY));
    // No error dialog may appear within 300 ms, which shows no connect was tried.
    assertNull(findWindow(w -> w.isShowing() && w != Ide.getMainWindow(), 300));

    // Going forward with a connection that cannot connect: the error is shown, the page stays.
    data.put(PROVIDER_KEY, "earlier");
    TraversalException noDb = assertThrows(TraversalException.class, () -> edt(() -> {
      page.onExit(forward);
      return null;
    }));
    // The refusal carries no message of its own; the error goes to a message box instead,
    // dismissed below.
    assertNull(noDb.getMessage());
    assertNull(data.get(PROVIDER_KEY));
    assertTrue(closeMessage("Error Connecting").contains("missing"));

    // A selection whose connection has gone from the store is refused with a message.
    DatabaseConnections store = DatabaseConnections.getInstance();
    // Selected while present, then removed, so the combo holds a name the store no longer knows.
    store.addConnection("gone", h2("jdbc:h2:mem:gone"));
    edt(() -> {
      page.onEntry(forward);
      return page.setConnectionName("gone");
    });
    store.removeConnection("gone");
    TraversalException invalid = assertThrows(TraversalException.class, () -> edt(() -> {
      page.onExit(forward);
      return null;
    }));
    assertEquals("Please choose a valid database connection.", invalid.getMessage());
  }

  @Test
  void globalDatabaseConnPanelKeepsChoiceInPropertyStorage() throws Exception
  {
    Namespace data = new Namespace();
    Wizard wizard = new Wizard();
    TraversableContext tc = new TraversableContext(data, 0, wizard, null);
    // Seeds the page's property storage, from which onEntry is expected to preselect "h2b".
    ConnectionInfo kept = ConnectionInfo.getConnectionInfo(tc.getPropertyStorage());
    kept.setStoreName(STORE);
    kept.setConnectionName("h2b");
    // Gives the empty choice a text, so item() can pick it by "(none)".
    GlobalDatabaseConnPanel page = edt(() -> new GlobalDatabaseConnPanel()
    {
      @Override
      protected GlobalConnectionPanelUI createConnectionUI()
      {
        GlobalConnectionPanelUI ui = super.createConnectionUI();
        ui.setNoConnectionString("(none)");
        return ui;
      }
    });
    // Set before entry, so every button array below keeps Finish false.
    page.setCanFinish(false);
    JComboBox<?> combo = edt(() -> {
      page.onEntry(tc);
      return find(page, "GlobalConnectionPanelUI.Connection", JComboBox.class);
    });
    // Entries are tree nodes whose user object is a ConnectionInfo.
    assertEquals("h2b", userObject(combo.getSelectedItem()).getConnectionName());
    assertArrayEquals(new Boolean[] { null, true, false }, wizard.last());

    edt(() -> {
      combo.setSelectedItem(item(combo, "h2a"));
      return null;
    });
    // A selection alone, with no onExit call, must update the property storage.
    ConnectionInfo stored = ConnectionInfo.getConnectionInfo(tc.getPropertyStorage());
    assertEquals(STORE, stored.getStoreName());
    assertEquals("h2a", stored.getConnectionName());
    assertArrayEquals(new Boolean[] { null, true, false }, wizard.last());

    edt(() -> {
      combo.setSelectedItem(item(combo, "(none)"));
      return null;
    });
    // The empty choice clears the stored name and disables Next.
    assertNull(ConnectionInfo.getConnectionInfo(tc.getPropertyStorage()).getConnectionName());
    assertArrayEquals(new Boolean[] { null, false, false }, wizard.last());

    // When the wizard may finish, Finish follows the choice as Next does.
    page.setCanFinish(true);
    edt(() -> {
      combo.setSelectedItem(item(combo, "h2b"));
      return null;
    });
    assertArrayEquals(new Boolean[] { null, true, true }, wizard.last());
    edt(() -> {
      combo.setSelectedItem(item(combo, "(none)"));
      return null;
    });
    assertArrayEquals(new Boolean[] { null, false, false }, wizard.last());
  }

  @Test
  void databaseFinderShowsProgressWhileConnecting() throws Exception
  {
    AtomicReference<Database> found = new AtomicReference<>();
    CountDownLatch done = new CountDownLatch(1);
    // Queued rather than waited for, so findDatabase runs on the event thread while this thread
    // watches for the progress dialog; the connect blocks in pause() until the latch is released.
    SwingUtilities.invokeLater(() -> {
      found.set(DatabaseFinder.findDatabase(qualified("slow")));
      done.countDown();
    });
    Window progress = findWindow(w -> "ProgressDialog".equals(w.getName()) && w.isShowing(), WAIT_MS);
    assertNotNull(progress, "no progress dialog while connecting");
    assertEquals("Connecting", ((Dialog) progress).getTitle());
    assertNotNull(edt(() -> findText(progress, "Connecting to slow...")));
    SLOW_CONNECT.countDown();
    assertTrue(done.await(WAIT_MS, TimeUnit.MILLISECONDS));
    assertEquals("slow", found.get().getConnectionName());
    // By the time the result is set the progress dialog must be closed.
    assertFalse(progress.isShowing());
    // Once open, the Database is found again at once; a null name finds nothing.
    assertEquals(found.get(), DatabaseFinder.findDatabaseEx(qualified("slow")));
    assertNull(DatabaseFinder.findDatabaseEx(null));
  }

  @Test
  void databaseFinderReportsFailedConnect() throws Exception
  {
    // findDatabase reports the failure in a message box and returns null; findDatabaseEx below
    // throws instead.
    assertNull(DatabaseFinder.findDatabase(qualified("broken")));
    assertTrue(closeMessage("Error Connecting").contains("missing"));

    DBException failure = assertThrows(DBException.class, () -> DatabaseFinder.findDatabaseEx(qualified("broken")));
    assertTrue(String.valueOf(failure.getMessage()).contains("missing"), failure.getMessage());
    // Runs an empty task on the event thread, so anything queued before it has run before the 300
    // ms check.
    SwingUtilities.invokeAndWait(() -> { });
    assertNull(findWindow(w -> w.isShowing() && w != Ide.getMainWindow(), 300));
  }

  @Test
  void providerPickerGivesDatabaseIdAndChanges() throws Exception
  {
    GlobalDatabaseProviderPicker picker = new GlobalDatabaseProviderPicker();
    List<DBObjectProviderID> heard = new ArrayList<>();
    JComboBox<?> combo = edt(() -> {
      picker.configure(new PickerConfiguration(new Context(), true, false));
      // Records every provider ID the picker reports.
      picker.addPickerListener(heard::add);
      picker.setProvider("db", qualified("h2a"));
      return find((Container) picker.getComponent(), "ConnectionPanelUI.Connection", JComboBox.class);
    });
    assertEquals("h2a", combo.getSelectedItem());
    assertEquals(new DBObjectProviderID("db", qualified("h2a")), picker.getProviderID());
    assertEquals("h2a", ((Database) edt(picker::getProvider)).getConnectionName());

    // Cleared so only changes caused by the selection below are checked.
    heard.clear();
    edt(() -> {
      combo.setSelectedItem("h2b");
      return null;
    });
    assertEquals(new DBObjectProviderID("db", qualified("h2b")), heard.get(heard.size() - 1));

    // Oracle only, with an empty choice: picking nothing gives no provider.
    GlobalDatabaseProviderPicker oracle = new GlobalDatabaseProviderPicker();
    List<DBObjectProviderID> heardOracle = new ArrayList<>();
    JComboBox<?> oraCombo = edt(() -> {
      // A different configuration that includes an "Oracle Database" argument; the combo is
      // expected to hold a blank entry and only the Oracle-type connection.
      oracle.configure(new PickerConfiguration(new Context(), false, true, "Oracle Database"));
      oracle.addPickerListener(heardOracle::add);
      return find((Container) oracle.getComponent(), "ConnectionPanelUI.Connection", JComboBox.class);
    });
    assertEquals(List.of(" ", "ora"), edt(() -> items(oraCombo)));
    edt(() -> {
      // Choosing "ora" and then the blank entry makes the last reported change a change to
      // nothing.
      oraCombo.setSelectedItem("ora");
      oraCombo.setSelectedItem(" ");
      return null;
    });
    assertNull(heardOracle.get(heardOracle.size() - 1));
    assertNull(oracle.getProviderID());
    assertNull(edt(oracle::getProvider));
  }

  @Test
  void selectConnectionSelectsInHostNavigator() throws Exception
  {
    // On the event thread the call returns true and selects the node, seen both as the IDE context
    // element and as the navigator tree's selection.
    assertTrue(edt(() -> ConnectionSelector.selectConnection(new ConnectionInfo(STORE, "h2b"), Context.newIdeContext(), false)));
    assertEquals("h2b", ((ConnectionNode) Context.newIdeContext().getElement()).getConnectionName());
    JTree navigator = find(Ide.getMainWindow(), "Navigator", JTree.class);
    assertEquals("h2b", String.valueOf(navigator.getSelectionPath().getLastPathComponent()));

    // An unknown name and a null store name both return false and leave "h2b" selected.
    assertFalse(edt(() -> ConnectionSelector.selectConnection(new ConnectionInfo(STORE, "nosuch"), null, false)));
    assertFalse(edt(() -> ConnectionSelector.selectConnection(new ConnectionInfo(null, "h2a"), null, false)));
    assertEquals("h2b", ((ConnectionNode) Context.newIdeContext().getElement()).getConnectionName());

    // Off the event thread the selection is queued: false now, selected afterwards.
    assertFalse(ConnectionSelector.selectConnection(new ConnectionInfo(STORE, "h2a"), null, false));
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals("h2a", ((ConnectionNode) Context.newIdeContext().getElement()).getConnectionName());
  }

  @Test
  void explorerShowsSelectedConnectionWithoutPasswords() throws Exception
  {
    assertTrue(edt(() -> ConnectionSelector.selectConnection(new ConnectionInfo(STORE, "explored"), null, false)));
    // The first JTree of any name inside the explorer area.
    JTree tree = find(find(Ide.getMainWindow(), "ExplorerArea", Container.class), null, JTree.class);
    // Reads the root, its children and the children's children, the last indented by two spaces,
    // on the event thread.
    List<String> rows = edt(() -> {
      List<String> res = new ArrayList<>();
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
      res.add(String.valueOf(root));
      for (TreeNode child : Collections.list(root.children()))
      {
        res.add(String.valueOf(child));
        for (TreeNode grand : Collections.list(child.children()))
          res.add("  " + grand);
      }
      return res;
    });
    assertEquals("explored", rows.get(0));
    assertEquals("Connection Type : Generic JDBC", rows.get(1));
    assertEquals(List.of("JDBC Driver : org.h2.Driver", "JDBC Parameters"), rows.subList(2, 4));
    // The parameter rows come in no fixed order, so they are sorted first.
    assertEquals(List.of("  MODE = Oracle", "  TRACE_LEVEL_FILE = 0"), rows.subList(4, 6).stream().sorted().toList());
    // The remaining rows are URL and user; no row may show the saved password's value.
    assertEquals(List.of("JDBC URL : jdbc:h2:mem:ex", "Username : sa"), rows.subList(6, rows.size()));
    assertFalse(rows.toString().contains("secret"));
  }

  @Test
  void ruleFunctionsFromManifestCheckContextConnection() throws Exception
  {
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    // Both functions are looked up by the names the extension registered.
    AbstractRuleFunction has = registry.getRuleFunction("ContextHasConnection");
    AbstractRuleFunction subtype = registry.getRuleFunction("ContextHasConnectionSubtype");
    RuleEvaluationContext h2 = onElement(new ConnectionNode(STORE, "h2a"));
    RuleEvaluationContext ora = onElement(new ConnectionNode(STORE, "ora"));

    // With no parameters, any connection found in the store passes.
    assertTrue(has.evaluate(h2, params()));
    assertTrue(has.evaluate(h2, params("subtype", "thirdParty", "driverClass", "org.h2.Driver")));
    assertFalse(has.evaluate(h2, params("subtype", "oraJDBC")));
    // The Oracle-type connection fails the thirdParty subtype before its driver class is checked.
    assertFalse(has.evaluate(ora, params("subtype", "thirdParty", "driverClass", "oracle.jdbc.OracleDriver")));
    assertFalse(has.evaluate(h2, params("driverClass", "oracle.jdbc.OracleDriver")));
    // A driver class that cannot be told counts as a mismatch.
    assertFalse(has.evaluate(onElement(new ConnectionNode(STORE, "nodriver")), params("driverClass", "org.h2.Driver")));
    // An unknown name, a null name and a null element all evaluate to false.
    assertFalse(has.evaluate(onElement(new ConnectionNode(STORE, "nosuch")), params()));
    assertFalse(has.evaluate(onElement(new ConnectionNode(STORE, null)), params()));
    assertFalse(has.evaluate(onElement(null), params()));

    assertTrue(subtype.evaluate(ora, params("subtype", "oraJDBC")));
    assertFalse(subtype.evaluate(h2, params("subtype", "oraJDBC")));
    assertFalse(subtype.evaluate(onElement(new ConnectionNode(STORE, "nosuch")), params("subtype", "oraJDBC")));
    // The subtype function requires a subtype parameter and throws when it is missing.
    assertThrows(RuleEvaluationException.class, () -> subtype.evaluate(ora, params()));
  }

  // ---- helpers ----

  private static Properties h2(String url)
  {
    // A generic JDBC (thirdParty) entry with a custom URL; "sa" is the user the explorer test
    // expects to see.
    Properties p = new Properties();
    p.setProperty("subtype", "thirdParty");
    p.setProperty("customUrl", url);
    p.setProperty("user", "sa");
    p.setProperty("password", "pw");
    return p;
  }

  private static String qualified(String connection)
  {
    // Store plus connection in the qualified form that DatabaseFinder and DBObjectProviderID take.
    return new ConnectionInfo(STORE, connection).getQualifiedName();
  }

  private static RuleEvaluationContext onElement(ConnectionNode node)
  {
    return new RuleEvaluationContext(new Context(node));
  }

  private static Map<String, RuleFunctionParameter> params(String... nameValues)
  {
    // Reads the arguments as name/value pairs: params("subtype", "oraJDBC") gives one entry keyed
    // "subtype". An odd count throws on the last name.
    Map<String, RuleFunctionParameter> res = new HashMap<>();
    for (int i = 0; i < nameValues.length; i += 2)
      res.put(nameValues[i], new RuleFunctionParameter(nameValues[i], nameValues[i + 1]));
    return res;
  }

  /** Runs on the event thread and returns the result; exceptions come back as thrown. */
  private static <T> T edt(Callable<T> work) throws Exception
  {
    // The references carry the result and the exception from the event thread back to the caller,
    // so an Exception is rethrown as itself rather than wrapped by invokeAndWait.
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result.set(work.call());
      }
      catch (Exception e)
      {
        failure.set(e);
      }
    });
    if (failure.get() != null)
      throw failure.get();
    return result.get();
  }

  /** The first component of the type, with the name (any name when null), under root. */
  private static <T extends Component> T find(Container root, String name, Class<T> type)
  {
    // Depth-first over the children; root itself is never tested.
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && (name == null || name.equals(c.getName())))
        return type.cast(c);
      if (c instanceof Container)
      {
        T inner = find((Container) c, name, type);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }

  private static JLabel findText(Container root, String text)
  {
    for (Component c : root.getComponents())
    {
      // Only an exact text match counts.
      if (c instanceof JLabel && text.equals(((JLabel) c).getText()))
        return (JLabel) c;
      JLabel inner = c instanceof Container ? findText((Container) c, text) : null;
      if (inner != null)
        return inner;
    }
    return null;
  }

  private static Window findWindow(Predicate<Window> test, long ms) throws InterruptedException
  {
    // Polls every 50 ms until the deadline and always makes at least one pass; the first match in
    // Window.getWindows order wins.
    long end = System.currentTimeMillis() + ms;
    do
    {
      for (Window w : Window.getWindows())
        if (test.test(w))
          return w;
      Thread.sleep(50);
    }
    while (System.currentTimeMillis() < end);
    return null;
  }

  /** Waits for the message box with the title, presses its OK and returns its message. */
  private static String closeMessage(String title) throws Exception
  {
    Window box = findWindow(w -> w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()), WAIT_MS);
    assertNotNull(box, "no message box \"" + title + "\"");
    return edt(() -> {
      JOptionPane pane = find((Container) box, null, JOptionPane.class);
      String message = String.valueOf(pane.getMessage());
      // The first button in the pane; for a plain message box that is its only button.
      find(pane, null, AbstractButton.class).doClick();
      return message;
    });
  }

  private static ConnectionInfo userObject(Object item)
  {
    return (ConnectionInfo) ((DefaultMutableTreeNode) item).getUserObject();
  }

  /** The picker's entry for a connection name, or for the text of the empty choice. */
  private static Object item(JComboBox<?> combo, String name)
  {
    for (int i = 0; i < combo.getItemCount(); i++)
    {
      Object user = ((DefaultMutableTreeNode) combo.getItemAt(i)).getUserObject();
      // Matches by connection name for ConnectionInfo entries, or by the user object itself for
      // the empty choice's text.
      if (name.equals(user instanceof ConnectionInfo ? ((ConnectionInfo) user).getConnectionName() : user))
        return combo.getItemAt(i);
    }
    throw new AssertionError("no entry " + name);
  }

  private static List<Object> items(JComboBox<?> combo)
  {
    List<Object> res = new ArrayList<>();
    for (int i = 0; i < combo.getItemCount(); i++)
      res.add(combo.getItemAt(i));
    return res;
  }

  /** Records what a page asks of the wizard's buttons and focus. */
  private static final class Wizard implements WizardCallbacks
  {
    /**
     * One array per wizardEnableButtons call; last() returns the newest and throws if none were
     * made.
     */
    private final List<Boolean[]> m_calls = new ArrayList<>();
    /**
     * Read directly by the tests.
     */
    private Component focus;

    public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
    {
      m_calls.add(new Boolean[] { back, next, finish });
    }

    public void wizardSetInitialFocus(Component component)
    {
      focus = component;
    }

    Boolean[] last()
    {
      return m_calls.get(m_calls.size() - 1);
    }
  }
}
