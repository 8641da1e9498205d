/* Stand-in for the connections library: a connection of that name is already stored. */
package oracle.dbtools.connections;

public class NameExistsException extends StorageException
{
  public NameExistsException(String name)
  {
    super("A connection named " + name + " already exists");
  }
}
