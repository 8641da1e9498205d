/*
 * Maps the ODBCBridge type onto a fixed bridge driver class and a URL built from the data source
 * name alone. No host, port or other setting takes part.
 */
package oracle.jdeveloper.db.adapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

import oracle.dbtools.connections.db.ConnectionCreator;

/**
 * Connection creator of the "ODBCBridge" type: connects through the
 * JDBC-ODBC bridge driver to the data source named by "dataSourceName".
 */
public class ODBCConnectionCreator extends ConnectionCreator
{
  private static final Collection<String> ALLOWED = Collections.unmodifiableList(
    Arrays.asList("user", "password", "SavePassword", "dataSourceName", "parameters"));

  public ODBCConnectionCreator()
  {
  }

  @Override
  public String getConnectionURL(Properties props)
  {
    // For example, dataSourceName SALES gives jdbc:odbc:SALES. If the name is absent, the URL ends
    // in the text null, because only listRequiredProperties asks for it.
    return "jdbc:odbc:" + props.getProperty("dataSourceName");
  }

  @Override
  public String getDriverClassName(Properties props)
  {
    return "sun.jdbc.odbc.JdbcOdbcDriver";
  }

  @Override
  public Collection<String> listAllowedProperties()
  {
    return ALLOWED;
  }

  @Override
  public Collection<String> listRequiredProperties()
  {
    return Collections.singletonList("dataSourceName");
  }
}
