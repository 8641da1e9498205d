/* Stand-in for the Bali EWT text library: a text field read as a number. */
package oracle.bali.ewt.text;

import java.math.BigDecimal;

import javax.swing.JTextField;

public class NumberTextField extends JTextField
{
  public NumberTextField()
  {
  }

  public NumberTextField(int columns)
  {
    super(columns);
  }

  /**
   * Returns the trimmed text as a Long (or a BigDecimal when it is not a whole number that fits),
   * or null when the text is empty or not a number.
   */
  public Number getNumber()
  {
    String text = getText().trim();
    if (text.isEmpty())
      return null;
    try
    {
      return Long.valueOf(text);
    }
    catch (NumberFormatException notLong)
    {
      try
      {
        return new BigDecimal(text);
      }
      catch (NumberFormatException notNumber)
      {
        return null;
      }
    }
  }
}
