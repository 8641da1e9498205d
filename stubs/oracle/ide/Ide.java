/* Stand-in for the IDE host: loads the extension manifests, wires what they declare, and shows the main window. */
package oracle.ide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.ide.config.Preferences;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.Explorer;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.migration.Migrator;
import oracle.ide.model.Element;
import oracle.ide.model.SingletonProvider;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Invokable;
import oracle.ideimpl.db.extension.rules.AbstractRuleFunction;
import oracle.javatools.data.HashStructure;
import oracle.javatools.db.DatabaseFactory;

/**
 * The host. {@link #startup()} reads every {@code META-INF/extension.xml} on the classpath. A
 * manifest is an {@code <extension id="...">} element whose children declare:
 * <ul>
 * <li>{@code <addin class=""/>}: an Addin, initialized last;</li>
 * <li>{@code <hook-handler element="" namespace="" class=""/>}: the HashStructureHook for an element;</li>
 * <li>{@code <hooks>}: elements handed to their hooks as HashStructures (text under "#text",
 * attributes by name, a child as a HashStructure, repeated children as a list);</li>
 * <li>{@code <singleton type="" class=""/>}: a SingletonProvider service;</li>
 * <li>{@code <action id="" label="" controller=""/>}: an IdeAction (one controller per class);</li>
 * <li>{@code <gallery-item label="" class=""/>}: an Invokable offered in the menu;</li>
 * <li>{@code <explorer class=""/>}: an Explorer shown for the navigator's selection;</li>
 * <li>{@code <rule-function id="" class=""/>}, {@code <migrator class=""/>};</li>
 * <li>{@code <connection-creator-factory provider-type="" class=""/>}: a DatabaseFactory
 * ConnectionCreatorFactory.</li>
 * </ul>
 * A class that cannot be loaded or created is logged and skipped.
 * <p>
 * On a first start (no host preferences in this system directory yet) the system property
 * {@value #MIGRATE_FROM_PROPERTY} may name an earlier installation's system directory: the host
 * copies its preferences from there and runs the manifests' migrators before the addins initialize.
 */
public final class Ide {
    private static final Logger LOG = Logger.getLogger(Ide.class.getName());
    private static final String MANIFEST = "META-INF/extension.xml";
    /** System property naming an earlier installation's system directory to migrate from. */
    public static final String MIGRATE_FROM_PROPERTY = "ide.migrate.from";

    /** A gallery entry: its label and the item. */
    static final class GalleryItem {
        final String label;
        final Invokable item;

        GalleryItem(String label, Invokable item) {
            this.label = label;
            this.item = item;
        }
    }

    private static boolean s_started;
    private static volatile boolean s_running;
    private static volatile JFrame s_mainWindow;
    private static volatile Element s_selectedElement;

    private static final Map<String, IdeAction> s_actions = new LinkedHashMap<String, IdeAction>();
    private static final List<GalleryItem> s_gallery = new ArrayList<GalleryItem>();
    private static final List<String> s_explorerClasses = new ArrayList<String>();

    private Ide() {
    }

    /**
     * @return true once startup() has loaded the manifests (from just before the addins are
     *         initialized)
     */
    public static boolean isRunning() {
        return s_running;
    }

    /**
     * @return the main window, or null when it is not shown (startup() without main)
     */
    public static JFrame getMainWindow() {
        return s_mainWindow;
    }

    public static String getTrueUserHomeDirectory() {
        return System.getProperty("user.home");
    }

    static Element getSelectedElement() {
        return s_selectedElement;
    }

    static void setSelectedElement(Element element) {
        s_selectedElement = element;
    }

    static void setMainWindow(JFrame window) {
        s_mainWindow = window;
    }

