/*
 * Builds connection settings for the generic JDBC type. The URL is customUrl taken as given. The
 * driver class is the driver property or, when that is absent, the class of whichever registered
 * driver DriverManager reports for that URL, so the fallback needs the URL first.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

import oracle.dbtools.connections.db.ConnectionCreator;

/**
 * Connection creator of the generic "thirdParty" JDBC type: the URL is the
 * "customUrl" property, the driver the "driver" property or else the driver
 * registered for that URL.
 */
public class CustomConnectionCreator extends ConnectionCreator
{
  private static final Collection<String> ALLOWED = Collections.unmodifiableList(
    Arrays.asList("user", "password", "SavePassword", "customUrl", "driver", "parameters"));

  public CustomConnectionCreator()
  {
  }

  @Override
  public String getConnectionURL(Properties props) throws SQLException
  {
    String url = props.getProperty("customUrl");
    // A missing customUrl fails with SQLException instead of giving a null URL, and the driver
    // fallback below then fails the same way.
    if (url == null)
      throw new SQLException("No connection URL");
    return url;
  }

  @Override
  public String getDriverClassName(Properties props) throws SQLException
  {
    String driver = props.getProperty("driver");
    if (driver == null)
    {
      // The fallback works only if a registered driver accepts the URL; otherwise getDriver throws
      // SQLException. For example, jdbc:h2:mem:nodriver gives org.h2.Driver, as ConnectingTest
      // asserts.
      Driver registered = DriverManager.getDriver(getConnectionURL(props));
      driver = registered.getClass().getName();
    }
    return driver;
  }

  @Override
  public Collection<String> listAllowedProperties()
  {
    return ALLOWED;
  }

  @Override
  public Collection<String> listRequiredProperties()
  {
    return Collections.singletonList("customUrl");
  }
}
