/* Stand-in for the javatools data library: a nested map of strings, child structures and lists of child structures. */
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tree of named values. A value is a String, a child HashStructure or a list of child
 * HashStructures. Putting null removes the key. Two structures are equal when their content is.
 */
public class HashStructure
{
  private final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

  private HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  public boolean containsKey(String key)
  {
    return m_values.containsKey(key);
  }

  /** Returns the string under key, or null when the key is absent or holds a child structure. */
  public String getString(String key)
  {
    Object value = m_values.get(key);
    return (value instanceof String) ? (String)value : null;
  }

  public void putString(String key, String value)
  {
    put(key, value);
  }

  /** Returns the string under key read as a boolean ("true", any case), or false when absent. */
  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    String value = getString(key);
    return (value == null) ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  public HashStructure getHashStructure(String key)
  {
    Object value = m_values.get(key);
    return (value instanceof HashStructure) ? (HashStructure)value : null;
  }

  /** Returns the child structure under key, creating and storing an empty one when absent. */
  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure child = getHashStructure(key);
    if (child == null)
    {
      child = newInstance();
      m_values.put(key, child);
    }
    return child;
  }

  public void putHashStructure(String key, HashStructure child)
  {
    put(key, child);
  }

  /** Returns a read-only view of the list of child structures under key, or null when absent. */
  @SuppressWarnings("unchecked")
  public List<HashStructure> getList(String key)
  {
    Object value = m_values.get(key);
    return (value instanceof List) ? Collections.unmodifiableList((List<HashStructure>)value) : null;
  }

  public void putList(String key, List<HashStructure> children)
  {
    put(key, (children == null) ? null : new ArrayList<HashStructure>(children));
  }

  /** Replaces this content with a deep copy of other's content. */
  void copyFrom(HashStructure other)
  {
    if (other == this)
      return;
    m_values.clear();
    for (Map.Entry<String, Object> entry : other.m_values.entrySet())
    {
      m_values.put(entry.getKey(), copyValue(entry.getValue()));
    }
  }

  private static Object copyValue(Object value)
  {
    if (value instanceof HashStructure)
    {
      HashStructure copy = newInstance();
      copy.copyFrom((HashStructure)value);
      return copy;
    }
    if (value instanceof List)
    {
      List<Object> copy = new ArrayList<Object>();
      for (Object item : (List<?>)value)
        copy.add(copyValue(item));
      return copy;
    }
    return value;
  }

  private void put(String key, Object value)
  {
    if (value == null)
      m_values.remove(key);
    else
      m_values.put(key, value);
  }

  @Override
  public boolean equals(Object other)
  {
    return (other instanceof HashStructure) && m_values.equals(((HashStructure)other).m_values);
  }

  @Override
  public int hashCode()
  {
    return m_values.hashCode();
  }
}
