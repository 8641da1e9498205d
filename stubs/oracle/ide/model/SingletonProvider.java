/* Stand-in for the IDE host: the registry of singleton services (service type -> implementation), created on first lookup. */
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

public final class SingletonProvider {
    private static final Map<String, MetaClass<?>> s_classes = new HashMap<String, MetaClass<?>>();
    private static final Map<String, Object> s_instances = new HashMap<String, Object>();

    private SingletonProvider() {
    }

    /**
     * Registers (or replaces) the implementation of a service type. The instance is created by the
     * first find.
     *
     * @param typeName class name of the service type
     * @param impl the implementation class, with a public no-argument constructor
     */
    public static synchronized void register(String typeName, MetaClass<?> impl) {
        s_classes.put(typeName, impl);
        s_instances.remove(typeName);
    }

    /**
     * @return the singleton registered for the type, or null when there is none or it cannot be
     *         created (logged; the registration is then dropped)
     */
    public static synchronized <T> T find(Class<T> type) {
        String name = type.getName();
        Object instance = s_instances.get(name);
        if (instance == null) {
            MetaClass<?> mc = s_classes.get(name);
            if (mc != null) {
                try {
                    instance = type.cast(mc.newInstance());
                    s_instances.put(name, instance);
                } catch (Exception | LinkageError e) {
                    Logger.getLogger(SingletonProvider.class.getName())
                        .log(Level.SEVERE, "Cannot create singleton " + mc.getClassName() + " for " + name, e);
                    s_classes.remove(name);
                }
            }
        }
        return type.cast(instance);
    }
}
