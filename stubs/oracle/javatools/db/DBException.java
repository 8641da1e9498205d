/* Stand-in for the javatools database model library: the checked exception of database model operations. */
package oracle.javatools.db;

public class DBException extends Exception
{
  public DBException(String message)
  {
    super(message);
  }

  /** The message is the cause's message. */
  public DBException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public DBException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
