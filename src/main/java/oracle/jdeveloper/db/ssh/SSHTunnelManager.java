package oracle.jdeveloper.db.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;
import com.jcraft.jsch.ProxyHTTP;
import com.jcraft.jsch.Session;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import oracle.ide.webbrowser.ProxyOptions;
import oracle.javatools.db.CancelledSQLException;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * Opens, shares and closes SSH port-forward tunnels. Connections whose SSH
 * settings and database host and port are the same share one tunnel; it is
 * closed when the last connection through it is closed.
 */
public final class SSHTunnelManager
{
  private static final SSHTunnelManager INSTANCE = new SSHTunnelManager();

  private static final String[] KEY_PROPERTIES = { "SSH.Host", "SSH.Port", "SSH.User",
    "SSH.LocalFile", "SSH.UseProxy", "hostname", "port" };

  private final Map<String, Tunnel> m_tunnels = new HashMap<String, Tunnel>();

  private SSHTunnelManager()
  {
  }

  /**
   * @return the tunnel manager; never null, since SSH support is always available
   */
  public static SSHTunnelManager getInstance()
  {
    return INSTANCE;
  }

  /**
   * Opens the tunnel for the SSH.* and database host and port properties, or
   * shares the one already open for them. Each call must be matched by one
   * {@link Tunnel#release()}, done by closing the tracked connection.
   */
  synchronized Tunnel openTunnel(Properties props) throws SQLException
  {
    StringBuilder key = new StringBuilder();
    for (String name : KEY_PROPERTIES)
      key.append(props.getProperty(name)).append('\n');
    Tunnel tunnel = m_tunnels.get(key.toString());
    if (tunnel == null || !tunnel.m_session.isConnected())
    {
      tunnel = new Tunnel(key.toString(), props);
      m_tunnels.put(tunnel.m_key, tunnel);
    }
    tunnel.m_users++;
    return tunnel;
  }

  private static Session connect(Properties props) throws SQLException
  {
    String password = props.getProperty("SSH.Password");
    String keyFile = props.getProperty("SSH.LocalFile");
    try
    {
      JSch jsch = new JSch();
      if (keyFile != null)
      {
        // A passphrase that was not saved is asked for when the key has one.
        if (password == null && KeyPair.load(jsch, keyFile).isEncrypted())
          password = promptForPassword(props, "SSH_PASSPHRASE");
        jsch.addIdentity(keyFile, password);
      }
      Session session = jsch.getSession(props.getProperty("SSH.User", System.getProperty("user.name")),
                                        props.getProperty("SSH.Host"),
                                        Integer.parseInt(props.getProperty("SSH.Port", "22")));
      session.setConfig("StrictHostKeyChecking", "no");
      if (keyFile == null)
        session.setPassword(password != null ? password : promptForPassword(props, "SSH_AUTH_PASS"));
      if (Boolean.parseBoolean(props.getProperty("SSH.UseProxy")))
      {
        ProxyOptions proxy = ProxyOptions.getProxyOptions();
        session.setProxy(new ProxyHTTP(proxy.getHost(), proxy.getPort()));
      }
      session.connect(30000);
      return session;
    }
    catch (JSchException e)
    {
      throw new SQLException("SSH: " + e.getMessage(), e);
    }
  }

  /**
   * Asks for an SSH password or key passphrase that was not saved.
   * @param labelKey the ConnBundle key of what is asked for
   */
  private static String promptForPassword(Properties props, String labelKey) throws SQLException
  {
    final JPasswordField field = new JPasswordField(20);
    field.setName("SSHPassword");
    final String message = props.getProperty("SSH.User", System.getProperty("user.name")) +
      "@" + props.getProperty("SSH.Host") + " " + ConnBundle.get(labelKey) + ":";
    final int[] result = { JOptionPane.CANCEL_OPTION };
    Runnable ask = new Runnable()
    {
      public void run()
      {
        JOptionPane pane = new JOptionPane(new Object[] { message, field },
                                           JOptionPane.QUESTION_MESSAGE,
                                           JOptionPane.OK_CANCEL_OPTION);
        javax.swing.JDialog dialog = pane.createDialog(null, ConnBundle.get("SSH_TITLE"));
        dialog.setName("SSHPasswordPrompter");
        dialog.setVisible(true);
        dialog.dispose();
        Object value = pane.getValue();
        if (value instanceof Integer)
          result[0] = (Integer)value;
      }
    };
    try
    {
      if (SwingUtilities.isEventDispatchThread())
        ask.run();
      else
        SwingUtilities.invokeAndWait(ask);
    }
    catch (InterruptedException | InvocationTargetException e)
    {
      throw new SQLException(e);
    }
    if (result[0] != JOptionPane.OK_OPTION)
      throw new CancelledSQLException();
    return new String(field.getPassword());
  }

  /**
   * One open port forward and the number of connections using it.
   */
  final class Tunnel
  {
    private final String m_key;
    private final Session m_session;
    private final int m_localPort;
    private int m_users;

    private Tunnel(String key, Properties props) throws SQLException
    {
      m_key = key;
      m_session = connect(props);
      try
      {
        m_localPort = m_session.setPortForwardingL("127.0.0.1", 0, props.getProperty("hostname"),
                                                   Integer.parseInt(props.getProperty("port")));
      }
      catch (JSchException e)
      {
        m_session.disconnect();
        throw new SQLException("SSH: " + e.getMessage(), e);
      }
    }

    int getLocalPort()
    {
      return m_localPort;
    }

    /**
     * @return the connection, which releases this tunnel when it is closed
     */
    Connection track(final Connection conn)
    {
      return (Connection)Proxy.newProxyInstance(Connection.class.getClassLoader(),
        new Class<?>[] { Connection.class }, (proxy, method, args) -> {
          boolean closing = "close".equals(method.getName()) && !conn.isClosed();
          try
          {
            return method.invoke(conn, args);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          finally
          {
            if (closing)
              release();
          }
        });
    }

    void release()
    {
      synchronized (SSHTunnelManager.this)
      {
        if (--m_users == 0)
        {
          m_session.disconnect();
          if (m_tunnels.get(m_key) == this)
            m_tunnels.remove(m_key);
        }
      }
    }
  }
}
