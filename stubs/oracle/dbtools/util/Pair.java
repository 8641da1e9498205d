/* Stand-in for the connections library's pair: two values held together. */
package oracle.dbtools.util;

public final class Pair<A, B>
{
  private final A m_first;
  private final B m_second;

  public Pair(A first, B second)
  {
    m_first = first;
    m_second = second;
  }

  public A first()
  {
    return m_first;
  }

  public B second()
  {
    return m_second;
  }
}
