/*
 * Keeps a process-wide registry of ConnectionCreators keyed by store name, in one static map
 * shared by every factory instance. Creators enter and leave through cacheCreator and
 * uncacheCreator. getCreator and findCreator only read the map, and getCreator first asks
 * DatabaseConnectionStores for the store.
 */
package oracle.jdevimpl.db.adapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.javatools.db.DBLog;
import oracle.javatools.db.DatabaseFactory;
import oracle.jdeveloper.db.DatabaseConnectionStores;

public class CAConnectionCreatorFactory
  extends DatabaseFactory.ConnectionCreatorFactory
{
  public CAConnectionCreatorFactory( ){ }
  
  public DatabaseFactory.ConnectionCreator getCreator( String storeName )
  {
    // calling this will make sure the connection store exists
    DatabaseConnectionStores.getInstance( ).getStore( storeName );
    
    return findCreator( storeName );
  }
  
  /**
   * Returns a list of all ConnectionCreators known to the factory.
   * @return A non-null collection of creators; may be empty.
   */
  public Collection<DatabaseFactory.ConnectionCreator> listCreators( )
  {
    // This is the map's live values view, so later cache or uncache calls show through it.
    return s_stores.values( );
  }

  public static DatabaseFactory.ConnectionCreator findCreator( String storeName )
  {
    return s_stores.get( storeName );
  }
  
  public static void cacheCreator( String storeName, DatabaseFactory.ConnectionCreator creator )
  {
    DatabaseFactory.ConnectionCreator cc = s_stores.get( storeName );
    // Caching the same instance again does nothing; a different creator under a name already taken
    // throws.
    if( cc != null )
    {
      if( cc != creator )
        throw new IllegalStateException( storeName + " already exists" );
      return;
    }
    s_stores.put( storeName, creator );
  }
  
  public static void uncacheCreator( String storeName, DatabaseFactory.ConnectionCreator creator )
  {
    DatabaseFactory.ConnectionCreator cc = s_stores.remove( storeName );
    // Also warns when a non-null creator is passed but nothing was cached under the name, since
    // remove then returns null.
    if( cc != creator )
    {
      DBLog.getLogger( CAConnectionCreatorFactory.class ).log( Level.WARNING, 
                  "ConnectionCreator removed but it didn't match for " + storeName );
    }
  }
  
  private static final Map<String, DatabaseFactory.ConnectionCreator> s_stores = 
                  new HashMap<String, DatabaseFactory.ConnectionCreator>( );
}
