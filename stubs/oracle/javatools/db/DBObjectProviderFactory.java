/* Stand-in for the javatools database model library: finds or opens Databases by provider type and qualified name. */
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import oracle.javatools.db.event.DBObjectProviderListener;

/**
 * Providers are Databases kept by the ConnectionCreators of the
 * {@link DatabaseFactory.ConnectionCreatorFactory} registered for the provider type. An id is a
 * qualified name from {@link DatabaseFactory#encodeIdentifier}: store, then connection.
 */
public final class DBObjectProviderFactory
{
  private static final Map<String, List<DBObjectProviderListener>> s_listeners =
    new ConcurrentHashMap<String, List<DBObjectProviderListener>>();

  private DBObjectProviderFactory()
  {
  }

  public static void registerProviderListener(String type, DBObjectProviderListener listener)
  {
    s_listeners.computeIfAbsent(type, t -> new CopyOnWriteArrayList<DBObjectProviderListener>())
               .add(listener);
  }

  /** Returns the open provider for the id, or null; nothing is created. */
  public static DBObjectProvider findProvider(String type, String id)
  {
    DatabaseFactory.ConnectionCreatorFactory factory =
      DatabaseFactory.getConnectionCreatorFactory(type);
    if (factory == null || id == null)
      return null;
    String[] names = DatabaseFactory.decodeIdentifier(id);
    for (DatabaseFactory.ConnectionCreator creator :
         new ArrayList<DatabaseFactory.ConnectionCreator>(factory.listCreators()))
    {
      if (Objects.equals(creator.getStoreName(), names[0]))
        return creator.findDatabase(names[1]);
    }
    return null;
  }

  /**
   * Returns the provider for the id, opening a Database through the store's creator when there
   * is none yet.
   * @throws DBException when no creator serves the type or store, or connecting fails.
   */
  public static DBObjectProvider findOrCreateProvider(String type, String id) throws DBException
  {
    DatabaseFactory.ConnectionCreatorFactory factory =
      DatabaseFactory.getConnectionCreatorFactory(type);
    if (factory == null)
      throw new DBException("No connection creator factory is registered for \"" + type + "\"");
    String[] names = DatabaseFactory.decodeIdentifier(id);
    DatabaseFactory.ConnectionCreator creator = factory.getCreator(names[0]);
    if (creator == null)
      throw new DBException("Unknown connection store \"" + names[0] + "\"");
    synchronized (creator)
    {
      Database db = creator.findDatabase(names[1]);
      return (db != null) ? db : DatabaseFactory.createDatabase(names[1], creator);
    }
  }

  /** Tells the listeners of the type that the provider opened, or reloaded (reconnected). */
  static void fireProviderEvent(String type, DBObjectProvider provider, boolean reloaded)
  {
    List<DBObjectProviderListener> listeners = s_listeners.get(type);
    if (listeners == null)
      return;
    for (DBObjectProviderListener listener : listeners)
    {
      try
      {
        if (reloaded)
          listener.providerReloaded(provider);
        else
          listener.providerOpened(provider);
      }
      catch (RuntimeException e)
      {
        DBLog.getLogger(DBObjectProviderFactory.class).log(Level.WARNING, "Provider listener failed", e);
      }
    }
  }
}
