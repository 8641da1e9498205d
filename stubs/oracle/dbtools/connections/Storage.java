/* Stand-in for the connections library: the named connections of one type inside a StorageManager. */
package oracle.dbtools.connections;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.DatabaseProviderStorageFactory;

/**
 * Holds each connection as its properties (passwords included, in memory). The values given must
 * be DatabaseProviders. Every change is written by the manager when it autosaves.
 */
public final class Storage<T>
{
  private final StorageManager m_manager;
  private final Map<String, Entry> m_entries = new LinkedHashMap<>();

  Storage(StorageManager manager)
  {
    m_manager = manager;
  }

  public String[] listConnections()
  {
    synchronized (m_manager)
    {
      return m_entries.keySet().toArray(new String[0]);
    }
  }

  /** A new provider for the stored connection, or null when there is none of that name. */
  @SuppressWarnings("unchecked")
  public T getConnection(String name, DatabaseProviderStorageFactory factory) throws StorageException
  {
    Entry entry;
    synchronized (m_manager)
    {
      entry = m_entries.get(name);
    }
    if (entry == null)
      return null;
    Properties props = new Properties();
    props.putAll(entry.props);
    return (T) factory.createProvider(name, props, m_manager.getWorker());
  }

  public void addConnection(String name, T connection) throws StorageException
  {
    Entry entry = toEntry(connection);
    synchronized (m_manager)
    {
      if (m_entries.containsKey(name))
        throw new NameExistsException(name);
      m_entries.put(name, entry);
      m_manager.changed();
    }
  }

  public void removeConnection(String name) throws StorageException
  {
    synchronized (m_manager)
    {
      checkExists(name);
      m_entries.remove(name);
      m_manager.changed();
    }
  }

  public void renameConnection(String oldName, String newName) throws StorageException
  {
    synchronized (m_manager)
    {
      checkExists(oldName);
      if (!oldName.equals(newName) && m_entries.containsKey(newName))
        throw new NameExistsException(newName);
      m_entries.put(newName, m_entries.remove(oldName));
      m_manager.changed();
    }
  }

  /** Replaces the connection and stores it under the new name. */
  public void updateConnection(String oldName, String newName, T connection) throws StorageException
  {
    Entry entry = toEntry(connection);
    synchronized (m_manager)
    {
      checkExists(oldName);
      if (!oldName.equals(newName) && m_entries.containsKey(newName))
        throw new NameExistsException(newName);
      m_entries.remove(oldName);
      m_entries.put(newName, entry);
      m_manager.changed();
    }
  }

  public void updateConnection(String name, T connection) throws StorageException
  {
    Entry entry = toEntry(connection);
    synchronized (m_manager)
    {
      checkExists(name);
      m_entries.put(name, entry);
      m_manager.changed();
    }
  }

  private void checkExists(String name) throws StorageException
  {
    if (!m_entries.containsKey(name))
      throw new StorageException("No connection named " + name);
  }

  private static Entry toEntry(Object connection) throws StorageException
  {
    if (!(connection instanceof DatabaseProvider))
      throw new StorageException("Cannot store " +
                                 (connection == null ? "null" : connection.getClass().getName()));
    DatabaseProvider provider = (DatabaseProvider) connection;
    Properties props = provider.getProperties();
    Set<String> secretKeys = new HashSet<>();
    for (String key : props.stringPropertyNames())
      if (provider.isPassword(key))
        secretKeys.add(key);
    return new Entry(props, secretKeys);
  }

  /** Used by the manager to read and write the file. */
  Map<String, Entry> entries()
  {
    return m_entries;
  }

  /** One stored connection: its properties and which of them are passwords. */
  static final class Entry
  {
    final Properties props;
    final Set<String> secretKeys;

    Entry(Properties props, Set<String> secretKeys)
    {
      this.props = props;
      this.secretKeys = secretKeys;
    }
  }
}
