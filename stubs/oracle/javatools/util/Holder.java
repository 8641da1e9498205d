/* Stand-in for the javatools util library: a mutable box for one value. */
package oracle.javatools.util;

public class Holder<T>
{
  private T m_value;

  public Holder()
  {
  }

  public Holder(T value)
  {
    m_value = value;
  }

  public T get()
  {
    return m_value;
  }

  public void set(T value)
  {
    m_value = value;
  }
}
