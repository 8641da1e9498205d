package oracle.jdeveloper.db;

import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.NameExistsException;
import oracle.dbtools.connections.Storage;
import oracle.dbtools.connections.StorageException;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.DatabaseProviderStorageFactory;
import oracle.dbtools.core.secrets.Secrets;
import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.ide.performance.PerformanceLogger;
import oracle.ide.usages.UsageData;
import oracle.ide.usages.UsagesTracker;
import oracle.ideri.util.Product;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.DatabaseFactory;
import oracle.javatools.db.event.DBObjectProviderListener;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.StoreContext;
import oracle.jdevimpl.db.adapter.CAConnectionCreator;
import oracle.jdevimpl.db.adapter.CAConnectionCreatorFactory;
import oracle.jdevimpl.db.adapter.StorageWrapper;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Contains operations for managing Database Connections.
 */
public class DatabaseConnections {
    private static DatabaseConnections s_instance;
    private static Logger s_logger;
    // unique connections handed out per connection name, closed on disconnect
    private final Map<String, Collection<Connection>> m_extraConns =
        new HashMap<String, Collection<Connection>>();
    /**
     * Copy-on-write set: the fire methods iterate a snapshot, so a listener may add or remove
     * listeners during an event. An equal listener is held only once.
     */
    private final Collection<DatabaseConnectionsListener> m_listeners =
        new CopyOnWriteArraySet<DatabaseConnectionsListener>();
    private StorageWrapper m_storage;
    private final DatabaseFactory.ConnectionCreator m_connCreator;
    private final String m_storeName;
    private DBObjectProviderListener m_proListBridge;
    private boolean m_privateStore;

    /**
     * The creator is cached under the store name so factory methods reuse it through findCreator.
     * A null creator throws, so m_connCreator is never null once constructed.
     */
    protected DatabaseConnections(String storeName, StorageWrapper storage,
                                  DatabaseFactory.ConnectionCreator creator) {
        m_storeName = storeName;
        m_storage = storage;
        m_connCreator = creator;
        if (m_connCreator != null) {
            CAConnectionCreatorFactory.cacheCreator(storeName, m_connCreator);
        } else {
            throw new NullPointerException("ConnectionCreator cannot be null");
        }
    }

    /**
     * Only the central store may start without a wrapper; it gets the default wrapper on first
     * use. A private store built without one fails here on every storage access.
     */
    private synchronized StorageWrapper getWrapper() {
        // the central store wrapper is obtained lazily
        if (isCentralStore() && m_storage == null) {
            m_storage = StorageWrapper.getDefaultWrapper();
        }
        if (m_storage == null) {
            throw new IllegalStateException(ConnBundle.get("DB_CONN_NO_CONTEXT"));
        }
        return m_storage;
    }

    /**
     * The provider bridge is registered at most once per instance, on the first listener added.
     * Every add overload ends up here.
     */
    private synchronized void checkListenerInit() {
        if (m_proListBridge == null) {
            m_proListBridge = new ProviderListenerBridge();
            DBObjectProviderFactory.registerProviderListener("db", m_proListBridge);
        }
    }

    /**
     * Open connections are disconnected with force, so listener vetoes cannot keep a store open.
     * Only a private store uncaches its creator; the central store's creator stays cached for
     * getInstance.
     */
    protected synchronized void closeStore() {
        closeOpenConnections();
        if (m_connCreator != null && !isCentralStore()) {
            CAConnectionCreatorFactory.uncacheCreator(m_storeName, m_connCreator);
        }
    }

    /**
     * force is true, so listeners cannot block this. A failed disconnect is logged and the
     * remaining connections are still processed.
     */
    protected void closeOpenConnections() {
        for (String conn : listOpenConnections()) {
            try {
                disconnect(conn, true);
            } catch (ConnectionException e) {
                getLogger().log(Level.WARNING, e.getMessage());
            }
        }
    }

    /** Registers a connections listener.
     * @param listener The listener.
     */
    public void addListener(ConnectionsListener listener) {
        if (listener != null) {
            // Removal adapts the listener again, so the two adapted objects must compare equal for
            // removeListener to find the registered entry.
            addListener(DatabaseConnectionsListener.adapt(listener));
        }
    }

    /** Deregisters a connections listener.
     * @param listener The listener.
     * @return true, if the listener was removed. */
    public boolean removeListener(ConnectionsListener listener) {
        return listener == null ? false
               : removeListener(DatabaseConnectionsListener.adapt(listener));
    }

