/*
 * Tests the database connection stores through a host started once for the whole class, with its
 * system folder in a fresh temporary directory. All tests share the central store in s_central and
 * nothing is removed between tests, so each test uses connection names of its own and checks lists
 * with containsAll or through mineOnly rather than by equality. The save test checks
 * connections.json on disk and then has a second JVM, given the same system folder and store key,
 * print what it reads back. The registry tests depend on the manifest-declared TestStoreProvider,
 * which provider() makes the registry build, and each test removes the stores it adds so the
 * registry lists only the central store again.
 */
package oracle.jdeveloper.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.db.model.ConnectionNode;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdevimpl.db.resource.ConnBundle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The connection stores through the started host: the central store and its connections.json,
 * private stores, the store registry with a provider and a listener declared in the test
 * manifest (src/test/resources/META-INF/extension.xml), and ConnectionInfo.
 */
public class ConnectionStoreTest
{
  /**
   * Name of the central store, compared against listStores results, ConnectionInfo store names and
   * the labels the registry returns.
   */
  private static final String CENTRAL = DatabaseConnectionStores.CENTRAL_STORE;

  /**
   * Temporary root holding the host's system folder and the private store files the tests create.
   */
  private static Path s_root;
  private static Path s_systemDir;
  /**
   * Central store shared by every test; connections added by one test stay visible to the others.
   */
  private static DatabaseConnections s_central;

  @BeforeAll
  static void startHost() throws Exception
  {
    // A new temporary directory means each run starts with no connections.json.
    s_root = Files.createTempDirectory("connection-store-test");
    // not created yet: the plug-in makes its folder on the first run
    s_systemDir = s_root.resolve("system");
    // Set before Ide.startup() so the host uses this folder; the save test looks for
    // connections.json under it.
    System.setProperty("ide.system.dir", s_systemDir.toString());
    Ide.startup();
    s_central = DatabaseConnections.getInstance();
  }

  /**
   * Builds Properties from alternating keys and values, e.g. props("a", "1", "b", "2") gives {a=1,
   * b=2}; an odd count fails at pairs[i + 1].
   */
  private static Properties props(String... pairs)
  {
    Properties p = new Properties();
    for (int i = 0; i < pairs.length; i += 2)
      p.setProperty(pairs[i], pairs[i + 1]);
    return p;
  }

  /**
   * Properties of a thirdParty H2 in-memory connection for user sa. The extra pairs are applied
   * last, so they override: h2("upd2", "user", "bob") ends with user=bob.
   */
  private static Properties h2(String db, String... more)
  {
    Properties p = props("subtype", "thirdParty", "driver", "org.h2.Driver",
                         "customUrl", "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1", "user", "sa");
    p.putAll(props(more));
    return p;
  }

