/*
 * Tests Oracle-type connections through an SSH tunnel against three in-process servers: an H2 TCP
 * server on a free port, an Apache SSHD server that accepts one user by password or by a stored
 * public key, allows forwarding and counts sessions, and a small HTTP CONNECT proxy that counts
 * the tunnels it opens. oracleProps describes a connection to H2's port with saved SSH settings.
 * The tests check that the JDBC URL avoids that port, which shows the connection went through the
 * tunnel. Calls that block until a dialog closes run on background futures, while the dialogs are
 * driven by component name on the event thread. After each test all open connections are
 * disconnected and all windows disposed. The counters are never reset, so tests compare against
 * values read at their start.
 */
package oracle.jdeveloper.db.ssh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PublicKey;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import oracle.ide.Ide;
import oracle.ide.webbrowser.ProxyOptions;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnectionEditor;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;
import oracle.jdevimpl.db.panels.SSHTunnelConfigurationPanel;

import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.session.Session;
import org.apache.sshd.common.session.SessionListener;
import org.apache.sshd.common.util.buffer.ByteArrayBuffer;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.h2.tools.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Oracle connections through an SSH tunnel: an in-process SSH server in front of an H2 TCP server,
 * with the host started and the SSH dialogs driven by name.
 */
class SSHTunnelTest
{
  /**
   * The only credentials the SSH server accepts.
   */
  private static final String USER = "tunnel";
  private static final String PASSWORD = "secret";
  private static final Path DIR;

  /**
   * Also sets the system directory before Ide.startup reads it; DIR holds the H2 files, the host
   * key and the generated user key.
   */
  static
  {
    try
    {
      DIR = Files.createTempDirectory("ssh-tunnel-test");
    }
    catch (IOException e)
    {
      throw new ExceptionInInitializerError(e);
    }
    System.setProperty("ide.system.dir", DIR.resolve("system").toString());
  }

  private static Server s_h2;
  private static SshServer s_sshd;
  /**
   * Set by keyFileWithPassphraseConnects and compared by the server's public-key authenticator on
   * each key login.
   */
  private static PublicKey s_userKey;
  /**
   * Counts every SSH session ever created.
   */
  private static final AtomicInteger s_sshSessions = new AtomicInteger();
  private static ServerSocket s_proxy;
  private static final AtomicInteger s_proxyConnects = new AtomicInteger();
  private static DatabaseConnections s_store;

