package oracle.jdevimpl.db.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.ide.resource.IdeIcons;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.combo.JTreeCombo;
import oracle.javatools.ui.combo.TreeComboModel;
import oracle.javatools.ui.combo.TreeComboRenderer;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;

/**
 * A <code>JComboBox</code> for picking a global connection. Connections are organized by connection stores, which are read from the
 * optional <i>context</i> or from a default context, depending on the {@link #setContext} method.
 */
public class GlobalConnectionPicker extends JTreeCombo {
    private final DefaultMutableTreeNode m_root;
    private final DefaultTreeModel m_treeModel;
    private final DatabaseConnectionStores m_stores;
    private final String[] m_subTypes;
    /**
     * Starts invalid, so the first reset selects the default connection.
     */
    private ConnectionInfo m_info = new ConnectionInfo(null, null);
    /**
     * If non-null, the name of the only store; its store node has been removed and its connection nodes sit directly beneath the root.
     */
    private String m_singleStore;
    private String m_noConnectionString;
    private DefaultMutableTreeNode m_noConnectionNode;
    private boolean m_listening = true;
    private Collection<ItemListener> m_listeners;
    private Context m_context;
    /**
     * The selectable nodes, populated by {@link #resetConnections}. The combo model lists these nodes.
     */
    private final List<DefaultMutableTreeNode> m_connNodes = new ArrayList<DefaultMutableTreeNode>();

    /**
     * Constructs a new <code>JComboBox</code> displaying all available connections for the default context
     */
    public GlobalConnectionPicker() {
        this((String[])null);
    }

    /**
     * Constructs a new <code>JComboBox</code> displaying all available connections of the specified subtypes for the default context
     */
    public GlobalConnectionPicker(String... subtypes) {
        final JTree tree;
        final TreeComboModel comboModel;

        m_subTypes = subtypes;
        m_stores = DatabaseConnectionStores.getInstance();
        tree = getTree();
        m_root = new DefaultMutableTreeNode("ROOT");
        m_treeModel = new DefaultTreeModel(m_root);
        tree.setModel(m_treeModel);
        comboModel = new ConnectionComboModel(tree);
        setModel(comboModel);
        setRootVisible(false);
        setTreeComboRenderer(new ConnectionRenderer());
        // At least 160 pixels wide and one tree row high.
        setMinimumPopupSize(new Dimension(160, tree.getRowHeight()));
    }

    public void setNoConnectionString(final String noConnectionString) {
        m_noConnectionString = noConnectionString;
        resetConnections();
    }

    /**
     * Resets the list of available <code>ConnectionInfos</code> from the {@link #getContext() current context}.
     * @return the number of available <code>ConnectionInfos</code>
     */
    public int resetConnections() {
        m_root.removeAllChildren();
        m_connNodes.clear();
        // A null or zero-length string adds no no-connection node. The node is rebuilt on every
        // reset, so comparisons by identity use the current one.
        if (ModelUtil.hasLength(m_noConnectionString)) {
            m_noConnectionNode = new DefaultMutableTreeNode(m_noConnectionString);
            m_root.add(m_noConnectionNode);
            m_connNodes.add(m_noConnectionNode);
        } else {
            m_noConnectionNode = null;
        }
        // Add the connections by store
        for (String storeName : listStores()) {
            // A store name that no longer resolves to a store is skipped.
            final DatabaseConnections store = m_stores.getStore(storeName);

            if (store != null) {
                // The store node holds the store name as a String. The renderer and the collapse
                // step both rely on this.
                final DefaultMutableTreeNode storeNode = new DefaultMutableTreeNode(store.getStoreName());

                // A TreeSet sorts the connection names within each store and drops duplicate
                // names, so a name listed twice yields one node.
                for (String connectionName : new TreeSet<String>(listConnections(store))) {
                    final DefaultMutableTreeNode connectionNode =
                            new DefaultMutableTreeNode(new ConnectionInfo(storeName, connectionName));

                    storeNode.add(connectionNode);
                    m_connNodes.add(connectionNode);
                }
                m_root.add(storeNode);
            }
        }
        // If we only have one store, squish it out
        m_singleStore = null;
        // The no-connection node counts as a root child, so a store is collapsed only when there
        // is no such node and exactly one store. A store with no connections still has a node and
        // still counts.
        if (isSingleStoreCollapsible() && (m_noConnectionNode == null) && (m_root.getChildCount() == 1)) {
            final DefaultMutableTreeNode firstChild =
                    (DefaultMutableTreeNode)m_root.getFirstChild();

            // Store nodes carry the store name as a String, so this cast assumes the sole child is
            // a store node.
            m_singleStore = (String)firstChild.getUserObject();
            m_root.remove(firstChild);
            // Promote the store node's children
            while (firstChild.getChildCount() > 0) {
                final DefaultMutableTreeNode childAt =
                        (DefaultMutableTreeNode)firstChild.getChildAt(0);

                firstChild.remove(0);
                m_root.add(childAt);
            }
        }
        // Notify the tree of the rebuilt structure before expanding it.
        m_treeModel.reload(m_root);
        expandAll();
        // Keep the existing selection if possible; otherwise choose one
        if (!m_info.isValid()) {
            final ConnectionInfo defconn = getDefaultConnectionInfo();

            if (defconn != null) {
                defconn.copyTo(m_info);
            }
        }
        selectCurrentConnection();
        // The count includes the no-connection node when present.
        return m_connNodes.size();
    }

