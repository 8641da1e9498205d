package oracle.jdeveloper.db;

import java.util.EventListener;

/**
 * Listener told when a connection is added to, removed from or updated
 * (renamed) in a {@link DatabaseConnections} store.
 */
public interface ConnectionsListener extends EventListener {

    void connectionAdded(ConnectionsEvent event);

    void connectionRemoved(ConnectionsEvent event);

    void connectionUpdated(ConnectionsEvent event);
}
