/*
 * Builds oraJDBC URLs from driver type, host, port and either a SID or a service name, unless a
 * custom URL overrides them. It passes a non-empty role to the driver's connection properties and
 * inherits tunnelling from SSHConnectionCreator. SSH.Password also counts as a password key, next
 * to the inherited ones.
 */
package oracle.jdeveloper.db.adapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

import oracle.jdeveloper.db.ssh.SSHConnectionCreator;

/**
 * Connection creator of the "oraJDBC" type: thin or oci8 driver, host, port
 * and SID or service name (or a custom URL), an optional role, JDBC
 * parameters, and an optional SSH tunnel.
 */
public class OracleConnectionCreator extends SSHConnectionCreator
{
  private static final Collection<String> ALLOWED = Collections.unmodifiableList(
    Arrays.asList("user", "password", "SavePassword", "role", "oraDriverType",
                  "hostname", "port", "sid", "serviceName", "customUrl", "parameters",
                  "SSH.Enabled", "SSH.Host", "SSH.Port", "SSH.User", "SSH.Password",
                  "SSH.LocalFile", "SSH.UseProxy"));

  private static final Collection<String> REQUIRED = Collections.unmodifiableList(
    Arrays.asList("user", "hostname", "port"));

  public OracleConnectionCreator()
  {
  }

  @Override
  public String getConnectionURL(Properties props)
  {
    // customUrl wins outright, and driver type, host, port, SID and service name are then ignored.
    String url = props.getProperty("customUrl");
    if (url == null)
    {
      String driverType = props.getProperty("oraDriverType", "thin");
      String host = props.getProperty("hostname", "localhost");
      String port = props.getProperty("port", "1521");
      String sid = props.getProperty("sid");
      url = "jdbc:oracle:" + driverType + ":@" +
        (sid != null ? host + ":" + port + ":" + sid
                     : "//" + host + ":" + port + "/" + props.getProperty("serviceName"));
    }
    return url;
  }

  @Override
  public String getDriverClassName(Properties props)
  {
    return "oracle.jdbc.OracleDriver";
  }

  @Override
  public Collection<String> listAllowedProperties()
  {
    return ALLOWED;
  }

  @Override
  public Collection<String> listRequiredProperties()
  {
    return REQUIRED;
  }

  @Override
  public boolean isPassword(String key)
  {
    // Keeps the superclass rule and adds the SSH password key.
    return super.isPassword(key) || "SSH.Password".equals(key);
  }

  @Override
  protected Properties getConnectionProperties(Properties props)
  {
    Properties info = super.getConnectionProperties(props);
    String role = props.getProperty("role");
    // A null or empty role adds nothing; any other role goes on the superclass's properties as
    // internal_logon.
    if (role != null && role.length() > 0)
      info.setProperty("internal_logon", role);
    return info;
  }
}
