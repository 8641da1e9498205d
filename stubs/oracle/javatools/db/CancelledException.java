/* Stand-in for the javatools database model library: thrown when the user cancels a database operation. */
package oracle.javatools.db;

public class CancelledException extends DBException
{
  public CancelledException()
  {
    super("Cancelled by the user");
  }
}