    /**
     * @return the default connection info, or <code>null</code> if none is available
     */
    protected ConnectionInfo getDefaultConnectionInfo() {
        ConnectionInfo result;

        // With no no-connection entry, the default is the persisted connection, then the first
        // connection of the current store, then the first store that has any connections.
        // Otherwise the default is the empty info, which selects the no-connection entry.
        if (m_noConnectionString == null) {
            // Check to see if we have a "persisted" current connection
            result = m_stores.getCurrentConnectionInfo(m_context);
            if (result == null) {
                //If there are multiple stores, use the current store
                final DefaultMutableTreeNode startNode;

                if (m_singleStore == null) {
                    final DatabaseConnections currentStore =
                            m_stores.getCurrentStore(m_context);

                    final DefaultMutableTreeNode currentStoreNode =
                            ((currentStore == null)? null : findNode(m_root, currentStore.getStoreName()));

                    // Fall back when the current store is unknown, absent from the tree, or has no
                    // connections.
                    startNode =
                        ((currentStoreNode != null) && (currentStoreNode.getChildCount() > 0))?
                                currentStoreNode : getFirstChildWithChildren(m_root);
                } else {
                    // After collapsing, the root's children are all connection nodes, because the
                    // no-connection node prevents the collapse.
                    startNode = m_root;
                }
                if (startNode != null) {
                    try {
                        // getFirstChild throws NoSuchElementException when the node has no
                        // children, for example a collapsed store with no connections.
                        result = (ConnectionInfo)((DefaultMutableTreeNode)startNode.getFirstChild()).getUserObject();
                    } catch (NoSuchElementException e) {
                        // ... or there is no default connection; fail over to the base case
                        result = null;
                    }
                } else {
                    // ...  or there is no default connection; fail over to the base case
                    result = null;
                }
            }
        } else {
            // The no-connection connection
            result = new ConnectionInfo(null, null);
        }
        return result;
    }

    private DefaultMutableTreeNode getFirstChildWithChildren(final DefaultMutableTreeNode node) {
        DefaultMutableTreeNode result = null;

        for (int i = 0; i < node.getChildCount(); i++) {
            final DefaultMutableTreeNode local =
                    (DefaultMutableTreeNode)node.getChildAt(i);

            if (local.getChildCount() > 0) {
                result = local;
                break;
            }
        }
        return result;
    }

    /**
     * @return <code>true</code> if the UI should collapse single stores
     */
    protected boolean isSingleStoreCollapsible() {
        return true;
    }

    /**
     * @return a list of the current stores.
     */
    public Collection<String> listStores() {
        return m_stores.listStores(m_context);
    }

    /**
     * Lists the names of the stored connections that are suitable for this connection picker. By default, this method uses the
     * subtypes, if any, specified in the constructor.
     */
    public Collection<String> listConnections(final DatabaseConnections store) {
        return store.listConnections(m_subTypes);
    }

    /**
     * @return the <code>ConnectionInfo</code> for the current selection
     */
    public ConnectionInfo getConnectionInfo() {
        return m_info;
    }

