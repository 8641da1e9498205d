/* Stand-in for the IDE host: reads class names from a manifest HashStructure as MetaClasses. */
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

public final class LazyClassAdapter {
    private final HashStructure m_hash;

    private LazyClassAdapter(HashStructure hash) {
        m_hash = hash;
    }

    public static LazyClassAdapter getInstance(HashStructure hash) {
        return new LazyClassAdapter(hash);
    }

    /**
     * @param key the key holding the class name ("#text" for the element's text)
     * @return the class named under key, or null when there is no name or no such class (the class
     *         is looked up, not initialised)
     */
    public MetaClass getMetaClass(String key) {
        String name = m_hash.getString(key);
        if (name == null || name.trim().isEmpty())
            return null;
        name = name.trim();
        ClassLoader loader = LazyClassAdapter.class.getClassLoader();
        try {
            Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        return new MetaClass<Object>(loader, name);
    }
}
