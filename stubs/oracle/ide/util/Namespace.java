/* Stand-in for the host's utilities: the named values a dialog and its pages share. */
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace
{
  private final Map<String, Object> m_values = new HashMap<String, Object>();

  public Object put(String name, Object value)
  {
    return m_values.put(name, value);
  }

  public Object get(String name)
  {
    return m_values.get(name);
  }

  /** Looks up the value put under the class's name. */
  public Object get(Class<?> type)
  {
    return get(type.getName());
  }
}
