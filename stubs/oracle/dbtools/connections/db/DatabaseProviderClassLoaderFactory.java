/* Stand-in for the connections library: supplies the class loader that holds a JDBC driver class. */
package oracle.dbtools.connections.db;

public interface DatabaseProviderClassLoaderFactory
{
  /** The loader for the driver class of that name, or null to load it the ordinary way. */
  ClassLoader getClassLoader(String driverClassName);
}
