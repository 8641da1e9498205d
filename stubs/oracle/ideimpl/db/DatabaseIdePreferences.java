/* Stand-in for the host's database preferences: the database UI settings, a node of the host preferences. */
package oracle.ideimpl.db;

import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class DatabaseIdePreferences
{
  private static final String NODE = "DatabaseIdePreferences";

  private DatabaseIdePreferences()
  {
  }

  /** Storage over the "DatabaseIdePreferences" node of the host preferences. */
  public static PropertyStorage getPreferences()
  {
    return new PropertyStorage()
    {
      public HashStructure getProperties()
      {
        return Preferences.getPreferences().getProperties().getOrCreateHashStructure(NODE);
      }
    };
  }
}
