/* Stand-in for the IDE host: an application workspace (this host has none; the type is only passed around). */
package oracle.ide.model;

public class Workspace implements Element {
}
