/* Stand-in for the connections library's logger: logs severe messages through java.util.logging. */
package oracle.dbtools.util;

import java.util.logging.Level;

public final class Logger
{
  private Logger()
  {
  }

  public static void severe(Class<?> source, Throwable t)
  {
    severe(source, t.getMessage(), t);
  }

  public static void severe(Class<?> source, String message)
  {
    severe(source, message, null);
  }

  public static void severe(Class<?> source, String message, Throwable t)
  {
    java.util.logging.Logger.getLogger(source.getName()).log(Level.SEVERE, message, t);
  }
}
