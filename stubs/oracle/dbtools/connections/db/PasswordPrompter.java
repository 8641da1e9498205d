/* Stand-in for the connections library: asks the user for a password a connection does not store. */
package oracle.dbtools.connections.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public abstract class PasswordPrompter
{
  public PasswordPrompter()
  {
  }

  /**
   * Gets a password and connects with it through the creator.
   * @param params the connection's properties (a copy)
   * @param name the connection's name (may be null)
   * @param creator the creator for the connection's subtype
   */
  public abstract Connection promptForPassword(Properties params, String name,
                                               ConnectionCreator creator) throws SQLException;

  /** Forgets what was kept for the connection with these properties. */
  public abstract void disconnect(Properties params);

  /** Keeps the password in these properties for the connection they describe. */
  public abstract void cache(Properties params);
}
