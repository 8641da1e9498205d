/* Stand-in for the connections library: a JDBC parameter a connection type offers, with its default value. */
package oracle.dbtools.connections.db;

public class JDBCParameterInfo
{
  private final String m_name;
  private final String m_defaultValue;

  public JDBCParameterInfo(String name, String defaultValue)
  {
    m_name = name;
    m_defaultValue = defaultValue;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }
}
