/* Stand-in for the IDE host: the main window (menu, navigator of connection stores, explorers for the selection). */
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.controller.IdeAction;
import oracle.ide.db.model.ConnectionNode;
import oracle.ide.explorer.Explorer;
import oracle.javatools.db.CancelledException;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.ConnectionsEvent;
import oracle.jdeveloper.db.ConnectionsListener;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.StoreListener;
import oracle.jdevimpl.db.model.ConnectionSelector;

/**
 * A double-click on a connection in the navigator opens it, off the event thread.
 * Component names: the window "IdeMainWindow", the menu "DatabaseMenu" (items named by action id
 * or gallery item class), the tree "Navigator" and the panel "ExplorerArea".
 */
final class MainWindow extends JFrame {
    private static final Logger LOG = Logger.getLogger(MainWindow.class.getName());

    private final List<IdeAction> m_actions = new ArrayList<IdeAction>();
    private final List<Explorer> m_explorers;
    private final DefaultMutableTreeNode m_root = new DefaultMutableTreeNode();
    private final DefaultTreeModel m_model = new DefaultTreeModel(m_root);
    private final JTree m_navigator = new JTree(m_model);
    private final Set<String> m_watchedStores = new HashSet<String>();

    private final ConnectionsListener m_connectionsListener = new ConnectionsListener() {
        public void connectionAdded(ConnectionsEvent event) {
            refreshLater();
        }

        public void connectionRemoved(ConnectionsEvent event) {
            refreshLater();
        }

        public void connectionUpdated(ConnectionsEvent event) {
            refreshLater();
        }
    };

