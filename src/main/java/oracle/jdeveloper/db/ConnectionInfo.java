/*
 * Holds a reference to one database connection as two strings, a store name and a connection name,
 * kept in a HashStructure. The qualified name is encoded from those two parts by DatabaseFactory,
 * and setting a qualified name decodes it back into them. The static factories bind an instance to
 * a nested structure inside a PropertyStorage, so its setters write into that storage. Live
 * objects (referenceable, JDBC connection, Database) are looked up on demand through
 * DatabaseConnectionStores, using the stored store name and connection name.
 */
package oracle.jdeveloper.db;

import java.sql.Connection;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProviderID;
import oracle.javatools.db.Database;
import oracle.javatools.db.DatabaseFactory;

public class ConnectionInfo extends HashStructureAdapter
{
  /**
   * The default key under which the one-argument factory reads and writes the info inside the
   * property storage.
   */
  private static final String DATA_KEY = "oracle.jdeveloper.db.ConnectionInfo";
  private static final String STORE_NAME_KEY = "StoreName";
  private static final String CONN_NAME_KEY = "ConnectionName";

  public static ConnectionInfo getConnectionInfo(PropertyStorage properties)
  {
    return getConnectionInfo(properties, DATA_KEY);
  }

  public static ConnectionInfo getConnectionInfo(PropertyStorage properties,
                                                 String key)
  {
    // A null storage yields a fresh, empty structure, so the returned info is detached and its
    // changes are not kept anywhere.
    HashStructure root = (properties == null) ? 
                         HashStructure.newInstance() : properties.getProperties();    
    // Because of getOrCreateHashStructure, repeated calls with the same storage and key wrap the
    // same nested structure and see each other's writes.
    return new ConnectionInfo(root.getOrCreateHashStructure(key));
  }

  public ConnectionInfo(String storeName,
                        String connectionName)
  {
    this(HashStructure.newInstance());
    setStoreName(storeName);
    setConnectionName(connectionName);
  }

  public ConnectionInfo(String qualifiedName)
  {
    this(HashStructure.newInstance());
    setQualifiedName(qualifiedName);
  }

  /**
   * Every public constructor and factory ends here, wrapping the given structure as the adapter's
   * backing hash.
   */
  private ConnectionInfo(HashStructure hs)
  {
    super(hs);
  }

  public String getStoreName()
  {
    return _hash.getString(STORE_NAME_KEY);
  }

  public void setStoreName(String storeName)
  {
    _hash.putString(STORE_NAME_KEY, storeName);
  }

  public String getConnectionName()
  {
    return _hash.getString(CONN_NAME_KEY);
  }

  public void setConnectionName(String connectionName)
  {
    _hash.putString(CONN_NAME_KEY, connectionName);
  }

  public String getQualifiedName()
  {
    // Used by toString and getProviderID, so both change whenever either part is set.
    return DatabaseFactory.encodeIdentifier(getStoreName(), getConnectionName());
  }

  public void setQualifiedName(String qn)
  {
    // A null qualified name clears both parts instead of being decoded.
    if(qn == null)
    {
      setStoreName(null);
      setConnectionName(null);
    }
    else
    {
      // The first decoded element becomes the store name and the second the connection name.
      String[] names = DatabaseFactory.decodeIdentifier(qn);
      setStoreName(names[0]);
      setConnectionName(names[1]);
    }
  }

  public DBObjectProviderID getProviderID()
  {
    return new DBObjectProviderID("db",getQualifiedName());
  }

  @Override
  public String toString()
  {
    return getQualifiedName();
  }
  
  public boolean isValid()
  {
    // Valid means the store and connection names currently resolve to a referenceable.
    return getReferenceable() != null;
  }
  
  public DatabaseProvider getReferenceable()
  {
    return DatabaseConnectionStores.getReferenceable(getStoreName(),    
                                                       getConnectionName());
  }
  
  public Connection getConnection() throws ConnectionException
  {
    DatabaseConnections store = 
      DatabaseConnectionStores.getInstance().getStore(getStoreName());
    // An unknown store name gives null rather than an exception. A ConnectionException thrown by
    // the store itself still propagates.
    return (store == null) ? null : store.getConnection(getConnectionName());
  }
  
  public Database getDatabase() throws DBException
  {
    DatabaseConnections store = 
      DatabaseConnectionStores.getInstance().getStore(getStoreName());
    // As with getConnection: a missing store yields null, while a DBException from the store
    // propagates.
    return (store == null) ? null : store.getDatabase(getConnectionName());
  }
}
