package oracle.jdevimpl.db;

import java.util.Collection;
import java.util.Collections;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.SingletonProvider;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.db.DatabaseConnectionStores;

/**
 * Default context for the database connection stores. This implementation treats every
 * connection store as global and central.
 *
 */
public class StoreContext
{
    /**
     * Set only once the IDE is running. Until then it stays null.
     */
    private static StoreContext s_ctx;

    /**
     * Return the singleton instance of the StoreContext.
     * 
     * @return the singleton instance of the StoreContext
     */
    public static StoreContext getContext()
    {
        // Before the IDE runs, nothing is cached and every call returns a new default instance, so
        // a registered subclass is picked up only after startup.
        if ((s_ctx == null) && Ide.isRunning())
        {
            StoreContext ctx = SingletonProvider.find(StoreContext.class);
            if (ctx == null)
            {
                ctx = new StoreContext();
            }
            // A registered StoreContext takes precedence. Otherwise the default is cached, and the
            // first choice is kept for the rest of the session.
            s_ctx = ctx;
        }
        return (s_ctx == null) ? new StoreContext() : s_ctx;
    }

    /**
     * Protected so that subclasses can be registered and found through SingletonProvider. Callers
     * obtain instances through getContext().
     */
    protected StoreContext()
    {
    }

    /**
     * Return the names of all of the connection stores.
     * 
     * @param ctx A Context
     * @return the names of all of the connection stores
     */
    public Collection<String> listStores(final Context ctx)
    {
        // The context is ignored, and every store is listed whatever context is passed.
        return DatabaseConnectionStores.getInstance().listStores();
    }

    /**
     * Is the specified Context the global store context? This default implementation always
     * returns true.
     * 
     * @param ctx the specified Context
     * @return true
     */
    public boolean isGlobalContext(Context ctx)
    {
        return true;
    }

    /**
     * Obtain the name of the connection store that is active for the specified WorkSpace. This
     * default implementation always returns null.
     * 
     * @param ws a WorkSpace
     * @return null
     */
    public String getConnectionStoreName(Workspace ws)
    {
        return null;
    }

    /**
     * Return the names of all the central connection stores that are available. In this default
     * implementation all connection stores are considered to be central.
     * 
     * @return a Collection of connection store names
     */
    public Collection<String> listCentralStoreNames()
    {
        return DatabaseConnectionStores.getInstance().listStores();
    }

    /**
     * Return the names of the connection stores currently being used by applications. In this
     * default implementation an empty collection is always returned.
     * 
     * @return the names of the connection stores currently being used by applications
     */
    public Collection<String> listApplicationStoreNames()
    {
        return Collections.emptyList();
    }

    /**
     * Are central connection stores available? Since this default implementation treats all
     * connection stores as being central, this method simply returns true.
     * 
     * @return true
     */
    public boolean isCentralStoreAvailable()
    {
        return true;
    }
}
