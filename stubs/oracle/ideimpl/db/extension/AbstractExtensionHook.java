/* Stand-in for the IDE database support: base of manifest hooks; collects class lists and reads texts and classes from the hook's HashStructures. */
package oracle.ideimpl.db.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;

public abstract class AbstractExtensionHook extends HashStructureHook {
    private static final Logger LOG = Logger.getLogger(AbstractExtensionHook.class.getName());

    /** A list element whose items name classes of one type. */
    private static final class ChildList {
        final String listElement;
        final String itemElement;
        final Class<?> type;
        final List<MetaClass<?>> pending = new ArrayList<MetaClass<?>>();
        final List<Object> instances = new ArrayList<Object>();

        ChildList(String listElement, String itemElement, Class<?> type) {
            this.listElement = listElement;
            this.itemElement = itemElement;
            this.type = type;
        }
    }

    private final Map<Class<?>, ChildList> m_childLists = new LinkedHashMap<Class<?>, ChildList>();
    private final List<HashStructure> m_unprocessed = new ArrayList<HashStructure>();
    private boolean m_initialized;

    /**
     * Keeps the element until checkListenerInit processes it. The first call runs initialize().
     */
    @Override
    public synchronized void hashStructureLoaded(String extensionId, HashStructure hs) {
        if (!m_initialized) {
            m_initialized = true;
            initialize();
        }
        m_unprocessed.add(hs);
    }

    /**
     * Declares the hook's class lists (createChildList); runs before the first element is processed.
     */
    protected void initialize() {
    }

    /**
     * Declares that items itemElement inside listElement name classes of type; getList(type) gives
     * their instances.
     */
    protected synchronized void createChildList(String listElement, String itemElement, Class<?> type) {
        m_childLists.put(type, new ChildList(listElement, itemElement, type));
    }

    /**
     * Processes the elements received so far (processHashStructure for each, once).
     */
    protected synchronized void checkListenerInit() {
        while (!m_unprocessed.isEmpty())
            processHashStructure(m_unprocessed.remove(0));
    }

    /**
     * Collects the class names of the declared class lists from one hook element.
     */
    protected synchronized void processHashStructure(HashStructure hs) {
        ClassLoader loader = getClass().getClassLoader();
        for (ChildList cl : m_childLists.values())
            for (HashStructure item : getChildList(hs, cl.listElement, cl.itemElement)) {
                String name = getText(item);
                if (name != null && !name.isEmpty())
                    cl.pending.add(new MetaClass<Object>(loader, name));
            }
    }

    /**
     * @return the instances of the classes named in the class list declared for type (each created
     *         once; a class that cannot be created is logged and left out)
     */
    protected synchronized <T> List<T> getList(Class<T> type) {
        ChildList cl = m_childLists.get(type);
        if (cl == null)
            return Collections.emptyList();
        for (MetaClass<?> mc : cl.pending) {
            try {
                cl.instances.add(type.cast(mc.newInstance()));
            } catch (Exception | LinkageError e) {
                LOG.severe(getClass().getName() + ": cannot create " + mc.getClassName() + ": " + e);
            }
        }
        cl.pending.clear();
        List<T> res = new ArrayList<T>();
        for (Object o : cl.instances)
            res.add(type.cast(o));
        return res;
    }

    /**
     * @return the itemElement children of hs's listElement child, in manifest order (empty when
     *         there are none)
     */
    protected List<HashStructure> getChildList(HashStructure hs, String listElement, String itemElement) {
        HashStructure list = hs == null ? null : hs.getHashStructure(listElement);
        if (list == null)
            return Collections.emptyList();
        return ExtensionRegistry.getChildren(list, itemElement);
    }

    /**
     * @return the trimmed text of hs's child element, or null (logged) when it is missing
     */
    protected String getText(HashStructure hs, String child) {
        return getText(hs, child, true);
    }

    /**
     * @param required whether a missing child is logged as an error
     * @return the trimmed text of hs's child element, or null when it is missing
     */
    protected String getText(HashStructure hs, String child, boolean required) {
        String text = getText(hs == null ? null : hs.getHashStructure(child));
        if (text == null && required)
            logError(hs, "Missing element <" + child + ">");
        return text;
    }

    /**
     * @return the class named by hs's child element, or null (logged) when it is missing, cannot be
     *         loaded or is not a type
     */
    protected <T> Class<? extends T> loadClass(HashStructure hs, String child, Class<T> type) {
        String name = getText(hs, child);
        if (name == null)
            return null;
        try {
            Class<?> cls = Class.forName(name, false, getClass().getClassLoader());
            if (type.isAssignableFrom(cls))
                return cls.asSubclass(type);
            logError(hs, name + " is not a " + type.getName());
        } catch (ClassNotFoundException | LinkageError e) {
            logError(hs, "Cannot load class " + name + ": " + e);
        }
        return null;
    }

    /**
     * @return the class named by hs's child element, not yet loaded; null when the child is missing
     */
    protected <T> MetaClass<T> getSingleChildMeta(HashStructure hs, String child, Class<T> type) {
        String name = getText(hs, child, false);
        return name == null ? null : new MetaClass<T>(getClass().getClassLoader(), name);
    }

    protected void logError(HashStructure hs, String message) {
        LOG.severe(getClass().getName() + ": " + message);
    }

    /**
     * Makes sure the extension that declared hs is fully loaded. This host loads every extension
     * (and runs its addins) at startup, so this only starts the host if it has not started yet.
     */
    protected void fullyLoadExtension(HashStructure hs, String reason) {
        LOG.fine(getClass().getName() + ": full extension load requested: " + reason);
        Ide.startup();
    }

    /**
     * @return the hook the host registered for the element name, if it is a cls; otherwise null
     */
    protected static <T extends AbstractExtensionHook> T findHook(ElementName name, Class<T> cls) {
        HashStructureHook hook = ExtensionRegistry.getExtensionRegistry().getHook(name);
        return cls.isInstance(hook) ? cls.cast(hook) : null;
    }
}
