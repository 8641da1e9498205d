/* Stand-in for the host's controls: a number field that takes digits only. */
package oracle.ide.controls;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.bali.ewt.text.NumberTextField;

/** Typed or set text keeps only its digits. */
public class WholeNumberField extends NumberTextField
{
  public WholeNumberField(int columns)
  {
    super(columns);
    ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
    {
      @Override
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
        throws BadLocationException
      {
        super.insertString(fb, offset, digits(text), attrs);
      }

      @Override
      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
        throws BadLocationException
      {
        super.replace(fb, offset, length, digits(text), attrs);
      }
    });
  }

  private static String digits(String text)
  {
    if (text == null)
      return null;
    StringBuilder digits = new StringBuilder();
    for (char c : text.toCharArray())
    {
      if (c >= '0' && c <= '9')
        digits.append(c);
    }
    return digits.toString();
  }
}
