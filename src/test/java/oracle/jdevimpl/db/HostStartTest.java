/*
 * Starts the host once for all tests with a fresh system directory, then checks through its API
 * and Swing tree that start-up took effect. The checks cover four things: the navigator lists the
 * central store, each connection type's creator agrees with the provider on the driver class, the
 * hook gives three types in a fixed order with their panels, roles and labels, and the message
 * bundles follow the default locale. Every test shares the single host started in start(), and
 * stop() disposes all windows afterwards.
 */
package oracle.jdevimpl.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ide.Ide;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.panels.CustomPanel;
import oracle.jdevimpl.db.panels.ODBCPanel;
import oracle.jdevimpl.db.panels.OraclePanel;
import oracle.jdevimpl.db.resource.ConnBundle;
import oracle.jdevimpl.db.resource.ConnPropsBundle;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The start: the host loads the plug-in from its manifest, runs DBConnAddin and shows the stores.
 */
class HostStartTest {

    @BeforeAll
    static void start() throws Exception {
        // Set before Ide.main so the host started there sees it; a new temporary directory per run
        // means no files from an earlier run are present.
        System.setProperty("ide.system.dir", Files.createTempDirectory("host").toString());
        Ide.main(new String[0]);
    }

    @AfterAll
    static void stop() {
        // Window.getWindows returns every window of this JVM, owned or not, so dialogs left open
        // are disposed too.
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    void startOpensWindowWithCentralStoreInNavigator() throws Exception {
        assertTrue(Ide.isRunning());
        // waitFor throws AssertionError after about ten seconds when no showing component has this
        // name; the cast expects a JTree.
        JTree navigator = (JTree) waitFor(Ide.getMainWindow(), "Navigator");
        AtomicReference<String> shown = new AtomicReference<>();
        // The model is read on the event dispatch thread, and the AtomicReference carries the text
        // back to the test thread.
        SwingUtilities.invokeAndWait(() -> {
            TreeModel model = navigator.getModel();
            StringBuilder sb = new StringBuilder();
            // Only the root's direct children are listed, one per line, by their toString.
            for (int i = 0; i < model.getChildCount(model.getRoot()); i++)
                sb.append(model.getChild(model.getRoot(), i)).append('\n');
            shown.set(sb.toString());
        });
        // The listing doubles as the failure message, so a mismatch shows what was there.
        assertTrue(shown.get().contains(DatabaseConnectionStores.CENTRAL_STORE), shown.get());
    }

    @Test
    void addinRegisteredACreatorForEachConnectionType() throws Exception {
        for (DatabaseConnectionHook.ConnectionType type : DatabaseConnectionHook.getHook().getConnectionTypes()) {
            // Both customUrl and dataSourceName are set for every type, so each creator finds
            // whichever of them it reads.
            DatabaseProvider provider = DatabaseProvider.builder("c").property("subtype", type.getSubtype())
                .property("customUrl", "jdbc:h2:mem:start").property("dataSourceName", "dsn").build();
            assertEquals(type.getConnectionCreator().getDriverClassName(provider.getProperties()),
                         provider.getDriverClassName());
        }
    }

    @Test
    void hookGivesTheThreeTypesSortedByDisplayName() {
        List<DatabaseConnectionHook.ConnectionType> types = DatabaseConnectionHook.getHook().getConnectionTypes();
        // The order is that of display names, not subtypes, so index 2 below is the Oracle type.
        assertEquals(Arrays.asList("thirdParty", "ODBCBridge", "oraJDBC"),
                     types.stream().map(DatabaseConnectionHook.ConnectionType::getSubtype).toList());
        assertEquals(Arrays.asList(CustomPanel.class, ODBCPanel.class, OraclePanel.class),
                     types.stream().map(DatabaseConnectionHook.ConnectionType::getPanelClass).toList());
        DatabaseConnectionHook.ConnectionType oracle = types.get(2);
        assertInstanceOf(oracle.jdeveloper.db.adapter.OracleConnectionCreator.class, oracle.getConnectionCreator());
        assertEquals(Arrays.asList("SYSDBA", "SYSOPER"), oracle.getPresetRoles());
        // The label text keeps the '&' mnemonic marker and adds a colon; the display name has
        // neither.
        assertEquals("H&ost Name:", oracle.getPropertyLabelText("hostname"));
        assertEquals("Host Name", oracle.getPropertyDisplayName("hostname"));
    }

    @Test
    void messagesAreEnglishByDefaultAndGermanUnderGerman() {
        // The default locale is JVM-wide state, so it is restored in finally whatever fails.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("Error", ConnBundle.get("ERROR"));
            assertEquals("Connection \"x\" already exists. Use a different name.",
                         ConnBundle.format("DB_CONN_EXISTS", "x"));
            assertEquals("H&ost Name", ConnPropsBundle.get("hostname"));
            Locale.setDefault(Locale.GERMAN);
            assertEquals("Fehler", ConnBundle.get("ERROR"));
            assertEquals("Verbindung \"x\" ist bereits vorhanden. Verwenden Sie einen anderen Namen.",
                         ConnBundle.format("DB_CONN_EXISTS", "x"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Polls up to 100 times, sleeping 100 ms between tries, so about ten seconds; a component
     * found but not yet showing keeps the loop going.
     */
    private static Component waitFor(Container root, String name) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Component c = find(root, name);
            if (c != null && c.isShowing())
                return c;
            Thread.sleep(100);
        }
        throw new AssertionError(name + " not shown");
    }

    /**
     * Depth-first search in child order that returns the first component with an equal name, or
     * null. Components without a name never match.
     */
    private static Component find(Container root, String name) {
        if (root == null)
            return null;
        for (Component c : root.getComponents()) {
            if (name.equals(c.getName()))
                return c;
            if (c instanceof Container) {
                Component found = find((Container) c, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