    /**
     * @return the database for the current selection, or <code>null</code> if it cannot be obtained
     */
    public Database getDatabase() {
        final ConnectionInfo connectionInfo = getConnectionInfo();
        Database result = null;

        if (connectionInfo != null) {
            try {
                result = connectionInfo.getDatabase();
            } catch (DBException e) {
                // The error is reported in a dialog, and null is returned.
                DBExceptionDialog.showErrorDialog(this, null, e);
            }
        }
        return result;
    }

    /**
     * Sets the current context to the specified context and resets the current connections accordingly
     * @param context the new context or <code>null</code> for the default context
     */
    public void setContext(final Context context) {
        m_context = context;
        // Clearing first makes resetConnections pick the new context's default instead of keeping
        // a connection from the old context.
        clearConnectionInfo();
        resetConnections();
    }

    /**
     * @return the current context, or <code>null</code> for the default context
     */
    public Context getContext() {
        return m_context;
    }

    private void clearConnectionInfo() {
        m_info.setStoreName(null);
        m_info.setConnectionName(null);
    }

    /**
     * Sets the current database. If <code>database</code> is <code>null</code> then the no-connection entry is selected if
     * allowed; otherwise the selection is left unchanged.
     * @param database a <code>Database</code>
     */
    public void setDatabase(final Database database) {
        setConnectionInfo((database == null)? null : database.getConnectionStore(),
                          (database == null)? null : database.getConnectionName());
    }

    /**
     * Sets the current connection info. If <code>storeName</code> and <code>connectionName</code> do not form a valid connection
     * info then the no-connection entry is selected if allowed; otherwise the selection is left unchanged.
     * @param storeName the name of the connection store
     * @param connectionName the name of the connection
     */
    public void setConnectionInfo(final String storeName,
                                  final String connectionName) {
        final ConnectionInfo info = new ConnectionInfo(storeName, connectionName);

        if (info.isValid()) {
            // Updates the existing instance, so holders of getConnectionInfo() see the new
            // selection.
            m_info.setStoreName(storeName);
            m_info.setConnectionName(connectionName);
            selectCurrentConnection();
        } else if (m_noConnectionString != null) {
            // Select "No connection" since it is permitted
            clearConnectionInfo();
            selectCurrentConnection();
        }
    }

    /**
     * Sets the current connection info
     * @param info a <code>ConnectionInfo</code>
     */
    public void setConnectionInfo(final ConnectionInfo info) {
        if (info != null) {
            // The caller's instance is kept, not copied. Later selections write into it through
            // copyTo.
            m_info = info;
            selectCurrentConnection();
        }
    }

    private void selectCurrentConnection() {
        DefaultMutableTreeNode nodeToSelect = null;

        if (m_info.isValid()) {
            final DefaultMutableTreeNode rootNode;

            // After collapsing there are no store nodes, so connections are matched directly under
            // the root.
            if (m_singleStore != null) {
                rootNode = m_root;
            } else {
                rootNode = findNode(m_root, m_info.getStoreName());
            }
            if (rootNode != null) {
                // Matching uses ConnectionInfo equality on the node's user object, not node
                // identity, so the nodes rebuilt on each reset still match.
                nodeToSelect = findNode(rootNode, m_info);
            }
        } else if (m_noConnectionString != null) {
            nodeToSelect = m_noConnectionNode;
        }
        {
            final Object selectedItem = getSelectedItem();

            // When no node matches, the combo's current item wins, and m_info is overwritten to
            // describe it rather than left pointing at an entry that is not shown.
            if (nodeToSelect == null) {
                populateConnectionInfo(selectedItem);
            } else if (nodeToSelect != selectedItem) {
                setSelectedItem(nodeToSelect);
            }
        }
    }

    private DefaultMutableTreeNode findNode(final DefaultMutableTreeNode parent,
                                            final Object userObject) {
        DefaultMutableTreeNode result = null;

        for (int i = 0; i < parent.getChildCount(); i++) {
            final DefaultMutableTreeNode local =
                    (DefaultMutableTreeNode)parent.getChildAt(i);

            if (ModelUtil.areEqual(local.getUserObject(), userObject)) {
                result = local;
                break;
            }
        }
        return result;
    }

    /**
     * Adds a listener to this picker's collection of combo listeners
     * @param listener an <code>ItemListener</code>
     */
    public void addComboListener(final ItemListener listener) {
        if (m_listeners == null) {
            m_listeners = new ArrayList<ItemListener>();
        }
        m_listeners.add(listener);
    }

