/* Stand-in for the host's web browser settings: the IDE-wide HTTP proxy (use it or not, host, port), kept in the host preferences. */
package oracle.ide.webbrowser;

import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

/**
 * A value object; getProxyOptions reads a copy from the preferences (node "ProxyOptions": keys
 * "useProxy", "host", "port") and setProxyOptions writes one back.
 */
public class ProxyOptions
{
  private static final String NODE = "ProxyOptions";

  private boolean m_useProxy;
  private String m_host;
  private int m_port;

  public boolean getUseProxy()
  {
    return m_useProxy;
  }

  public void setUseProxy(boolean useProxy)
  {
    m_useProxy = useProxy;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  /** 0 when not set. */
  public int getPort()
  {
    return m_port;
  }

  public void setPort(int port)
  {
    m_port = port;
  }

  public static ProxyOptions getProxyOptions()
  {
    HashStructure hash = getNode();
    ProxyOptions options = new ProxyOptions();
    options.setUseProxy(Boolean.parseBoolean(hash.getString("useProxy")));
    options.setHost(hash.getString("host"));
    String port = hash.getString("port");
    try
    {
      options.setPort(port == null ? 0 : Integer.parseInt(port.trim()));
    }
    catch (NumberFormatException e)
    {
      options.setPort(0);
    }
    return options;
  }

  public static void setProxyOptions(ProxyOptions options)
  {
    HashStructure hash = getNode();
    hash.putString("useProxy", String.valueOf(options.getUseProxy()));
    hash.putString("host", options.getHost());
    hash.putString("port", String.valueOf(options.getPort()));
  }

  private static HashStructure getNode()
  {
    return Preferences.getPreferences().getProperties().getOrCreateHashStructure(NODE);
  }
}