    /**
     * Starts the host once: reads the manifests and registers what they declare, then initializes the
     * addins. Later calls do nothing.
     */
    public static synchronized void startup() {
        if (s_started)
            return;
        s_started = true;

        ClassLoader loader = Ide.class.getClassLoader();
        List<org.w3c.dom.Element> manifests = readManifests(loader);
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        Map<Migrator, String> migrators = new LinkedHashMap<Migrator, String>();

        for (org.w3c.dom.Element ext : manifests)
            for (org.w3c.dom.Element h : children(ext, "hook-handler")) {
                HashStructureHook hook = create(loader, h.getAttribute("class"), HashStructureHook.class);
                if (hook != null)
                    registry.registerHook(new ElementName(emptyToNull(h.getAttribute("namespace")),
                                                          h.getAttribute("element")), hook);
            }

        for (org.w3c.dom.Element ext : manifests)
            for (org.w3c.dom.Element hooks : children(ext, "hooks"))
                for (org.w3c.dom.Element el : children(hooks, null)) {
                    ElementName name = new ElementName(el.getNamespaceURI(), el.getLocalName());
                    HashStructureHook hook = registry.getHook(name);
                    if (hook == null)
                        LOG.warning("No hook handler for " + name);
                    else
                        hook.hashStructureLoaded(ext.getAttribute("id"), toHashStructure(el));
                }

        for (org.w3c.dom.Element ext : manifests)
            for (org.w3c.dom.Element s : children(ext, "singleton"))
                SingletonProvider.register(s.getAttribute("type"), new MetaClass<Object>(loader, s.getAttribute("class")));

        Map<String, Controller> controllers = new LinkedHashMap<String, Controller>();
        for (org.w3c.dom.Element ext : manifests)
            for (org.w3c.dom.Element a : children(ext, "action")) {
                String controllerClass = a.getAttribute("controller");
                Controller controller = controllers.get(controllerClass);
                if (controller == null && !controllers.containsKey(controllerClass)) {
                    controller = create(loader, controllerClass, Controller.class);
                    controllers.put(controllerClass, controller);
                }
                s_actions.put(a.getAttribute("id"), IdeAction.register(a.getAttribute("id"), a.getAttribute("label"), controller));
            }

        for (org.w3c.dom.Element ext : manifests) {
            for (org.w3c.dom.Element g : children(ext, "gallery-item")) {
                Invokable item = create(loader, g.getAttribute("class"), Invokable.class);
                if (item != null)
                    s_gallery.add(new GalleryItem(g.getAttribute("label"), item));
            }
            for (org.w3c.dom.Element e : children(ext, "explorer"))
                s_explorerClasses.add(e.getAttribute("class"));
            for (org.w3c.dom.Element r : children(ext, "rule-function")) {
                AbstractRuleFunction f = create(loader, r.getAttribute("class"), AbstractRuleFunction.class);
                if (f != null)
                    registry.registerRuleFunction(r.getAttribute("id"), f);
            }
            for (org.w3c.dom.Element m : children(ext, "migrator")) {
                Migrator migrator = create(loader, m.getAttribute("class"), Migrator.class);
                if (migrator != null) {
                    registry.registerMigrator(migrator);
                    migrators.put(migrator, ext.getAttribute("id"));
                }
            }
            for (org.w3c.dom.Element f : children(ext, "connection-creator-factory")) {
                DatabaseFactory.ConnectionCreatorFactory factory =
                    create(loader, f.getAttribute("class"), DatabaseFactory.ConnectionCreatorFactory.class);
                if (factory != null)
                    DatabaseFactory.registerConnectionCreatorFactory(f.getAttribute("provider-type"), factory);
            }
        }

        String earlier = System.getProperty(MIGRATE_FROM_PROPERTY);
        if (earlier != null && !earlier.isEmpty())
            migrate(new File(earlier), migrators);

        s_running = true;

        for (org.w3c.dom.Element ext : manifests)
            for (org.w3c.dom.Element a : children(ext, "addin")) {
                Addin addin = create(loader, a.getAttribute("class"), Addin.class);
                if (addin != null) {
                    try {
                        addin.initialize();
                    } catch (RuntimeException | LinkageError e) {
                        LOG.log(Level.SEVERE, "Addin " + a.getAttribute("class") + " failed to initialize", e);
                    }
                }
            }
    }

    /**
     * Starts the host and shows the main window: a menu with the gallery items and actions, the
     * navigator of connection stores and the explorers for its selection.
     */
    public static void main(String[] args) throws Exception {
        startup();
        SwingUtilities.invokeAndWait(() -> {
            List<Explorer> explorers = new ArrayList<Explorer>();
            for (String cls : s_explorerClasses) {
                Explorer e = create(Ide.class.getClassLoader(), cls, Explorer.class);
                if (e != null)
                    explorers.add(e);
            }
            MainWindow window = new MainWindow(s_actions, s_gallery, explorers);
            setMainWindow(window);
            window.registerSelector();
            window.setVisible(true);
        });
    }