    /** Returns a list of listeners for this class.
     * @return an unmodifiable list of available listeners.
     */
    protected Collection<DatabaseConnectionsListener> getListeners() {
        return Collections.unmodifiableCollection(m_listeners);
    }

    /** Registers a disconnect listener.
     * @param listener The listener.
     */
    public void addDisconnectListener(DisconnectListener listener) {
        if (listener != null) {
            addListener(DatabaseConnectionsListener.adapt(listener));
        }
    }

    /** Deregisters a disconnect listener.
     * @param listener The listener.
     * @return true, if the listener was removed. */
    public boolean removeDisconnectListener(DisconnectListener listener) {
        return listener == null ? false
               : removeListener(DatabaseConnectionsListener.adapt(listener));
    }

    /** Registers a database connections listener.
     * @param listener The listener.
     */
    public void addListener(DatabaseConnectionsListener listener) {
        if (listener != null) {
            checkListenerInit();
            m_listeners.add(listener);
        }
    }

    /** Deregisters a database connections listener.
     * @param listener The listener.
     * @return true, if the listener was removed. */
    public boolean removeListener(DatabaseConnectionsListener listener) {
        return m_listeners.remove(listener);
    }

    /** Returns a list of listeners for this class.
     * @return an unmodifiable list of available listeners.
     */
    @Deprecated
    protected Collection<? extends DisconnectListener> getDisconnectListeners() {
        return getListeners();
    }

    /**
     * One failing listener is logged and does not stop the others. Usage is reported once, after
     * all listeners ran.
     */
    private void fireConnectionAdded(ConnectionsEvent evt) {
        for (ConnectionsListener listener : getListeners()) {
            long t = System.currentTimeMillis();
            try {
                listener.connectionAdded(evt);
            } catch (Exception exe) {
                getLogger().log(Level.WARNING, "DatabaseConnectionsListener failed", exe);
            } finally {
                logTiming(" listener {0} took for add connection", t, listener.getClass().getName());
            }
        }
        logConnectionUsage(evt);
    }

    private void fireConnectionRemoved(ConnectionsEvent evt) {
        for (ConnectionsListener listener : getListeners()) {
            long t = System.currentTimeMillis();
            try {
                listener.connectionRemoved(evt);
            } catch (Exception exe) {
                getLogger().log(Level.WARNING, "DatabaseConnectionsListener failed", exe);
            } finally {
                logTiming(" listener {0} took for remove connection", t,
                          listener.getClass().getName());
            }
        }
    }

    private void fireConnectionUpdated(ConnectionsEvent evt) {
        for (ConnectionsListener listener : getListeners()) {
            long t = System.currentTimeMillis();
            try {
                listener.connectionUpdated(evt);
            } catch (Exception exe) {
                getLogger().log(Level.WARNING, "DatabaseConnectionsListener failed", exe);
            } finally {
                logTiming(" listener {0} took for update connection", t,
                          listener.getClass().getName());
            }
        }
        logConnectionUsage(evt);
    }

    /**
     * Usage is reported only inside a running IDE, never for private stores, and only when the
     * provider has a non-empty subtype. Updates report the same CREATE_CONNECTION event as adds.
     */
    private void logConnectionUsage(ConnectionsEvent evt) {
        if (Ide.isRunning() && !m_privateStore) {
            ConnectionReferenceable ref = evt.getReferenceable();
            if (ref instanceof DatabaseProvider) {
                String value = ((DatabaseProvider)ref).getProperty("subtype");
                if (ModelUtil.hasLength(value)) {
                    UsagesTracker tracker = UsagesTracker.getUsagesTracker();
                    UsageData data = tracker.createUsageData();
                    data.setEventId("CREATE_CONNECTION");
                    data.setEventSource("DB");
                    data.setProperty("db-type", value);
                    tracker.report(data);
                }
            }
        }
    }

    /**
     * An empty message, or the literal text "null", sends the search down the cause chain; a cause
     * that is the throwable itself ends it. The result may still be empty or null.
     */
    private String getMessage(Throwable err) {
        String msg = err.getLocalizedMessage();
        if (!ModelUtil.hasLength(msg) || msg.equals("null")) {
            // continue to drill down to find a legible message
            Throwable nested = err.getCause();
            if (nested != null && nested != err) {
                msg = getMessage(nested);
            }
        }
        return msg;
    }

