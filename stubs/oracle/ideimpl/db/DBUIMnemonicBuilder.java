/* Stand-in for the host's database UI helpers: gives mnemonics to the buttons and labels in a container that have none. */
package oracle.ideimpl.db;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * build() keeps existing mnemonics and gives each other button, and each label that labels a
 * component, the first letter or digit of its text not yet used in the container.
 */
public class DBUIMnemonicBuilder
{
  private final Container m_container;

  public DBUIMnemonicBuilder(Container container)
  {
    m_container = container;
  }

  public void build()
  {
    List<Component> components = new ArrayList<Component>();
    collect(m_container, components);
    Set<Integer> used = new HashSet<Integer>();
    for (Component c : components)
    {
      int mnemonic = getMnemonic(c);
      if (mnemonic != 0)
        used.add(mnemonic);
    }
    for (Component c : components)
    {
      if (getMnemonic(c) != 0)
        continue;
      String text = c instanceof AbstractButton ? ((AbstractButton) c).getText()
                  : c instanceof JLabel && ((JLabel) c).getLabelFor() != null ? ((JLabel) c).getText()
                  : null;
      if (text == null)
        continue;
      for (int i = 0; i < text.length(); i++)
      {
        char ch = text.charAt(i);
        int code = KeyEvent.getExtendedKeyCodeForChar(ch);
        if (Character.isLetterOrDigit(ch) && code != KeyEvent.VK_UNDEFINED && used.add(code))
        {
          if (c instanceof AbstractButton)
          {
            ((AbstractButton) c).setMnemonic(code);
            ((AbstractButton) c).setDisplayedMnemonicIndex(i);
          }
          else
          {
            ((JLabel) c).setDisplayedMnemonic(code);
            ((JLabel) c).setDisplayedMnemonicIndex(i);
          }
          break;
        }
      }
    }
  }

  private static int getMnemonic(Component c)
  {
    if (c instanceof AbstractButton)
      return ((AbstractButton) c).getMnemonic();
    if (c instanceof JLabel)
      return ((JLabel) c).getDisplayedMnemonic();
    return 0;
  }

  private static void collect(Container container, List<Component> into)
  {
    for (Component c : container.getComponents())
    {
      into.add(c);
      if (c instanceof Container)
        collect((Container) c, into);
    }
  }
}
