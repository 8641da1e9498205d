/* Stand-in for the connections library: reads and writes the "parameters" string (name=value,name2=value2). */
package oracle.dbtools.connections.db;

import java.util.Properties;
import java.util.TreeSet;

/**
 * Names and values cannot contain '=', ',' or ';' (the parameters panel refuses them). Pairs are
 * separated by ',' (';' is read as a separator too); a pair without '=' is skipped.
 */
public final class JDBCParametersParser
{
  private JDBCParametersParser()
  {
  }

  public static void parseParameterString(String s, Properties into)
  {
    if (s == null)
      return;
    for (String pair : s.split("[,;]"))
    {
      int eq = pair.indexOf('=');
      if (eq <= 0)
        continue;
      String name = pair.substring(0, eq).trim();
      if (!name.isEmpty())
        into.setProperty(name, pair.substring(eq + 1).trim());
    }
  }

  /** The parameters in name order; empty for no parameters. */
  public static String createParameterString(Properties params)
  {
    StringBuilder result = new StringBuilder();
    for (String name : new TreeSet<>(params.stringPropertyNames()))
    {
      if (result.length() > 0)
        result.append(',');
      result.append(name).append('=').append(params.getProperty(name));
    }
    return result.toString();
  }
}
