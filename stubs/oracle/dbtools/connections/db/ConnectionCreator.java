/* Stand-in for the connections library: builds the URL and driver of one connection type and connects through java.sql.Driver. */
package oracle.dbtools.connections.db;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

public abstract class ConnectionCreator
{
  public ConnectionCreator()
  {
  }

  public abstract String getConnectionURL(Properties props) throws SQLException;

  public abstract String getDriverClassName(Properties props) throws SQLException;

  /** The property names a connection of this type may hold. */
  public Collection<String> listAllowedProperties()
  {
    return Arrays.asList("user", "password", "SavePassword", "parameters");
  }

  /** The property names a connection of this type must have. */
  public Collection<String> listRequiredProperties()
  {
    return Collections.emptyList();
  }

  /** The JDBC parameters this type offers in the parameters page. */
  public Collection<JDBCParameterInfo> listJDBCParameterInfos(Properties props) throws SQLException
  {
    return Collections.emptyList();
  }

  /** Whether the property holds a password (hidden from display, encrypted when stored). */
  public boolean isPassword(String key)
  {
    return "password".equals(key);
  }

  /** The info handed to the driver: user, password (when set) and the "parameters" string's pairs. */
  protected Properties getConnectionProperties(Properties props)
  {
    Properties info = new Properties();
    JDBCParametersParser.parseParameterString(props.getProperty("parameters"), info);
    String user = props.getProperty("user");
    if (user != null)
      info.setProperty("user", user);
    String password = props.getProperty("password");
    if (password != null)
      info.setProperty("password", password);
    return info;
  }

  /**
   * Loads the driver (through the class loader factory when it gives a loader) and connects to
   * the URL with the connection properties.
   */
  public Connection createConnection(Properties props) throws SQLException
  {
    String driverName = getDriverClassName(props);
    String url = getConnectionURL(props);
    Driver driver;
    try
    {
      DatabaseProviderClassLoaderFactory factory = DatabaseProvider.getClassLoaderFactory();
      ClassLoader loader = factory != null ? factory.getClassLoader(driverName) : null;
      Class<?> driverClass = loader != null ? Class.forName(driverName, true, loader) :
                             Class.forName(driverName);
      driver = (Driver) driverClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException | LinkageError e)
    {
      throw new SQLException("Cannot load JDBC driver " + driverName + ": " + e, "08001", e);
    }
    Connection result = driver.connect(url, getConnectionProperties(props));
    if (result == null)
      throw new SQLException("No suitable driver for " + url, "08001");
    return result;
  }
}
