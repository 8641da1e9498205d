/*
 * Builds the connection panel for a global database provider picker: it reports itself available
 * for every configuration, and it uses a panel bound to one store when the configuration's context
 * lists exactly one store, otherwise a panel spanning all stores.
 */
package oracle.jdevimpl.db.controls;

import java.util.Collection;

import oracle.ide.db.controls.DBObjectProviderPicker;
import oracle.jdeveloper.db.DatabaseConnectionStores;
import oracle.jdeveloper.db.panels.AbstractConnectionPanelUI;
import oracle.jdeveloper.db.panels.ConnectionPanelUI;
import oracle.jdeveloper.db.panels.GlobalConnectionPanelUI;

/**
 * A global version of <code>DatabaseProviderPicker</code>
 */
public class GlobalDatabaseProviderPicker extends DatabaseProviderPicker {
    protected boolean isAvailable(final DBObjectProviderPicker.PickerConfiguration configuration) {
        // Global DB picker is always available
        return true;
    }

    @Override
    protected AbstractConnectionPanelUI createConnectionPicker(final DBObjectProviderPicker.PickerConfiguration configuration) {
        final Collection<String> stores =
                DatabaseConnectionStores.getInstance().listStores(configuration.getContext());
        final AbstractConnectionPanelUI result;

        // A list with exactly one store name binds the panel to that name; an empty list or
        // several stores fall through to the global panel.
        if (stores.size() == 1) {
            result = new ConnectionPanelUI(stores.iterator().next(), getConnectionSubtypes(configuration), configuration.getShowDetails());
        } else {
            result = new GlobalConnectionPanelUI(getConnectionSubtypes(configuration), configuration.getShowDetails());
        }
        return result;
    }
}