    MainWindow(Map<String, IdeAction> actions, List<Ide.GalleryItem> gallery, List<Explorer> explorers) {
        super("Database Connections");
        setName("IdeMainWindow");
        m_explorers = explorers;

        JMenu menu = new JMenu("Database");
        menu.setName("DatabaseMenu");
        for (final Ide.GalleryItem g : gallery) {
            JMenuItem item = new JMenuItem(g.label);
            item.setName(g.item.getClass().getName());
            item.addActionListener(e -> g.item.invoke(Context.newIdeContext()));
            menu.add(item);
        }
        if (!gallery.isEmpty() && !actions.isEmpty())
            menu.addSeparator();
        for (Map.Entry<String, IdeAction> a : actions.entrySet()) {
            JMenuItem item = new JMenuItem(a.getValue());
            item.setName(a.getKey());
            menu.add(item);
            m_actions.add(a.getValue());
        }
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                updateActions();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        JMenuBar bar = new JMenuBar();
        bar.add(menu);
        setJMenuBar(bar);

        m_navigator.setName("Navigator");
        m_navigator.setRootVisible(false);
        m_navigator.setShowsRootHandles(true);
        m_navigator.setCellRenderer(new NavigatorRenderer());
        m_navigator.addTreeSelectionListener(e -> selectionChanged());
        m_navigator.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                TreePath path = m_navigator.getPathForLocation(e.getX(), e.getY());
                Object value = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (e.getClickCount() == 2 && value instanceof ConnectionNode && ((ConnectionNode) value).getConnectionName() != null)
                    open((ConnectionNode) value);
            }
        });

        JPanel explorerArea = new JPanel(new GridLayout(0, 1));
        explorerArea.setName("ExplorerArea");
        for (Explorer e : explorers)
            explorerArea.add(e.getGUI());

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_navigator), explorerArea);
        split.setResizeWeight(0.4);
        getContentPane().add(split, BorderLayout.CENTER);
        setPreferredSize(new Dimension(900, 600));
        pack();
        setLocationRelativeTo(null);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                for (Explorer ex : m_explorers)
                    ex.stateChanged(1);
                Ide.setSelectedElement(null);
                Ide.setMainWindow(null);
            }
        });

        DatabaseConnectionStores.getInstance().addStoreListener(new StoreListener() {
            public void storeAdded(String storeName) {
                refreshLater();
            }

            public void storeRemoved(String storeName) {
                refreshLater();
            }
        });
        refresh();
        selectionChanged();
    }

    /**
     * Registers the ConnectionSelector that selects a connection in the navigator, opening it first
     * when asked.
     */
    void registerSelector() {
        ConnectionSelector.registerSelector(new ConnectionSelector() {
            @Override
            public boolean findAndSelectConnection(ConnectionInfo info, Context ideContext, boolean open) {
                if (open) {
                    DatabaseConnections store = DatabaseConnectionStores.getInstance().getStore(info.getStoreName());
                    if (store != null) {
                        try {
                            store.getConnection(info.getConnectionName());
                        } catch (ConnectionException e) {
                            LOG.warning("Cannot open " + info.getConnectionName() + ": " + e.getMessage());
                        }
                    }
                }
                return select(info.getStoreName(), info.getConnectionName());
            }
        });
    }

    /**
     * Opens the connection through its store in a new thread; a failure other than a cancelled
     * password prompt is shown in the error dialog.
     */
    private void open(ConnectionNode node) {
        Thread opener = new Thread(() -> {
            try {
                DatabaseConnectionStores.getInstance().getStore(node.getStoreName()).getConnection(node.getConnectionName());
            } catch (ConnectionException e) {
                if (!(e.getCause() instanceof CancelledException))
                    SwingUtilities.invokeLater(() -> ExceptionDialog.showExceptionDialog(this, e));
            }
        }, "Open " + node.getConnectionName());
        opener.setDaemon(true);
        opener.start();
    }

    private void updateActions() {
        for (IdeAction a : m_actions)
            a.updateAction();
    }

    private void selectionChanged() {
        TreePath path = m_navigator.getSelectionPath();
        Object value = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        ConnectionNode element = value instanceof ConnectionNode ? (ConnectionNode) value : null;
        Ide.setSelectedElement(element);
        for (Explorer e : m_explorers) {
            e.stateChanged(1);
            e.setContext(new Context(element));
            e.stateChanged(0);
        }
        updateActions();
    }

    private void refreshLater() {
        SwingUtilities.invokeLater(this::refresh);
    }

    /** Rebuilds the navigator from the stores and their connections, keeping the selection. */
    private void refresh() {
        ConnectionNode selected = (ConnectionNode) Ide.getSelectedElement();
        DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
        m_root.removeAllChildren();
        for (String storeName : stores.listStores()) {
            DefaultMutableTreeNode storeNode = new DefaultMutableTreeNode(new ConnectionNode(storeName, null));
            DatabaseConnections store = stores.getStore(storeName);
            if (store != null) {
                if (m_watchedStores.add(storeName))
                    store.addListener(m_connectionsListener);
                List<String> names = new ArrayList<String>(store.listConnections());
                names.sort(String.CASE_INSENSITIVE_ORDER);
                for (String name : names)
                    storeNode.add(new DefaultMutableTreeNode(new ConnectionNode(storeName, name), false));
            }
            m_root.add(storeNode);
        }
        m_model.reload();
        for (int i = 0; i < m_navigator.getRowCount(); i++)
            m_navigator.expandRow(i);
        DefaultMutableTreeNode node = selected == null ? null : find(selected.getStoreName(), selected.getConnectionName());
        if (node != null)
            selectNode(node);
    }

    /**
     * Refreshes the navigator and selects the node of a store (connection null) or of a connection.
     *
     * @return whether the navigator shows it
     */
    private boolean select(String storeName, String connectionName) {
        refresh();
        DefaultMutableTreeNode node = find(storeName, connectionName);
        if (node == null)
            return false;
        selectNode(node);
        return true;
    }

    private void selectNode(DefaultMutableTreeNode node) {
        TreePath path = new TreePath(node.getPath());
        m_navigator.setSelectionPath(path);
        m_navigator.scrollPathToVisible(path);
    }

    private DefaultMutableTreeNode find(String storeName, String connectionName) {
        for (Enumeration<?> e = m_root.breadthFirstEnumeration(); e.hasMoreElements(); ) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
            if (n.getUserObject() instanceof ConnectionNode) {
                ConnectionNode c = (ConnectionNode) n.getUserObject();
                if (storeName != null && storeName.equals(c.getStoreName()) &&
                    (connectionName == null ? c.getConnectionName() == null : connectionName.equals(c.getConnectionName())))
                    return n;
            }
        }
        return null;
    }

    /** Shows a store by its short label and icon, a connection by its name. */
    private static final class NavigatorRenderer extends DefaultTreeCellRenderer {
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                      boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            Object o = ((DefaultMutableTreeNode) value).getUserObject();
            if (o instanceof ConnectionNode && ((ConnectionNode) o).getConnectionName() == null) {
                DatabaseConnectionStores stores = DatabaseConnectionStores.getInstance();
                String store = ((ConnectionNode) o).getStoreName();
                String label = stores.getShortLabel(store);
                setText(label != null ? label : store);
                if (stores.getIcon(store) != null)
                    setIcon(stores.getIcon(store));
            }
            return this;
        }
    }
}
