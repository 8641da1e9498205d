package oracle.jdeveloper.db.adapter;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.ide.Ide;
import oracle.ide.model.SingletonProvider;
import oracle.ideri.util.Product;
import oracle.jdevimpl.db.adapter.DefaultContextWrapper;

/**
 * Singleton facade (lookup/persistence API) for the Context used by DatabaseConnection
 * API, and designed for use by extensions.
 * <p>
 * The ContextWrapper to use by the API may be set with setContextWrapper, or
 * is looked up when first needed.
 *
 * <p>
 * This class is for internal purposes only - the public API should be sufficient. 
 * <p>
 *
 */
public class DatabaseContextManager
{
  /**
   * ContextWrapper provides lookup of the "current" Context to use, as well
   * as being able to persist any changes made.
   */
  public static interface ContextWrapper
  {
    /**
     * Lookup the current Context to use.
     * @return the Context, or null if no Context available.
     */
    public Context getDatabaseContext();
    /**
     * Persist changes made in the Context.
     * @throws NamingException
     */
    public void saveDatabaseContext() throws NamingException;
  }

  /**
   * Null until set or first looked up; getContextWrapper caches its lookup result here.
   */
  private static ContextWrapper s_wrapper = null;

  private DatabaseContextManager()
  {
    super();
  }


  /**
   * The "current" Context to use for lookups and rebinding.
   * @return a Context or null if not available/supported.
   */
  public static Context getDatabaseContext()
  {
    ContextWrapper wrapper = getContextWrapper();
    // No wrapper means no Context; this method itself never throws for a missing wrapper.
    return wrapper == null ? null : wrapper.getDatabaseContext();
      
  }

  /**
   * Set the ContextWrapper to use by this API
   * @param spi the ContextWrapper to use - may be null to indicate no
   * connections are available.
   */
  public static void setContextWrapper(ContextWrapper spi)
  {
    s_wrapper = spi;
  }

  /**
   * Get the ContextWrapper to use by this API.
   * <p>
   * This may be a default implementation if none is set or registered and the
   * product is not JDeveloper.
   * @return the ContextWrapper to use by this API, or null if none is available.
   */
  public static ContextWrapper getContextWrapper()
  {
    // A lookup happens only inside a running IDE; outside it, null is returned unless a wrapper
    // was set. Once a wrapper is cached, no further lookup is made, but setting null re-enables
    // the lookup.
    if (s_wrapper == null && Ide.isRunning())
    {
      s_wrapper =
          (ContextWrapper)SingletonProvider.find(ContextWrapper.class);
      if (s_wrapper == null)
      {
        // JDeveloper must register its own wrapper; other products fall back to the default one.
        if (Product.isJDeveloper())
        {
          throw new IllegalStateException("No database connection context wrapper has been set.");
        }
        else
        {
          s_wrapper = DefaultContextWrapper.getInstance();
        }
      }
    }
    return s_wrapper;
  }
}
