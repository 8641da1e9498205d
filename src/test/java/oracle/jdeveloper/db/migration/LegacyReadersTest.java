/*
 * Tests the readers and the migrator that bring database connections from an earlier
 * installation's files into the current store. Every test works on files it writes itself into a
 * temporary directory. referencesFile builds a References XML whose passwords are either encoded
 * with goingOut or encrypted by the worker holding an old passphrase. cmFile builds an old
 * connection-manager XML. The tests read these files through ConnectionsReader,
 * CMConnectionsReader, ConnectionsInfo and ConnectionMigrator and check the names, subtypes and
 * passwords that come back. The host is started once, before any test, with a fresh system
 * directory.
 */
package oracle.jdeveloper.db.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.core.secrets.Secrets;
import oracle.dbtools.util.Pair;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelperImplementation;
import oracle.jdevimpl.db.adapter.StorageWrapper;
import oracle.jdevimpl.db.migration.ConnectionMigrator;
import oracle.jdevimpl.db.resource.ConnBundle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The readers of connection files of earlier installations, on files made here. */
class LegacyReadersTest
{
  /**
   * Factory class names written into each Reference's Factory element: references under the first
   * carry goingOut-encoded passwords, those under the second carry passwords encrypted by
   * m_worker.
   */
  private static final String LEGACY_FACTORY = "oracle.jdeveloper.db.adapter.DatabaseProviderFactory";
  private static final String PASSPHRASE_FACTORY = "oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212";

  /** The worker holding the passphrase the 1212-era file was written under. */
  private final ReferenceWorker<?> m_worker =
    ReferenceWorker.createDefaultWorker(Secrets.instance().of("old passphrase".toCharArray(), false));

  /**
   * JUnit gives each test a fresh directory, so files written under the same name by different
   * tests never meet.
   */
  @TempDir
  Path m_dir;

  @BeforeAll
  static void systemDirectory() throws Exception
  {
    // Set before Ide.startup, so the host's system directory, and with it the migrator's target,
    // lies in a new temporary directory.
    System.setProperty("ide.system.dir", Files.createTempDirectory("migrate").toString());
    // the host loads the test manifest, whose hook declares HookFactory as a legacy factory
    Ide.startup();
  }

  /** A factory that only the hook's legacy-factories makes known to the reader. */
  public static class HookFactory extends oracle.jdeveloper.db.adapter.DatabaseProviderFactory
  {
  }

