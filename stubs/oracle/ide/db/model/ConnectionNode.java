/* Stand-in for the IDE host: navigator element for a connection store, or for one connection in it. */
package oracle.ide.db.model;

import java.util.Collection;

import oracle.ide.model.Node;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;

public class ConnectionNode extends Node {
    private final String m_storeName;
    private final String m_connectionName;

    /**
     * @param storeName the store
     * @param connectionName the connection, or null for the store itself
     */
    public ConnectionNode(String storeName, String connectionName) {
        m_storeName = storeName;
        m_connectionName = connectionName;
    }

    public String getStoreName() {
        return m_storeName;
    }

    public String getConnectionName() {
        return m_connectionName;
    }

    /**
     * @return whether the connection is open in its store (false for a store node)
     */
    @Override
    public boolean isOpen() {
        if (m_connectionName == null || m_storeName == null)
            return false;
        DatabaseConnections store = DatabaseConnectionStores.getInstance().getStore(m_storeName);
        Collection<String> open = store == null ? null : store.listOpenConnections();
        return open != null && open.contains(m_connectionName);
    }

    @Override
    public String toString() {
        return m_connectionName != null ? m_connectionName : m_storeName;
    }
}
