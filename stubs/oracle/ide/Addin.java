/* Stand-in for the IDE host: an extension entry point whose initialize() the host calls at startup. */
package oracle.ide;

public interface Addin {
    void initialize();
}