    /** Returns a list of available connections.
     * @return A list of connections.
     */
    public final Collection<String> listConnections() {
        long t = System.currentTimeMillis();
        Collection<String> result = listConnectionsImpl();
        logReturningConnections(result, t);
        return result;
    }

    private void logReturningConnections(Collection<String> result, long t) {
        logTiming("Returned {0} connections.", t, result.size());
    }

    /**
     * The array is copied into a fresh, modifiable list because the filtering overloads remove
     * from the result.
     */
    private Collection<String> listConnectionsImpl() {
        Collection<String> result = new ArrayList<String>();
        Storage storeDb = getWrapper().getDatabaseStorage();
        long t = System.currentTimeMillis();
        String[] list = storeDb.listConnections();
        for (String nm : list) {
            result.add(nm);
        }
        logTiming("Listing connections from CA", t);
        return result;
    }

    /** Returns a list of connections by type.
     * @param oracleOnly true, if only Oracle connections are needed; false otherwise.
     * @return          A list of connections.
     */
    public final Collection<String> listConnections(boolean oracleOnly) {
        String[] subList = oracleOnly ? new String[] { "oraJDBC" } : null;
        return listConnections(subList);
    }

    /** Returns a list of connections by type.
     * @param subType The connection subtypes to keep; null for all connections.
     * @return          A list of connections.
     */
    public Collection<String> listConnections(String[] subType) {
        long t = System.currentTimeMillis();
        // Sorting is required by the binarySearch below. It reorders the caller's array in place.
        if (subType != null) { // sort it for quicker comparison
            Arrays.sort(subType);
        }
        Collection<String> result = listConnectionsImpl();
        if (result.size() > 0 && subType != null) {
            // The loop walks a copy because matching names are removed from result inside it.
            // Names with no subtype, a subtype not listed, or a failed property lookup are all
            // dropped.
            for (String name : new ArrayList<String>(result)) {
                try {
                    Properties props = getProperties(name);
                    String type = props.getProperty("subtype");
                    if (type != null && Arrays.binarySearch(subType, type) >= 0) {
                        continue; //very good, keep it
                    }
                } catch (ConnectionException e) {
                    // skip broken name
                    getLogger().log(Level.WARNING, e.getMessage(), e);
                }
                result.remove(name); //by default trash it 
            }
        }
        logReturningConnections(result, t);
        return result;
    }

    /** Returns a list of connections by properties.
     * @param pairs     The properties.
     * @return          A list of connections.
     */
    public final Collection<String> listConnections(Properties pairs) {
        long t = System.currentTimeMillis();
        Collection<String> list = listConnectionsImpl();
        // Null or empty criteria return every connection. Otherwise only the keys given here are
        // compared, extra stored properties are ignored, and a connection whose lookup fails is
        // left out.
        if (pairs == null || pairs.size() == 0) {
            return list;
        }
        Collection<String> result = new ArrayList<String>();
        for (String conn : list) {
            boolean equals = false;
            try {
                Properties props = getProperties(conn);
                equals = true; //start optimistic
                for (Object key : pairs.keySet()) {
                    String value = pairs.getProperty((String)key);
                    if (ModelUtil.areDifferent(props.getProperty((String)key), value)) {
                        equals = false;
                        break;
                    }
                }

            } catch (ConnectionException e) {
                  equals = false;
            }
            if (equals) {
                result.add(conn);
            }
        }

        logReturningConnections(result, t);
        return result;
    }

    /** Returns the names of the open connections.
     * @return A list of connections.
     */
    public Collection<String> listOpenConnections() {
        // Open means known to the connection creator, whose Database objects are what disconnect
        // closes.
        return m_connCreator == null ? Collections.<String> emptyList() :
               m_connCreator.listDatabases();
    }

    /** Returns a single, shared connection, longer lived but re-purposable.
     * @param name      The connection name.
     * @return          A connection.
     */
    public final Connection getConnection(String name) throws ConnectionException {
        // The Database owns this connection and hands the same one to all callers. A name that
        // does not resolve reports DB_CONN_MISSING.
        try {
            Database db = getDatabase(name);
            if (db != null) {
                return db.getConnection();
            }
            throw new ConnectionException(ConnBundle.format("DB_CONN_MISSING", name));
        } catch (DBException exe) {
            // The cause is reported when present, so the message names the underlying failure
            // rather than the wrapper.
            Throwable cause = exe.getCause() == null ? exe : exe.getCause();
            throw new ConnectionException(ConnBundle.format("DB_CONN_CONN_ERR", name,
                                                            getMessage(cause)), cause);
        }
    }

