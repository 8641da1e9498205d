/*
 * Shows the connection that the IDE context points at as a fully expanded Swing tree. The root is
 * named after the connection, and its children show the driver subtype and the provider's other
 * properties, with password keys left out. setContext looks up the current ConnectionInfo,
 * rebuilds the tree and adds a listener to that connection's store. The listener rebuilds the tree
 * when an update event names the shown connection, and stateChanged removes it for any nonzero
 * state. Property display names and the ConnectionCreator come from the connection types declared
 * through DatabaseConnectionHook.
 */
package oracle.jdevimpl.db.explorer;

import java.awt.Component;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.JDBCParametersParser;
import oracle.ide.Context;
import oracle.ide.explorer.Explorer;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.ConnectionsEvent;
import oracle.jdeveloper.db.ConnectionsListener;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.extension.DatabaseConnectionHook;

/**
 * Explorer showing connection details
 */
public class DBConnectionExplorer extends Explorer {

    private final JTree m_tree = new JTree();
    private final JScrollPane m_gui = new JScrollPane(m_tree);
    private final ConnectionsListener m_listener;
    private DatabaseConnections m_store;
    /**
     * Connection currently shown. The listener reads it to decide whether an update event concerns
     * this view.
     */
    private ConnectionInfo m_current;

    public DBConnectionExplorer() {
        m_tree.setCellRenderer(new DBCRend());
        m_tree.setShowsRootHandles(true);
        m_tree.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // Only updates matter here. Added and removed connections never change the shown tree.
        m_listener = new ConnectionsListener() {
            public void connectionAdded(ConnectionsEvent ev) {
            }

            public void connectionRemoved(ConnectionsEvent ev) {
            }

            public void connectionUpdated(ConnectionsEvent ev) {
                // A local copy keeps the null check and the rebuild on the same value. The rebuild
                // runs only when the event's name equals the shown connection's name.
                ConnectionInfo ci = m_current;
                if (ci != null && ModelUtil.areEqual(ci.getConnectionName(), ev.getName()))
                    setConnectionInfo(ci);
            }
        };
    }

    /**
     * State 0 leaves the listener attached, and any other state detaches it from the store
     * remembered by the last setContext that had a connection.
     */
    public void stateChanged(int state) {
        DatabaseConnections store = m_store;
        if (state != 0 && store != null)
            store.removeListener(m_listener);
    }

    @Override
    public void setContext(Context ctx) {
        super.setContext(ctx);
        DatabaseConnectionStores dcs = DatabaseConnectionStores.getInstance();
        ConnectionInfo ci = dcs.getCurrentConnectionInfo(ctx);
        // This runs for a null connection too, so the previous tree is replaced by a single root
        // with an empty label.
        setConnectionInfo(ci);
        if (ci != null) {
            m_store = dcs.getStore(ci.getStoreName());
            m_store.addListener(m_listener);
        }
    }

