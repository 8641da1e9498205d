/* Stand-in for the javatools data library: something that keeps its properties in a HashStructure. */
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
