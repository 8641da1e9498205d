/* Stand-in for the host's utilities: applies a label text with an '&' mnemonic marker to labels and buttons. */
package oracle.ide.util;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * In "Connection &amp;Name:" the '&amp;' marks N as the mnemonic; the marker is not shown.
 */
public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /** Sets the label's text and mnemonic and makes it the label for target. */
  public static void resLabel(JLabel label, Component target, String textWithMnemonic)
  {
    int index = mnemonicIndex(textWithMnemonic);
    String text = stripMarker(textWithMnemonic, index);
    label.setText(text);
    label.setLabelFor(target);
    if (index >= 0)
    {
      label.setDisplayedMnemonic(KeyEvent.getExtendedKeyCodeForChar(text.charAt(index)));
      label.setDisplayedMnemonicIndex(index);
    }
  }

  /** Sets the button's text and mnemonic. */
  public static void resButton(AbstractButton button, String textWithMnemonic)
  {
    int index = mnemonicIndex(textWithMnemonic);
    String text = stripMarker(textWithMnemonic, index);
    button.setText(text);
    if (index >= 0)
    {
      button.setMnemonic(KeyEvent.getExtendedKeyCodeForChar(text.charAt(index)));
      button.setDisplayedMnemonicIndex(index);
    }
  }

  /** The index, in the text without the marker, of the mnemonic character; -1 for none. */
  private static int mnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    int index = text.indexOf('&');
    return index >= 0 && index < text.length() - 1 ? index : -1;
  }

  private static String stripMarker(String text, int index)
  {
    return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
  }
}
