/* Stand-in for the host's panel framework: thrown by a page that cannot be left; the message is shown to the user. */
package oracle.ide.panels;

public class TraversalException extends Exception
{
  private final String m_title;

  /** A null message means the problem was already reported and nothing more is shown. */
  public TraversalException(String message)
  {
    this(message, null);
  }

  public TraversalException(String message, String title)
  {
    super(message);
    m_title = title;
  }

  /** The title of the error message, or null for the default title. */
  public String getTitle()
  {
    return m_title;
  }
}
