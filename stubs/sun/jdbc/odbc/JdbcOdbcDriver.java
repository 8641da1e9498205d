/* Stand-in for the JDBC-ODBC bridge driver: takes jdbc:odbc:<DSN> and hands on to an H2 database of that name. */
package sun.jdbc.odbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A data source name maps to the H2 database {@code <dir>/<DSN>}, where dir is the system property
 * {@code odbc.dsn.dir} (default: java.io.tmpdir). The database is created when missing.
 */
public class JdbcOdbcDriver implements Driver
{
  private static final String PREFIX = "jdbc:odbc:";

  static
  {
    try
    {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public JdbcOdbcDriver()
  {
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String dsn = url.substring(PREFIX.length());
    String dir = System.getProperty("odbc.dsn.dir", System.getProperty("java.io.tmpdir"));
    String path = new File(dir, dsn).getAbsolutePath().replace('\\', '/');
    return new org.h2.Driver().connect("jdbc:h2:" + path, info == null ? new Properties() : info);
  }

  @Override
  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX) && url.length() > PREFIX.length();
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion()
  {
    return 1;
  }

  @Override
  public int getMinorVersion()
  {
    return 0;
  }

  @Override
  public boolean jdbcCompliant()
  {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
