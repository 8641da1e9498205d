package oracle.jdeveloper.db.controls;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.MenuElement;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * ConnectionPickerButton is a button for listing the connections in all
 * applicable connection stores.   A text label will display the currently
 * selected connection.
 * <p>
 * Call the {@code getConnectionInfo()} method to get information about
 * the connection currently selected in the picker.  An {@code ItemListener}
 * can be attached using {@code addConnectionListener(ItemListener)}.
 * </p>
 */
public class ConnectionPickerButton
          extends MenuToolButton
          implements ActionListener {

    /**
     * Constructor that defaults to not invoking a toggle action.
     *
     * @param initialConnection if not {@code null}, indicates the selected connection
     */
    public ConnectionPickerButton(ConnectionInfo initialConnection) {
        this(initialConnection, null);
    }
    /**
     * Constructor.
     *
     * @param initialConnection if not {@code null}, indicates the selected connection
     * @param action the action of the button; may be {@code null}
     */
    public ConnectionPickerButton(ConnectionInfo initialConnection, ToggleAction action) {
        // m_useNameAsText is true only when no action is given. Only then does the button text
        // follow the selected connection and the popup width follow the button width.
        super(action == null ? new DummyAction() : action);
        m_useNameAsText = (action == null);

        // m_connInfo is never null; it starts with null store and connection names, and
        // selectConnection updates it in place.
        m_connInfo = new ConnectionInfo(null, null);

        setFocusable(true);
        setFocusPainted(true);
        addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // Nothing to do
            }
            // Closing or cancelling the popup clears the button model's selected state so the
            // button does not stay pressed.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                ((MenuToolButton.MenuToolButtonModel)ConnectionPickerButton.this.getModel()).setSelected(false);
            }
            public void popupMenuCanceled(PopupMenuEvent e) {
                ((MenuToolButton.MenuToolButtonModel)ConnectionPickerButton.this.getModel()).setSelected(false);
            }
        });

        if (initialConnection == null || !setSelectedConnection(initialConnection))
            this.makeDefaultSelection();
    }
    
    /**
     * The fallback order is the context's current connection, then the first connection in the
     * current store's submenu, then the first connection anywhere in the popup, and finally
     * clearing the selection. A current store that is the default store has no submenu, so it is
     * covered by the popup-wide search.
     */
    private void makeDefaultSelection() {
        // Update button text based on current database connection.
        DatabaseConnectionStores store =
            DatabaseConnectionStores.getInstance();
        ConnectionInfo connInfo = store.getCurrentConnectionInfo(m_ideContext);
        if (connInfo == null || !connInfo.isValid() || !setSelectedConnection(connInfo)) {
            // Try the current store first.
            boolean usedCurrentStore = false;
            DatabaseConnections cs = store.getCurrentStore(m_ideContext);
            if (cs != null) {
                StoreMenu m = findStore(cs.getStoreName());
                if (m != null) {
                    // Try to select any connection in the current store
                    usedCurrentStore = selectFirstConnection(m.getPopupMenu());
                }
            }
            if (!usedCurrentStore) {
                // Try to select any connection in the popup menu
                if (!selectFirstConnection(getPopupMenu())) {
                    // Clearing fires no listener when m_connInfo already holds null names.
                    selectConnection(null);
                }
            }
        }
    }

    private boolean selectFirstConnection(JPopupMenu popupMenu) {
        // The search is depth first in menu order, so inlined default-store items win over submenu
        // items.
        for (MenuElement menuItem : popupMenu.getSubElements()) {
            if (menuItem instanceof ConnectionMenuItem) {
                selectConnection((ConnectionMenuItem)menuItem);
                return true;
            } else if (menuItem instanceof StoreMenu) {
                if (selectFirstConnection(((StoreMenu) menuItem).getPopupMenu())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the specified item listener as a listener; the item listener
     * will get called only when a connection is selected.
     * @param listener item listener
     */
    public final void addConnectionListener(ItemListener listener) {
        if (m_listeners == null)
            m_listeners = new HashSet<ItemListener>();
        m_listeners.add(listener);
    }

    /**
     * Removes the specified item listener from the list of listeners.
     * @param listener item listener
     */
    public final void removeConnectionListener(ItemListener listener) {
        if (m_listeners != null)
            m_listeners.remove(listener);
    }
    
    private Context getContext() {
        return (m_ideContext == null ? Context.newIdeContext() : m_ideContext);
    }

    /**
     * Sets the context used to query for the available connection stores
     * and rebuilds the connections of this picker.
     * @param context context
     * 
     */
    public final void setContext(Context context) {
        m_ideContext = context;
        this.resetConnections();
    }

    /**
     * Clears any connections from this button and its popup menu,
     * repopulates the popup menu and makes a default selection.
     */
    protected final void resetConnections() {
        removeAllPopupItems();
        if (m_useNameAsText)
            setText(DEFAULT_TEXT);
        this.populateMenu(this.getPopupMenu());
        this.makeDefaultSelection();
    }

    /**
     * Returns a list with the names of the connection stores
     * for the context of this picker.
     * @return list of connection store names
     */
    protected Collection<String> listStores() {
        return DatabaseConnectionStores.getInstance().listStores(m_ideContext);
    }
    
    /**
     * Returns a list with the names of the connections in a store.
     * @param connStore the connection store to list
     * @return list of connections for the specified store
     */
    protected Collection<String> listConnections(DatabaseConnections connStore) {
        return connStore.listConnections();
    }
    
    /**
     * Returns the 'default' store.  This store's connections are always
     * displayed (in the display section of the popup menu).
     * Override this to customize which connection store is the most important.
     * By default, if there is just one store returned from the {@code listStores}
     * method, then this store is the one used.
     * <p>
     * A {@code null} return indicates there is no default, and that all
     * stores should be equally considered with no store being 'inlined' into
     * the popup menu.
     * </p>
     * @return the connection store to use as the default; {@code null} indicates
     * that there is no default
     */
    protected DatabaseConnections getDefaultStore() {
        Collection<String> stores = this.listStores();
        // Exactly one store becomes the default. With zero or several stores, null is returned and
        // every store gets its own submenu.
        if (stores.size() == 1) {
            return DatabaseConnectionStores.getInstance().getStore(stores.iterator().next());
        }
        return null;
    }
    
    protected final JPopupMenu createPopupMenu() {
        _popup = new JPopupMenu();
        this.populateMenu(_popup);
        return _popup;
    }
    
    /**
     * Updates the bounds of this component and popup menu to be of the same
     * width as this component is being.
     */
    @Override
    public final void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        if (m_useNameAsText) {
            JPopupMenu m = getPopupMenu();
            m.setMinimumSize(new Dimension(w, m.getMinimumSize().height));
            m.setPreferredSize(new Dimension(w, m.getPreferredSize().height));
        }
    }

    /**
     * Populates the popup menu bar.  Connections in the default store (as
     * defined by the {@code getDefaultStore} method) are added directly to
     * the popup menu; then, a sub-menu is created for each store not the
     * default store.
     * @param popupMenu the popup menu
     */
    private void populateMenu(JPopupMenu popupMenu) {
        DatabaseConnections defaultStore = this.getDefaultStore();
        m_defaultStoreName = null;
        // One separator goes in before the first store submenu, and only if the default store
        // added at least one item.
        boolean seperator = false;
        if (defaultStore != null) {
            m_defaultStoreName = defaultStore.getStoreName();
            Collection<String> namesInStore = this.listConnections(defaultStore);
            // Default-store items keep the order listConnections returns. Submenu items are sorted
            // by the TreeSet below.
            for (String connName : namesInStore) {
                ConnectionMenuItem item = this.createConnectionMenuItem(m_defaultStoreName, connName);
                item.addActionListener(this);
                popupMenu.add(item);
                seperator = true;
            }
        }
        DatabaseConnectionStores connStores =
             DatabaseConnectionStores.getInstance();
        Collection<String> allStores = this.listStores();
        for (String store : allStores) {
            if (ModelUtil.areDifferent(m_defaultStoreName, store)) {
                StoreMenu menu = this.createStoreMenu(store);
                DatabaseConnections cs = connStores.getStore(store);
                this.populateMenu(cs, menu);
                if (seperator) {
                    popupMenu.add(new JSeparator());
                    seperator = false;
                }
                popupMenu.add(menu);
            }
        }
    }
    
    /**
     * Populates the given menu with the connections in the store.
     * @param store the connection store
     * @param parentMenu the menu that will be the parent of the connections
     * @return {@code true} if any connections were added; {@code false} otherwise
     */
    private boolean populateMenu(DatabaseConnections store, JMenu parentMenu) {
        boolean addedAnItem = false;
        Collection<String> connections = this.listConnections(store);
        // TreeSet sorts the names and removes duplicates before the items are created.
        for (String connName : new TreeSet<String>(connections)) {
            ConnectionMenuItem item = this.createConnectionMenuItem(store.getStoreName(), connName);
            item.addActionListener(this);
            parentMenu.add(item);
            addedAnItem = true;
        }
        return addedAnItem;
    }
    
    /**
     * Creates a new tiered-menu based on a connection store.
     * @param storeName connection store name
     * @return the menu
     */
    private StoreMenu createStoreMenu(String storeName) {
        return new StoreMenu(storeName);
    }
    
    /**
     * Creates a menu item for a connection.
     * @param storeName the connection store name this item is a child of
     * @param connName the connection name
     * @return the menu item
     */
    private ConnectionMenuItem createConnectionMenuItem(String storeName, String connName) {
        return new ConnectionMenuItem(storeName, connName);
    }

    public final void actionPerformed(ActionEvent e) {
        // Selected a connection from the menu
        Object src = e.getSource();
        if (src instanceof ConnectionMenuItem) {
            this.selectConnection((ConnectionMenuItem) src);
            
            // Clear the selected state of the button model.
            ((MenuToolButtonModel)getModel()).setSelected(false);
        }
    }

    /**
     * The text of the selected connection
     * @param item
     */
    private String getSelectedText(ConnectionMenuItem item) {
        if (item == null) {
            return DEFAULT_TEXT;
        }
        // For example, connection "HR" in a store other than the default shows as "HR (label)",
        // with the store's short label in parentheses. Default-store items show just the name.
        StringBuilder text = new StringBuilder(item.getConnectionName());
        String store = item.getStoreName();
        // Display the store label if not the default store
        if (ModelUtil.areDifferent(m_defaultStoreName, store)) {
            text.append(" (");
            text.append(
                DatabaseConnectionStores.getInstance().getShortLabel(store));
            text.append(")");
        }
        return text.toString();
    }
    
    /**
     * Returns the connection info currently selected in this picker.  This 
     * method returns a {@code ConnectInfo} object that is never {@code null};
     * if no connection is currently selected then the object will be returned
     * with {@code null} attributes.
     * @return the connection info
     */
    public final ConnectionInfo getConnectionInfo() {
        return m_connInfo;
    }

    /**
     * Selects the given connection, if present in the picker, and keeps
     * the given connection info as the one associated with the picker.
     * 
     * @param connectionInfo to use
     */
    public final void setConnectionInfo(final ConnectionInfo connectionInfo) {
        if (connectionInfo != null) {
          // Selection runs against the current info object, so listeners receive that object. The
          // supplied info replaces it afterwards even when no matching menu item is found.
          this.setSelectedConnection(connectionInfo);
          m_connInfo = connectionInfo;
        }
    }

    /**
     * Selects the connection info - where the specified have to be non-null. 
     * @param connInfo the connection to select
     */
    private boolean setSelectedConnection(ConnectionInfo connInfo) {
        return this.setSelectedConnection(connInfo.getStoreName(), connInfo.getConnectionName());
    }

    /**
     * Selects the connection with the specified given name in the specified
     * connection store.
     * @param connStoreName the connection store name
     * @param name the connection name
     * @return {@code true} if a matching connection was found; {@code false} otherwise
     */
    private boolean setSelectedConnection(String connStoreName, String name) {
        if (ModelUtil.hasLength(connStoreName) && ModelUtil.hasLength(name)) {
            JPopupMenu popup = this.getPopupMenu();
            // Default-store connections are inlined in the top-level popup and are searched there
            // first. The store's submenu is tried next.
            if (connStoreName == null || ModelUtil.areEqual(m_defaultStoreName, connStoreName)) {
                ConnectionMenuItem mi = this.findConnection(popup.getSubElements(), name);
                if (mi != null) {
                    selectConnection(mi);
                    return true;
                }
            }
            StoreMenu menu = this.findStore(connStoreName);
            if (menu != null) {
                ConnectionMenuItem mi = this.findConnection(
                    menu.getPopupMenu().getSubElements(), name);
                if (mi != null) {
                    selectConnection(mi);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Notifies listeners when a connection is selected.
     * 
     * @param item selected item; {@code null} clears the selection
     */
    private void selectConnection(ConnectionMenuItem item) {
        String storeName = (item == null) ? null : item.getStoreName();
        String connName = (item == null) ? null : item.getConnectionName();
        String currentStore = this.m_connInfo.getStoreName();
        String currentConn = this.m_connInfo.getConnectionName();

        if (this.m_useNameAsText) {
            // Set button text to include the connection store name if necessary, also when the
            // selection is unchanged, as resetConnections clears the text first
            this.setText(this.getSelectedText(item));
        }

        // Fire the connection info change event only if the selection changes
        if (ModelUtil.areDifferent(currentStore, storeName) ||
            ModelUtil.areDifferent(currentConn, connName)) {

            this.m_connInfo.setStoreName(storeName);
            this.m_connInfo.setConnectionName(connName);

            // Notify listeners of the selection change.
            if (m_listeners != null) {
                // Each listener gets its own event carrying the shared m_connInfo. Listeners are
                // held in a HashSet, so a duplicate add is ignored and the call order is not
                // fixed.
                for (ItemListener listener : m_listeners) {
                    listener.itemStateChanged(
                        new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this.m_connInfo, ItemEvent.SELECTED));
                }
            }
            // Also, notify that a new connection is selected.
            this.connectionSelected(this.m_connInfo);
        }
    }

    /**
     * Called when a connection is selected.
     * Overrides can consider tracking the most recently used connection,
     * for example, to ensure this connection is always displayed.
     * 
     * @param connInfo the selected connection (never {@code null})    
     */
    protected void connectionSelected(ConnectionInfo connInfo) {
        // For subclasses to overide
    }

    private ConnectionMenuItem findConnection(
        MenuElement[] elements, String connectionName) {
        // Loop over all of the connection menu items to find the one that contains
        // the connection name passed in.
        ConnectionMenuItem matchingConnection = null;
        // Only the given elements are scanned, not nested submenus, and the first name match wins.
        for (MenuElement item : elements) {
            if (item instanceof ConnectionMenuItem) {
                // The first match is returned.
                if (connectionName.equals(((ConnectionMenuItem) item).getConnectionName())) {
                    matchingConnection = (ConnectionMenuItem) item;
                    break;
                }
            }
        }
        return matchingConnection;
    }
    
    private StoreMenu findStore(String store) {
        // Only top-level submenus are searched, so the inlined default store is never found here.
        for (MenuElement item :  this.getPopupMenu().getSubElements()) {
            if (item instanceof StoreMenu) {
                if (store.equals(((StoreMenu) item).getStoreName()))
                    return (StoreMenu)item;
            }
        }
        return null;
    }
    
    /**
     * JMenu subclass that holds a store of connections.
     */
    private class StoreMenu extends JMenu {
        
        public StoreMenu(String connStoreName) {
            // The central "IdeConnections" store shows its bare short label. Any other store's
            // label is wrapped in the STORE_CONNECTIONS text.
            super("IdeConnections".equals(connStoreName) ?
                      DatabaseConnectionStores.getInstance().getShortLabel(connStoreName) :
                      ConnBundle.format("STORE_CONNECTIONS", DatabaseConnectionStores.getInstance().getShortLabel(connStoreName)));
            m_storeName = connStoreName;
        }
        
        public String getStoreName() {
            return m_storeName;
        }
        
        private String m_storeName;
    }
    
    /**
     * JMenuItem subclass that holds information on a database connection.
     */
    private class ConnectionMenuItem extends JMenuItem {
        
        public ConnectionMenuItem(String connStoreName, String connName) {
            super(connName);
            m_connName = connName;
            m_storeName = connStoreName;
        }
        
        public String getStoreName() {
            return m_storeName;
        }
        public String getConnectionName() {
            return m_connName;
        }
            
        private String m_storeName;
        private String m_connName;
    }

    private static class DummyAction extends ToggleAction {
        public DummyAction() {
            super("", null);
        }
        public void actionPerformed(ActionEvent event) {}
    }

    private boolean m_useNameAsText = true;
    private Collection<ItemListener> m_listeners;
    private ConnectionInfo m_connInfo;
    private String m_defaultStoreName;
    
    private Context m_ideContext;
    private static final String DEFAULT_TEXT = " ";
}
