/*
 * Opens JDBC connections by name for one connection store: createConnectionImpl picks the
 * StorageWrapper whose database storage to read, looks up the named DatabaseProvider there and
 * asks it for a Connection. Storage and SQL failures are rethrown as DBException, and a cancelled
 * SQL call becomes CancelledException.
 */
package oracle.jdevimpl.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.dbtools.connections.Storage;
import oracle.dbtools.connections.StorageException;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.DatabaseProviderStorageFactory;
import oracle.javatools.db.CancelledException;
import oracle.javatools.db.CancelledSQLException;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DatabaseFactory;
import oracle.jdeveloper.db.DatabaseConnectionStores;

public class CAConnectionCreator
  extends DatabaseFactory.ConnectionCreator
{
  private final String m_storeName;
  private final StorageWrapper m_wrapper;
  
  /**
   * Targets the "IdeConnections" store with no wrapper, so createConnectionImpl falls back to the
   * shared default wrapper.
   */
  public CAConnectionCreator()
  {
    this("IdeConnections",(StorageWrapper)null);
  }
  
  public CAConnectionCreator(String storeName, StorageWrapper wrapper)
  {
    m_storeName = storeName;
    m_wrapper = wrapper;
  }
  
  @Override
  protected Connection createConnectionImpl(String connectionName) throws DBException
  {
    try
    {
      Storage ds;
      
      // Only the case of no wrapper plus the "IdeConnections" store uses the default wrapper;
      // every other combination reads from the wrapper given at construction.
      if( m_wrapper == null && 
          "IdeConnections".equals( m_storeName ))
      {
        ds = StorageWrapper.getDefaultWrapper( ).getDatabaseStorage( );
      }
      else
      {
        ds = m_wrapper.getDatabaseStorage( );
      }
      
      // Null, not an exception, is returned when there is no storage or no provider stored under
      // the name.
      if( ds == null )
        return null;

      DatabaseProvider dp = (DatabaseProvider) ds.getConnection( connectionName, 
                                                                 new DatabaseProviderStorageFactory( ) );
      if( dp == null )
        return null;
      return dp.getConnection( );
    }
    catch( CancelledSQLException csqle )
    {
      throw new CancelledException( );
    }
    catch( SQLException sqle )
    {
      throw new DBException( sqle );
    }
    catch( StorageException e )
    {
      throw new DBException( e );
    }
  }

  protected String getStoreName( )
  {
    return m_storeName;
  }

  protected String getDisplayableStoreName( )
  {
    return DatabaseConnectionStores.getInstance( ).getShortLabel( m_storeName );
  }
}
