/* Stand-in for the connections library's secrets: wraps passwords and keys as Secret values. */
package oracle.dbtools.core.secrets;

import java.util.Arrays;

public final class Secrets
{
  private static final Secrets INSTANCE = new Secrets();

  private Secrets()
  {
  }

  public static Secrets instance()
  {
    return INSTANCE;
  }

  /**
   * Makes a Secret holding a copy of the characters.
   * @param value the characters
   * @param wipe when true the given array is cleared after copying
   */
  public Secret of(char[] value, boolean wipe)
  {
    Secret result = new Secret(value.clone());
    if (wipe)
      Arrays.fill(value, '\0');
    return result;
  }

  /** A password or key. */
  public static final class Secret
  {
    private final char[] m_chars;

    private Secret(char[] chars)
    {
      m_chars = chars;
    }

    /** A copy of the characters. */
    public char[] getChars()
    {
      return m_chars.clone();
    }
  }
}