    /** Returns a unique connection, closed when the named connection is disconnected.
     * @param name      The connection name.
     * @return          A connection.
     */
    public final Connection getUniqueConnection(String name) throws ConnectionException {
        // Each call opens a new connection from the stored provider and records it under the name.
        // The caller may use it, but doDisconnect for that name closes it.
        DatabaseProvider ref = getReferenceable(name);
        if (ref != null) {
            try {
                Connection result = ref.getConnection();
                Collection<Connection> entry = m_extraConns.get(name);
                if (entry == null) {
                    entry = new ArrayList<Connection>();
                    m_extraConns.put(name, entry);
                }
                entry.add(result);
                return result;
            } catch (SQLException exe) {
                throw new ConnectionException(ConnBundle.format("DB_CONN_CONN_ERR", 
                                              name, getMessage(exe)), exe);
            }
        } else {
            throw new ConnectionException(ConnBundle.format("DB_CONN_MISSING", name));
        }
    }

    /** Returns a connection by way of properties. User has the responsibility to close.
     * @param pairs     The properties.
     * @return          A connection.
     */
    public final Connection getConnection(Properties pairs) throws ConnectionException {
        // This connection is not recorded in m_extraConns, so no disconnect closes it. The
        // provider has no name and is never stored, and listeners see a UNIQUE connect event with
        // a null name.
        Connection conn = null;
        DatabaseProvider ref = newDatabaseProvider(null, pairs);
        try {
            conn = ref.getConnection();
            fireConnectionConnected(new ConnectionsEvent(null, ref),
                                    DatabaseConnectionsListener.ConnectionType.UNIQUE);
        } catch (SQLException e) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_CONN2_ERR", getMessage(e)), e);
        }
        return conn;
    }

    private void fireConnectionConnected(ConnectionsEvent evt,
                                         DatabaseConnectionsListener.ConnectionType type) {
        for (DatabaseConnectionsListener listener : getListeners()) {
            try {
                listener.connectionConnected(evt, type);
            } catch (Exception exe) {
                getLogger().log(Level.SEVERE, listener.getClass().getName(), exe);
            }
        }
    }

    /** Returns the commonbase Database for the provided connection name.
     * @param name The connection name.
     * @return A Database.
     * @throws DBException When connecting to the database fails.
     */
    public final Database getDatabase(String name) throws DBException {
        return getDatabase(name, true);
    }

    /** Returns the commonbase Database for the provided connection name.
     * @param name The connection name.
     * @param create True to create the database instance if it does not exist; false to obtain the database instance only if it exists.
     * @return A Database.
     * @throws DBException When creating the database instance fails.
     */
    public final Database getDatabase(String name, boolean create) throws DBException {
        // need to check if requested name even exists. it could have been externally deleted
        try {
            // A name that no longer resolves in storage yields null, even when create is true. A
            // lookup that throws is ignored and falls through to find or create the Database.
            if (getReferenceable(name) == null) {
                return null;
            }
        } catch (ConnectionException ignored) {
            // lookup failure is ignored
        }
        Database result = null;
        boolean haveCreator = false;
        if (m_connCreator != null) {
            haveCreator = true;
            if (create) {
                // Lookup and creation share the creator's lock, so two threads asking for the same
                // name cannot both create a Database. The create=false path reads without the
                // lock.
                synchronized (m_connCreator) {
                    result = m_connCreator.findDatabase(name);
                    if (result == null && create) {
                        result = DatabaseFactory.createDatabase(name, m_connCreator);
                    }
                }
            } else {
                result = m_connCreator.findDatabase(name);
            }
        }
        // This path runs only without a creator. It addresses the provider by an identifier built
        // from both store name and connection name.
        if (!haveCreator) {
            String id = DatabaseFactory.encodeIdentifier(m_storeName, name);
            result = (Database)DBObjectProviderFactory.findProvider("db", id);
            if (result == null && create) {
                result = (Database)DBObjectProviderFactory.findOrCreateProvider("db", id);
            }
        }
        return result;
    }

    public DatabaseProvider getReferenceable(String name) throws ConnectionException {
        DatabaseProvider result = null;
        if (name != null) {
            Storage storeDb = getWrapper().getDatabaseStorage();
            try {
                long t = System.currentTimeMillis();
                result =
                    (DatabaseProvider)storeDb.getConnection(name, new DatabaseProviderStorageFactory());
                logTiming("... lookup of Referenceable from CA", t);
            } catch (StorageException exe) {
                throw new ConnectionException(ConnBundle.format("DB_CONN_REF_ERR", name,
                                                                getMessage(exe)), exe);
            }
        }
        return result;
    }

    /** Returns a connection's properties for the given connection name.
     * @param name The connection name.
     * @return A set of properties.
    */
    public final Properties getProperties(String name) throws ConnectionException {
        // null is returned when the name is null or no stored connection has it.
        Properties result = null;
        DatabaseProvider ref = getReferenceable(name);
        if (ref != null) {
            result = ref.getProperties();
        }
        return result;
    }

    /**
     * Only String keys are used, and entries with null values are skipped. char[] values become
     * credentials through Secrets. Any other value is stored as its String.valueOf form, so
     * Integer 42 becomes "42".
     */
    private DatabaseProvider newDatabaseProvider(String name, Properties props) {
        DatabaseProvider.Builder build = DatabaseProvider.builder(name);
        build.worker(getWrapper().getReferenceWorker());
        for (Map.Entry<?, ?> entry : props.entrySet()) {
            Object key = entry.getKey();
            if (key instanceof String) {
                Object value = entry.getValue();
                if (value instanceof char[]) {
                    build.credential((String)key, Secrets.instance().of((char[])value, false));
                } else if (value != null) {
                    build.property((String)key, String.valueOf(value));
                }
            }
        }
        return build.build();
    }


    /** Creates a new connection.
     * @param name The name for the connection.
     * @param props The properties for connecting.
     * @throws ConnectionException When the connection already exists or cannot be stored.
     */
    public void addConnection(String name, Properties props) throws ConnectionException {
        // The connection is stored before listeners hear of it, so connectionAdded only fires
        // after a successful bind. A duplicate name gets its own DB_CONN_EXISTS message instead of
        // the generic create error.
        long t = System.currentTimeMillis();
        DatabaseProvider ref = newDatabaseProvider(name, props);
        try {
            PerformanceLogger pl = PerformanceLogger.get();
            pl.startTiming("DatabaseConnections.addConnection");
            getWrapper().getDatabaseStorage().addConnection(name, ref);
            pl.stopTiming("DatabaseConnections.addConnection", "bind of new connection to Storage",
                          500);
            fireConnectionAdded(new ConnectionsEvent(name, ref));
        } catch (NameExistsException exe) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_EXISTS", name));
        } catch (StorageException exe) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_CREATE_ERR", 
                                                            name, getMessage(exe)), exe);
        }
        logTiming("Total time for addConnection", t);
    }

    /**
     * Saves the connections of this store.
     * @throws ConnectionException When the store cannot be saved.
     */
    public void saveConnections() throws ConnectionException {
        try {
            getWrapper().saveDatabaseStorage();
        } catch (StorageException exe) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_SAVE_ERR", getMessage(exe)), exe);
        }
    }

    /** Removes an existing connection and releases its resources. 
     * @param name The name of the connection to remove.
     * @return true, when the connection was removed; false otherwise.
     * @throws ConnectionException When removing the connection fails.
     */
    public boolean removeConnection(String name) throws ConnectionException {
        // The order is veto-able disconnect, then unbind from storage, then drop the cached
        // Database and fire removed. A veto returns false with nothing changed. A storage failure
        // leaves the connection disconnected but still stored.
        long t = System.currentTimeMillis();
        DatabaseProvider ref = getReferenceable(name);
        if (ref == null) {
            return false; // nothing to remove
        }
        try {
            boolean result = disconnect(name, false);
            if (!result) {
                return false;
            }
            long tt = System.currentTimeMillis();
            getWrapper().getDatabaseStorage().removeConnection(name);
            logTiming("... unbind from storage", tt);
            closeDatabase(name, true, ref, true);
            logTiming("Total time for removeConnection", t);
            return true;
        } catch (StorageException exe) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_REMOVE_ERR", 
                                                            name, getMessage(exe)), exe);
        }
    }

    // helper to remove all ties between database and cache
    private void closeDatabase(String name, boolean forever, DatabaseProvider ref,
                               boolean fire) {
        // forever decides whether the creator also forgets the Database; false keeps it cached for
        // a later reconnect. The provider is disconnected whenever it is given, and the removed
        // event fires only when asked.
        if (m_connCreator != null) {
            Database db = m_connCreator.findDatabase(name);
            if (db != null) {
                db.close();
                // forever
                if (forever) {
                    m_connCreator.uncacheDatabase(name);
                }
            }
        }
        if (ref != null) {
            ref.disconnect();
        }
        if (fire) {
            fireConnectionRemoved(new ConnectionsEvent(name, ref));
        }
    }


    /** Renames and or updates a connection with the provided properties.
     * If the properties changed, the connection is disconnected first.
     * @param oldName The old name of the connection.
     * @param newName The new name of the connection.
     * @param pairs The property pairs to use in modifying the connection. Can be NULL to rename without other updating.
     * @return true, if the connection was updated; false if the user rejected. An exception would be thrown if failed.
     */
    public boolean updateConnection(String oldName, String newName,
                                    Properties pairs) throws ConnectionException {
        return updateConnection(oldName, newName, pairs, false);
    }

    /** Renames and or updates a connection with the provided properties.
     * If the properties changed and open is false, the connection is disconnected and closed.
     * @param oldName The old name of the connection.
     * @param newName The new name of the connection.
     * @param pairs The property pairs to use in modifying the connection. Can be NULL to rename without other updating.
     * @param open If true, the connection is neither disconnected nor closed when its properties change.
     * @return true, if the connection was updated; false if the user rejected. An exception would be thrown if failed.
     */
    public boolean updateConnection(String oldName, String newName, Properties pairs,
                                    boolean open) throws ConnectionException {
        // A null properties argument means rename only. Otherwise a fresh provider is built and
        // the stored one is replaced only if it differs from it by equals. When neither the
        // properties nor the name change, storage is untouched and true is still returned.
        long t = System.currentTimeMillis();
        DatabaseProvider ref = getReferenceable(oldName);
        if (ref == null) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_MISSING", oldName));
        }
        DatabaseProvider updated;
        boolean reopen;
        if (pairs == null) {
            updated = ref; //use old connection but apply new name
            reopen = false;
        } else {
            updated = newDatabaseProvider(newName == null ? oldName : newName, pairs);
            reopen = !updated.equals(ref); // has connection changed?
        }
        // A null newName also counts as a name change, because oldName.equals(null) is false. The
        // empty-name check below then routes it to a rebind under oldName.
        boolean renamed = !oldName.equals(newName);
        if (reopen || renamed) {
            Storage storage = getWrapper().getDatabaseStorage();
            try {
                if (reopen) {
                    // With open false, listeners may veto the disconnect; false is then returned
                    // before storage or the cache is touched. With open true, the old Database is
                    // left connected despite the new properties.
                    if (!open && !disconnect(oldName, false)) {
                        return false;
                    }
                } else { // re-name Database caching even tho Connection is not changing.
                    renameDatabase(oldName, newName);
                }
                // A name change to a non-empty name is the only path that fires connectionUpdated.
                // A plain rebind under the old name fires nothing.
                if (newName != null && newName.length() > 0 && renamed) {
                    if (!reopen) {
                        storage.renameConnection(oldName, newName);
                    } else {
                        long tt = System.currentTimeMillis();
                        storage.updateConnection(oldName, newName, updated);
                        logTiming("... rebind (bind/unbind) to storage", tt);
                    }
                    fireConnectionUpdated(new ConnectionsEvent(oldName, newName, updated));
                } else {
                    long tt = System.currentTimeMillis();
                    storage.updateConnection(oldName, updated);
                    logTiming("... rebind to storage", tt);
                }
            } catch (StorageException exe) {
                throw new ConnectionException(ConnBundle.format("DB_CONN_UPDATE_ERR", 
                                                                oldName, getMessage(exe)), exe);
            }
            // The old Database is closed and uncached only after storage accepted the change. No
            // removed event is fired, since the connection still exists.
            if (!open && reopen) {
                closeDatabase(oldName, true, ref, false);
            }
        }
        logTiming("Total time for updateConnection", t);
        return true;
    }

    private void renameDatabase(String oldName, String newName) {
        if (m_connCreator != null) {
            m_connCreator.renameDatabase(oldName, newName);
        }
    }

    /** Tests a connection using the provided properties for a connection.
     * @param pairs The property pairs to test with.
     * Throws an exception if the connection cannot connect.
     */
    public final void testConnection(Properties pairs) throws ConnectionException {
        testConnection(pairs, null);
    }

    /** Tests a connection using the provided properties for a connection.
     * @param pairs The property pairs to test with.
     * @param tester An optional hook to test the connection.
     * Throws an exception if the connection cannot connect.
     */
    public final void testConnection(Properties pairs, 
                                     DatabaseConnectionTester tester) throws ConnectionException {
        // The provider is built only for the test and never stored. The connection is always
        // closed, and close errors are ignored. Any Throwable, including the tester's own
        // ConnectionException, is rewrapped as DB_CONN_TEST_ERR.
        DatabaseProvider ref = newDatabaseProvider(null, pairs);
        Connection conn = null;
        try {
            conn = ref.getConnection();
            if (tester != null) {
                tester.testConnection(conn);
            }
        } catch (Throwable e) {
            throw new ConnectionException(ConnBundle.format("DB_CONN_TEST_ERR", getMessage(e)), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception eaten) {
                }
            }
        }
    }

    /** Disconnects a connection.
     * @param name      The name of the connection to disconnect.
     */
    public final void disconnect(String name) throws ConnectionException {
        disconnect(name, false);
    }

    /** Disconnects a connection.
     * @param name      The name of the connection to disconnect.
     * @param force     true to disconnect even if a listener objects.
     * @return true, if the connections were disconnected as asked; otherwise return false.
     */
    public final boolean disconnect(String name, boolean force) throws ConnectionException {
        return doDisconnect(name, getReferenceable(name), force);
    }

    /**
     * Listeners are polled first, and a single veto returns false before anything is closed,
     * unless force is true, in which case the veto is only logged. An exception from canDisconnect
     * is logged and counts as no veto. The name need not resolve: with a null ref the same steps
     * run and listeners get an event without a referenceable.
     */
    private boolean doDisconnect(String name, DatabaseProvider ref,
                                 boolean force) throws ConnectionException {
        ConnectionsEvent evt = new ConnectionsEvent(name, ref);
        for (DisconnectListener listener : getListeners()) {
            try {
                if (!listener.canDisconnect(evt)) {
                    if (force) {
                        getLogger().log(Level.FINE, ConnBundle.format("DB_CONN_DISCONNECT_NOT_BLOCKED", 
                                                                      name, 
                                                                      listener.getClass().getName()));
                    } else {
                        getLogger().log(Level.FINE, ConnBundle.format("DB_CONN_DISCONNECT_BLOCKED", 
                                                                      name, 
                                                                      listener.getClass().getName()));
                        return false;
                    }
                }
            } catch (Exception exe) {
                getLogger().log(Level.SEVERE, ConnBundle.format("DB_CONN_DISCONNECT_LIST_ERR", 
                                                                listener.getClass().getSimpleName()));
            }
        }

        // forever is false, so the Database stays cached in the creator and can be reused on the
        // next connect; only removeConnection and a property-changing update drop it for good.
        closeDatabase(name, false, ref, false);

        // close the unique connections handed out for this name
        Collection<Connection> entry = m_extraConns.get(name);
        if (entry != null) {
            for (Iterator<Connection> it = entry.iterator(); it.hasNext(); ) {
                Connection closing = it.next();
                try {
                    // Each connection leaves the list before close() is tried, so one that fails
                    // to close is logged and never retried. The list itself stays in the map,
                    // empty.
                    it.remove();
                    getLogger().log(Level.FINE, ConnBundle.format("DB_CONN_DISCONNECT_ADDITIONAL", name));
                    closing.close();
                } catch (SQLException e) {
                    getLogger().log(Level.FINE, ConnBundle.format("DB_CONN_DISCONNECT_ERR", name), e);
                }
            }
        }
        for (DisconnectListener listener : getDisconnectListeners()) {
            try {
                listener.connectionDisconnected(evt);
            } catch (Exception exe) {
                getLogger().log(Level.WARNING, ConnBundle.format("DB_CONN_DISCONNECT_LIST_ERR", 
                                                                 listener.getClass().getSimpleName()));
            }
        }
        return true;
    }

    public String getStoreName() { 
        return m_storeName;
    }

    public boolean isCentralStore() {
        // The central store is recognised only by this fixed store name, the same one getInstance
        // uses.
        return "IdeConnections".equals(m_storeName);
    }

    /**
     * Only calls taking over 50 ms are logged, and only when FINEST is enabled. {0} in the message
     * is replaced by the first argument, so a 120 ms listing of 3 names logs "Timing: 120ms
     * Returned 3 connections.".
     */
    private void logTiming(String message, long start, Object... args) {
        long elapsed = System.currentTimeMillis() - start;
        Logger logger = getLogger();
        Level level = Level.FINEST;
        if (elapsed > 50 && logger.isLoggable(level)) {
            if (args != null) {
                message = MessageFormat.format(message, args);
            }
            logger.log(level,
                       "Timing: " + elapsed + "ms " + message);
        }
    }

    private static Logger getLogger() {
        if (s_logger == null) {
            s_logger = DBLog.getLogger(DatabaseConnections.class);
        }
        return s_logger;
    }

    /** Access the shared DatabaseConnections for the central store.
     * @return A DatabaseConnections instance, or null if the central store is not available.
     */
    public static DatabaseConnections getInstance() {
        // The instance is built only when the product or context allows a central store; otherwise
        // null is returned and the check repeats on the next call. A creator already cached for
        // the central store is reused. The wrapper is left null for getWrapper to resolve.
        if (s_instance == null &&
            (Product.isJDeveloper() || Product.isRaptor() || 
             StoreContext.getContext().isCentralStoreAvailable())) {
            DatabaseFactory.ConnectionCreator creator = CAConnectionCreatorFactory.findCreator("IdeConnections");
            if (creator == null) {
                creator = new CAConnectionCreator();
            }
            s_instance = new DatabaseConnections("IdeConnections", null, creator);
        }
        return s_instance;
    }

    /** Access private DatabaseConnections store for a folder URL.
     * Accesses a private store connected to the given URL.
     * @param project Project URL of a folder or file within folder.
     * @return A private DatabaseConnections store created for the URL.
     */
    public static DatabaseConnections getPrivateInstance(URL project) {
        return getPrivateInstanceImpl(project, true);
    }

    /** Access private DatabaseConnections store for a folder URL and storeName.
     *  Returns the private Store for the provided storeName under the provided URL.
     *  @param url Project URL of a folder or file within folder.
     *  @param storeName Name of the specific store to use under the URL
     *  @return A private DatabaseConnections store created for the storeName under the URL.
     */
    public static DatabaseConnections getPrivateInstance(URL url, String storeName) {
        DatabaseConnections result = null;
        if (storeName == null) {
            result = getPrivateInstanceImpl(url, false);
        } else {
            result = getPrivateInstanceImpl(url, StorageWrapper.createWrapper(url, storeName));
        }
        return result;
    }

    /**
     * system selects the system wrapper; otherwise a wrapper with no store name is created.
     */
    private static DatabaseConnections getPrivateInstanceImpl(URL project, boolean system) {
        return getPrivateInstanceImpl(project, system ? StorageWrapper.createSystemWrapper(project) :
                                               StorageWrapper.createWrapper(project, null));
    }

    /**
     * The store name and creator key are the URL's file path, so every store under the same path
     * shares one creator. Each call still returns a new instance. Marking it private keeps its
     * events out of usage reporting.
     */
    private static DatabaseConnections getPrivateInstanceImpl(URL project,
                                                              StorageWrapper wrapper) {
        String filePath = URLFileSystem.getPath(project);
        DatabaseFactory.ConnectionCreator creator = CAConnectionCreatorFactory.findCreator(filePath);
        if (creator == null) {
            creator = new CAConnectionCreator(filePath, wrapper);
        }
        DatabaseConnections result = new DatabaseConnections(filePath, wrapper, creator);
        result.m_privateStore = true;
        return result;
    }

    @Deprecated
    public static void useStandaloneConnectionStore() { }

    private class ProviderListenerBridge extends DBObjectProviderListener {
        // bridge between the Model world and DatabaseConnections
        public void providerOpened(DBObjectProvider provider) {
            fireEvent(provider, DatabaseConnectionsListener.ConnectionType.CONNECT);
        }

        public void providerReloaded(DBObjectProvider provider) {
            fireEvent(provider, DatabaseConnectionsListener.ConnectionType.RECONNECT);
        }

        /**
         * The bridge receives events for every store, so only Databases of this instance's store
         * are passed on as connect events.
         */
        private void fireEvent(DBObjectProvider provider,
                               DatabaseConnectionsListener.ConnectionType type) {
            if (provider instanceof Database &&
                ModelUtil.areEqual(((Database)provider).getConnectionStore(), m_storeName)) {
                fireConnectionConnected(new ConnectionsEvent((Database)provider), type);
            }
        }
    }

    /** Allows external users to test a Connection.
     */
    public static abstract class DatabaseConnectionTester {
        /** Tests a Connection. The Connection is closed after returning from this method.
          * @param conn Connection to test.
          */
        public abstract void testConnection(final Connection conn) throws ConnectionException;
    }
}
