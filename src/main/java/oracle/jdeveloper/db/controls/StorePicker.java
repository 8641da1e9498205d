package oracle.jdeveloper.db.controls;

import java.awt.Component;
import java.util.Collection;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.ide.Context;
import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.jdeveloper.db.DatabaseConnectionStores;

/**
 * StorePicker is a dropdown list of the currently defined connection stores.   
 */
public class StorePicker extends JComboBox {

    /**
     * Constructs an instance of the store picker control without a context.
     */
    public StorePicker() {
        this(null);
    }
        
    /**
     * Constructs an instance of the store picker control.
     * @param context context used to list the connection stores;
     * optional, may be null
     */
    public StorePicker(Context context) {
        super(new NonNullableComboBoxModel());
        m_ideContext = context; // NOPMD
        // listStores is overridable and runs from the constructor, so an override runs before the
        // subclass's own fields are initialized. The store list is filled only here and is never
        // refreshed.
        for (String store : this.listStores()) {
            m_model.addElement(store);
        }
        final DefaultListCellRenderer delegate = new DefaultListCellRenderer();
        this.setRenderer(new ListCellRenderer() {
            
            public Component getListCellRendererComponent(JList list, 
                                                          Object value, 
                                                          int index, 
                                                          boolean isSelected, 
                                                          boolean cellHasFocus) {
                // Values are store names; the renderer shows each store's short label and icon
                // instead of the raw name.
                String store = (String)value;
                String label = getShortLabel(store);
                JLabel comp = (JLabel)delegate.getListCellRendererComponent(list, 
                                                                            label, 
                                                                            index, 
                                                                            isSelected, 
                                                                            cellHasFocus);
                comp.setIcon(getIcon(store));
                return comp;
            }
        });
    }
    
    /**
     * Gets the label to display for the given store.
     * @param store to get the label for; may be null
     * @return the string used to display this store
     */
    protected String getShortLabel(String store) {
        return DatabaseConnectionStores.getInstance().getShortLabel(store);
    }
    
    /**
     * Gets the icon that should be used for the display of the given
     * store.
     * @param store to return icon for; may be null
     * @return the icon; may be null
     */
    protected Icon getIcon(String store) {
        return DatabaseConnectionStores.getInstance().getIcon(store);
    }
    
    
    /**
     * Gets the connection store name which is currently selected.
     * @return the connection store name
     */
    public String getStore() {
        return (String)m_model.getSelectedItem();
    }
    
    /**
     * Sets the connection store to be selected.  If a store exists
     * with this name, then it will be selected, and the method
     * will return {@code true}, if not thenfalse will result.
     *
     * @param name the new name; may be {@code null}
     * @return {@code true} if the selected connection store was successfully
     * changed; {@code false} indicates that the indicated store does not
     * exist and therefore no changes to the current selection have been made
     */
    public boolean setStore(String name) {
        // A name that is not in the model, including null, leaves the current selection unchanged.
        if (m_model.getIndexOf(name) >= 0) {
            m_model.setSelectedItem(name);
            return true;
        }
        return false;
    }
    /**
     * Returns a list with the names of the connection stores
     * for the context given to the constructor.
     * @return list of connection store names
     */
    protected Collection<String> listStores() {
        return DatabaseConnectionStores.getInstance().listStores(m_ideContext);
    }

    /**
     * Returns the context given to the constructor.
     * @return the context; may be null
     */
    protected final Context getContext() {
        return m_ideContext;
    }

    @Override
    public void addItem(Object item) {
        // Items come only from listStores at construction, so adding items from outside is
        // rejected.
        throw new UnsupportedOperationException(); 
    }
    
    /**
     * Field initializers run after super(), so this refers to the model passed to the superclass
     * constructor before the loop in the constructor body adds to it.
     */
    private final DefaultComboBoxModel m_model = (DefaultComboBoxModel)this.getModel();
    private final Context m_ideContext;
}
