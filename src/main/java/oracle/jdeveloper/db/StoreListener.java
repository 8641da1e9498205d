package oracle.jdeveloper.db;

import java.util.EventListener;

/**
 * Listener told when a connection store is added or removed. Implementations
 * declared in the database-connection-hook need a public no-argument constructor.
 */
public interface StoreListener extends EventListener {

    void storeAdded(String storeName);

    void storeRemoved(String storeName);
}
