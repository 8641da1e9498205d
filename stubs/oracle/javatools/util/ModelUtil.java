/* Stand-in for the javatools util library: null-safe comparisons and string checks. */
package oracle.javatools.util;

import java.util.Objects;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }

  public static boolean areEqual(Object a, Object b)
  {
    return Objects.equals(a, b);
  }

  public static boolean areDifferent(Object a, Object b)
  {
    return !Objects.equals(a, b);
  }

  /** True when the array holds at least one non-null element. */
  public static boolean hasNonNullElement(Object[] array)
  {
    if (array != null)
    {
      for (Object element : array)
      {
        if (element != null)
          return true;
      }
    }
    return false;
  }

  /** Returns null for null or "", otherwise s. */
  public static String nullifyIfEmpty(String s)
  {
    return hasLength(s) ? s : null;
  }
}
