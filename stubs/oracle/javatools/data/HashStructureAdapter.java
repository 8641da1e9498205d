/* Stand-in for the javatools data library: base for typed views over a HashStructure, equal by content. */
package oracle.javatools.data;

/**
 * A typed view over a HashStructure. Two adapters of the same class are equal when their
 * structures hold the same content.
 */
public class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  /**
   * Copies this content into the target's own HashStructure, replacing what it held. The target
   * keeps its structure instance, so a structure bound elsewhere sees the new content.
   */
  public void copyTo(HashStructureAdapter target)
  {
    target._hash.copyFrom(_hash);
  }

  @Override
  public boolean equals(Object other)
  {
    return other != null && other.getClass() == getClass() &&
           _hash.equals(((HashStructureAdapter)other)._hash);
  }

  @Override
  public int hashCode()
  {
    return _hash.hashCode();
  }
}