    private void setConnectionInfo(ConnectionInfo cInfo) {
        m_current = cInfo;
        DefaultMutableTreeNode top;
        if (cInfo == null)
            top = new DefaultMutableTreeNode("");
        else {
            // tree of connection details
            top = new DefaultMutableTreeNode(cInfo.getConnectionName());
            DatabaseProvider prov = cInfo.getReferenceable();
            if (prov != null) {
                Properties props = prov.getProperties();
                if (props != null) {
                    // The stored "subtype" chooses the type. prefType is the declared type with
                    // that exact subtype, and defType is the "thirdParty" type used as a fallback.
                    // If several match, the last one in getConnectionTypes' display-name order
                    // wins.
                    String sub = props.getProperty("subtype");
                    DatabaseConnectionHook.ConnectionType prefType = null;
                    DatabaseConnectionHook.ConnectionType defType = null;
                    for (DatabaseConnectionHook.ConnectionType ct : DatabaseConnectionHook.getHook().getConnectionTypes()) {
                        String subType = ct.getSubtype();
                        if (ModelUtil.hasLength(sub) && sub.equals(subType))
                            prefType = ct;
                        if ("thirdParty".equals(subType))
                            defType = ct;
                    }
                    DatabaseConnectionHook.ConnectionType useType = prefType == null ? defType : prefType;
                    ConnectionCreator creator = useType == null ? null : useType.getConnectionCreator();
                    // With no matching type, or a creator that failed to load, the root gets no
                    // children.
                    if (creator != null) {
                        // For example, a stored subtype "x" that no type declares falls back to
                        // thirdParty, and the label shows the raw "x" instead of a display name.
                        top.add(new DefaultMutableTreeNode(useType.getPropertyDisplayName("subtype") + " : " + (prefType == null ? sub : prefType.getDisplayName())));
                        // These removals only hide keys from the tree. The set is a copy, so the
                        // stored properties keep them.
                        Set<String> props_keys = new TreeSet<String>(props.stringPropertyNames());
                        props_keys.remove("subtype");
                        props_keys.remove("password");
                        props_keys.remove("SavePassword");
                        // Keys the creator reports as passwords are also dropped. Removing through
                        // the iterator avoids a ConcurrentModificationException on the set being
                        // walked.
                        for (Iterator<String> it = props_keys.iterator(); it.hasNext(); ) {
                            String k = it.next();
                            if (creator.isPassword(k))
                                it.remove();
                        }
                        for (DefaultMutableTreeNode node : getPropertyNodes(props, props_keys, useType))
                            top.add(node);
                    }
                }
            }
        }
        m_tree.setModel(new DefaultTreeModel(top));
        // getRowCount grows as rows expand, so nested parameter nodes below a row are reached and
        // expanded by this same loop.
        for (int i = 0; i < m_tree.getRowCount(); ++i)
            m_tree.expandRow(i);
    }

    /**
     * Keys with empty values are skipped. Nodes are sorted by label text, and because a TreeSet is
     * used, two keys producing the same label collapse into one node.
     */
    private Collection<DefaultMutableTreeNode> getPropertyNodes(Properties props, Set<String> props_keys, DatabaseConnectionHook.ConnectionType prefType) {
        Collection<DefaultMutableTreeNode> propsTree = new TreeSet<>(new Comparator<DefaultMutableTreeNode>() {
            public int compare(DefaultMutableTreeNode o1, DefaultMutableTreeNode o2) {
                return String.valueOf(o1).compareTo(String.valueOf(o2));
            }
        });
        for (String k : props_keys) {
            String dispName = prefType.getPropertyDisplayName(k);
            String val = props.getProperty(k);
            if (ModelUtil.hasLength(val)) {
                // The "parameters" value is parsed into separate name/value pairs. They are shown
                // as "name = value" children in the order stringPropertyNames returns, which is
                // not sorted.
                if ("parameters".equals(k)) {
                    DefaultMutableTreeNode parNode = new DefaultMutableTreeNode(dispName);
                    Properties pp = new Properties();
                    JDBCParametersParser.parseParameterString(val, pp);
                    for (String ppk : pp.stringPropertyNames())
                        parNode.add(new DefaultMutableTreeNode(ppk + " = " + pp.getProperty(ppk)));
                    propsTree.add(parNode);
                } else
                    propsTree.add(new DefaultMutableTreeNode(dispName + " : " + val));
            }
        }
        return propsTree;
    }

    public Component getGUI() {
        return m_gui;
    }

    private static class DBCRend extends DefaultTreeCellRenderer {
        DBCRend() {
            setLeafIcon(OracleIcons.getIcon("properties.png"));
        }

        /**
         * Row 0 is the root, which gets the database icon whether or not it has children. Leaves
         * use the properties icon set in the constructor.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            JLabel lab = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            if (row == 0)
                lab.setIcon(OracleIcons.getIcon("database.png"));
            return lab;
        }
    }
}