  @Test
  void addsListsAndFilters() throws Exception
  {
    // Collects the message of every record logged on the usages logger while the handler is
    // attached.
    List<String> usages = new CopyOnWriteArrayList<>();
    Logger usageLog = Logger.getLogger("oracle.ide.usages.UsagesTracker");
    Handler handler = new Handler()
    {
      @Override
      public void publish(LogRecord record)
      {
        usages.add(record.getMessage());
      }

      @Override
      public void flush()
      {
      }

      @Override
      public void close()
      {
      }
    };
    // The handler is attached only for the H2 add and detached in finally, so usages holds only
    // what that one add logged.
    usageLog.addHandler(handler);
    try
    {
      s_central.addConnection("ListH2", h2("lista"));
    }
    finally
    {
      usageLog.removeHandler(handler);
    }
    // ListOra is the only oraJDBC connection, which is why listConnections(true) yields just
    // ListOra below.
    s_central.addConnection("ListOra", props("subtype", "oraJDBC", "hostname", "127.0.0.1",
                                             "port", "1521", "sid", "XE", "user", "scott"));
    s_central.addConnection("ListOdbc", props("subtype", "ODBCBridge", "dataSourceName", "SALES"));
    List<String> mine = List.of("ListH2", "ListOra", "ListOdbc");

    // Other tests add to the same store, so only inclusion is checked here; the exact checks below
    // go through mineOnly.
    assertTrue(s_central.listConnections().containsAll(mine));
    // A subtype array keeps ListH2 (thirdParty) and ListOdbc (ODBCBridge) and drops ListOra.
    assertEquals(List.of("ListH2", "ListOdbc"),
                 mineOnly(s_central.listConnections(new String[] { "thirdParty", "ODBCBridge" })));
    assertEquals(List.of("ListOra"), mineOnly(s_central.listConnections(true)));
    assertEquals(mine, mineOnly(s_central.listConnections(false)));
    // A Properties filter matches on equal values: only ListOra has user=scott, while ListH2 has
    // sa and ListOdbc has no user.
    assertEquals(List.of("ListOra"), mineOnly(s_central.listConnections(props("user", "scott"))));
    assertEquals(List.of("ListH2"), mineOnly(s_central.listConnections(
      props("subtype", "thirdParty", "customUrl", "jdbc:h2:mem:lista;DB_CLOSE_DELAY=-1"))));

    // The stored properties equal the ones passed to addConnection.
    assertEquals(h2("lista"), s_central.getProperties("ListH2"));
    assertEquals("ListOra", s_central.getReferenceable("ListOra").getName());
    assertEquals("XE", s_central.getReferenceable("ListOra").getProperty("sid"));
    // the host is told a connection of that type was created
    assertTrue(usages.stream().anyMatch(u -> u.contains("CREATE_CONNECTION") && u.contains("thirdParty")),
               usages.toString());
  }

  /** The provider the host built from the test manifest (the registry creates it on first use). */
  private static TestStoreProvider provider()
  {
    // This call makes the registry build its manifest providers, and the TestStoreProvider
    // constructor sets s_instance, so the field is read only after it.
    DatabaseConnectionStores.getInstance().listStores();
    return TestStoreProvider.s_instance;
  }

  private static List<String> mineOnly(Collection<String> names)
  {
    // Works on a copy so the store's collection is left unchanged; retainAll keeps the store's
    // order, which the equality checks rely on.
    List<String> res = new ArrayList<>(names);
    res.retainAll(List.of("ListH2", "ListOra", "ListOdbc"));
    return res;
  }

  @Test
  void updatesRenamesAndRemoves() throws Exception
  {
    s_central.addConnection("UpdA", h2("upd1"));

    // Same old and new name: only the properties are replaced.
    assertTrue(s_central.updateConnection("UpdA", "UpdA", h2("upd2", "user", "bob")));
    assertEquals(h2("upd2", "user", "bob"), s_central.getProperties("UpdA"));

    // A new name with new properties: the old name no longer resolves.
    assertTrue(s_central.updateConnection("UpdA", "UpdB", h2("upd3")));
    assertNull(s_central.getProperties("UpdA"));
    assertEquals(h2("upd3"), s_central.getProperties("UpdB"));

    // rename only: the properties stay
    assertTrue(s_central.updateConnection("UpdB", "UpdC", null));
    assertFalse(s_central.listConnections().contains("UpdB"));
    assertEquals(h2("upd3"), s_central.getProperties("UpdC"));

    // removeConnection returns true only for a connection that existed.
    assertTrue(s_central.removeConnection("UpdC"));
    assertFalse(s_central.listConnections().contains("UpdC"));
    assertNull(s_central.getReferenceable("UpdC"));
  }

