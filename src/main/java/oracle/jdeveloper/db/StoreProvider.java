package oracle.jdeveloper.db;

import java.util.Collection;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.db.model.DBObjectNodeUtil;

/**
 * <p>A catalog of {@link DatabaseConnections} instances; essentially a
 * delegate for the registry {@link DatabaseConnectionStores}.
 *
 * <p>It is important for each store name returned by
 * {@link #listStores()} to associate in a 1-1 fashion with a specific
 * {@link DatabaseConnections} instance.  In other words, the name
 * determines the instance.
 */
public abstract class StoreProvider {
    
    /**
     * <p>Discovers the database connection stores that are
     * currently available.
     *
     * @return the names of all the stores visible through this
     *         provider
     */
    public abstract Collection<String> listStores();

    /**
     * <p>Returns the store associated with a specific name.
     *
     * @param name the store's name
     *
     * @return null if no store is associated to the provided name
     *         through this provider
     */
    public abstract DatabaseConnections getStore(String name);

    /**
     * <p>Returns a short label tied to a database connection store
     * by a provider.
     * The default implementation returns <tt>null</tt>.
     *
     * @param name the name of the database connection store
     *
     * @return the short name suitable for humans
     */
    public String getShortLabel(String name) { return null; }

    /**
     * <p>Returns an icon tied to a database connection store
     * by a provider.
     * The default implementation returns <tt>null</tt>.
     *
     * @param name the name of the database connection store
     *
     * @return the icon
     */
    public Icon getIcon(String name) { return null; }

    /**
     * Returns an tooltip text tied to a database connection store,
     * suitable for display by presentation code.
     * The default implementation returns <tt>null</tt>.
     * @param name the name of a store
     * @return The tooltip text as a String instance, null if no text could be found
     */
    public String getToolTipText(String name) { return null; }

    /**
     * Returns the store name associated to a context.
     * The default implementation returns <tt>null</tt>.
     * @param context The context for which a choice may be made.
     * @return the store
     */
    protected String getCurrentStore(Context context) {
        // Null means this provider has no opinion. The registry then tries the next provider, and
        // after that the context's element.
        return null;
    }

    /**
     * Returns the name of a connection derived from a context.
     * The default implementation returns the connection name
     * of the context's element.
     * @param context The context for which a choice may be made.
     * @return the connection name
     */
    protected String getCurrentConnection(Context context) {
        // The context must be non-null. The registry only calls this with a non-null context, and
        // only for the provider that lists the current store.
        return DBObjectNodeUtil.getConnectionName( context.getElement() );
    }

    /**
     * <p>Notifies the registry of the addition of a store.
     *
     * @param name the name of the store
     */
    protected final void storeAdded(String name) {
        // All registry listeners are notified, and a listener that throws is logged without
        // stopping the rest.
        DatabaseConnectionStores.getInstance().fireStoreAdded(name);
    }
    
    /**
     * Fire the storeRemoved event.  This version is deprecated.  clients should use the 2-arg method
     * @param name The name of the store being removed.
     * @deprecated Please use the 2-arg version of this method.
     */
    @Deprecated
    protected final void storeRemoved(String name) {
        // The store is looked up through the registry, so it is closed only if some provider still
        // returns it for this name. If it can no longer be resolved, listeners are notified but
        // nothing is closed.
        DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
        stores.fireStoreRemoved(name, stores.getStore(name));
    }

    /**
     * <p>Notifies the registry of the removal of a store; the given
     * store instance, if not <tt>null</tt>, is closed.
     *
     * @param name the name of the store
     * @param dc the instance of the store
     */
    protected final void storeRemoved(String name, DatabaseConnections dc) {
        // Listeners are notified first, and dc is closed after that. A null dc closes nothing.
        DatabaseConnectionStores.getInstance().fireStoreRemoved(name, dc);
    }

}
