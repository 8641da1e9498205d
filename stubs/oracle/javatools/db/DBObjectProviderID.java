/* Stand-in for the javatools database model library: names a provider by type and identifier. */
package oracle.javatools.db;

import java.util.Objects;

public final class DBObjectProviderID
{
  private final String m_type;
  private final String m_id;

  public DBObjectProviderID(String type, String id)
  {
    m_type = type;
    m_id = id;
  }

  @Override
  public boolean equals(Object other)
  {
    return (other instanceof DBObjectProviderID) &&
           Objects.equals(m_type, ((DBObjectProviderID)other).m_type) &&
           Objects.equals(m_id, ((DBObjectProviderID)other).m_id);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(m_type, m_id);
  }
}
