/* Stand-in for the javatools database model library: a database provider over one shared JDBC connection. */
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A named database with one shared JDBC connection. A Database made by a
 * {@link DatabaseFactory.ConnectionCreator} opens its connection through the creator again after
 * {@link #close()}; a standalone Database only has the connection it was given.
 */
public class Database implements DBObjectProvider
{
  /** The provider type under which Databases are found, see {@link DBObjectProviderFactory}. */
  static final String PROVIDER_TYPE = "db";

  private final DatabaseFactory.ConnectionCreator m_creator;
  private final Descriptor m_descriptor;
  private String m_name;
  private Connection m_connection;

  Database(String name, DatabaseFactory.ConnectionCreator creator, Connection connection)
    throws DBException
  {
    m_name = name;
    m_creator = creator;
    m_connection = connection;
    try
    {
      m_descriptor = new Descriptor(connection.getMetaData().getDatabaseProductName());
    }
    catch (SQLException e)
    {
      throw new DBException(e);
    }
  }

  /**
   * Returns the shared connection. After {@link #close()} a creator-made Database opens it again
   * through its creator and tells the "db" provider listeners the provider reloaded.
   */
  public Connection getConnection() throws DBException
  {
    Connection connection;
    boolean reopened;
    synchronized (this)
    {
      reopened = isClosed(m_connection);
      if (reopened)
      {
        if (m_creator == null)
          throw new DBException("The connection of " + m_name + " is closed");
        m_connection = m_creator.openConnection(m_name);
      }
      connection = m_connection;
    }
    if (reopened)
      DBObjectProviderFactory.fireProviderEvent(PROVIDER_TYPE, this, true);
    return connection;
  }

  /** Closes the shared connection; the Database stays usable and reconnects on demand. */
  public synchronized void close()
  {
    if (m_connection != null)
    {
      try
      {
        m_connection.close();
      }
      catch (SQLException e)
      {
        DBLog.getLogger(this).log(DBLog.getExceptionLogLevel(), "Closing " + m_name, e);
      }
      m_connection = null;
    }
  }

  public synchronized String getConnectionName()
  {
    return m_name;
  }

  synchronized void setConnectionName(String name)
  {
    m_name = name;
  }

  /** Returns the store the creator serves, or null for a standalone Database. */
  public String getConnectionStore()
  {
    return (m_creator == null) ? null : m_creator.getStoreName();
  }

  public Descriptor getDescriptor()
  {
    return m_descriptor;
  }

  synchronized boolean isOpen()
  {
    return !isClosed(m_connection);
  }

  private static boolean isClosed(Connection connection)
  {
    try
    {
      return connection == null || connection.isClosed();
    }
    catch (SQLException e)
    {
      return true;
    }
  }

  /** What kind of database this is. */
  public static class Descriptor
  {
    private final String m_databaseName;

    Descriptor(String databaseName)
    {
      m_databaseName = databaseName;
    }

    /** The product name the JDBC driver reports, e.g. "H2". */
    public String getDatabaseName()
    {
      return m_databaseName;
    }
  }
}
