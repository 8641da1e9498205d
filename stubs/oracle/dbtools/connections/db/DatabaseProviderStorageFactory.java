/* Stand-in for the connections library: turns a stored connection record back into a DatabaseProvider. */
package oracle.dbtools.connections.db;

import java.util.Properties;

import oracle.dbtools.connections.security.ReferenceWorker;

public class DatabaseProviderStorageFactory
{
  public DatabaseProviderStorageFactory()
  {
  }

  /** A provider of that name holding the properties (passwords already decrypted). */
  public DatabaseProvider createProvider(String name, Properties props, ReferenceWorker<?> worker)
  {
    DatabaseProvider.Builder builder = DatabaseProvider.builder(name).worker(worker);
    for (String key : props.stringPropertyNames())
      builder.property(key, props.getProperty(key));
    return builder.build();
  }
}