    /**
     * On a first start, copies the host preferences of the earlier system directory and runs each
     * migrator for each of its categories that it can migrate from there, one category at a time,
     * into its extension's system directory; warnings are logged.
     */
    private static void migrate(File earlierDir, Map<Migrator, String> migrators) {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        Path prefs = Path.of(URLFileSystem.getPath(registry.getSystemDirectory(Preferences.EXTENSION_ID)), Preferences.FILE_NAME);
        if (Files.exists(prefs))
            return;
        Path earlierPrefs = earlierDir.toPath().resolve(Preferences.EXTENSION_ID).resolve(Preferences.FILE_NAME);
        try {
            if (Files.isRegularFile(earlierPrefs)) {
                Files.createDirectories(prefs.getParent());
                Files.copy(earlierPrefs, prefs);
            }
        } catch (IOException e) {
            LOG.log(Level.WARNING, "Cannot copy the preferences of " + earlierDir, e);
        }
        for (Map.Entry<Migrator, String> m : migrators.entrySet()) {
            File target = new File(URLFileSystem.getPath(registry.getSystemDirectory(m.getValue())));
            target.mkdirs();
            for (int category : m.getKey().getMigrationCategories()) {
                if (!m.getKey().canMigrate(category, earlierDir))
                    continue;
                m.getKey().setSelected(category, true);
                for (String warning : m.getKey().migrate(earlierDir, target))
                    LOG.warning("Migration of " + m.getValue() + ": " + warning);
                m.getKey().setSelected(category, false);
            }
        }
    }

    private static List<org.w3c.dom.Element> readManifests(ClassLoader loader) {
        List<org.w3c.dom.Element> res = new ArrayList<org.w3c.dom.Element>();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            for (URL url : Collections.list(loader.getResources(MANIFEST))) {
                try (InputStream in = url.openStream()) {
                    res.add(dbf.newDocumentBuilder().parse(in).getDocumentElement());
                    LOG.fine("Read manifest " + url);
                } catch (Exception e) {
                    LOG.log(Level.SEVERE, "Cannot read manifest " + url, e);
                }
            }
        } catch (IOException e) {
            LOG.log(Level.SEVERE, "Cannot list manifests", e);
        }
        return res;
    }

    /**
     * @return the child elements of parent with the local name (any child when name is null)
     */
    private static List<org.w3c.dom.Element> children(org.w3c.dom.Element parent, String name) {
        List<org.w3c.dom.Element> res = new ArrayList<org.w3c.dom.Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element && (name == null || name.equals(n.getLocalName())))
                res.add((org.w3c.dom.Element) n);
        return res;
    }

    /** The element as a HashStructure: attributes by name, text under "#text", children by local name. */
    private static HashStructure toHashStructure(org.w3c.dom.Element el) {
        HashStructure hs = HashStructure.newInstance();
        NamedNodeMap attrs = el.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI()))
                hs.putString(attr.getLocalName(), attr.getValue());
        }
        StringBuilder text = new StringBuilder();
        Map<String, List<HashStructure>> kids = new LinkedHashMap<String, List<HashStructure>>();
        NodeList nodes = el.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof org.w3c.dom.Element)
                kids.computeIfAbsent(n.getLocalName(), k -> new ArrayList<HashStructure>())
                    .add(toHashStructure((org.w3c.dom.Element) n));
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
                text.append(n.getNodeValue());
        }
        if (!text.toString().trim().isEmpty())
            hs.putString(HashStructureHook.TEXT, text.toString().trim());
        for (Map.Entry<String, List<HashStructure>> e : kids.entrySet()) {
            if (e.getValue().size() == 1)
                hs.putHashStructure(e.getKey(), e.getValue().get(0));
            else
                hs.putList(e.getKey(), e.getValue());
        }
        return hs;
    }

    /**
     * Creates an instance through the no-argument constructor, also a non-public one.
     *
     * @return the instance, or null (logged) when the class is missing, is not a type or fails
     */
    private static <T> T create(ClassLoader loader, String className, Class<T> type) {
        try {
            Class<?> cls = Class.forName(className, true, loader);
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return type.cast(ctor.newInstance());
        } catch (Exception | LinkageError e) {
            LOG.log(Level.SEVERE, "Cannot create " + className + " (" + type.getSimpleName() + ")", e);
            return null;
        }
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