  /**
   * Checks both choices of the migrator: index 0 copies connections.json and index 1 imports the
   * XML files.
   */
  @Test
  void migratorCopiesJsonAndImportsXml() throws Exception
  {
    // connections.json of the newest earlier installation, re-saved on the first use of the store
    Path old = m_dir.resolve("old");
    // Two earlier installations are written, so the copy must take the newer one, 12.2, and leave
    // c11.1 behind.
    for (String version : new String[] { "11.1", "12.2" })
    {
      Path file = Files.createDirectories(old.resolve("oracle.jdeveloper.db.connection." + version))
        .resolve("connections.json");
      Properties props = new Properties();
      props.setProperty("subtype", "thirdParty");
      props.setProperty("customUrl", "jdbc:h2:mem:old");
      props.setProperty("password", "pw" + version);
      DatabaseConnections.getPrivateInstance(file.toUri().toURL()).addConnection("c" + version, props);
    }
    ConnectionMigrator json = new ConnectionMigrator();
    // The old directory holds only JSON files, so the XML import at index 1 has nothing to
    // migrate.
    assertTrue(json.canMigrate(0, old.toFile()));
    assertFalse(json.canMigrate(1, old.toFile()));
    json.setSelected(0, true);
    Path target = Path.of(ExtensionRegistry.getExtensionRegistry()
      .getSystemDirectory("oracle.jdeveloper.db.connection").toURI());
    Files.createDirectories(target);
    // The asserted length is zero: with these files the copy returns an empty array.
    assertEquals(0, json.migrate(old.toFile(), target.toFile()).length);
    String copied = Files.readString(target.resolve("connections.json"));

    // The store now reads the copied file in the system directory and lists only c12.2, with its
    // password read back as pw12.2.
    assertEquals(List.of("c12.2"), new ArrayList<>(DatabaseConnections.getInstance().listConnections()));
    assertEquals("pw12.2", DatabaseConnections.getInstance().getProperties("c12.2").getProperty("password"));
    assertFalse(copied.equals(Files.readString(target.resolve("connections.json"))));

    // connections.xml, and else the old IDEConnections.xml, added by finishMigration
    Files.copy(referencesFile(), Files.createDirectories(m_dir.resolve("xml/oracle.jdeveloper.db.connection.9"))
      .resolve("connections.xml"));
    // The connection-manager file sits under the older directory name, for the fallback used when
    // no connections.xml is present.
    Files.copy(cmFile(), Files.createDirectories(m_dir.resolve("cm/oracle.onlinedb.9")).resolve("IDEConnections.xml"));
    for (String source : new String[] { "xml", "cm" })
    {
      ConnectionMigrator xml = new ConnectionMigrator();
      assertTrue(xml.canMigrate(1, m_dir.resolve(source).toFile()));
      xml.setSelected(1, true);
      xml.migrate(m_dir.resolve(source).toFile(), target.toFile());
      // Each source gets its own store file, so the connections found in the two rounds are
      // checked apart.
      StorageWrapper store = StorageWrapper.createWrapper(m_dir.resolve(source + ".json").toUri().toURL(), "k");
      ConnectionMigrator.finishMigration(store);
      // From the references file the jdbc/ prefix of Team/Pass is gone. From the manager file the
      // Oracle Lite connection is dropped, so only ora and h2 remain.
      assertEquals(source.equals("xml") ? Set.of("Legacy", "Team/Pass", "Hooked") : Set.of("ora", "h2"),
                   Set.of(store.getDatabaseStorage().listConnections()));
    }
  }

  @Test
  void readsReferencesWithBothFactories() throws Exception
  {
    Path file = referencesFile();

    // The worker is needed to decrypt the Team/Pass password. The other two passwords are decoded
    // without it.
    ConnectionsReader reader = ConnectionsReader.readConnections(file.toUri().toURL(), m_worker);

    // The three references are returned in file order, and their names are checked without the
    // type prefix: jdbc/Team/Pass comes back as Team/Pass.
    List<Pair<String, ConnectionReferenceable>> jdbc = new ArrayList<>(reader.getConnections("jdbc"));
    assertEquals(3, jdbc.size());
    assertEquals("Legacy", jdbc.get(0).first());
    DatabaseProvider legacy = (DatabaseProvider) jdbc.get(0).second();
    assertEquals("thirdParty", legacy.getProperty("subtype"));
    assertEquals("jdbc:h2:mem:legacy", legacy.getProperty("customUrl"));
    assertEquals("secret1", legacy.getProperty("password"));
    assertEquals("Team/Pass", jdbc.get(1).first());
    DatabaseProvider passphrase = (DatabaseProvider) jdbc.get(1).second();
    assertEquals("Team/Pass", passphrase.getName());
    assertEquals("secret2", passphrase.getProperty("password"));
    assertEquals("Hooked", jdbc.get(2).first());
    assertEquals("secret3", ((DatabaseProvider) jdbc.get(2).second()).getProperty("password"));
  }

