/* Stand-in for the javatools database model library: an SQLException meaning the user cancelled. */
package oracle.javatools.db;

import java.sql.SQLException;

public class CancelledSQLException extends SQLException
{
  public CancelledSQLException()
  {
    super("Cancelled by the user");
  }
}
