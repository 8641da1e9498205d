/* Stand-in for the IDE extension API: a class named by its class loader and name, loaded only when first used. */
package javax.ide.util;

import java.lang.reflect.InvocationTargetException;

public final class MetaClass<T> {
    private final ClassLoader m_loader;
    private final String m_className;

    public MetaClass(ClassLoader loader, String className) {
        m_loader = loader;
        m_className = className;
    }

    public static <T> MetaClass<T> newMetaClass(Class<T> cls) {
        return new MetaClass<T>(cls.getClassLoader(), cls.getName());
    }

    public String getClassName() {
        return m_className;
    }

    public ClassLoader getClassLoader() {
        return m_loader;
    }

    /**
     * Loads the class and creates an instance through its public no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public T newInstance() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Class<?> cls = Class.forName(m_className, true, m_loader);
        try {
            return (T) cls.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw (InstantiationException) new InstantiationException(m_className + " has no public no-argument constructor").initCause(e);
        } catch (InvocationTargetException e) {
            throw (InstantiationException) new InstantiationException("Constructor of " + m_className + " failed").initCause(e.getCause());
        }
    }

    @Override
    public String toString() {
        return m_className;
    }
}
