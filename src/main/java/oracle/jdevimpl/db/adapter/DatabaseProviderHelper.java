package oracle.jdevimpl.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.dbtools.connections.db.DatabaseProvider;

/**
 * Helpers around the connections library for the IDE's own implementations.
 */
public final class DatabaseProviderHelper
{
  private DatabaseProviderHelper()
  {
  }

  /**
   * A password prompter that works on a DatabaseProvider: the library hands it
   * the connection's properties, from which the provider is built for
   * {@link #promptForPassword(DatabaseProvider)}.
   */
  public static abstract class PasswordPrompter
    extends oracle.dbtools.connections.db.PasswordPrompter
  {
    public PasswordPrompter()
    {
    }

    @Override
    public Connection promptForPassword(Properties params, String name,
                                        ConnectionCreator creator)
      throws SQLException
    {
      DatabaseProvider.Builder builder = DatabaseProvider.builder(name);
      for (String key : params.stringPropertyNames())
        builder.property(key, params.getProperty(key));
      return promptForPassword(builder.build());
    }

    /**
     * Asks for the password of the provider and connects with it.
     */
    public abstract Connection promptForPassword(DatabaseProvider provider)
      throws SQLException;
  }
}
