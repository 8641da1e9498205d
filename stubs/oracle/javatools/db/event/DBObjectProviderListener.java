/* Stand-in for the javatools database model library: told when a database provider opens or reloads. */
package oracle.javatools.db.event;

import java.util.EventListener;

import oracle.javatools.db.DBObjectProvider;

/** Both methods do nothing; subclasses override what they need. */
public class DBObjectProviderListener implements EventListener
{
  public void providerOpened(DBObjectProvider provider)
  {
  }

  public void providerReloaded(DBObjectProvider provider)
  {
  }
}
