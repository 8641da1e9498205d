/*
 * Exercises the connection store against a started IDE host, an H2 TCP server and in-memory H2
 * databases. It covers shared, unique and unstored connections, listener events and vetoes,
 * connection tests, the URLs and drivers of the three connection types, the password prompt, and
 * lookup through the db provider factory. The listener field records events as strings that tests
 * compare with exact lists. cleanUp removes the listener, disposes every window and
 * force-disconnects whatever is open, so each test starts with nothing connected. Prompt tests run
 * the connecting call on a daemon thread while the test thread drives the Swing dialog.
 */
package oracle.jdeveloper.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ide.Ide;
import oracle.javatools.db.CancelledException;
import oracle.javatools.db.CancelledSQLException;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.DatabaseFactory;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.resource.ConnBundle;

import org.h2.tools.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Connecting through the started host: the three connection types, Database objects, test,
 * disconnect with its listeners, the password prompt and the "db" provider path.
 */
class ConnectingTest
{
  /**
   * Temporary directory holding the system, odbc and h2 folders made in startHost.
   */
  private static Path s_dir;
  /**
   * Started on port 0, so it takes a free port; oracle() reads the real port from it.
   */
  private static Server s_server;
  /**
   * Shared by all tests; names added by one test stay stored, since cleanUp only disconnects.
   */
  private static DatabaseConnections s_conns;
  /** Keeps the in-memory database with a password open for the prompt tests. */
  private static Connection s_locked;

  /**
   * Events in order of arrival, as "connected <name> <type>" or "disconnected <name>".
   */
  private final List<String> m_events = new CopyOnWriteArrayList<>();
  /**
   * While true, canDisconnect vetoes, so only forced disconnects go through.
   */
  private boolean m_veto;
  private final DatabaseConnectionsListener m_listener = new DatabaseConnectionsListener()
  {
    @Override
    public void connectionConnected(ConnectionsEvent ev, ConnectionType type)
    {
      m_events.add("connected " + ev.getName() + " " + type);
    }

    @Override
    public boolean canDisconnect(ConnectionsEvent ev)
    {
      return !m_veto;
    }

    @Override
    public void connectionDisconnected(ConnectionsEvent ev)
    {
      m_events.add("disconnected " + ev.getName());
    }
  };

