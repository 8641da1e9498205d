package oracle.jdeveloper.db.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ide.Ide;
import oracle.javatools.controls.nicelist.NiceList;
import oracle.javatools.controls.nicelist.NiceListActionEvent;
import oracle.javatools.controls.nicelist.NiceListActionListener;
import oracle.javatools.controls.nicelist.NiceListRenderer;
import oracle.javatools.ui.list.SimpleListModel;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdevimpl.db.resource.ConnBundle;

/**
 * ConnectionList is a panel that displays a NiceList of database connections.
 * Only one can be selected, and optional method to filter by Oracle-only
 * connections.
 */
public class ConnectionList extends JPanel {

    /**
     * Constructor that defaults to showing all connections.
     * @param connStoreName connection store
     */
    public ConnectionList(String connStoreName) {
        this(connStoreName, false);
    }

    /**
     * Constructor.
     * @param connStoreName connection store
     * @param oracleOnly true if lists should lists should show only Oracle connections
     */
    public ConnectionList(String connStoreName, boolean oracleOnly) {
        m_oracleOnly = oracleOnly;
        
        m_list.setModel(m_listModel);
        m_list.setFireCheckboxActionOnSelectionChanged(true);
        m_list.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        m_list.setVisibleRowCount(5);
        m_list.setCellRenderer(new Renderer());
        m_list.addListActionListener(new NiceListActionListener() {
            public void listActionPerformed(NiceListActionEvent event) {
                if (event.getRow() < 0)
                    return;
                if (event.getType() == NiceListActionEvent.Type.CHECKBOX) {
                    // Only checkbox actions on a real row (index 0 or more) change the checked
                    // connection. Other list actions are ignored.
                    changeSelection(event.getRow());
                }
            }
        });        
        setLayout(new BorderLayout());
        add(new JScrollPane(m_list), BorderLayout.CENTER);
        setStoreName(connStoreName);
    }

    /**
     * Changes the selection in response to a checkbox action event
     * on the list.
     * @param row affected row
     */
    private void changeSelection(int row) {
        String previouslyChosen = m_chosen;
        m_chosen = m_listModel.getElementAt(row);
        // m_chosen is the radio-checked item that the renderer reads. It is kept apart from the
        // list's selection model, and nothing happens if the same item is checked again.
        if (ModelUtil.areDifferent(previouslyChosen, m_chosen)) {
            // Update the last checked and newly checked items.
            m_listModel.changed(row);
            for (int i = 0; i < m_listModel.getSize(); i++) {
                if (ModelUtil.areEqual(m_listModel.getElementAt(i), previouslyChosen)) {
                    m_listModel.changed(i);
                }
            }
            fireChangeEvent();
        }
    }
    
    /**
     * Fires a single action event at all the action listeners for the
     * database list.
     */
    private void fireChangeEvent() {
        if (m_listeners != null) {
            // Every listener gets the same event with id 0 and a null command. Listeners should
            // query the list instead of reading the event.
            ActionEvent event = new ActionEvent(this, 0, null);
            for (ActionListener listener : m_listeners) {
                listener.actionPerformed(event);
            }
        }
    }

    /**
     * Returns the connection store name.
     * @return the connection store name
     */
    public final String getStoreName() {
        return m_storeName;
    }

    /**
     * Sets the connection store.
     * @param connStoreName the connection store name
     */
    public final void setStoreName(String connStoreName) {
        // A null name or the current name is ignored, so setting the same store again does not
        // reload the list.
        if (connStoreName != null && !connStoreName.equals(m_storeName)) {
            m_storeName = connStoreName;
            initList();
        }
    }

    /**
     * Adds an action listener to fire when the connection store names are
     * added to the list, and when the list selection changes.
     * @param listener action listener
     */
    public void addActionListener(ActionListener listener) {
        if (m_listeners == null)
            m_listeners = new ArrayList<ActionListener>();
        m_listeners.add(listener);
    }

