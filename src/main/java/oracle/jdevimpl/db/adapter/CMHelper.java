package oracle.jdevimpl.db.adapter;

import java.util.Properties;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.db.DatabaseProvider;

/**
 * Turns the connection descriptors of the old connection-manager files into DatabaseProviders.
 * ConnectionType JDBC becomes "oraJDBC", OTHER_JDBC "thirdParty" and JDBC_ODBC "ODBCBridge";
 * other types are not migrated. Descriptor keys are matched without regard to case.
 */
public final class CMHelper
{
  private static final String ODBC_PREFIX = "jdbc:odbc:";

  private CMHelper()
  {
  }

  /**
   * @param desc the descriptor: ConnectionName, ConnectionType, user, password, URL, driver and,
   *        for JDBC, optionally host(name), port and SID
   * @return the provider named by ConnectionName, or null when the type is not migrated
   */
  public static ConnectionReferenceable createReferenceFromDescriptor(Properties desc)
  {
    String type = get(desc, "ConnectionType");
    String url = get(desc, "URL");
    DatabaseProvider.Builder builder = DatabaseProvider.builder(get(desc, "ConnectionName"));
    if ("JDBC".equals(type))
    {
      builder.property("subtype", "oraJDBC");
      String host = get(desc, "hostname", "host");
      String port = get(desc, "port");
      String sid = get(desc, "sid");
      if (host != null && port != null && sid != null)
      {
        builder.property("hostname", host).property("port", port).property("sid", sid);
        builder.property("oraDriverType",
          url != null && url.startsWith("jdbc:oracle:oci") ? "oci8" : "thin");
      }
      else
      {
        put(builder, "customUrl", url);
      }
      put(builder, "role", get(desc, "role"));
    }
    else if ("OTHER_JDBC".equals(type))
    {
      builder.property("subtype", "thirdParty");
      put(builder, "customUrl", url);
      put(builder, "driver", get(desc, "driver"));
    }
    else if ("JDBC_ODBC".equals(type))
    {
      builder.property("subtype", "ODBCBridge");
      if (url != null && url.regionMatches(true, 0, ODBC_PREFIX, 0, ODBC_PREFIX.length()))
        url = url.substring(ODBC_PREFIX.length());
      put(builder, "dataSourceName", url);
    }
    else
    {
      return null;
    }
    put(builder, "user", get(desc, "user", "username"));
    String password = get(desc, "password");
    if (password != null)
    {
      builder.property("password", password).property("SavePassword", "true");
    }
    return builder.build();
  }

  private static void put(DatabaseProvider.Builder builder, String key, String value)
  {
    if (value != null)
      builder.property(key, value);
  }

  /** The value of the first of the keys the descriptor has (exact case first, then any), or null. */
  private static String get(Properties desc, String... keys)
  {
    for (String key : keys)
    {
      if (desc.getProperty(key) != null)
        return desc.getProperty(key);
      for (String name : desc.stringPropertyNames())
      {
        if (name.equalsIgnoreCase(key))
          return desc.getProperty(name);
      }
    }
    return null;
  }
}
