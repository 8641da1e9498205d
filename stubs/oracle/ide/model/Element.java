/* Stand-in for the IDE host: anything that can be the element of a Context (e.g. a navigator node). */
package oracle.ide.model;

public interface Element {
}
