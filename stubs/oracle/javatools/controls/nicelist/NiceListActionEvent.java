/* Stand-in for the javatools controls library: an action on one row of a NiceList. */
package oracle.javatools.controls.nicelist;

import java.util.EventObject;

public class NiceListActionEvent extends EventObject
{
  /** What was acted on. */
  public enum Type
  {
    /** The row's check box or radio button. */
    CHECKBOX
  }

  private final Type m_type;
  private final int m_row;

  public NiceListActionEvent(NiceList<?> source, Type type, int row)
  {
    super(source);
    m_type = type;
    m_row = row;
  }

  public Type getType()
  {
    return m_type;
  }

  /** The row acted on, or -1 for none. */
  public int getRow()
  {
    return m_row;
  }
}
