/* Stand-in for the javatools database model library: something that provides database objects (a Database). */
package oracle.javatools.db;

public interface DBObjectProvider
{
}