  @Test
  void reportsErrorsWithBundleTexts() throws Exception
  {
    s_central.addConnection("Dup", h2("dup"));
    // A second add under a taken name throws with the DB_CONN_EXISTS text and leaves the first
    // connection's properties as they were.
    ConnectionException e = assertThrows(ConnectionException.class,
                                         () -> s_central.addConnection("Dup", h2("other")));
    assertEquals(ConnBundle.format("DB_CONN_EXISTS", "Dup"), e.getMessage());
    assertEquals(h2("dup"), s_central.getProperties("Dup"));

    assertNull(s_central.getProperties("Ghost"));
    // A missing name gives null properties and false from removeConnection, while updateConnection
    // throws with the DB_CONN_MISSING text and creates nothing.
    assertFalse(s_central.removeConnection("Ghost"));
    e = assertThrows(ConnectionException.class,
                     () -> s_central.updateConnection("Ghost", "Ghost2", h2("ghost")));
    assertEquals(ConnBundle.format("DB_CONN_MISSING", "Ghost"), e.getMessage());
    assertNull(s_central.getProperties("Ghost2"));

    // renaming onto a taken name fails and leaves both connections as they were
    s_central.addConnection("Dup2", h2("dup2"));
    // Renaming onto a taken name (null properties, so a pure rename) must throw.
    assertThrows(ConnectionException.class, () -> s_central.updateConnection("Dup2", "Dup", null));
    assertEquals(h2("dup2"), s_central.getProperties("Dup2"));
    assertEquals(h2("dup"), s_central.getProperties("Dup"));
  }

  @Test
  void savesEncryptedAndNewJvmReadsBack() throws Exception
  {
    s_central.addConnection("Saved", h2("saved", "password", "s3cret"));
    // SavePassword=false marks a password that is kept in memory but not written to the file.
    s_central.addConnection("Unsaved", h2("unsaved", "password", "hidden", "SavePassword", "false"));
    Path file = s_systemDir.resolve("oracle.jdeveloper.db.connection").resolve("connections.json");
    // addConnection alone has already written the file under the plug-in's folder in the system
    // directory.
    assertTrue(Files.isRegularFile(file));

    // With the file deleted, its reappearance shows that saveConnections writes it.
    Files.delete(file);
    s_central.saveConnections();
    String json = Files.readString(file);
    assertTrue(json.contains("Saved") && json.contains("Unsaved"));
    // Neither password appears as plain text: the new JVM below recovers Saved's password from the
    // file, but not Unsaved's.
    assertFalse(json.contains("s3cret"));
    assertFalse(json.contains("hidden"));
    // kept for this session only
    assertEquals("hidden", s_central.getProperties("Unsaved").getProperty("password"));

    // A separate process can only see what the file holds, not this session's memory.
    Properties read = readInNewJvm();
    assertEquals("s3cret", read.getProperty("Saved.password"));
    assertEquals(h2("saved").getProperty("customUrl"), read.getProperty("Saved.customUrl"));
    assertEquals("false", read.getProperty("Unsaved.SavePassword"));
    assertNull(read.getProperty("Unsaved.password"));
  }

