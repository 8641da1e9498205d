/* Stand-in for the connections library's model utilities: string helpers. */
package oracle.dbtools.common.utils;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  /** True when the string is non-null and not empty. */
  public static boolean hasLength(String s)
  {
    return s != null && !s.isEmpty();
  }
}
