/* Stand-in for the IDE database support: reads the store and connection names from a navigator element. */
package oracle.ide.db.model;

public final class DBObjectNodeUtil {
    private DBObjectNodeUtil() {
    }

    /**
     * @return the store name of a ConnectionNode, otherwise null
     */
    public static String getStoreName(Object element) {
        return element instanceof ConnectionNode ? ((ConnectionNode) element).getStoreName() : null;
    }

    /**
     * @return the connection name of a ConnectionNode, otherwise null
     */
    public static String getConnectionName(Object element) {
        return element instanceof ConnectionNode ? ((ConnectionNode) element).getConnectionName() : null;
    }
}