  @Test
  void readsConnectionManagerXml() throws Exception
  {
    Path file = cmFile();

    // read returns one raw descriptor per connection element, the lite entry included, before any
    // type is mapped.
    List<Properties> descriptors = new CMConnectionsReader(file.toString(), true).read();

    assertEquals(3, descriptors.size());
    assertEquals("scott", descriptors.get(0).getProperty("user"));
    assertEquals("tiger", descriptors.get(0).getProperty("password"));
    assertEquals("hr", descriptors.get(1).getProperty("password"));

    // A PWD element without a CDATA section gives no password, and the connection is still read.
    Path plain = Files.writeString(m_dir.resolve("plain.xml"), "<connections><connection><ConnectionName>p"
      + "</ConnectionName><ConnectionType>JDBC</ConnectionType><PWD>x</PWD></connection></connections>");
    List<Properties> read = new CMConnectionsReader(plain.toString(), true).read();
    assertEquals("p", read.get(0).getProperty("ConnectionName"));
    assertNull(read.get(0).getProperty("password"));
  }

  @Test
  void readsConnectionManagerProperties() throws Exception
  {
    // The file is named IDEConnections.xml but holds the properties form: a count, then one line
    // per connection of comma-separated key=value pairs.
    Path file = Files.writeString(m_dir.resolve("IDEConnections.xml"),
      "CM_NumConnections=1\n"
        + "CM_Connection1=ConnectionName=odbc,ConnectionType=JDBC_ODBC,URL=jdbc:odbc:SALES,user=u,password=p\n");

    Map<String, ConnectionReferenceable> migrated =
      new CMConnectionsReader(file.toString(), true).getMigratedConnections();

    DatabaseProvider odbc = (DatabaseProvider) migrated.get("odbc");
    // JDBC_ODBC maps to the ODBCBridge subtype, and the data source name is what follows
    // jdbc:odbc: in the URL, here SALES.
    assertEquals("ODBCBridge", odbc.getProperty("subtype"));
    assertEquals("SALES", odbc.getProperty("dataSourceName"));
    assertEquals("p", odbc.getProperty("password"));

    // From the classpath (test resources): the XML connections, then the properties entries not
    // among them; an entry without a name does not stop the ones after it.
    assertEquals(Arrays.asList("ora", null, "extra"),
                 new CMConnectionsReader().read().stream().map(d -> d.getProperty("ConnectionName")).toList());
  }

  @Test
  void migratesConnectionManagerTypesToSubtypes() throws Exception
  {
    Map<String, ConnectionReferenceable> migrated =
      new CMConnectionsReader(cmFile().toString(), true).getMigratedConnections();

    // Three connections are written but two come back, because the ORACLE_LITE entry has no
    // subtype to map to.
    assertEquals(2, migrated.size());
    DatabaseProvider ora = (DatabaseProvider) migrated.get("ora");
    // JDBC becomes oraJDBC and keeps its URL as customUrl. OTHER_JDBC becomes thirdParty and keeps
    // its driver class.
    assertEquals("oraJDBC", ora.getProperty("subtype"));
    assertEquals("jdbc:oracle:thin:@dbhost:1521:ORCL", ora.getProperty("customUrl"));
    assertEquals("tiger", ora.getProperty("password"));
    DatabaseProvider h2 = (DatabaseProvider) migrated.get("h2");
    assertEquals("thirdParty", h2.getProperty("subtype"));
    assertEquals("org.h2.Driver", h2.getProperty("driver"));
    assertEquals("jdbc:h2:mem:hr", h2.getProperty("customUrl"));
    assertNull(migrated.get("lite"));
  }

  @Test
  void tellsWhatAConnectionsFileHolds() throws Exception
  {
    // The manager file has encoded passwords in CDATA but no passphrase-encrypted reference.
    ConnectionsInfo cm = ConnectionsInfo.getConnectionsInfo(cmFile().toUri().toURL());
    assertTrue(cm.isLegacyCMFormat());
    assertTrue(cm.containsPasswords());
    assertFalse(cm.requiresPassphrase());

    ConnectionsInfo refs = ConnectionsInfo.getConnectionsInfo(referencesFile().toUri().toURL());
    assertFalse(refs.isLegacyCMFormat());
    assertTrue(refs.containsPasswords());
    // The Team/Pass reference was written under the 1212 factory, so reading this file needs the
    // passphrase.
    assertTrue(refs.requiresPassphrase());

    Path other = Files.writeString(m_dir.resolve("other.xml"), "<settings><a/></settings>");
    ConnectionException e = assertThrows(ConnectionException.class,
      () -> ConnectionsInfo.getConnectionsInfo(other.toUri().toURL()));
    // A root element that is neither connections nor References is rejected with the bundle's
    // format message.
    assertEquals(ConnBundle.get("INFOPARSE_FORMAT_ERR"), e.getMessage());
  }