  /**
   * Runs {@link ReadBack} in a new JVM on the same system directory, with the store key this
   * session keeps in the host preferences.
   */
  private static Properties readInNewJvm() throws Exception
  {
    // The store key is read from the host preferences under db.system.id and handed to the reader
    // as db.junit.system.id, so the reader can recover the saved password.
    String key = Preferences.getPreferences().getProperties().getString("db.system.id");
    assertNotNull(key);
    // Same java binary and class path as this JVM; stderr goes to this console, and stdout carries
    // the properties output.
    Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                                   "-cp", System.getProperty("java.class.path"),
                                   "-Dide.system.dir=" + s_systemDir, "-Ddb.junit.system.id=" + key,
                                   ReadBack.class.getName())
      .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    Properties read = new Properties();
    // Stdout is read to the end before waitFor so the child cannot stall on a full pipe.
    try (InputStream in = p.getInputStream())
    {
      read.load(in);
    }
    // The child gets 60 seconds and must exit with status 0.
    assertTrue(p.waitFor(60, TimeUnit.SECONDS), "reader JVM hangs");
    assertEquals(0, p.exitValue());
    return read;
  }

  /** Prints the central store's connections as "name.key=value" properties. */
  public static class ReadBack
  {
    /**
     * Flattens each connection as name.key=value, e.g. Saved.password=s3cret; the String cast
     * assumes every stored value is a String.
     */
    public static void main(String[] args) throws Exception
    {
      DatabaseConnections store = DatabaseConnections.getInstance();
      Properties out = new Properties();
      for (String name : store.listConnections())
        for (Map.Entry<Object, Object> e : store.getProperties(name).entrySet())
          out.setProperty(name + "." + e.getKey(), (String) e.getValue());
      // Properties format with no header comment, matching the read.load call in readInNewJvm.
      out.store(System.out, null);
    }
  }

  @Test
  void listenersHearChangesUntilRemoved() throws Exception
  {
    // The two listener types are registered side by side and must each hear the same sequence of
    // events.
    List<String> plain = new CopyOnWriteArrayList<>();
    List<String> full = new CopyOnWriteArrayList<>();
    ConnectionsListener cl = new ConnectionsListener()
    {
      public void connectionAdded(ConnectionsEvent e) { plain.add("added " + e.getName()); }
      public void connectionRemoved(ConnectionsEvent e) { plain.add("removed " + e.getName()); }
      // An update event carries both names and is recorded as old>new, e.g. Lis1>Lis2.
      public void connectionUpdated(ConnectionsEvent e) { plain.add(e.getOriginalName() + ">" + e.getName()); }
    };
    DatabaseConnectionsListener dl = new DatabaseConnectionsListener()
    {
      public void connectionAdded(ConnectionsEvent e) { full.add("added " + e.getName()); }
      public void connectionRemoved(ConnectionsEvent e) { full.add("removed " + e.getName()); }
      public void connectionUpdated(ConnectionsEvent e) { full.add(e.getOriginalName() + ">" + e.getName()); }
    };
    s_central.addListener(cl);
    s_central.addListener(dl);

    s_central.addConnection("Lis1", h2("lis"));
    s_central.updateConnection("Lis1", "Lis2", null);
    s_central.removeConnection("Lis2");
    List<String> expected = List.of("added Lis1", "Lis1>Lis2", "removed Lis2");
    assertEquals(expected, plain);
    assertEquals(expected, full);

    // removeListener returns true for a registered listener; after it the add and remove of Lis3
    // must leave both lists unchanged.
    assertTrue(s_central.removeListener(cl));
    assertTrue(s_central.removeListener(dl));
    s_central.addConnection("Lis3", h2("lis"));
    s_central.removeConnection("Lis3");
    assertEquals(expected, plain);
    assertEquals(expected, full);
  }

  @Test
  void privateStoresKeepTheirOwnFiles() throws Exception
  {
    Path folder = Files.createDirectories(s_root.resolve("project"));
    URL own = folder.resolve("own.json").toUri().toURL();
    URL named = folder.resolve("named.json").toUri().toURL();

    // The one-argument form and the named form each create their own file on the first add.
    DatabaseConnections.getPrivateInstance(own).addConnection("Own", h2("own", "password", "pw1"));
    DatabaseConnections.getPrivateInstance(named, "TeamStore").addConnection("Named", h2("named", "password", "pw2"));

    assertTrue(Files.isRegularFile(folder.resolve("own.json")));
    assertTrue(Files.isRegularFile(folder.resolve("named.json")));
    // Connections of a private store do not appear in the central store.
    assertFalse(s_central.listConnections().contains("Own"));
    assertFalse(s_central.listConnections().contains("Named"));
    // fresh instances read the files again
    DatabaseConnections ownAgain = DatabaseConnections.getPrivateInstance(own);
    DatabaseConnections namedAgain = DatabaseConnections.getPrivateInstance(named, "TeamStore");
    assertFalse(ownAgain.isCentralStore());
    assertEquals(List.of("Own"), new ArrayList<>(ownAgain.listConnections()));
    assertEquals(h2("own", "password", "pw1"), ownAgain.getProperties("Own"));
    assertEquals(List.of("Named"), new ArrayList<>(namedAgain.listConnections()));
    assertEquals(h2("named", "password", "pw2"), namedAgain.getProperties("Named"));
  }

  @Test
  void registryListsManifestProviderAndTellsListeners() throws Exception
  {
    DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
    // Holds whatever order the tests run in, because the tests that add provider stores remove
    // them again.
    assertEquals(List.of(CENTRAL), new ArrayList<>(stores.listStores()));
    // A listener with its own event list, separate from the manifest listener's HOOK_EVENTS.
    TestStoreListener added = new TestStoreListener(new ArrayList<>());
    stores.addStoreListener(added);
    DatabaseConnections team = DatabaseConnections.getPrivateInstance(s_root.resolve("team.json").toUri().toURL());

    provider().add("Team", team);
    // Provider stores are listed before the central store.
    assertEquals(List.of("Team", CENTRAL), new ArrayList<>(stores.listStores()));
    assertSame(team, stores.getStore("Team"));
    assertSame(s_central, stores.getStore(CENTRAL));
    assertNull(stores.getStore("Nowhere"));
    // The central store's label and tooltip come from ConnBundle; Team's come from
    // TestStoreProvider as "Label Team" and "Tip Team".
    assertEquals(ConnBundle.get("CENTRAL_STORE_NAME"), stores.getShortLabel(CENTRAL));
    assertEquals(ConnBundle.get("CENTRAL_STORE_TTT"), stores.getToolTipText(CENTRAL));
    assertNotNull(stores.getIcon(CENTRAL));
    assertEquals("Label Team", stores.getShortLabel("Team"));
    assertEquals("Tip Team", stores.getToolTipText("Team"));
    assertSame(TestStoreProvider.ICON, stores.getIcon("Team"));
    // An unknown store name gets no label.
    assertNull(stores.getShortLabel("Nowhere"));

    provider().remove("Team");
    assertEquals(List.of(CENTRAL), new ArrayList<>(stores.listStores()));
    assertNull(stores.getStore("Team"));
    // The manifest listener also heard both events; containsAll is used because HOOK_EVENTS
    // collects events from every test in this JVM.
    assertEquals(List.of("added Team", "removed Team"), added.events);
    assertTrue(TestStoreListener.HOOK_EVENTS.containsAll(added.events));
    stores.removeStoreListener(added);
  }

  @Test
  void currentStoreAndConnectionComeFromContext() throws Exception
  {
    DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
    s_central.addConnection("CtxConn", h2("ctx"));
    DatabaseConnections project = DatabaseConnections.getPrivateInstance(s_root.resolve("ctx.json").toUri().toURL());
    project.addConnection("ProjConn", h2("proj"));
    // The project store is removed in finally so the registry test still sees only the central
    // store.
    provider().add("Project", project);
    try
    {
      // The current store and connection are taken from the ConnectionNode in the context, which
      // names both.
      Context central = new Context(new ConnectionNode(CENTRAL, "CtxConn"));
      assertSame(s_central, stores.getCurrentStore(central));
      ConnectionInfo info = stores.getCurrentConnectionInfo(central);
      assertEquals(CENTRAL, info.getStoreName());
      assertEquals("CtxConn", info.getConnectionName());

      Context inProject = new Context(new ConnectionNode("Project", "ProjConn"));
      assertSame(project, stores.getCurrentStore(inProject));
      info = stores.getCurrentConnectionInfo(inProject);
      assertEquals("Project", info.getStoreName());
      assertEquals("ProjConn", info.getConnectionName());

      // ProjConn does not exist in the central store, so this pairing gives no info.
      assertNull(stores.getCurrentConnectionInfo(new Context(new ConnectionNode(CENTRAL, "ProjConn"))));
      // nothing selected: the central store, no connection
      assertSame(s_central, stores.getCurrentStore(new Context()));
      assertNull(stores.getCurrentConnectionInfo(new Context()));
    }
    finally
    {
      provider().remove("Project");
    }
  }

  @Test
  void connectionInfoNamesValidityAndStorage() throws Exception
  {
    s_central.addConnection("Info Conn", h2("info"));
    ConnectionInfo info = new ConnectionInfo(CENTRAL, "Info Conn");
    // A qualified name round-trips into store and connection name, including a connection name
    // with a space.
    ConnectionInfo back = new ConnectionInfo(info.getQualifiedName());
    assertEquals(CENTRAL, back.getStoreName());
    assertEquals("Info Conn", back.getConnectionName());
    // A null qualified name clears both parts.
    back.setQualifiedName(null);
    assertNull(back.getStoreName());
    assertNull(back.getConnectionName());

    // isValid needs both the store and the connection in it to exist.
    assertTrue(info.isValid());
    assertFalse(new ConnectionInfo(CENTRAL, "No Conn").isValid());
    assertFalse(new ConnectionInfo("NoStore", "Info Conn").isValid());

    HashStructure hash = HashStructure.newInstance();
    // The lambda hands back the same HashStructure on every call, so values set through one
    // ConnectionInfo are seen by the next one made from that storage.
    PropertyStorage storage = () -> hash;
    ConnectionInfo kept = ConnectionInfo.getConnectionInfo(storage);
    kept.setStoreName(CENTRAL);
    kept.setConnectionName("Info Conn");
    ConnectionInfo again = ConnectionInfo.getConnectionInfo(storage);
    assertEquals(CENTRAL, again.getStoreName());
    assertEquals("Info Conn", again.getConnectionName());
    assertTrue(again.isValid());
    // Under another key the storage holds no connection name.
    assertNull(ConnectionInfo.getConnectionInfo(storage, "other").getConnectionName());
  }

  /** A store provider declared in the test manifest; its stores are the ones a test adds. */
  public static class TestStoreProvider extends StoreProvider
  {
    /**
     * A blank 16x16 image; the test checks by identity that the registry passes this exact icon
     * through.
     */
    static final Icon ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    /**
     * Set by the constructor when the host builds the provider from the manifest, and read by
     * provider() on the test thread.
     */
    static volatile TestStoreProvider s_instance;
    private final Map<String, DatabaseConnections> m_stores = new java.util.concurrent.ConcurrentHashMap<>();

    public TestStoreProvider()
    {
      s_instance = this;
    }

    /**
     * The map is filled before storeAdded fires, so anything reacting to the event can already
     * look the store up.
     */
    void add(String name, DatabaseConnections store)
    {
      m_stores.put(name, store);
      storeAdded(name);
    }

    void remove(String name)
    {
      // The removed store, or null for an unknown name, is passed along with the name.
      storeRemoved(name, m_stores.remove(name));
    }

    public Collection<String> listStores()
    {
      // A copy of the names, so callers cannot change the map through it.
      return new ArrayList<>(m_stores.keySet());
    }

    public DatabaseConnections getStore(String name)
    {
      return m_stores.get(name);
    }

    public String getShortLabel(String name)
    {
      // Label, tooltip and icon are given only for names this provider holds, and null for any
      // other name.
      return m_stores.containsKey(name) ? "Label " + name : null;
    }

    public String getToolTipText(String name)
    {
      return m_stores.containsKey(name) ? "Tip " + name : null;
    }

    public Icon getIcon(String name)
    {
      return m_stores.containsKey(name) ? ICON : null;
    }
  }

  /** A store listener; the one the test manifest declares records into HOOK_EVENTS. */
  public static class TestStoreListener implements StoreListener
  {
    /**
     * Static and shared by every instance built with the no-argument constructor, so it gathers
     * events for the whole JVM.
     */
    static final List<String> HOOK_EVENTS = new CopyOnWriteArrayList<>();
    final List<String> events;

    /**
     * The public no-argument constructor records into HOOK_EVENTS; tests use the other constructor
     * to get a list of their own.
     */
    public TestStoreListener()
    {
      this(HOOK_EVENTS);
    }

    TestStoreListener(List<String> events)
    {
      this.events = events;
    }

    public void storeAdded(String storeName)
    {
      events.add("added " + storeName);
    }

    public void storeRemoved(String storeName)
    {
      events.add("removed " + storeName);
    }
  }
}
