package oracle.jdeveloper.db.ssh;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.dbtools.connections.db.ConnectionCreator;

/**
 * A connection creator whose connections can run through an SSH tunnel: with
 * "SSH.Enabled" set, the database host and port are reached through a port
 * forward that {@link SSHTunnelManager} opens, and the connection is made to
 * its local end.
 */
public abstract class SSHConnectionCreator extends ConnectionCreator
{
  @Override
  public Connection createConnection(Properties props) throws SQLException
  {
    if (!Boolean.parseBoolean(props.getProperty("SSH.Enabled")))
      return super.createConnection(props);

    SSHTunnelManager manager = SSHTunnelManager.getInstance();
    SSHTunnelManager.Tunnel tunnel = manager.openTunnel(props);
    try
    {
      Properties local = (Properties)props.clone();
      local.setProperty("hostname", "127.0.0.1");
      local.setProperty("port", String.valueOf(tunnel.getLocalPort()));
      return tunnel.track(super.createConnection(local));
    }
    catch (SQLException e)
    {
      tunnel.release();
      throw e;
    }
  }
}
