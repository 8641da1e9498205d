/* Stand-in for the Oracle JDBC driver: takes thin/oci8 URLs and hands on to an H2 TCP server at that host and port. */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts {@code jdbc:oracle:thin:@host:port:SID} and {@code jdbc:oracle:thin:@//host:port/service}
 * (and the same with {@code oci8}) and connects to {@code jdbc:h2:tcp://host:port/./<SID or service>},
 * i.e. the database of that name in the H2 TCP server's base directory. The "internal_logon"
 * property (the role, e.g. SYSDBA) is dropped; everything else is handed on.
 */
public class OracleDriver implements Driver
{
  private static final Pattern SID_URL =
    Pattern.compile("jdbc:oracle:(?:thin|oci8):@([^:/@]+):(\\d+):([^:/@]+)");
  private static final Pattern SERVICE_URL =
    Pattern.compile("jdbc:oracle:(?:thin|oci8):@//([^:/@]+):(\\d+)/([^:/@]+)");

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public OracleDriver()
  {
  }

  /** The H2 URL for the URL, or null when this driver does not take it. */
  private static String toH2Url(String url)
  {
    if (url == null)
      return null;
    Matcher m = SID_URL.matcher(url);
    if (!m.matches())
      m = SERVICE_URL.matcher(url);
    if (!m.matches())
      return null;
    return "jdbc:h2:tcp://" + m.group(1) + ":" + m.group(2) + "/./" + m.group(3);
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException
  {
    String h2Url = toH2Url(url);
    if (h2Url == null)
      return null;
    Properties h2Info = new Properties();
    if (info != null)
      h2Info.putAll(info);
    h2Info.remove("internal_logon");
    return new org.h2.Driver().connect(h2Url, h2Info);
  }

  @Override
  public boolean acceptsURL(String url)
  {
    return toH2Url(url) != null;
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
