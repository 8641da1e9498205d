/* Stand-in for the IDE host: an element that can be open or closed. */
package oracle.ide.model;

public abstract class Node implements Element {
    public abstract boolean isOpen();
}
