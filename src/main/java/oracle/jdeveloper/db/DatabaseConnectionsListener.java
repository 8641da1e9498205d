package oracle.jdeveloper.db;

/**
 * <p>An overlayed event listener for observing state changes in
 * in a {@link DatabaseConnections DatabaseConnections group}, most
 * specifically the state of open connections.
*/
public abstract class DatabaseConnectionsListener implements ConnectionsListener, DisconnectListener {

    /**
     * Method that a client implements to be notified
     * when a connection is included in this set of connections
     * @param event The event object, containing the added connection
     */
    public void connectionAdded(ConnectionsEvent event) { }

    /**
     * Method that a client implements to be notified
     * when a connection is removed from this set of connections.
     * <b>Implementors should not attempt to reconnect the connection from within this method.</b>
     * @param event The event object, containing the removed connection
     */
    public void connectionRemoved(ConnectionsEvent event) { }

    /**
     * Method that a client implements to be notified
     * when a connection is updated: connect/disconnect, or
     * some other state change.
     * <b>Implementors should not attempt to reconnect the connection from within this method.</b>
     * @param event The event object, containing the updated connection
     */
    public void connectionUpdated(ConnectionsEvent event) { }
    
    /**
     * Queries whether a connection may be disconnected.
     * Implementations should return <tt>true</tt> iff
     * the ConnectionsEvent instance contains an active connection that may be dropped.
     * The default implementation returns <tt>true</tt>.
     * @param ev The event identifying the connection
     * @return true if the connection encapsulated in the event may be
     * dropped; false otherwise
     */
    @Override
    public boolean canDisconnect(ConnectionsEvent ev) {
      // Allowing the disconnect is the default, so a listener that does not override this never
      // blocks one.
      return true;
    }

    /**
     * Invoked in response to connections being disconnected.
     *
     * @param ev The event identifying the connection(s) that have
     * been disconnected
     */
    @Override
    public void connectionDisconnected(ConnectionsEvent ev) { }
    

    /**
     * ConnectionType enumeration, designating the way a connection
     * was created.
     */
    public enum ConnectionType {
        /**
         * "Normal" connection creation
         */
        CONNECT,
        /**
         * The connect attempt was made for reconnection purposes
         */
        RECONNECT,
        /**
         * The connect attempt was made for connection uniquify purposes
         */
        UNIQUE
    }

    /**
     * How the connection was made
     * @param ev The event that encapsulates the connection
     * @param connType How the connection was made
     */
    public void connectionConnected(ConnectionsEvent ev, ConnectionType connType) { }

    
    /*
     * Interface adaptation methods
     */

    static DatabaseConnectionsListener adapt(DisconnectListener dl) {
        // An existing DatabaseConnectionsListener is returned unchanged, not wrapped again.
        // Otherwise an adapter forwards only the disconnect callbacks.
        return dl instanceof DatabaseConnectionsListener
            ? (DatabaseConnectionsListener)dl
            : new DisconnectAdapter(dl);
    }

    static DatabaseConnectionsListener adapt(ConnectionsListener dl) {
        return dl instanceof DatabaseConnectionsListener
            ? (DatabaseConnectionsListener)dl
            : new ConnectionsAdapter(dl);
    }

    /**
     * Forwards canDisconnect and connectionDisconnected only. Added, removed, updated and
     * connected events stay no-ops.
     */
    private static class DisconnectAdapter extends DatabaseConnectionsListener {
        private final DisconnectListener m_dl;
        
        DisconnectAdapter(DisconnectListener dl) {
            m_dl = dl;
        }

        @Override
        public boolean canDisconnect(ConnectionsEvent ev) {
            return m_dl.canDisconnect(ev);
        }

        @Override
        public void connectionDisconnected(ConnectionsEvent ev) {
            m_dl.connectionDisconnected(ev);
        }

        /**
         * Equality and hash follow the wrapped listener. Adapting the same listener twice
         * therefore gives equal adapters, so a second adapt call can be used to find and remove
         * the first one.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof DisconnectAdapter
                && m_dl.equals(((DisconnectAdapter)obj).m_dl);
        }

        @Override
        public int hashCode() {
            return m_dl.hashCode();
        }

    }

    /**
     * Forwards added, removed and updated events only. canDisconnect keeps the default true, so a
     * wrapped listener never vetoes a disconnect.
     */
    private static class ConnectionsAdapter extends DatabaseConnectionsListener {
        private final ConnectionsListener m_cl;

        ConnectionsAdapter(ConnectionsListener cl) {
            m_cl = cl;
        }

        @Override
        public void connectionAdded(ConnectionsEvent event) {
            m_cl.connectionAdded(event);
        }

        @Override
        public void connectionRemoved(ConnectionsEvent event) {
            m_cl.connectionRemoved(event);
        }

        @Override
        public void connectionUpdated(ConnectionsEvent event) {
            m_cl.connectionUpdated(event);
        }

        /**
         * As with DisconnectAdapter, two adapters around the same listener are equal, so removal
         * through a fresh adapter matches.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof ConnectionsAdapter
                && m_cl.equals(((ConnectionsAdapter)obj).m_cl);
        }

        @Override
        public int hashCode() {
            return m_cl.hashCode();
        }

    }

}