  @BeforeAll
  static void startHost() throws Exception
  {
    s_dir = Files.createTempDirectory("connecting");
    // Set before Ide.startup; the ODBC test later expects its database file under the odbc folder.
    System.setProperty("ide.system.dir", Files.createDirectories(s_dir.resolve("system")).toString());
    System.setProperty("odbc.dsn.dir", Files.createDirectories(s_dir.resolve("odbc")).toString());
    Ide.startup();
    // -ifNotExists lets clients create databases under the h2 base directory.
    s_server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists", "-baseDir",
                                      s_dir.resolve("h2").toString()).start();
    // Creates the in-memory database locked with user owner and password right; the prompt tests
    // log in against it.
    s_locked = DriverManager.getConnection("jdbc:h2:mem:locked;DB_CLOSE_DELAY=-1", "owner", "right");
    s_conns = DatabaseConnections.getInstance();
  }

  @AfterAll
  static void stopServers() throws Exception
  {
    s_locked.close();
    s_server.stop();
  }

  @AfterEach
  void cleanUp() throws Exception
  {
    // Disposed on the event thread so a dialog left by a failed test does not match the next
    // test's window search.
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
    s_conns.removeListener(m_listener);
    // Forced, so a veto left set by a test cannot keep a connection open into the next one.
    for (String name : s_conns.listOpenConnections())
      s_conns.disconnect(name, true);
  }

  @Test
  void thirdPartySharesUniqueAndUnstoredConnectionsAndDisconnects() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the table made
    // through one connection is seen through another.
    Properties props = thirdParty("jdbc:h2:mem:third;DB_CLOSE_DELAY=-1", "");
    s_conns.addConnection("Third", props);
    // Registered only now, so the recorded events start at the first connect.
    s_conns.addListener(m_listener);

    Connection shared = s_conns.getConnection("Third");
    // A stored name yields one shared connection, which is also the Database's connection;
    // getUniqueConnection gives a new one on each call.
    assertSame(shared, s_conns.getConnection("Third"));
    Database db = s_conns.getDatabase("Third");
    assertSame(shared, db.getConnection());
    Connection unique1 = s_conns.getUniqueConnection("Third");
    Connection unique2 = s_conns.getUniqueConnection("Third");
    assertNotSame(unique1, unique2);
    assertNotSame(shared, unique1);
    shared.createStatement().execute("create table t(x int)");
    assertEquals("T", query(unique2, "select table_name from information_schema.tables where table_name='T'"));
    // Connecting by properties adds nothing to the stored list, and the disconnect below does not
    // close that connection.
    int stored = s_conns.listConnections().size();
    Connection unstored = s_conns.getConnection(props);
    assertEquals(stored, s_conns.listConnections().size());
    assertTrue(s_conns.listOpenConnections().contains("Third"));

    // A disconnect that is not forced, with no veto, closes the shared connection and both unique
    // ones.
    s_conns.disconnect("Third");

    assertTrue(shared.isClosed() && unique1.isClosed() && unique2.isClosed());
    assertFalse(unstored.isClosed(), "the caller closes an unstored connection");
    unstored.close();
    assertFalse(s_conns.listOpenConnections().contains("Third"));
    Connection again = s_conns.getConnection("Third");
    assertFalse(again.isClosed());
    // The Database object outlives the disconnect and is reused, and the new connect is reported
    // as RECONNECT.
    assertSame(db, s_conns.getDatabase("Third"));
    // Exact order is expected, including a null name on the unique connect.
    assertEquals(List.of("connected Third CONNECT", "connected null UNIQUE", "disconnected Third",
                         "connected Third RECONNECT"), m_events);
  }

  @Test
  void listenerVetoesDisconnectUnlessForced() throws Exception
  {
    s_conns.addConnection("Veto", thirdParty("jdbc:h2:mem:veto", ""));
    Connection conn = s_conns.getConnection("Veto");
    s_conns.addListener(m_listener);
    // Set only after connecting, so only the disconnect attempts reach the veto.
    m_veto = true;

    // The one-argument disconnect is vetoed silently; the boolean form reports the veto by
    // returning false.
    s_conns.disconnect("Veto");
    assertFalse(conn.isClosed());
    assertTrue(s_conns.listOpenConnections().contains("Veto"));
    assertFalse(s_conns.disconnect("Veto", false));

    // Forcing overrides the veto, and only the completed disconnect is recorded, not the vetoed
    // tries.
    assertTrue(s_conns.disconnect("Veto", true));
    assertTrue(conn.isClosed());
    assertEquals(List.of("disconnected Veto"), m_events);
  }

  @Test
  void testConnectionPassesOrReportsTheFailure() throws Exception
  {
    Connection[] tested = new Connection[1];
    // Without a tester, the test only has to connect. With a tester, the tester gets the
    // connection, and the connection is closed afterwards even when the tester throws.
    s_conns.testConnection(thirdParty("jdbc:h2:mem:tested", ""));
    s_conns.testConnection(thirdParty("jdbc:h2:mem:tested", ""), tester(tested, null));
    assertTrue(tested[0].isClosed());

    ConnectionException refused = assertThrows(ConnectionException.class,
      () -> s_conns.testConnection(thirdParty("jdbc:h2:mem:tested", ""), tester(tested, "no tables")));
    // The tester's message comes back wrapped in the DB_CONN_TEST_ERR text.
    assertEquals(ConnBundle.format("DB_CONN_TEST_ERR", "no tables"), refused.getMessage());
    assertTrue(tested[0].isClosed());

    Properties wrong = thirdParty("jdbc:h2:mem:locked", "wrong");
    wrong.setProperty("user", "owner");
    // Gets the driver's own message for the same bad login so the expected text matches exactly.
    SQLException driver = assertThrows(SQLException.class,
      () -> DriverManager.getConnection("jdbc:h2:mem:locked", "owner", "wrong"));
    ConnectionException failed = assertThrows(ConnectionException.class, () -> s_conns.testConnection(wrong));
    assertEquals(ConnBundle.format("DB_CONN_TEST_ERR", driver.getMessage()), failed.getMessage());
  }

  @Test
  void oracleThinAndOci8ReachTheServerBySidOrServiceName() throws Exception
  {
    Properties thin = oracle("thin");
    thin.setProperty("sid", "XE");
    thin.setProperty("parameters", "SCHEMA=INFORMATION_SCHEMA");
    s_conns.addConnection("OraThin", thin);
    Properties oci = oracle("oci8");
    oci.setProperty("serviceName", "ORCLPDB");
    oci.setProperty("role", "SYSDBA");
    s_conns.addConnection("OraOci", oci);
    // The built URLs must carry the server's actual port.
    int port = s_server.getPort();

    DatabaseProvider thinRef = s_conns.getReferenceable("OraThin");
    // thin with a SID uses host:port:sid; oci8 with a service name uses //host:port/service.
    assertEquals("jdbc:oracle:thin:@127.0.0.1:" + port + ":XE", thinRef.getConnectionURL());
    assertEquals("oracle.jdbc.OracleDriver", thinRef.getDriverClassName());
    assertEquals("jdbc:oracle:oci8:@//127.0.0.1:" + port + "/ORCLPDB",
                 s_conns.getReferenceable("OraOci").getConnectionURL());

    // The SID or service name arrives as the database name. The parameters entry sets the thin
    // connection's schema, while the oci8 one keeps PUBLIC.
    assertEquals("XE INFORMATION_SCHEMA",
                 query(s_conns.getConnection("OraThin"), "select database() || ' ' || current_schema"));
    assertEquals("ORCLPDB PUBLIC",
                 query(s_conns.getConnection("OraOci"), "select database() || ' ' || current_schema"));
  }

  @Test
  void odbcBridgeReachesTheDataSource() throws Exception
  {
    Properties props = new Properties();
    props.setProperty("subtype", "ODBCBridge");
    props.setProperty("dataSourceName", "SALES");
    props.setProperty("user", "sa");
    // An empty password, as in thirdParty(), connects without any prompt.
    props.setProperty("password", "");
    s_conns.addConnection("Odbc", props);

    DatabaseProvider ref = s_conns.getReferenceable("Odbc");
    assertEquals("jdbc:odbc:SALES", ref.getConnectionURL());
    assertEquals("sun.jdbc.odbc.JdbcOdbcDriver", ref.getDriverClassName());
    assertEquals("SALES", query(s_conns.getConnection("Odbc"), "select database()"));
    // The data source's database file must appear under the odbc folder set in startHost.
    assertTrue(Files.exists(s_dir.resolve("odbc/SALES.mv.db")));
  }

  @Test
  void creatorsOfTheManifestTypesNameRequiredPropertiesAndDriver() throws Exception
  {
    Map<String, List<String>> required = new HashMap<>();
    // Gathers the required properties of every connection type the hook declares; the whole-map
    // comparison also fails on a missing or extra type.
    for (DatabaseConnectionHook.ConnectionType type : DatabaseConnectionHook.getHook().getConnectionTypes())
      required.put(type.getSubtype(), new ArrayList<>(type.getConnectionCreator().listRequiredProperties()));
    assertEquals(Map.of("oraJDBC", List.of("user", "hostname", "port"),
                        "ODBCBridge", List.of("dataSourceName"),
                        "thirdParty", List.of("customUrl")), required);

    // With no driver property, the driver class comes from the driver registered for the URL.
    s_conns.addConnection("NoDriver", thirdParty("jdbc:h2:mem:nodriver", ""));
    DatabaseProvider ref = s_conns.getReferenceable("NoDriver");
    assertEquals("jdbc:h2:mem:nodriver", ref.getConnectionURL());
    assertEquals("org.h2.Driver", ref.getDriverClassName());
  }

  @Test
  void rightPasswordConnectsAndIsReusedUntilDisconnect() throws Exception
  {
    // No saved password and SavePassword false, so connecting asks for one.
    s_conns.addConnection("Prompt", promptedProps());

    // The connect blocks on the modal prompt, so it runs on another thread while this one answers
    // the dialog.
    FutureTask<Connection> first = async(() -> s_conns.getConnection("Prompt"));
    Window dialog = promptDialog();
    // The prompt is filled in with the stored user.
    assertEquals("owner", this.<JTextField>find(dialog, "PasswordPanel.User").getText());
    answer("right", "OK");
    assertFalse(await(first).isClosed());

    // The password just given is reused for a unique connection, with no dialog.
    Connection unique = await(async(() -> s_conns.getUniqueConnection("Prompt")));
    assertFalse(unique.isClosed(), "the password given is reused without a dialog");

    // After disconnect the next connect asks again, and cancelling fails with a CancelledException
    // cause.
    s_conns.disconnect("Prompt");
    FutureTask<Connection> after = async(() -> s_conns.getConnection("Prompt"));
    promptDialog();
    answer("", "Cancel");
    ConnectionException cancelled = assertThrows(ConnectionException.class, () -> await(after));
    assertInstanceOf(CancelledException.class, cancelled.getCause());
  }

  @Test
  void wrongPasswordShowsTheErrorAndAsksUpToThreeTimesThenCancel() throws Exception
  {
    s_conns.addConnection("Retry", promptedProps());
    // The driver's message for the wrong login, which the error box must show word for word.
    SQLException driver = assertThrows(SQLException.class,
      () -> DriverManager.getConnection("jdbc:h2:mem:locked", "owner", "wrong"));

    FutureTask<Connection> tries = async(() -> s_conns.getUniqueConnection("Retry"));
    // Each of the first two wrong answers shows the driver error before the prompt comes back.
    for (int i = 0; i < 2; i++)
    {
      promptDialog();
      answer("wrong", "OK");
      assertEquals(driver.getMessage(), dismissError());
    }
    // The third wrong answer ends the tries, and the call fails with DB_CONN_CONN_ERR naming the
    // connection and the driver message.
    promptDialog();
    answer("wrong", "OK");
    ConnectionException failed = assertThrows(ConnectionException.class, () -> await(tries));
    assertEquals(ConnBundle.format("DB_CONN_CONN_ERR", "Retry", driver.getMessage()), failed.getMessage());

    FutureTask<Connection> cancel = async(() -> s_conns.getUniqueConnection("Retry"));
    promptDialog();
    answer("", "Cancel");
    // Cancelling the prompt of a unique connection gives a CancelledSQLException cause, unlike the
    // CancelledException of the shared case.
    ConnectionException cancelled = assertThrows(ConnectionException.class, () -> await(cancel));
    assertInstanceOf(CancelledSQLException.class, cancelled.getCause());
  }

  @Test
  void dbProviderPathGivesTheSameDatabase() throws Exception
  {
    s_conns.addConnection("Picked", thirdParty("jdbc:h2:mem:picked", ""));
    // Combines the store name and connection name into the identifier that the db provider factory
    // resolves.
    String id = DatabaseFactory.encodeIdentifier(s_conns.getStoreName(), "Picked");

    Database db = (Database) DBObjectProviderFactory.findOrCreateProvider("db", id);

    assertSame(db, s_conns.getDatabase("Picked"));
    assertSame(db.getConnection(), s_conns.getConnection("Picked"));
    // Asking again gives the same Database, so the factory and the store share one instance.
    assertSame(db, DBObjectProviderFactory.findOrCreateProvider("db", id));
  }

  private static Properties thirdParty(String url, String password)
  {
    Properties props = new Properties();
    props.setProperty("subtype", "thirdParty");
    props.setProperty("customUrl", url);
    props.setProperty("user", "sa");
    props.setProperty("password", password);
    return props;
  }

  private static Properties promptedProps()
  {
    // Targets the locked database; dropping the password and not saving it forces the prompt.
    Properties props = thirdParty("jdbc:h2:mem:locked", "");
    props.remove("password");
    props.setProperty("user", "owner");
    props.setProperty("SavePassword", "false");
    return props;
  }

  private static Properties oracle(String driverType)
  {
    Properties props = new Properties();
    props.setProperty("subtype", "oraJDBC");
    props.setProperty("oraDriverType", driverType);
    props.setProperty("hostname", "127.0.0.1");
    // Points at the local H2 TCP server, so startHost must have run first.
    props.setProperty("port", String.valueOf(s_server.getPort()));
    props.setProperty("user", "scott");
    props.setProperty("password", "tiger");
    return props;
  }

  private static DatabaseConnections.DatabaseConnectionTester tester(Connection[] seen, String failure)
  {
    return new DatabaseConnections.DatabaseConnectionTester()
    {
      @Override
      public void testConnection(Connection conn) throws ConnectionException
      {
        // Kept so the test can check that the connection was closed after the tester ran.
        seen[0] = conn;
        try
        {
          assertEquals("1", query(conn, "select 1"));
        }
        catch (SQLException e)
        {
          fail(e);
        }
        // A non-null failure makes the tester refuse a connection that has just worked.
        if (failure != null)
          throw new ConnectionException(failure);
      }
    };
  }

  private static String query(Connection conn, String sql) throws SQLException
  {
    try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql))
    {
      // Each query here must return a row; the first column of that row is returned.
      assertTrue(rs.next());
      return rs.getString(1);
    }
  }

  private static <T> FutureTask<T> async(Callable<T> task)
  {
    FutureTask<T> future = new FutureTask<>(task);
    Thread thread = new Thread(future, "ConnectingTest");
    // Daemon, so a thread stuck on an unanswered prompt does not keep the JVM alive.
    thread.setDaemon(true);
    thread.start();
    return future;
  }

  private static <T> T await(FutureTask<T> future) throws Exception
  {
    try
    {
      // Waits at most ten seconds, and unwraps ExecutionException so assertThrows sees what the
      // task threw.
      return future.get(10, TimeUnit.SECONDS);
    }
    catch (ExecutionException e)
    {
      throw (Exception) e.getCause();
    }
  }

  private static Window showing(Predicate<Window> which) throws InterruptedException
  {
    // Polls every 50 ms for up to ten seconds; fail throws, so no window is returned on timeout.
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && which.test(w))
          return w;
      Thread.sleep(50);
    }
    return fail("no such window showing");
  }

  private static Window promptDialog() throws InterruptedException
  {
    // Matched by the name the prompt dialog is given.
    return showing(w -> "DBPasswordPrompter".equals(w.getName()));
  }

  /** Types the password into the prompt and presses the named button. */
  private void answer(String password, String button) throws Exception
  {
    // Waits for the dialog, then types and clicks on the event thread.
    Window dialog = promptDialog();
    SwingUtilities.invokeAndWait(() -> {
      this.<JTextField>find(dialog, "PasswordPanel.Password").setText(password);
      this.<AbstractButton>find(dialog, button).doClick();
    });
  }

  /** Reads the message of the showing error box and presses its OK. */
  private String dismissError() throws Exception
  {
    // Any other showing window that contains an option pane is taken as the error box.
    Window box = showing(w -> !"DBPasswordPrompter".equals(w.getName()) && optionPane(w) != null);
    JOptionPane pane = optionPane(box);
    String[] message = new String[1];
    SwingUtilities.invokeAndWait(() -> {
      // The message is read before OK dismisses the pane.
      message[0] = String.valueOf(pane.getMessage());
      ((AbstractButton) find(pane, c -> c instanceof AbstractButton
                                          && "OK".equals(((AbstractButton) c).getText()))).doClick();
    });
    return message[0];
  }

  private static JOptionPane optionPane(Container root)
  {
    Component c = find(root, JOptionPane.class::isInstance);
    return (JOptionPane) c;
  }

  @SuppressWarnings("unchecked")
  private <T extends Component> T find(Container root, String name)
  {
    // A missing component fails the test, with the name as the message.
    Component c = find(root, x -> name.equals(x.getName()));
    assertNotNull(c, name);
    return (T) c;
  }

  private static Component find(Container root, Predicate<Component> which)
  {
    // Depth-first in component order; the first match wins, and null means none was found.
    for (Component c : root.getComponents())
    {
      if (which.test(c))
        return c;
      if (c instanceof Container)
      {
        Component inner = find((Container) c, which);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }
}