    @Override
    protected void fireItemStateChanged(final ItemEvent event) {
        final Object item = event.getItem();

        // Track the newly selected connection
        if (event.getStateChange() == ItemEvent.SELECTED) {
            // Only SELECTED events update m_info. The DESELECTED event of the previous item is
            // ignored, so it cannot clear the new choice.
            populateConnectionInfo(item);
        }
        super.fireItemStateChanged(event);
        if (m_listeners != null) {
            for (ItemListener listener : m_listeners) {
                listener.itemStateChanged(event);
            }
        }
    }

    private void populateConnectionInfo(Object item) {
        if (item instanceof DefaultMutableTreeNode) {
            item = ((DefaultMutableTreeNode)item).getUserObject();
        }
        if (item instanceof ConnectionInfo) {
            // Copies into m_info instead of assigning, so m_info stays the same instance.
            if (!(item.equals(m_info))) {
                ((ConnectionInfo)item).copyTo(m_info);
            }
        } else if (ModelUtil.areEqual(item, m_noConnectionString)) {
            // Choosing the no-connection entry leaves m_info invalid.
            clearConnectionInfo();
        }
    }

    private class ConnectionComboModel extends TreeComboModel {
        ConnectionComboModel(final JTree tree) {
            super(tree);
        }

        @Override
        public int getSize() {
            // The list view is flat and holds only the selectable nodes: the no-connection node
            // first, then the connections store by store. Store nodes are excluded.
            return m_connNodes.size();
        }

        @Override
        public Object getElementAt(final int index) {
            return m_connNodes.get(index);
        }

        @Override
        public void setSelectedItem(final Object object) {
            // Only nodes listed in m_connNodes can be selected, so clicking a store node in the
            // popup tree leaves the selection unchanged.
            if (m_connNodes.contains(object)) {
                super.setSelectedItem(object);
            }
        }
    }

    /**
     * A tree renderer for connections.
     */
    private class ConnectionRenderer extends DefaultTreeCellRenderer implements TreeComboRenderer {
        // These are for the tree
        @Override
        public Component getTreeCellRendererComponent(final JTree tree,
                                                      final Object value,
                                                      final boolean selected,
                                                      final boolean expanded,
                                                      final boolean leaf,
                                                      final int row,
                                                      final boolean hasFocus) {
            final Component result =
                    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            if ((result instanceof JLabel) && (value instanceof DefaultMutableTreeNode)) {
                renderLabel((DefaultMutableTreeNode)value, (JLabel)result);
            }
            return result;
        }

        private void renderLabel(final DefaultMutableTreeNode value, final JLabel result) {
            final Object userObject = value.getUserObject();
            final String named;
            final Icon icon;

            if (userObject instanceof ConnectionInfo) {
                named = ((ConnectionInfo)userObject).getConnectionName();
                icon = OracleIcons.getIcon("database.png");
            } else if (ModelUtil.areEqual(userObject, m_noConnectionString)) {
                named = m_noConnectionString;
                icon = IdeIcons.getIcon(23);
            } else {
                named = m_stores.getShortLabel((String)userObject);
                icon = m_stores.getIcon((String)userObject);
            }
            result.setText(named);
            // With the stores collapsed, tree rows show no icons.
            result.setIcon((m_singleStore == null)? icon : null);
        }

        // These are for the list
        public Component getListCellRendererComponent(final JList list,
                                                      final Object value,
                                                      final int index,
                                                      final boolean isSelected,
                                                      final boolean cellHasFocus) {
            final JLabel result = new JLabel();

            if (value instanceof DefaultMutableTreeNode) {
                String named = null;

                if (value == m_noConnectionNode) {
                    named = m_noConnectionString;
                } else {
                    final Object userObject =
                            ((DefaultMutableTreeNode)value).getUserObject();

                    if (userObject instanceof ConnectionInfo) {
                        named = ((ConnectionInfo)userObject).getConnectionName();
                        if (m_singleStore == null) {
                            final String storeName = ((ConnectionInfo)userObject).getStoreName();

                            if (storeName != null) {
                                // With several stores, the store label tells apart connections
                                // that share a name.
                                named += " (" + m_stores.getShortLabel(storeName) + ")";
                            }
                        }
                    }
                }
                result.setText(named);
            }
            return result;
        }
    }
}
