/* Stand-in for the IDE host: system directories of extensions and what the host built from the manifests (hooks, rule functions, migrators). */
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;
import oracle.ide.migration.Migrator;
import oracle.ide.net.URLFactory;
import oracle.ideimpl.db.extension.rules.AbstractRuleFunction;
import oracle.javatools.data.HashStructure;

public final class ExtensionRegistry {
    /** System property naming the system directory; default ${user.home}/.dbconn-ide/system. */
    public static final String SYSTEM_DIR_PROPERTY = "ide.system.dir";

    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    private final Map<ElementName, HashStructureHook> m_hooks = new HashMap<ElementName, HashStructureHook>();
    private final Map<String, AbstractRuleFunction> m_ruleFunctions = new HashMap<String, AbstractRuleFunction>();
    private final List<Migrator> m_migrators = new ArrayList<Migrator>();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    /**
     * @return the directory URL (ending in '/') {@code <ide.system.dir>/<extensionId>/}; it is not
     *         created here
     */
    public URL getSystemDirectory(String extensionId) {
        String root = System.getProperty(SYSTEM_DIR_PROPERTY);
        if (root == null || root.isEmpty())
            root = System.getProperty("user.home") + File.separator + ".dbconn-ide" + File.separator + "system";
        return URLFactory.newDirURL(new File(root, extensionId));
    }

    /**
     * @return the hook registered for a manifest element name, or null
     */
    public synchronized HashStructureHook getHook(ElementName name) {
        return m_hooks.get(name);
    }

    /**
     * @return the rule function registered under the id, or null
     */
    public synchronized AbstractRuleFunction getRuleFunction(String id) {
        return m_ruleFunctions.get(id);
    }

    /**
     * @return the migrators declared in the manifests
     */
    public synchronized List<Migrator> getMigrators() {
        return new ArrayList<Migrator>(m_migrators);
    }

    synchronized void registerHook(ElementName name, HashStructureHook hook) {
        m_hooks.put(name, hook);
    }

    synchronized void registerRuleFunction(String id, AbstractRuleFunction function) {
        m_ruleFunctions.put(id, function);
    }

    synchronized void registerMigrator(Migrator migrator) {
        m_migrators.add(migrator);
    }

    /**
     * @return the child elements called name of a manifest element, in manifest order (the host
     *         keeps a single child as a HashStructure and a repeated one as a list)
     */
    public static List<HashStructure> getChildren(HashStructure parent, String name) {
        List<HashStructure> list = parent.getList(name);
        if (list != null)
            return list;
        HashStructure single = parent.getHashStructure(name);
        return single == null ? Collections.<HashStructure>emptyList() : Collections.singletonList(single);
    }
}
