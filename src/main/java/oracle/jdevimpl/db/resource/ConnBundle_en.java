/*
 * Adds nothing to ConnBundle, so the English variant serves exactly the base bundle's entries.
 */
package oracle.jdevimpl.db.resource;

public class ConnBundle_en extends ConnBundle
{
}
