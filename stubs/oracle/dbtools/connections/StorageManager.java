/* Stand-in for the connections library: keeps named connections per type id in one JSON file (Gson), or in memory without a location. */
package oracle.dbtools.connections;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.util.Logger;

/**
 * File layout: <pre>
 * { "&lt;type&gt;": { "&lt;name&gt;": { "properties": {..}, "credentials": {"password": "&lt;encrypted&gt;"} } } }
 * </pre>
 * Passwords (the keys the subtype's creator calls passwords) are written encrypted through the
 * ReferenceWorker under {@link ReferenceWorker#KEY}; "password" only when SavePassword is not
 * "false". A worker that cannot store passwords (the null worker) keeps them in memory only.
 */
public final class StorageManager
{
  private static final String PROPERTIES = "properties";
  private static final String CREDENTIALS = "credentials";

  private final Location m_location;
  private final boolean m_autosave;
  private final ReferenceWorker<?> m_worker;
  private final Map<String, Storage<?>> m_storages = new LinkedHashMap<>();

  private StorageManager(Location location, boolean autosave, Map<String, Object> env)
  {
    m_location = location;
    m_autosave = autosave;
    Object worker = env.get(ReferenceWorker.KEY);
    m_worker = worker instanceof ReferenceWorker ? (ReferenceWorker<?>) worker :
               ReferenceWorker.createNullWorker();
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /** The storage for the type id, created empty when there is none yet. */
  @SuppressWarnings("unchecked")
  public synchronized <T> Storage<T> getStorage(String typeId)
  {
    return (Storage<T>) m_storages.computeIfAbsent(typeId, k -> new Storage<Object>(this));
  }

  /** Writes every storage to the location (nothing without a location). */
  public synchronized void save() throws StorageException
  {
    if (m_location == null)
      return;
    try (OutputStream out = m_location.getOutputStream();
         Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8))
    {
      Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
      gson.toJson(toJson(), writer);
    }
    catch (IOException e)
    {
      throw new StorageException("Cannot write connections: " + e.getMessage(), e);
    }
  }

  ReferenceWorker<?> getWorker()
  {
    return m_worker;
  }

  /** Called by a storage after each change, holding this manager's lock. */
  void changed() throws StorageException
  {
    if (m_autosave)
      save();
  }

  private JsonObject toJson()
  {
    JsonObject root = new JsonObject();
    for (Map.Entry<String, Storage<?>> type : m_storages.entrySet())
    {
      JsonObject conns = new JsonObject();
      for (Map.Entry<String, Storage.Entry> conn : type.getValue().entries().entrySet())
      {
        Storage.Entry entry = conn.getValue();
        JsonObject props = new JsonObject();
        JsonObject creds = new JsonObject();
        for (String key : new TreeSet<>(entry.props.stringPropertyNames()))
        {
          String value = entry.props.getProperty(key);
          if (!entry.secretKeys.contains(key))
            props.addProperty(key, value);
          else if (!("password".equals(key) && "false".equals(entry.props.getProperty("SavePassword"))))
          {
            String stored = m_worker.encrypt(value);
            if (stored != null)
              creds.addProperty(key, stored);
          }
        }
        JsonObject record = new JsonObject();
        record.add(PROPERTIES, props);
        record.add(CREDENTIALS, creds);
        conns.add(conn.getKey(), record);
      }
      root.add(type.getKey(), conns);
    }
    return root;
  }

  private void read() throws StorageException
  {
    JsonElement root;
    try (InputStream in = m_location.getInputStream();
         Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
    {
      root = JsonParser.parseReader(reader);
    }
    catch (IOException | JsonParseException e)
    {
      throw new StorageException("Cannot read connections: " + e.getMessage(), e);
    }
    if (root.isJsonNull())
      return; // empty file
    try
    {
      for (Map.Entry<String, JsonElement> type : root.getAsJsonObject().entrySet())
      {
        Storage<?> storage = getStorage(type.getKey());
        for (Map.Entry<String, JsonElement> conn : type.getValue().getAsJsonObject().entrySet())
          storage.entries().put(conn.getKey(), readEntry(conn.getKey(), conn.getValue().getAsJsonObject()));
      }
    }
    catch (IllegalStateException | UnsupportedOperationException e)
    {
      throw new StorageException("Connections file is not in the expected form: " + e.getMessage(), e);
    }
  }

  private Storage.Entry readEntry(String name, JsonObject record)
  {
    Properties props = new Properties();
    Set<String> secretKeys = new HashSet<>();
    JsonObject stored = record.getAsJsonObject(PROPERTIES);
    if (stored != null)
      for (Map.Entry<String, JsonElement> p : stored.entrySet())
        props.setProperty(p.getKey(), p.getValue().getAsString());
    JsonObject creds = record.getAsJsonObject(CREDENTIALS);
    if (creds != null)
    {
      for (Map.Entry<String, JsonElement> c : creds.entrySet())
      {
        secretKeys.add(c.getKey());
        try
        {
          String value = m_worker.decrypt(c.getValue().getAsString());
          if (value != null)
            props.setProperty(c.getKey(), value);
        }
        catch (GeneralSecurityException e)
        {
          Logger.severe(StorageManager.class, "Cannot decrypt " + c.getKey() + " of connection " + name, e);
        }
      }
    }
    return new Storage.Entry(props, secretKeys);
  }

  public static final class Builder
  {
    private Location m_location;
    private boolean m_autosave;
    private final Map<String, Object> m_env = new HashMap<>();

    private Builder()
    {
    }

    /** The file to read from and write to; without one the connections live in memory only. */
    public Builder location(Location location)
    {
      m_location = location;
      return this;
    }

    /** Whether every change is written at once. */
    public Builder autosave(boolean autosave)
    {
      m_autosave = autosave;
      return this;
    }

    /** An environment value, e.g. the ReferenceWorker under {@link ReferenceWorker#KEY}. */
    public Builder addEnvValue(String key, Object value)
    {
      m_env.put(key, value);
      return this;
    }

    /** Builds the manager and reads the location when it exists. */
    public StorageManager build() throws StorageException
    {
      StorageManager result = new StorageManager(m_location, m_autosave, m_env);
      if (m_location != null && m_location.exists())
        result.read();
      return result;
    }
  }
}
