package oracle.jdevimpl.db.adapter;

import java.net.URL;
import java.util.Hashtable;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.adf.share.jndi.AdfInitialContext;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.ProductInformation;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.adapter.DatabaseContextManager;

/**
 * Container for a Context which can be reset, and saved as required.
 * <p>
 *
 *
 */
public class DefaultContextWrapper
  implements DatabaseContextManager.ContextWrapper
{
  private static final String INITIAL_CONTEXT_FACTORY =
    "oracle.adf.share.jndi.InitialContextFactoryImpl";
  private static final String CONNECTIONS_FILE_NAME = "connections.xml";
  private static final String DB_RESCAT_EXT_ID = "oracle.jdeveloper.db.rescat";
  private static DefaultContextWrapper s_instance = null;

  private AdfJndiContext m_context;
  private final URL m_url;
  private final ReferenceWorker m_worker;
  /**
   * @return The Singleton for use throughout JDeveloper
   * 
   */
  public static DefaultContextWrapper getInstance()
  {
    // The instance is created lazily, once. The severe messages below are only logged and do not
    // stop creation.
    if (s_instance == null)
    {
      final ExtensionRegistry registry =
        ExtensionRegistry.getExtensionRegistry();
      // In FCP the connections.xml file is still created here.

      // Log a severe message if the rescat extension is present in this env
      if (registry.findMinimalExtension(DB_RESCAT_EXT_ID) != null)
      {
        getLogger().severe("DefaultContextWrapper.getInstance() should not be called in FCP if rescat is available.");
      }
      else
      {
        // Otherwise warn if connections are initialised before the product
        // is fully loaded
        String id = ProductInformation.getProductID();
        if (!registry.isFullyLoaded(id))
        {
          getLogger().severe("Connections should not be initialised before " +
                             id + " is loaded.");
        }
      }
      URL systemURL =
        registry.getSystemDirectory("oracle.jdeveloper.db.connection");
      URL url = URLFactory.newURL(systemURL, CONNECTIONS_FILE_NAME);
      if (!URLFileSystem.exists(systemURL))
      {
          URLFileSystem.mkdirs(url);
      }
      final DefaultContextWrapper instance =
        new DefaultContextWrapper(url, getSystemKey());
      // The instance is published before its worker is registered with DatabaseProviderHelper.
      s_instance = instance;
      // Also setup DatabaseProvider ref resolution.
      DatabaseProviderHelper.setDefaultWorker(instance.getReferenceWorker());
    }
    return s_instance;
  }

  /**
   * Create an instance with the specified backing details
   * @param fileURL
   * @param sysId
   */
  public DefaultContextWrapper(URL fileURL, String sysId)
  {
    this(fileURL, createDefaultWorker(sysId));
  }
  
  /**
   * Create an instance with the specified backing details
   * @param fileURL
   * @param worker
   */
  DefaultContextWrapper(URL fileURL, ReferenceWorker worker)
  {
    m_url = fileURL;
    m_worker = worker;
  }

  
  /**
   * Accessor (lookup) for the JNDI Context
   * @return A JNDI Context or null if not available/supported.
   */
  public Context getDatabaseContext()
  {
    // The Context is created lazily. On NamingException the failure is logged at FINE only and
    // null is returned, so the next call tries again.
    if (m_context == null && m_url != null)
    {
      try
      {
        m_context = newContext(m_url, m_worker);       
      }
      catch (NamingException e)
      {
       String message =
         "Failed to create naming Context for db connections at url: " + m_url.toExternalForm();
        // Don't bother logging severe
        getLogger().log(Level.FINE, message, e);
      }
    }
    return m_context;
  }

  /**
   * Accessor for the save functionality.
   * @throws NamingException
   */
  public void saveDatabaseContext() throws NamingException
  {
    // There is nothing to save if the Context was never created.
    if (m_context != null)
    {
      m_context.save();
    }
  }

  /**
   * @return The ReferenceWorker used by the underlying Context
   * 
   */
  public ReferenceWorker getReferenceWorker()
  {
    return m_worker;
  }

  /**
   * @return The common system key for this installation
   * 
   */
  private static String getSystemKey()
  {
    String sysid;
    // Outside a running IDE, or when rescat is present, the key comes only from the
    // "db.junit.system.id" system property and is otherwise null.
    if (!Ide.isRunning() ||
        ExtensionRegistry.getExtensionRegistry().findMinimalExtension(DB_RESCAT_EXT_ID) != null)
    {
      // No system ID when running in FCP.
      String id =  System.getProperty("db.junit.system.id");
      if (id == null)
      {
        getLogger().fine("No system key for FCP with rescat - a credential store is used.");
        sysid = null;
      }
      else
      {
        sysid = id;      
      }
    }    
    else
    {
      // Register a system id in the preferences if one is not already there
      HashStructure props = Preferences.getPreferences().getProperties();
      String id = props.getString("db.system.id");
      // The first call stores a random UUID in the preferences. Later calls, from getInstance and
      // createSystemWrapper alike, then reuse that same key.
      if (id == null)
      {
          id = generateNewKey();
          props.putString("db.system.id", id);
      }
      sysid = id;      
    }
    return sysid;
  };

  private static String generateNewKey()
  {
    return UUID.randomUUID().toString();
  };
  
  /**
   * @param sysid
   * @return A ReferenceWorker for the passed-in system id.
   * 
   */
  private static ReferenceWorker createDefaultWorker(String sysid)
  {
    final ReferenceWorker ret;
    // A null or empty key yields the null worker instead of a keyed one.
    if (ModelUtil.hasLength(sysid))
    {
      ret = ReferenceWorker.createDefaultWorker(sysid);
    }
    else
    {
      ret = ReferenceWorker.createNullWorker();
    }
    return ret;
  }

  
  
  /**
   * Construct a Context instance for the passed in URL
   * @param url
   * @param worker
   * @return
   * @throws NamingException
   */
  private static AdfJndiContext newContext(URL url,
                                           ReferenceWorker worker) throws NamingException
  {
    long start = System.currentTimeMillis();
    Hashtable hash = new Hashtable();
    // Only the path of the URL becomes the provider URL; protocol and host are dropped.
    String path = url.getPath();
    hash.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
    hash.put(Context.PROVIDER_URL, path);
    // The worker entry is left out when no worker is given.
    if (worker != null)
    {
      hash.put(ReferenceWorker.KEY, worker);
    }
    AdfJndiContext context =
      AdfInitialContext.newAdfInitialContext(hash, DefaultContextWrapper.class);

    getLogger().log(Level.FINE, "Creating AdfJndiContext at {0} took {1}ms",
                    new Object[] { path, Long.valueOf((System.currentTimeMillis() -
                                                      start)) });
    return context;
  }

  /**
   * @return A Logger for use by this class.
   * 
   */
  private static Logger getLogger()
  {
    return DBLog.getLogger(DefaultContextWrapper.class);
  }

  /**
   * @param url
   * @return A wrapper initialised with a legacy ReferenceWorker
   * 
   */
  public static DefaultContextWrapper createLegacyWrapper(URL url)
  {
    return new DefaultContextWrapper(url,
                                     ReferenceWorker.createLegacyWorker());
  }

  /**
   * @param url
   * @return A wrapper initialised with the system default ReferenceWorker
   * 
   */
  public static DefaultContextWrapper createSystemWrapper(URL url)
  {
    // This may generate and store a new system key, as getInstance does.
    return new DefaultContextWrapper(url, getSystemKey());
  }
}
