/* Stand-in for the IDE runtime: tells which product hosts the plug-in (the stand-in IDE, once it runs). */
package oracle.ideri.util;

import oracle.ide.Ide;

public final class Product {
    private Product() {
    }

    /**
     * True while the stand-in IDE host runs: it is the IDE the plug-in is written for.
     */
    public static boolean isJDeveloper() {
        return Ide.isRunning();
    }

    /**
     * The other product the plug-in knows; never this host.
     */
    public static boolean isRaptor() {
        return false;
    }
}
