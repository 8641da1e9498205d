package oracle.jdeveloper.db;

import java.util.Collection;
import java.util.Properties;

import javax.naming.Referenceable;

/**
 * {@code Connections} is a store of database connection definitions,
 * specifically it is a manager for creation, editing and storage of
 * {@code NamingConvention} references which are used in the DatabaseBrowser
 * nodes to reference a database. Its functionality should overlap the
 * {@code DatabaseConnection} API, of which this acts as a public API for
 * extensions. Instances of this class can be retrieved from the
 * {@link DatabaseConnectionStores} class, depending on the context of your
 * extension (specifically the initiating selection).
 *
 * @deprecated The {@code Connections} API is deprecated and hidden from API
 * signatures. Use the {@link DatabaseConnections} class to manage connections.
 */
@Deprecated
public interface Connections
{
  /**
   * Registers listener to be notified when any connection configurations
   * change.
   *
   * @param listener
   */
  public abstract void addListener(ConnectionsListener listener);

  /**
   * Removes a previously registered listener from changes to any connection
   * configurations.
   *
   * @param listener
   * @return
   */
  public abstract boolean removeListener(ConnectionsListener listener);

  /**
   * Registers listener to be notified when any connections are disconnected
   *
   * @param listener
   */
  public abstract void addDisconnectListener(DisconnectListener listener);

  /**
   * Removes a previously registered disconnect listener from any connection
   * configuration
   *
   * @param listener
   * @return
   */
  public boolean removeDisconnectListener(DisconnectListener listener);

  /**
   * Calculates and returns a list of the known connection identifiers. This
   * list is not cached and is generated on calling, thus can be expensive.
   *
   * @return
   */
  public abstract Collection<String> listConnections();

  /**
   * Calculates and returns a list of the known connections identifiers. This
   * list is not cached and is generated on calling, thus can be expensive. It
   * limits the output to only connections whose properties are a subset of the
   * {@code filter} properties
   *
   * @param filter
   * @return
   */
  public abstract Collection<String> listConnections(Properties filter);

  /**
   * Retrieves the {@code DatabaseProvider} CNR reference which represents the
   * connection for {@code name}.
   * 
   * @param name
   * @return
   * @throws ConnectionException
   */
  public abstract Referenceable getReferenceable(String name)
    throws ConnectionException;

  /**
   * Retrieves a set of Properties which describe a connection.
   *
   * @param name
   * @return
   * @throws ConnectionException
   * @see oracle.jdeveloper.db.adapter.DatabaseProvider
   * @see oracle.jdeveloper.db.adapter.DatabaseConnectionCreator
   */
  public abstract Properties getProperties(String name)
    throws ConnectionException;

  /**
   * Creates a new connection. This method should respect the property keys of
   * {@code name} and {@code subtype} as set out in
   * {@link oracle.jdeveloper.db.adapter.DatabaseProvider}
   *
   * @param name
   * @param properties
   * @throws ConnectionException
   */
  public abstract void addConnection(String name, Properties properties)
    throws ConnectionException;

  /**
   * Removes the named connection. Returns true if the connection was removed.
   *
   * @param name
   * @return
   * @throws ConnectionException
   */
  public abstract boolean removeConnection(String name)
    throws ConnectionException;

  /**
   * Disconnects, if connected, {@code name} connection. Will do nothing if not
   * connected or if {@code name} is an undefined connection.
   *
   * @param name
   * @throws ConnectionException
   */
  public void disconnect(String name)
    throws ConnectionException;

  /**
   * Update or migrate a connection and its properties. Same considerations
   * apply to property keys as set with {@code addConnection}
   *
   * @param origname
   * @param name
   * @param properties
   * @return
   * @throws ConnectionException
   */
  public abstract boolean updateConnection(String origname, String name,
                                           Properties properties)
    throws ConnectionException;

  /**
   * Test the connection with properties {@code props}, without persisting it.
   * Throws a {@code ConnectionException} if it cannot be connected with.
   *
   * @param props
   * @throws ConnectionException
   */
  public abstract void testConnection(Properties props)
    throws ConnectionException;

  /**
   * Manually save the Connections data structure. This is handled automatically
   * on {@code updateConnection} and {@code addConnection}, but may be necessary
   * if guaranteeing the integrity of the stored file is a requirement.
   *
   * @throws ConnectionException
   */
  public abstract void saveConnections()
    throws ConnectionException;


}
