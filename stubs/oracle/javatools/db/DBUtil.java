/* Stand-in for the javatools database model library: small naming helper. */
package oracle.javatools.db;

import java.math.BigInteger;
import java.util.Collection;

public final class DBUtil
{
  private DBUtil()
  {
  }

  /**
   * Returns base when it is not among existing; otherwise base with its trailing number raised
   * until the name is free ("Connection1" -> "Connection2", "Conn" -> "Conn1").
   */
  public static String getUniqueName(Collection<String> existing, String base)
  {
    if (existing == null || !existing.contains(base))
      return base;
    int end = base.length();
    while (end > 0 && Character.isDigit(base.charAt(end - 1)))
      end--;
    String prefix = base.substring(0, end);
    BigInteger n = (end < base.length()) ? new BigInteger(base.substring(end)) : BigInteger.ZERO;
    String name;
    do
    {
      n = n.add(BigInteger.ONE);
      name = prefix + n;
    }
    while (existing.contains(name));
    return name;
  }
}
