/* Stand-in for the connections library: marks an object a Storage can hold (DatabaseProvider is one). */
package oracle.dbtools.connections;

public interface ConnectionReferenceable
{
}