    /**
     * Initialises the list for the current connection store.
     */
    private void initList() {
        m_list.clearSelection();
        m_listModel.removeAll();
        m_chosen = null;

        DatabaseConnections cs = DatabaseConnectionStores.getInstance().getStore(m_storeName);
        if (cs != null) {
            // TreeSet sorts the names and drops duplicates; for example ["b", "a", "b"] is shown
            // as "a", "b". An unknown store leaves the list empty.
            for (String name : new TreeSet<String>(cs.listConnections(m_oracleOnly))) {
                m_listModel.addElement(name);
            }
        }
        // The change event fires even when the list ends up empty. During construction no listener
        // is registered yet, so that first event reaches nobody.
        fireChangeEvent();
    }
    
    public Component getListComponent() {
        return m_list;
    }
    
    /**
     * Returns the name of the selected connection, or null if not connection
     * is checked.
     * @return the name of the checked connection; null if no connection is
     * selected
     */
    public String getConnectionName() {
        // This returns the list's selection value, not m_chosen, which holds the radio-checked
        // item.
        return (String) m_list.getSelectedValue();
    }

    /**
     * Opens a modal dialog with the central
     * connection store displayed, and allows choosing
     * any connection in that store.
     * @return the chosen connection name; null if no connection is selected
     * or the user cancelled the dialog
     */
    public static final String chooseIdeConnection() {
        return chooseConnection("IdeConnections",             // NOT18N
                                ConnBundle.get("CHOOSE_CENTRAL_STORE_TITLE"));
    }

    /**
     * Opens a modal dialog with the specified connection store displayed,
     * and allows choosing any connection in that store.
     * @param connStoreName connection store name
     * @param title the title for the dialog box
     * @return the chosen connection name; null if no connection is selected
     * or the user cancelled the dialog
     */
    public static final String chooseConnection(String connStoreName, String title) {
        ConnectionList list = new ConnectionList(connStoreName);
        JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(),
                             title,
                             JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
        dialog.setContent(list);
        dialog.setName("ConnectionListDialog");   //NOT18N
        // The selection is returned only when runDialog reports true; a cancelled dialog gives
        // null.
        if (dialog.runDialog()) {
            return list.getConnectionName();
        }
        return null;
    }
    
    /**
     * Renders the connections in the list, plus a description.
     */
    private class Renderer extends NiceListRenderer<String> {
        private Map<String, String> m_urls = new HashMap<String, String>();
        
        Renderer() {
            this.setRadioButtonStyle(true);
        }
    
        @Override
        protected boolean isItemSelected(String item) {
            return ModelUtil.areEqual(item, m_chosen);
        }

        @Override
        protected String getTitle(String item) {
            return item;
        }
    
        @Override
        protected String getDescription(String item) {
            return getURL(item);
        }
        
        /**
         * Returns the connection descriptions so the user knows what they
         * are connecting to.
         * 
         * @param connName the connection name
         */
        private String getURL(String connName) {
            // Descriptions are cached by connection name for the life of the renderer. This also
            // caches the error text, so a failed lookup is not retried on repaint.
            if (m_urls.containsKey(connName)) {
                return m_urls.get(connName);
            }
            // This stays as the description when the store, the connection or its URL cannot be
            // resolved.
            String connectionsDescText = ConnBundle.get("CONNECT_STRING_ERROR"); // NOI18N
            DatabaseConnections ics = DatabaseConnectionStores.getInstance().getStore(m_storeName);
            if (ics != null) {
                try {
                    DatabaseProvider connRef = ics.getReferenceable(connName);
                    if (connRef != null) {
                        try {  // getConnectionURL() may throw SQLException
                            String user = connRef.getProperty("user");    // NOI18N
                            String url = connRef.getConnectionURL();
                            connectionsDescText = ConnBundle.format("CENTRAL_STORE_DESC", user, url);
                        } catch (SQLException sqle) {
                        }
                    }
                } catch (ConnectionException ex) {
                    // ignore - something wrong with the DatabaseConnection Object
                }
            }
            m_urls.put(connName, connectionsDescText);
            return connectionsDescText;
        }
    }

    private NiceList m_list = new NiceList();
    private final SimpleListModel<String> m_listModel = new SimpleListModel<String>();
    private String m_storeName;
    private boolean m_oracleOnly;
    private String  m_chosen;
    private Collection<ActionListener> m_listeners;
}
