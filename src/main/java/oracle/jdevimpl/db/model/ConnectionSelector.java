package oracle.jdevimpl.db.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.jdeveloper.db.ConnectionInfo;

/**
 * Registry of pluggable selectors; the copy-on-write list lets registration happen while another
 * thread iterates, without ConcurrentModificationException.
 */
public abstract class ConnectionSelector {
    private static final List<ConnectionSelector> m_selectors = new CopyOnWriteArrayList<ConnectionSelector>();

    public static void registerSelector(ConnectionSelector selector) {
        // This always goes to the front so the most recently registered selector is tried first.
        m_selectors.add(0, selector);
    }

    /**
     * Tries to select the specified connection using the registered selectors.
     */
    public static boolean selectConnection(final ConnectionInfo conn,
                                                   final Context ideContext,
                                                   final boolean open) {
        // only try to do this when the connection has a store
        boolean bFound = false;
        // A connection with no store name is never passed to a selector, and the result is false.
        if(conn.getStoreName() != null) {
            // selection runs on the event thread; from other threads it is
            // queued and its result is not waited for
            if (SwingUtilities.isEventDispatchThread()) {
                bFound = selectConnectionImpl(conn, ideContext, open);
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            selectConnectionImpl(conn, ideContext, open);
                        }
                });
            }
        }

        // false when the selection was queued or nothing was selected
        return bFound;
    }
    
    private static boolean selectConnectionImpl(ConnectionInfo info, Context context, boolean open) {
        boolean bFound = false;
        // Selectors are tried newest first, and the first one that returns true ends the search.
        for(ConnectionSelector selector : m_selectors) {
            if(selector.findAndSelectConnection(info, context, open)) {
                bFound = true;
                break;
            }
        }
        return bFound;
    }

    /**
     * Method for selecting the specified connection, allows for extensions to plugin to provide selection in other places.
     * @param info the connection to select
     * @param ideContext the IDE context of the call
     * @param open Whether the connection should be opened before selecting it
     * @return True if the connection was successfully selected
     */
    public abstract boolean findAndSelectConnection(ConnectionInfo info, Context ideContext, boolean open);
}
