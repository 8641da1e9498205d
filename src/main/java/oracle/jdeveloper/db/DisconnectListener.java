package oracle.jdeveloper.db;

import java.util.EventListener;

/**
 * Listener asked before a connection is disconnected, and told afterwards.
 */
public interface DisconnectListener extends EventListener {

    /**
     * @return false to veto a disconnect that is not forced
     */
    boolean canDisconnect(ConnectionsEvent event);

    void connectionDisconnected(ConnectionsEvent event);
}
