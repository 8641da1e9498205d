package oracle.jdeveloper.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.Database;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.db.StoreContext;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * <p>The database connection store registry.  This class provides access
 * to the database connection store serving the IDE at large.
 *
 * <p>This class can also be used to look up other database connection stores.
 * Stores are instances of {@link DatabaseConnections}.  All the discoverable
 * stores are produced by {@link StoreProvider}s, either registered through
 * the connection hook or programmatically.
 *
 * <p>The central store is named {@link #CENTRAL_STORE}; it is listed
 * when {@link StoreContext#isCentralStoreAvailable()} is <tt>true</tt>.
 *
 * <p>Extensions typically need access to the current database
 * connection store for the current context.  This class provides
 * {@link #getCurrentStore()} and {@link #getCurrentStore(Context)} for
 * that purpose.  The store providers are consulted first; otherwise the
 * store is determined by the name returned by
 * {@link DBObjectNodeUtil#getStoreName(java.lang.Object)}, or the
 * name of the central store if
 * {@link StoreContext#isCentralStoreAvailable()} is <tt>true</tt>.
 */
public final class DatabaseConnectionStores {

    /** 
     * <p>The name of the central store.
     *
     * @see StoreContext#isCentralStoreAvailable()
     */
    public static final String CENTRAL_STORE = "IdeConnections";
  
    /**
     * <p>Retrieves the registry instance.
     *
     * @return the registry
     */
    public final static synchronized DatabaseConnectionStores getInstance() {
        // The registry is created on the first call and the same instance is returned after that.
        if (s_instance == null) {
            s_instance = new DatabaseConnectionStores();
        }
        return s_instance;
    }

    private static DatabaseConnectionStores s_instance;

    private final List<StoreProvider> m_providers = new ArrayList<StoreProvider>();
    private boolean m_providersInit;

    private final Collection<StoreListener> m_listeners
        = new HashSet<StoreListener>();
    private boolean m_listenersInit;

    private DatabaseConnectionStores() { }

    /**
     * Hook listeners are merged in only once, on first use. A copy is returned, so a listener can
     * add or remove listeners while an event is being fired without changing the collection being
     * iterated.
     */
    private synchronized Collection<StoreListener> getListeners() {
        if (!m_listenersInit) { // lazy
            // The flag is set before the hook is read, so a null hook or an empty hook list is
            // never queried again.
            m_listenersInit = true;
            DatabaseConnectionHook hook = DatabaseConnectionHook.getHook();
            if (hook != null) {
                for (StoreListener listener : hook.getStoreListeners()) {
                    addStoreListener(listener);
                }
            }
        }
        // The copy is taken under this object's lock, which addStoreListener and removeStoreListener
        // also hold.
        return Collections.unmodifiableCollection
            (new HashSet<StoreListener>(m_listeners));
    }

    /**
     * Returns a copy of the provider list, taken under this object's lock, which registration also
     * holds while it changes the list. Because every registration prepends, the central
     * provider registered here ends up last. Providers from the hook are consulted ahead of it, in
     * reverse hook order.
     */
    private synchronized List<StoreProvider> getProviders() {
        if (!m_providersInit) { // lazy
            // The flag must be set before registering. Registration fires storeAdded, which calls
            // printStores, which calls listStores and re-enters this method on the same thread.
            // Setting the flag late would recurse without end.
            m_providersInit = true;
            registerStoreProviderImpl(new CentralStoreProvider());
            DatabaseConnectionHook hook = DatabaseConnectionHook.getHook();
            if (hook != null) {
                for (StoreProvider provider : hook.getStoreProviders()) {
                    registerStoreProviderImpl(provider);
                }
            }
        }
        return new ArrayList<StoreProvider>(m_providers);
    }
    
    // invoked by StoreProvider and on provider registration
    void fireStoreAdded(String storeName) {
        for (StoreListener listener : getListeners()) {
            try {
                listener.storeAdded(storeName);
            } catch (Exception e) {
                getLogger().log(Level.WARNING, "DatabaseConnectionStores listener error", e);
            }
        }

        printStores();
    }

    // invoked by StoreProvider
    void fireStoreRemoved(String storeName, DatabaseConnections conns) {
        for (StoreListener listener : getListeners()) {
            try {
                listener.storeRemoved(storeName);
            } catch (Exception e) {
                getLogger().log(Level.WARNING, "DatabaseConnectionStores listener error", e);
            }
        }
        if (conns != null)
            conns.closeStore();
        
        printStores();
    }
    
    /**
     * <p>Adds a store listener to the registry.
     *
     * @param listener The listener instance that would
     *                 receive all store events; not <tt>null</tt>
     * 
     * @see #removeStoreListener(StoreListener listener)
     */
    public synchronized void addStoreListener(StoreListener listener) {
        m_listeners.add(listener);
    }

    /**
     * <p>Removes a store listener from the the registry.
     *
     * @param listener The listener instance to be removed
     * @see #addStoreListener(StoreListener listener)
     */
    public synchronized void removeStoreListener(StoreListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * <p>Returns the list of names of all currently known
     * database connection stores.
     *
     * @return the list, possibly empty
     */
    public Collection<String> listStores() {
        // Names are concatenated in provider order. A name listed by two providers appears twice.
        Collection<String> stores = new ArrayList<String>();
        for (StoreProvider provider : getProviders()) {
            stores.addAll(provider.listStores());
        }
        return stores;
    }
    
    /**
     * <p>Returns the list of names of all store that
     * might be currently useful in a given context.
     * 
     * @param context the context; if <tt>null</tt>, all known stores are listed
     * @return the store names
     */
    public Collection<String> listStores(Context context) {
        if (context == null) {
            return listStores();
        }
        // Only a null context lists every store. Otherwise the choice is left to StoreContext.
        return StoreContext.getContext().listStores(context);
    }

    /**
     * <p>Returns the store that is current for the active context of
     * the application.  When the IDE is running this call is equivalent to
     * getCurrentStore(Context.newIdeContext()); otherwise it returns
     * DatabaseConnections.getInstance().
     *
     * @return the current store
     */
    public DatabaseConnections getCurrentStore() {
        if (Ide.isRunning())
            return getCurrentStore(Context.newIdeContext());
        else
            return DatabaseConnections.getInstance();
    }
        
    /**
     * <p>Returns the store that is current for a certain context.
     *
     * <P>Each {@link StoreProvider} is consulted first, by calling
     * {@link StoreProvider#getCurrentStore(oracle.ide.Context)}.</P>
     *
     * @param context the context for getting the current store - if null,
     *        the central store is used when available
     *
     * @return the current store
     */
    public DatabaseConnections getCurrentStore(Context context) {
        return getStore(getCurrentStoreName(context));
    }
    
    /**
     * <p>Returns the name of the store that is current for a certain context.
     *
     * <P>Each {@link StoreProvider} is consulted first, by calling
     * {@link StoreProvider#getCurrentStore(oracle.ide.Context)}, then the
     * context's element.  If no name is found, the name of the central store
     * {@link #CENTRAL_STORE} is used if
     * {@link StoreContext#isCentralStoreAvailable()} is <tt>true</tt>,
     * otherwise the only known store, if there is exactly one.</P>
     *
     * @param context the context for getting the current store - if null,
     *        the central store is used when available
     *
     * @return the current store name
     */
    public String getCurrentStoreName(Context context) {
        // Resolution order: the first provider giving a non-empty name, then the element's store
        // name, then the central store if it is available, then the single known store. If none of
        // these applies, the result is null.
        String name = null;
        if (context != null) {
            for (StoreProvider provider : getProviders()) {
                String n = provider.getCurrentStore(context);
                // An empty name from a provider is skipped, so the next provider gets a chance.
                // The element's name below is only checked for null.
                if (ModelUtil.hasLength(n)) {
                    name = n;
                    break;
                }
            }
            if (name == null) {
                name = DBObjectNodeUtil.getStoreName(context.getElement());
            }
        }
        if (name == null) {
            // fall back to the central store, or the only known store
            if (StoreContext.getContext().isCentralStoreAvailable()) {
                name = CENTRAL_STORE;
            } else {
                Collection<String> stores = listStores();
                // With zero stores or two or more stores, and no central store, the name stays
                // null. getStore then returns null for it.
                if (stores.size() == 1) {
                    name = stores.iterator().next();
                }
            }
        }
        return name;
    }
    
    /**
     * Returns the connection currently open for a context.
     * A null return value means there is no connection or
     * one could not be determined
     * @param context The context in which to compute the current connection
     * @return the current connection, or null if current connection is invalid
     */
    public String getCurrentConnection(Context context) {
      ConnectionInfo ci = getCurrentConnectionInfo(context);
      return ci == null ? null : ci.getConnectionName();
    }

    /**
     * Returns the ConnectionInfo encapsulating the current connection
     * for the indicated context.  The method returns <tt>null</tt>
     * if the connection is not valid.
     * @param context The context in which to compute the current connection
     * @return the ConnectionInfo or null if the current connection is invalid
     */
    public ConnectionInfo getCurrentConnectionInfo(Context context) {
        ConnectionInfo info = null;
        if (context != null) {
            // A null store name yields no provider. The connection name is then read from the
            // element.
            String store = getCurrentStoreName(context);  // may be null

            // If no provider owns the current store, the connection name
            // is taken from the context's element.
            StoreProvider provider = findProvider(store);
            String conn = null;
            if (provider == null) {
                conn = DBObjectNodeUtil.getConnectionName(context.getElement());
            } else {
                conn = provider.getCurrentConnection(context);
            }
            // The store name, the connection name, or both may be null. The result is returned
            // only if isValid accepts it.
            info = new ConnectionInfo(store, conn); // possibly invalid, e.g. null
        }
        // A null context also yields null here.
        return (info != null && info.isValid()) ? info : null;
    }
    
    /**
     * Returns the {@link Database} connection currently open for a context.
     * The method is equivalent to {@link #getCurrentConnectionInfo(Context)
     * getCurrentConnectionInfo}().{@link ConnectionInfo#getDatabase()
     * getDatabase}(). Please note, the latter call could be a "heavy" one,
     * e.g. it returns only when a JDBC connection is established.
     * @param context the context in which to compute the current connection
     * @return the current connection, or null if the connection could not
     * be established
     */
    public Database getCurrentDatabase(Context context) {
        Database database = null;
        ConnectionInfo info = getCurrentConnectionInfo(context);
        if (info != null && info.isValid()) {
            try {
                // This call may block until a JDBC connection is established. A DBException is
                // logged, and null is returned instead of being propagated.
                database = info.getDatabase();
            } catch (DBException ex) {
                getLogger().warning(info.getConnectionName() + ": " + ex.getMessage());
            }
        }
        return database;
    }    

    /**
     * <p>Returns the store with a specific name.
     * 
     * <p>Each provider is consulted.</p>
     *
     * @param name The name of the store
     * 
     * @return The store instance or <tt>null</tt> if there is no such store
     *         known to the registry
     */
    public DatabaseConnections getStore(String name) {
        // A null name returns null here, so providers never receive a null name from this method.
        if (name == null)
            return null;
        // The first provider that returns a store wins. Since providers are prepended, the most
        // recently registered provider overrides earlier ones for the same name.
        for (StoreProvider provider : getProviders()) {
            DatabaseConnections store = provider.getStore(name);
            if (store != null)
                return store;
        }
        return null;
    }

    /**
     * Finds the provider that lists the given name, in the same order as getStore. A provider
     * returning a null list is skipped. A null name always yields null.
     */
    private StoreProvider findProvider(String store) {
        StoreProvider provider = null;
        if (store != null) {
            for (StoreProvider p : getProviders()) {
                Collection<String> names = p.listStores();
                if (names != null && names.contains(store)) {
                    provider = p;
                    break;
                }
            }
        }
        return provider;
    }

    /**
     * <p>Returns a short human-printable label for a named store, as
     * given by the provider that lists the store.
     *
     * @param name the name of the store for which the label is sought
     * 
     * @return the label if one could be found; otherwise <tt>null</tt>
     */
    public String getShortLabel(String name) {
        String lbl = null;
        StoreProvider provider = findProvider(name);
        if (provider != null) {
          lbl = provider.getShortLabel(name);
        }
        return lbl;
    }

    /**
     * <p>Returns the icon associated with a store.
     *
     * <p>The {@link StoreProvider} that lists the store is consulted.</p>
     *
     * @param name the name of the store for which the icon is sought
     *
     * @return the icon if one could be found; otherwise <tt>null</tt>
     */
    public Icon getIcon(String name) {
        Icon icon = null;
        StoreProvider provider = findProvider(name);
        if (provider != null) {
            icon = provider.getIcon(name);
        }
        return icon;
    }

    /**
     * <p>Returns the tooltip text associated with a store.
     * 
     * <P>The {@link StoreProvider} that lists the store is consulted.</P>
     * 
     * @param name the name of the store for which the tooltip is sought
     * @return the tooltip text if any; otherwise null
     */
    public String getToolTipText(String name) {
      String ttext = null;
      StoreProvider provider = findProvider(name);
      if (provider != null) {
        ttext = provider.getToolTipText(name);
      }
      return ttext;
    }

    /**
     * <P>Register a new programmatic store provider.</P>
     * 
     * @deprecated Register the StoreProvider you use through extension.xml
     *
     * @param provider the provider
     */
    @Deprecated
    public void registerStoreProvider(StoreProvider provider) {
        getLogger().log(Level.INFO,
            "Programatic StoreProvider registration deprecated, use extension.xml to register: "+provider.getClass().getName());
        registerStoreProviderImpl(provider);
    }
    
    /**
     * Prepending gives newer providers precedence in every lookup. Each store the provider already
     * lists is announced to the listeners as it is registered.
     */
    private void registerStoreProviderImpl( StoreProvider provider ) {
      synchronized (this) { m_providers.add(0, provider); }
      // notify the store registry that new stores are available
      for (String store : provider.listStores()) {
          fireStoreAdded(store);
      }
      getLogger().log(Level.FINE, "Registered new database connection store provider: "
                    + provider.getClass().getName());
    }
    
    private Logger getLogger() {
        return DBLog.getLogger(this);
    }

    /**
     * Returns before calling listStores when FINE is off, so no provider is queried just for
     * logging.
     */
    private void printStores() {
        final Logger log = getLogger();
        if (!log.isLoggable(Level.FINE))
            return;
        Collection<String> stores = listStores();
        if (stores.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Available database connection stores: \n");
            for (String store : stores) {
                sb.append(store).append("\n");
            }
            log.log(Level.FINE, sb.toString());
        } else {
            log.log(Level.FINE, "There are no available database connection stores.");
        }
    }

    /**
     * Built-in provider for the central store only. Each lookup compares the name with
     * CENTRAL_STORE and expects a non-null name. The registry passes only names that are either
     * non-null or already listed.
     */
    private class CentralStoreProvider extends StoreProvider {

        // implementation of StoreProvider

        public DatabaseConnections getStore(String name) {
            if (!name.equals(CENTRAL_STORE))
                return null;
            return DatabaseConnections.getInstance();
        }

        public String getShortLabel(String name) {
            if (!name.equals(CENTRAL_STORE))
                return null;
            return ConnBundle.get("CENTRAL_STORE_NAME");
        }

        public Icon getIcon(String name) {
            if (!name.equals(CENTRAL_STORE))
                return null;
            return OracleIcons.getIcon("dbconn.png");
        }

        public String getToolTipText(String name) {
          if (!name.equals(CENTRAL_STORE))
            return null;
          return ConnBundle.get("CENTRAL_STORE_TTT");
        }

        /**
         * Availability is checked on every call, so the central store can appear or disappear
         * between calls. The result is never null.
         */
        public Collection<String> listStores() {
            final Collection<String> stores;
            if( StoreContext.getContext().isCentralStoreAvailable() ) {
              stores = Collections.singleton(CENTRAL_STORE);
            } else {
              // without a central store, return an empty, non-null list
              stores = Collections.emptyList();
            }
            return stores;
        }

        /**
         * Returning null lets getCurrentStoreName move on to the other providers and to the
         * context's element.
         */
        protected String getCurrentStore(Context context) {
            return null; // no real opinion
        }
    }
    
    /**
     * Looks up a connection by store name and connection name.
     *
     * @param store The store name
     * @param conn the connection name
     * @return the referenceable, or null if it could not be found
     */
    public static DatabaseProvider getReferenceable(String store, String conn) {
        // A null store, an unknown store, or a ConnectionException all yield null. The exception
        // is logged with both names.
        if( store != null ) {
            final DatabaseConnections dc = DatabaseConnectionStores.getInstance().getStore(store);
            if( dc != null ) {
                try {
                    return dc.getReferenceable( conn );
                } catch ( ConnectionException ce ) {
                    DBLog.getLogger( DatabaseConnectionStores.class ).log( Level.WARNING,
                            "Cannot get connection " + conn + " from store " + store, ce );
                }                    
            }
        }
        return null;
    }
        
}
