/* Stand-in for the javatools database model library: makes Databases and encodes store/connection identifiers. */
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseFactory
{
  private static final char SEPARATOR = '#';
  private static final char ESCAPE = '\\';
  private static final Map<String, ConnectionCreatorFactory> s_factories =
    new ConcurrentHashMap<String, ConnectionCreatorFactory>();

  private DatabaseFactory()
  {
  }

  /** Registers the creator factory that serves providers of the given type (e.g. "db"). */
  public static void registerConnectionCreatorFactory(String providerType,
                                                      ConnectionCreatorFactory factory)
  {
    s_factories.put(providerType, factory);
  }

  static ConnectionCreatorFactory getConnectionCreatorFactory(String providerType)
  {
    return s_factories.get(providerType);
  }

  /**
   * Joins a store and a connection name into one identifier. '#' separates the parts; '#' and
   * '\' inside a name are escaped with '\'. A null part is written as an empty one.
   */
  public static String encodeIdentifier(String storeName, String connectionName)
  {
    return escape(storeName) + SEPARATOR + escape(connectionName);
  }

  /**
   * Splits an identifier made by {@link #encodeIdentifier} into {store, connection}. An empty
   * part gives null; an identifier without a separator is taken as a connection name alone.
   */
  public static String[] decodeIdentifier(String identifier)
  {
    ArrayList<String> parts = new ArrayList<String>();
    StringBuilder part = new StringBuilder();
    for (int i = 0; i < identifier.length(); i++)
    {
      char c = identifier.charAt(i);
      if (c == ESCAPE && i + 1 < identifier.length())
        part.append(identifier.charAt(++i));
      else if (c == SEPARATOR)
      {
        parts.add(nullIfEmpty(part));
        part.setLength(0);
      }
      else
        part.append(c);
    }
    parts.add(nullIfEmpty(part));
    if (parts.size() == 1)
      parts.add(0, null);
    return parts.toArray(new String[0]);
  }

  private static String escape(String name)
  {
    if (name == null)
      return "";
    StringBuilder result = new StringBuilder();
    for (char c : name.toCharArray())
    {
      if (c == SEPARATOR || c == ESCAPE)
        result.append(ESCAPE);
      result.append(c);
    }
    return result.toString();
  }

  private static String nullIfEmpty(StringBuilder part)
  {
    return (part.length() == 0) ? null : part.toString();
  }

  /**
   * Opens a connection through the creator, makes a Database over it and caches it in the
   * creator under name. Listeners of "db" providers are told the provider opened.
   */
  public static Database createDatabase(String name, ConnectionCreator creator) throws DBException
  {
    Database db;
    synchronized (creator)
    {
      Connection connection = creator.openConnection(name);
      try
      {
        db = new Database(name, creator, connection);
      }
      catch (DBException e)
      {
        closeQuietly(connection);
        throw e;
      }
      creator.m_databases.put(name, db);
    }
    DBObjectProviderFactory.fireProviderEvent(Database.PROVIDER_TYPE, db, false);
    return db;
  }

  /** Makes an uncached Database over a connection the caller owns. */
  public static Database createStandaloneDatabase(String name, Connection connection)
    throws DBException
  {
    return new Database(name, null, connection);
  }

  private static void closeQuietly(Connection connection)
  {
    try
    {
      connection.close();
    }
    catch (SQLException e)
    {
      // nothing more to do with a connection that is being given up
    }
  }

  /**
   * Opens connections for the connections of one store and caches the Databases made over them
   * by connection name. Instances serve as locks for find-or-create sequences.
   */
  public static abstract class ConnectionCreator
  {
    private final Map<String, Database> m_databases = new LinkedHashMap<String, Database>();

    /** Opens a new JDBC connection for the named connection, or returns null if it is unknown. */
    protected abstract Connection createConnectionImpl(String name) throws DBException;

    protected abstract String getStoreName();

    protected abstract String getDisplayableStoreName();

    public synchronized Database findDatabase(String name)
    {
      return m_databases.get(name);
    }

    /** Forgets the Database cached under name (it is not closed). */
    public synchronized void uncacheDatabase(String name)
    {
      m_databases.remove(name);
    }

    /** Moves the cached Database to the new name; a null new name changes nothing. */
    public synchronized void renameDatabase(String oldName, String newName)
    {
      if (newName == null)
        return;
      Database db = m_databases.remove(oldName);
      if (db != null)
      {
        db.setConnectionName(newName);
        m_databases.put(newName, db);
      }
    }

    /** Returns the names of the cached Databases whose connection is open. */
    public synchronized Collection<String> listDatabases()
    {
      Collection<String> names = new ArrayList<String>();
      for (Map.Entry<String, Database> entry : m_databases.entrySet())
        if (entry.getValue().isOpen())
          names.add(entry.getKey());
      return names;
    }

    Connection openConnection(String name) throws DBException
    {
      Connection connection = createConnectionImpl(name);
      if (connection == null)
        throw new DBException("Connection \"" + name + "\" does not exist in " +
                              getDisplayableStoreName());
      return connection;
    }
  }

  /** Hands out the ConnectionCreator of each store. */
  public static abstract class ConnectionCreatorFactory
  {
    public abstract ConnectionCreator getCreator(String storeName);

    public abstract Collection<ConnectionCreator> listCreators();
  }
}