  @BeforeAll
  static void startServers() throws Exception
  {
    Ide.startup();
    s_store = DatabaseConnections.getInstance();
    // Port 0 picks a free port, read back with getPort; -ifNotExists lets the client create the
    // database under baseDir on first connect.
    s_h2 = Server.createTcpServer("-tcpPort", "0", "-ifNotExists", "-baseDir",
                                  DIR.resolve("h2").toString()).start();
    s_sshd = SshServer.setUpDefaultServer();
    s_sshd.setHost("127.0.0.1");
    s_sshd.setPort(0);
    s_sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(DIR.resolve("hostkey.ser")));
    s_sshd.setPasswordAuthenticator((user, password, session) ->
                                      USER.equals(user) && PASSWORD.equals(password));
    s_sshd.setPublickeyAuthenticator((user, key, session) ->
                                       USER.equals(user) && KeyUtils.compareKeys(key, s_userKey));
    // Needed for the local port forwarding that carries the JDBC traffic to H2.
    s_sshd.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
    s_sshd.addSessionListener(new SessionListener()
    {
      @Override
      public void sessionCreated(Session session)
      {
        s_sshSessions.incrementAndGet();
      }
    });
    s_sshd.start();
    startProxy();
  }

  @AfterAll
  static void stopServers() throws Exception
  {
    s_proxy.close();
    s_sshd.stop(true);
    s_h2.stop();
  }

  @AfterEach
  void disposeWindowsAndDisconnect() throws Exception
  {
    // Disconnecting closes the tunnels, so one test's SSH sessions do not show up in the next
    // test's active-session checks.
    for (String name : s_store.listOpenConnections())
      s_store.disconnect(name, true);
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  @Test
  void sshButtonKeepsTunnelSettingsOfNewOracleConnection() throws Exception
  {
    // launchEditor does not return until the editor closes, so it runs off the test thread.
    Future<?> editor = background(() ->
      DatabaseConnectionEditor.createLauncher().launchEditor(s_store, null));
    Window dialog = waitWindow(w -> "CreateDatabaseConnectionDialog".equals(w.getName()));
    onEdt(() -> {
      // Selecting the Oracle type is what brings up the OraclePanel fields typed below.
      JComboBox<?> types = find(dialog, "ConnectionEditorPanel.ConnectionType", JComboBox.class);
      for (int i = 0; i < types.getItemCount(); i++)
        if ("oraJDBC".equals(((DatabaseConnectionHook.ConnectionType) types.getItemAt(i)).getSubtype()))
          types.setSelectedIndex(i);
      type(dialog, "ConnectionEditorPanel.ConnectionName", "viaSsh");
      type(dialog, "ConnectionEditorPanel.Username", "u");
      type(dialog, "ConnectionEditorPanel.Password", "p");
      type(dialog, "OraclePanel.Host", "127.0.0.1");
      type(dialog, "OraclePanel.Port", String.valueOf(s_h2.getPort()));
      type(dialog, "OraclePanel.SIDValue", "XE");
    });
    // Queued rather than waited for, because the click does not return while the SSH dialog it
    // opens is up.
    SwingUtilities.invokeLater(() -> find(dialog, "OraclePanel.SSH", AbstractButton.class).doClick());

    Window ssh = waitWindow(w -> "SSHTunnelConfigurationDialog".equals(w.getName()));
    onEdt(() -> {
      // Defaults checked before editing: port 22 and the current-user option on.
      assertEquals("22", find(ssh, "SSHTunnelConfigurationPanel.Port", JTextComponent.class).getText());
      assertTrue(find(ssh, "SSHTunnelConfigurationPanel.CurrentUser", AbstractButton.class).isSelected());
      click(ssh, "SSHTunnelConfigurationPanel.UseSSH");
      // The user field stays disabled while the current-user option is selected.
      assertFalse(find(ssh, "SSHTunnelConfigurationPanel.User", JTextComponent.class).isEnabled());
      type(ssh, "SSHTunnelConfigurationPanel.Host", "127.0.0.1");
      type(ssh, "SSHTunnelConfigurationPanel.Port", String.valueOf(s_sshd.getPort()));
      click(ssh, "SSHTunnelConfigurationPanel.CurrentUser");
      type(ssh, "SSHTunnelConfigurationPanel.User", USER);
      click(ssh, "SSHTunnelConfigurationPanel.SavePass");
      type(ssh, "SSHTunnelConfigurationPanel.Password", PASSWORD);
      click(ssh, "OK");
    });
    // The editor's OK is clicked only after the SSH dialog has closed.
    waitUntil(() -> !ssh.isShowing());
    SwingUtilities.invokeLater(() -> find(dialog, "OK", AbstractButton.class).doClick());
    editor.get(10, TimeUnit.SECONDS);

    // The tunnel settings must be saved with the new connection under the SSH. keys.
    Properties props = s_store.getProperties("viaSsh");
    assertEquals("true", props.getProperty("SSH.Enabled"));
    assertEquals("127.0.0.1", props.getProperty("SSH.Host"));
    assertEquals(String.valueOf(s_sshd.getPort()), props.getProperty("SSH.Port"));
    assertEquals(USER, props.getProperty("SSH.User"));
    assertEquals(PASSWORD, props.getProperty("SSH.Password"));
  }

  /** Empty host refused; key file with passphrase and the current user kept; SSH off removes all. */
  @Test
  void sshDialogChecksAndClearsSettings() throws Exception
  {
    Properties props = new Properties();
    // editSSHConfig blocks until its dialog closes and writes the result into props.
    Future<?> edit = background(() -> SSHTunnelConfigurationPanel.editSSHConfig(null, "oraJDBC", props));
    Window ssh = waitWindow(w -> "SSHTunnelConfigurationDialog".equals(w.getName()));
    onEdt(() -> click(ssh, "SSHTunnelConfigurationPanel.UseSSH"));
    SwingUtilities.invokeLater(() -> find(ssh, "OK", AbstractButton.class).doClick());
    // The error box is any other showing window that holds a JOptionPane.
    Window error = waitWindow(w -> w != ssh && find(w, null, JOptionPane.class) != null);
    onEdt(() -> {
      assertEquals("Please enter a valid value for SSH Host Name",
                   find(error, null, JOptionPane.class).getMessage());
      error.dispose();
    });
    // After the refusal the dialog stays open and nothing is written yet.
    assertTrue(ssh.isShowing());
    assertNull(props.getProperty("SSH.Enabled"));

    onEdt(() -> {
      type(ssh, "SSHTunnelConfigurationPanel.Host", "127.0.0.1");
      click(ssh, "SSHTunnelConfigurationPanel.AuthKey");
      type(ssh, "SSHTunnelConfigurationPanel.KeyFile", "/keys/id_rsa");
      click(ssh, "SSHTunnelConfigurationPanel.SavePass");
      type(ssh, "SSHTunnelConfigurationPanel.Password", "phrase");
      click(ssh, "OK");
    });
    edit.get(10, TimeUnit.SECONDS);
    assertEquals("true", props.getProperty("SSH.Enabled"));
    assertEquals("/keys/id_rsa", props.getProperty("SSH.LocalFile"));
    assertEquals("phrase", props.getProperty("SSH.Password"));
    assertEquals("22", props.getProperty("SSH.Port"));
    // Key login with the current user saves no user name; the port keeps its default of 22.
    assertNull(props.getProperty("SSH.User"));

    edit = background(() -> SSHTunnelConfigurationPanel.editSSHConfig(null, "oraJDBC", props));
    // A second dialog on the same props must reopen with key login selected; turning SSH off and
    // pressing OK must remove every SSH. key.
    Window again = waitWindow(w -> "SSHTunnelConfigurationDialog".equals(w.getName()) && w != ssh);
    onEdt(() -> {
      assertTrue(find(again, "SSHTunnelConfigurationPanel.AuthKey", AbstractButton.class).isSelected());
      click(again, "SSHTunnelConfigurationPanel.UseSSH");
      click(again, "OK");
    });
    edit.get(10, TimeUnit.SECONDS);
    assertTrue(props.stringPropertyNames().stream().noneMatch(k -> k.startsWith("SSH.")), props::toString);
  }

  @Test
  void testConnectionGoesThroughTunnel() throws Exception
  {
    int before = s_sshSessions.get();
    // testConnection hands the open connection to the tester; while it is open, exactly one new
    // SSH session must exist.
    s_store.testConnection(oracleProps(), new DatabaseConnections.DatabaseConnectionTester()
    {
      @Override
      public void testConnection(Connection conn)
      {
        assertThroughTunnel(conn);
        assertEquals(before + 1, s_sshSessions.get());
      }
    });
    // The tunnel's session is closed after the test.
    waitUntil(() -> s_sshd.getActiveSessions().isEmpty());
  }

  @Test
  void connectionsShareTunnelUntilLastDisconnect() throws Exception
  {
    // Two connections with the same tunnel settings must use one SSH session until the last of
    // them disconnects.
    s_store.addConnection("first", oracleProps());
    s_store.addConnection("second", oracleProps());
    int before = s_sshSessions.get();
    assertThroughTunnel(s_store.getConnection("first"));
    query(s_store.getConnection("second"));
    assertEquals(before + 1, s_sshSessions.get());
    assertEquals(1, s_sshd.getActiveSessions().size());

    s_store.disconnect("first");
    query(s_store.getConnection("second"));
    assertEquals(1, s_sshd.getActiveSessions().size());
    s_store.disconnect("second");
    waitUntil(() -> s_sshd.getActiveSessions().isEmpty());
  }

  @Test
  void wrongSshPasswordFailsWithSshError() throws Exception
  {
    Properties props = oracleProps();
    // A wrong SSH password fails with a ConnectionException carrying the SSH library's "Auth fail"
    // text.
    props.setProperty("SSH.Password", "wrong");
    ConnectionException e = assertThrows(ConnectionException.class, () -> s_store.testConnection(props));
    assertTrue(e.getMessage().contains("Auth fail"), e.getMessage());
  }

  @Test
  void unsavedSshPasswordIsAskedFor() throws Exception
  {
    Properties props = oracleProps();
    // Without a saved password the user is prompted; testWithPrompt answers the prompt.
    props.remove("SSH.Password");
    testWithPrompt(props, PASSWORD);
  }

  /** A key file with its passphrase saved, then with it asked for. */
  @Test
  void keyFileWithPassphraseConnects() throws Exception
  {
    // A 256-bit ECDSA key whose private half is written encrypted with the passphrase.
    KeyPair pair = KeyPair.genKeyPair(new JSch(), KeyPair.ECDSA, 256);
    Path keyFile = DIR.resolve("id_ecdsa");
    pair.writePrivateKey(keyFile.toString(), "phrase".getBytes(StandardCharsets.UTF_8));
    // The public half becomes the one key the server's authenticator accepts.
    s_userKey = new ByteArrayBuffer(pair.getPublicKeyBlob()).getRawPublicKey();
    Properties props = oracleProps();
    props.setProperty("SSH.LocalFile", keyFile.toString());
    props.setProperty("SSH.Password", "phrase");
    // With the passphrase saved, the connect must need no prompt.
    s_store.testConnection(props);

    props.remove("SSH.Password");
    testWithPrompt(props, "phrase");
  }

  @Test
  void proxyLinkEditsProxyOptionsUsedByTunnel() throws Exception
  {
    Properties props = oracleProps();
    Future<?> edit = background(() -> SSHTunnelConfigurationPanel.editSSHConfig(null, "oraJDBC", props));
    Window ssh = waitWindow(w -> "SSHTunnelConfigurationDialog".equals(w.getName()));
    onEdt(() -> click(ssh, "SSHTunnelConfigurationPanel.UseProxy"));
    // Queued because the link opens the proxy dialog and does not return while it is up.
    SwingUtilities.invokeLater(() ->
      find(ssh, "SSHTunnelConfigurationPanel.ProxySettings", AbstractButton.class).doClick());
    Window proxy = waitWindow(w -> "ProxySettingsDialog".equals(w.getName()));
    onEdt(() -> {
      click(proxy, "ProxySettingsPanel.UseProxy");
      type(proxy, "ProxySettingsPanel.Host", "127.0.0.1");
      type(proxy, "ProxySettingsPanel.Port", String.valueOf(s_proxy.getLocalPort()));
      click(proxy, "OK");
    });
    waitUntil(() -> !proxy.isShowing());
    onEdt(() -> click(ssh, "OK"));
    edit.get(10, TimeUnit.SECONDS);

    // The proxy settings are stored in the global ProxyOptions, and only the flag SSH.UseProxy
    // goes into the connection's properties.
    ProxyOptions options = ProxyOptions.getProxyOptions();
    assertTrue(options.getUseProxy());
    assertEquals("127.0.0.1", options.getHost());
    assertEquals(s_proxy.getLocalPort(), options.getPort());
    assertEquals("true", props.getProperty("SSH.UseProxy"));

    // The tunnel's SSH connection must pass through the loopback proxy, so exactly one CONNECT is
    // counted.
    int before = s_proxyConnects.get();
    s_store.testConnection(props);
    assertEquals(before + 1, s_proxyConnects.get());
  }

  // --- helpers

  /** An Oracle connection to the H2 server through the SSH server, all settings saved. */
  private static Properties oracleProps()
  {
    Properties props = new Properties();
    props.setProperty("subtype", "oraJDBC");
    props.setProperty("user", "u");
    props.setProperty("password", "p");
    props.setProperty("hostname", "127.0.0.1");
    props.setProperty("port", String.valueOf(s_h2.getPort()));
    props.setProperty("sid", "XE");
    props.setProperty("SSH.Enabled", "true");
    props.setProperty("SSH.Host", "127.0.0.1");
    props.setProperty("SSH.Port", String.valueOf(s_sshd.getPort()));
    props.setProperty("SSH.User", USER);
    props.setProperty("SSH.Password", PASSWORD);
    return props;
  }

  /** Runs testConnection in the background and answers the SSH password prompt. */
  private static void testWithPrompt(Properties props, String answer) throws Exception
  {
    // testConnection blocks while the password prompt is up, so it runs in the background.
    Future<?> test = background(() -> {
      s_store.testConnection(props);
      return null;
    });
    Window prompt = waitWindow(w -> "SSHPasswordPrompter".equals(w.getName()));
    onEdt(() -> {
      type(prompt, "SSHPassword", answer);
      // The prompt's OK button is found by the look-and-feel's OK text, since it is not named.
      clickText(prompt, UIManager.getString("OptionPane.okButtonText"));
    });
    test.get(10, TimeUnit.SECONDS);
  }

  /** The connection reaches the database at the tunnel's local port, not at the H2 port. */
  private static void assertThroughTunnel(Connection conn)
  {
    try
    {
      // The forward uses its own local port, so the URL must not name H2's: with H2 on 9092 it
      // must not contain ":9092/".
      assertFalse(conn.getMetaData().getURL().contains(":" + s_h2.getPort() + "/"),
                  conn.getMetaData().getURL());
    }
    catch (SQLException e)
    {
      throw new AssertionError(e);
    }
  }

  private static void query(Connection conn) throws Exception
  {
    try (Statement st = conn.createStatement())
    {
      assertTrue(st.executeQuery("SELECT 1").next());
    }
  }

  private static Future<?> background(Callable<?> task)
  {
    // supplyAsync takes a Supplier, so checked exceptions are wrapped; Future.get then reports
    // them as an ExecutionException.
    return CompletableFuture.supplyAsync(() -> {
      try
      {
        return task.call();
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
  }

  private static Future<?> background(Runnable task)
  {
    return CompletableFuture.runAsync(task);
  }

  private interface EdtAction
  {
    void run() throws Exception;
  }

  private static void onEdt(EdtAction action) throws Exception
  {
    // A one-element array carries the exception out of the lambda, so it is rethrown as itself.
    Exception[] failure = { null };
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        action.run();
      }
      catch (Exception e)
      {
        failure[0] = e;
      }
    });
    if (failure[0] != null)
      throw failure[0];
  }

  private static void waitUntil(BooleanSupplier condition) throws InterruptedException
  {
    // Polls every 50 ms and fails with "timed out" once 10 seconds have passed.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean())
    {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      Thread.sleep(50);
    }
  }

  private static Window waitWindow(Predicate<Window> test) throws InterruptedException
  {
    Window[] found = { null };
    // Scans every showing window and keeps the last match, repeating until one is found.
    waitUntil(() -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && test.test(w))
          found[0] = w;
      return found[0] != null;
    });
    return found[0];
  }

  /** The first component of the class with that name (any name when null), or null. */
  private static <T> T find(Component root, String name, Class<T> cls)
  {
    // Unlike a search of children only, root itself is tested first.
    if (cls.isInstance(root) && (name == null || name.equals(root.getName())))
      return cls.cast(root);
    if (root instanceof Container)
      for (Component child : ((Container) root).getComponents())
      {
        T found = find(child, name, cls);
        if (found != null)
          return found;
      }
    return null;
  }

  private static void type(Component root, String name, String text)
  {
    JTextComponent field = find(root, name, JTextComponent.class);
    assertNotNull(field, name);
    field.setText(text);
  }

  private static void click(Component root, String name)
  {
    AbstractButton button = find(root, name, AbstractButton.class);
    assertNotNull(button, name);
    button.doClick();
  }

  private static void clickText(Component root, String text)
  {
    // Clicks every matching button in the tree, not only the first.
    if (root instanceof AbstractButton && text.equals(((AbstractButton) root).getText()))
      ((AbstractButton) root).doClick();
    else if (root instanceof Container)
      for (Component child : ((Container) root).getComponents())
        clickText(child, text);
  }

  /** A loopback HTTP CONNECT proxy that counts the tunnels it opens and relays their bytes. */
  private static void startProxy() throws IOException
  {
    // Loopback only, free port, backlog of 10.
    s_proxy = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
    daemon(() -> {
      // Each accepted client gets its own relay thread; the loop ends when closing s_proxy makes
      // accept throw, and daemon swallows that exception.
      while (true)
      {
        Socket client = s_proxy.accept();
        daemon(() -> relay(client));
      }
    });
  }

  private static void relay(Socket client) throws IOException
  {
    try (client)
    {
      InputStream in = client.getInputStream();
      String[] target = readLine(in).split(" ")[1].split(":");
      // Skips the header lines up to the blank line that ends them.
      while (!readLine(in).isEmpty())
      {
      }
      try (Socket server = new Socket(target[0], Integer.parseInt(target[1])))
      {
        // Counted only once the connection to the target has opened.
        s_proxyConnects.incrementAndGet();
        client.getOutputStream().write("HTTP/1.0 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        // Client-to-server bytes are copied on another thread and end with shutdownOutput; this
        // thread copies server-to-client until the server closes, and then both sockets are
        // closed.
        daemon(() -> {
          in.transferTo(server.getOutputStream());
          server.shutdownOutput();
        });
        server.getInputStream().transferTo(client.getOutputStream());
      }
    }
  }

  private static String readLine(InputStream in) throws IOException
  {
    StringBuilder line = new StringBuilder();
    // Reads one byte at a time up to LF or end of stream and drops CR, so each byte becomes one
    // char.
    for (int c = in.read(); c != '\n' && c != -1; c = in.read())
      if (c != '\r')
        line.append((char) c);
    return line.toString();
  }

  private interface IoTask
  {
    void run() throws IOException;
  }

  private static void daemon(IoTask task)
  {
    // Daemon threads do not keep the JVM alive, and an IOException just ends the thread.
    Thread thread = new Thread(() -> {
      try
      {
        task.run();
      }
      catch (IOException e)
      {
        // the peer or the proxy closed
      }
    });
    thread.setDaemon(true);
    thread.start();
  }
}
