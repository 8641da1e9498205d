/* Stand-in for the connections library: a named database connection's properties; connects through its subtype's ConnectionCreator. */
package oracle.dbtools.connections.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.core.secrets.Secrets.Secret;

public class DatabaseProvider implements ConnectionReferenceable
{
  private static final Map<String, Callable<ConnectionCreator>> s_lazyCreators =
    new ConcurrentHashMap<>();
  private static final Map<String, ConnectionCreator> s_creators = new ConcurrentHashMap<>();
  private static volatile DatabaseProviderClassLoaderFactory s_classLoaderFactory;

  private final String m_name;
  private final Properties m_props;
  private final ReferenceWorker<?> m_worker;

  private DatabaseProvider(String name, Properties props, ReferenceWorker<?> worker)
  {
    m_name = name;
    m_props = props;
    m_worker = worker;
  }

  public static Builder builder(String name)
  {
    return new Builder(name);
  }

  /** Registers the creator for a subtype; the callable is run once, on first use. */
  public static void registerLazyConnectionCreator(String subtype, Callable<ConnectionCreator> creator)
  {
    s_lazyCreators.put(subtype, creator);
    s_creators.remove(subtype);
  }

  public static void setClassLoaderFactory(DatabaseProviderClassLoaderFactory factory)
  {
    s_classLoaderFactory = factory;
  }

  static DatabaseProviderClassLoaderFactory getClassLoaderFactory()
  {
    return s_classLoaderFactory;
  }

  public String getName()
  {
    return m_name;
  }

  /** A fresh copy of the properties; changing it does not change the provider. */
  public Properties getProperties()
  {
    synchronized (m_props)
    {
      Properties copy = new Properties();
      copy.putAll(m_props);
      return copy;
    }
  }

  public String getProperty(String key)
  {
    return m_props.getProperty(key);
  }

  /** Sets the property; a null value removes it. */
  public void setProperty(String key, String value)
  {
    if (value == null)
      m_props.remove(key);
    else
      m_props.setProperty(key, value);
  }

  /** Whether the property is a password for this provider's subtype ("password" when the subtype is unknown). */
  public boolean isPassword(String key)
  {
    try
    {
      return getCreator().isPassword(key);
    }
    catch (SQLException e)
    {
      return "password".equals(key);
    }
  }

  public String getConnectionURL() throws SQLException
  {
    return getCreator().getConnectionURL(getProperties());
  }

  public String getDriverClassName() throws SQLException
  {
    return getCreator().getDriverClassName(getProperties());
  }

  /**
   * Connects with the stored password; without one, the host's PasswordPrompter is asked and
   * its result returned.
   */
  public Connection getConnection() throws SQLException
  {
    ConnectionCreator creator = getCreator();
    Properties props = getProperties();
    if (props.getProperty("password") != null)
      return creator.createConnection(props);
    PasswordPrompter prompter = DatabaseProviderHelper.getPasswordPrompter();
    if (prompter == null)
      throw new SQLException("No password for connection " + m_name, "28000");
    return prompter.promptForPassword(props, m_name, creator);
  }

  /** Connects with the given credentials, without prompting. */
  public Connection getConnection(String user, String password) throws SQLException
  {
    Properties props = getProperties();
    if (user != null)
      props.setProperty("user", user);
    if (password != null)
      props.setProperty("password", password);
    else
      props.remove("password");
    return getCreator().createConnection(props);
  }

  /** Tells the password prompter the connection is closed. */
  public void disconnect()
  {
    PasswordPrompter prompter = DatabaseProviderHelper.getPasswordPrompter();
    if (prompter != null)
      prompter.disconnect(getProperties());
  }

  private ConnectionCreator getCreator() throws SQLException
  {
    String subtype = getProperty("subtype");
    if (subtype == null)
      throw new SQLException("Connection " + m_name + " has no subtype");
    ConnectionCreator creator = s_creators.get(subtype);
    if (creator == null)
    {
      Callable<ConnectionCreator> lazy = s_lazyCreators.get(subtype);
      if (lazy == null)
        throw new SQLException("Unknown connection type " + subtype);
      try
      {
        creator = lazy.call();
      }
      catch (Exception e)
      {
        throw new SQLException("Cannot create the creator for connection type " + subtype, e);
      }
      if (creator == null)
        throw new SQLException("No creator for connection type " + subtype);
      s_creators.put(subtype, creator);
    }
    return creator;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof DatabaseProvider))
      return false;
    DatabaseProvider other = (DatabaseProvider) o;
    return Objects.equals(m_name, other.m_name) && getProperties().equals(other.getProperties());
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(m_name, getProperties());
  }

  public static final class Builder
  {
    private final String m_name;
    private final Properties m_props = new Properties();
    private ReferenceWorker<?> m_worker;

    private Builder(String name)
    {
      m_name = name;
    }

    public Builder worker(ReferenceWorker<?> worker)
    {
      m_worker = worker;
      return this;
    }

    public Builder property(String key, String value)
    {
      m_props.setProperty(key, value);
      return this;
    }

    /** A credential such as the password; kept as a property holding the secret's characters. */
    public Builder credential(String key, Secret value)
    {
      m_props.setProperty(key, new String(value.getChars()));
      return this;
    }

    public DatabaseProvider build()
    {
      Properties props = new Properties();
      props.putAll(m_props);
      return new DatabaseProvider(m_name, props, m_worker);
    }
  }
}
