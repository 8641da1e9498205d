/* Stand-in for the javatools database model library: hands out java.util.logging loggers. */
package oracle.javatools.db;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DBLog
{
  private DBLog()
  {
  }

  /** Returns the logger named after the class of the given object (or the class itself). */
  public static Logger getLogger(Object owner)
  {
    if (owner instanceof Class)
      return getLogger((Class<?>)owner);
    return getLogger(owner == null ? DBLog.class : owner.getClass());
  }

  public static Logger getLogger(Class<?> owner)
  {
    return Logger.getLogger(owner.getName());
  }

  public static Logger getAndInitialiseLogger(String name)
  {
    return Logger.getLogger(name);
  }

  /** The level at which caught exceptions are logged. */
  public static Level getExceptionLogLevel()
  {
    return Level.WARNING;
  }
}