  /** A connections.xml with one legacy-key reference and one passphrase reference. */
  private Path referencesFile() throws Exception
  {
    // Besides the legacy-key and passphrase references, a third reference names HookFactory, which
    // the reader knows only through the test manifest's hook.
    String xml = "<?xml version='1.0' encoding='UTF-8'?>\n<References>\n"
      + reference("Legacy", LEGACY_FACTORY, "subtype", "thirdParty", "customUrl", "jdbc:h2:mem:legacy",
          "driver", "org.h2.Driver", "password", DatabaseProviderHelperImplementation.goingOut("secret1"))
      + reference("jdbc/Team/Pass", PASSPHRASE_FACTORY, "subtype", "thirdParty", "customUrl", "jdbc:h2:mem:pass",
          "password", m_worker.encrypt("secret2"))
      + reference("Hooked", HookFactory.class.getName(), "subtype", "thirdParty",
          "password", DatabaseProviderHelperImplementation.goingOut("secret3"))
      + "</References>\n";
    return Files.writeString(m_dir.resolve("connections.xml"), xml);
  }

  private static String reference(String name, String factory, String... addresses)
  {
    // Name and values are placed into attributes and text as they are, with no escaping.
    StringBuilder xml = new StringBuilder("  <Reference name='" + name
      + "' className='oracle.jdeveloper.db.adapter.DatabaseProvider'>\n"
      + "    <Factory className='" + factory + "'/>\n    <RefAddresses>\n");
    // The values alternate between address type and contents, so the count must be even.
    // ("subtype", "thirdParty") gives one StringRefAddr, and an odd count throws when it reads
    // addresses[i + 1].
    for (int i = 0; i < addresses.length; i += 2)
    {
      xml.append("      <StringRefAddr addrType='").append(addresses[i]).append("'><Contents>")
        .append(addresses[i + 1]).append("</Contents></StringRefAddr>\n");
    }
    return xml.append("    </RefAddresses>\n  </Reference>\n").toString();
  }

  /** An old connection-manager file: an Oracle JDBC, a generic JDBC and an Oracle Lite connection. */
  private Path cmFile() throws Exception
  {
    // The passwords go inside CDATA sections, which the reader decodes. The lite connection has no
    // user or password at all.
    String xml = "<?xml version='1.0'?>\n<connections>\n"
      + "  <connection><ConnectionName>ora</ConnectionName><ConnectionType>JDBC</ConnectionType>"
      + "<user>scott</user><PWD><![CDATA[" + DatabaseProviderHelperImplementation.goingOut("tiger") + "]]></PWD>"
      + "<URL>jdbc:oracle:thin:@dbhost:1521:ORCL</URL></connection>\n"
      + "  <connection><ConnectionName>h2</ConnectionName><ConnectionType>OTHER_JDBC</ConnectionType>"
      + "<user>sa</user><PWD><![CDATA[" + DatabaseProviderHelperImplementation.goingOut("hr") + "]]></PWD>"
      + "<driver>org.h2.Driver</driver><URL>jdbc:h2:mem:hr</URL></connection>\n"
      + "  <connection><ConnectionName>lite</ConnectionName><ConnectionType>ORACLE_LITE</ConnectionType>"
      + "<URL>jdbc:polite:lite</URL></connection>\n"
      + "</connections>\n";
    // The file is always written under the same name, so a later call in the same test overwrites
    // it with identical content.
    return Files.writeString(m_dir.resolve("IDEConnections.xml"), xml);
  }
}
