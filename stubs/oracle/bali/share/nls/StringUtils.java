/* Stand-in for the Bali shared NLS library: reads and removes the '&' mnemonic marker of labels. */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/** In a label "&Name" marks N as the mnemonic; "&&" stands for a literal '&'. */
public final class StringUtils
{
  private StringUtils()
  {
  }

  /** Returns the label without its mnemonic marker and with "&&" turned into "&". */
  public static String stripMnemonic(String label)
  {
    if (label == null)
      return null;
    StringBuilder result = new StringBuilder(label.length());
    for (int i = 0; i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < label.length())
        c = label.charAt(++i);
      result.append(c);
    }
    return result.toString();
  }

  /** Returns the key code of the marked mnemonic, or KeyEvent.VK_UNDEFINED when there is none. */
  public static int getMnemonicKeyCode(String label)
  {
    if (label != null)
    {
      for (int i = 0; i + 1 < label.length(); i++)
      {
        if (label.charAt(i) == '&')
        {
          char next = label.charAt(++i);
          if (next != '&')
            return KeyEvent.getExtendedKeyCodeForChar(next);
        }
      }
    }
    return KeyEvent.VK_UNDEFINED;
  }
}
