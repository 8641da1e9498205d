/*
 * Reads the database-connection-hook section of extension manifests and exposes what it declares:
 * store providers and listeners, JDBC driver entries, connection types, and legacy object factory
 * classes. The factory classes are registered with ConnectionsReader as soon as they are read.
 * Each structure passed to processHashStructure appends its driver entries and connection types to
 * copy-on-write lists. Getters return sorted copies or read-only views of these lists.
 * ConnectionType and DriverEntry are inner classes that read their values on demand from their own
 * HashStructure through the enclosing hook's helpers. ConnectionType also resolves property labels
 * through a declared resource bundle and caches its ConnectionCreator, and getHook finds the
 * registered hook instance by its element name.
 */
package oracle.jdevimpl.db.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.connections.db.ConnectionCreator;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.panels.Traversable;
import oracle.ideimpl.db.extension.AbstractExtensionHook;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.StoreListener;
import oracle.jdeveloper.db.StoreProvider;
import oracle.jdeveloper.db.migration.ConnectionsReader;
import oracle.jdevimpl.db.resource.ConnPropsBundle;

/**
 *  DatabaseConnectionHook is used to integrate third parties with the
 *  connection creation support. This hook provides information we don't
 *  already know from the frameworks.
 *
 */
public class DatabaseConnectionHook  extends AbstractExtensionHook {

    // strings must match dtd!
    // top-level structure
    private static final String HOOK = "database-connection-hook";

    // names
    public static final ElementName NAME =
        new ElementName("http://xmlns.oracle.com/ide/extension/db", HOOK);
    private static final String STORE_PROVIDERS = "store-providers";
    private static final String STORE_PROVIDER = "store-provider";
    private static final String STORE_LISTENERS = "store-listeners";
    private static final String STORE_LISTENER = "store-listener";
    private static final String DRIVER_ENTRIES = "jdbc-driver-entries";
    private static final String DRIVER_ENTRY = "jdbc-driver-entry";
    private static final String DRIVER_CLASS = "driver-class";
    private static final String LIBRARY_NAME = "library-name";
    private static final String FORCE_EXT_INIT = "forceExtensionInitialization";
    private static final String CONNECTION_TYPES = "connection-types";
    private static final String CONNECTION_TYPE = "connection-type";
    private static final String SUBTYPE = "subtype";
    private static final String CONNECTION_CREATOR = "connection-creator";
    private static final String DISPLAY_NAME = "display-name";
    private static final String PROPERTY_BUNDLE = "property-bundle";
    private static final String PANEL_CLASS = "panel-class";
    private static final String ROLE_LIST = "role-list";
    private static final String ROLE = "role";
    private static final String ANY = "any";
    private static final String DRIVER_CLASSES = "driver-classes";
    private static final String JDBC_PROTOCOL = "jdbc-protocol";
    private static final String LEGACY_FACTORIES = "legacy-factories";
    private static final String LEGACY_FACTORY = "legacy-factory-class";
    /**
     * Key under which the legacy factory element's own text is read as the class name.
     */
    private static final String LEGACY_FACTORY_CLASSNAME = "#text";

    /**
     * Copy-on-write, so callers iterating the views returned by the getters never see a
     * ConcurrentModificationException while later structures are appended.
     */
    private final List<ConnectionType> m_connTypes =
            new CopyOnWriteArrayList<ConnectionType>();
    private final List<DriverEntry> m_driverEntries =
        new CopyOnWriteArrayList<DriverEntry>();

    /**
     * XML hook items are defined here.
     */
    protected void initialize() {
        // These child lists are filled during processing and read back later by getList with the
        // same class.
        createChildList(STORE_PROVIDERS, STORE_PROVIDER, StoreProvider.class);
        createChildList(STORE_LISTENERS, STORE_LISTENER, StoreListener.class);
    }

    /**
     * Collect driver entries, connection types and legacy factory classes.
     *
     * @param hs hash structure from the manifest for our extension
     */
    @Override
    protected void processHashStructure(HashStructure hs) {
        super.processHashStructure(hs);

        // Entries are gathered locally and appended in one addAll. The copy-on-write list is then
        // copied once per structure, and a structure with no entries leaves it untouched.
        List<DriverEntry> dups = null;
        for (HashStructure drvHash :
            getChildList(hs, DRIVER_ENTRIES, DRIVER_ENTRY)) {
            if (dups == null)
                dups = new ArrayList<DriverEntry>();
            dups.add(new DriverEntry(drvHash));
        }

        if (dups != null)
            m_driverEntries.addAll(dups);

        List<ConnectionType> types = null;
        for (HashStructure ctHash :
            getChildList(hs, CONNECTION_TYPES, CONNECTION_TYPE)) {
            if (types == null)
                types = new ArrayList<ConnectionType>();
            types.add(new ConnectionType(ctHash));
        }

        if (types != null)
            m_connTypes.addAll(types);
        
        for (HashStructure obFHash : 
             getChildList(hs, LEGACY_FACTORIES, LEGACY_FACTORY)) {
            MetaClass mc =
                LazyClassAdapter.getInstance(obFHash).getMetaClass(LEGACY_FACTORY_CLASSNAME);
            // Factory elements whose class cannot be resolved are skipped silently.
            if (mc != null)
                ConnectionsReader.registerObjectFactoryClass(mc);
        }
    }

    /**
     * Return all StoreProvider items created by parsing extension.xml.
     * @return list of store providers
     */
    public List<StoreProvider> getStoreProviders() {
        checkListenerInit();
        return getList(StoreProvider.class);
    }

    /**
     * Return all StoreListener items created by parsing extension.xml.
     * @return list of store listeners
     */
    public List<StoreListener> getStoreListeners() {
        checkListenerInit();
        return getList(StoreListener.class);
    }

    /**
     * Return all DriverEntry items created by parsing extension.xml.
     * @return unmodifiable list of driver entries
     */
    public List<DriverEntry> getDriverEntries() {
        checkListenerInit();
        // The view reflects entries added later, but callers cannot modify it.
        return Collections.unmodifiableList(m_driverEntries);
    }
    
    /**
     * Check to see if we can load the extension associated with driverClass, if
     * there is one.
     * 
     * @param driverClass Class name
     */
    public void checkExtensionLoaded(String driverClass) {
        // Only the first entry whose driver class equals the argument is checked.
        for (DriverEntry de : getDriverEntries())
            if (ModelUtil.areEqual(de.getDriverClass(), driverClass)) {
                de.checkExtensionLoaded();
                break;
            }
    }

    /**
     * Return all ConnectionTypes items created by parsing extension.xml.
     *
     * @return List of types
     */
    public List<ConnectionType> getConnectionTypes() {
        checkListenerInit();
        // A fresh sorted copy is returned on every call, ordered by display name with unnamed
        // types last. Collections.sort is stable, so ties keep declaration order.
        List<ConnectionType> res = new ArrayList<ConnectionType>(m_connTypes);
        Collections.sort(res);
        return res;
    }

    /**
     * A connection type declared in the hook.
     */
    public class ConnectionType extends HashStructureAdapter implements Comparable<ConnectionType> {
        private ConnectionCreator m_cc;

        private ConnectionType(HashStructure hash) {
            super(hash);
        }

        @Override
        public String toString() {
            // ensure display in choice list is also sensible if no displayname specified
            String dn = getDisplayName();
            // Types without a display name show their subtype instead, for example in choice
            // lists.
            if (!ModelUtil.hasLength(dn))
                dn = getSubtype();
            return dn;
        }

        public String getSubtype() {
            return DatabaseConnectionHook.this.getText(getHashStructure(), SUBTYPE);
        }

        public Class<? extends Traversable> getPanelClass() {
            return DatabaseConnectionHook.this.loadClass(getHashStructure(), PANEL_CLASS, Traversable.class);
        }

        public Map<String, String> getDriverClasses() {
            // Maps each declared driver class to its jdbc-protocol attribute in declaration order.
            // A repeated class name keeps its first position but takes the last protocol.
            Map<String, String> res = new LinkedHashMap<String, String>();
            for (HashStructure dch : DatabaseConnectionHook.this.getChildList(getHashStructure(), DRIVER_CLASSES, DRIVER_CLASS)) {
                String dcName = HashStructureHook.getText(dch);
                if (dcName != null)
                    res.put(dcName, dch.getString(JDBC_PROTOCOL));
            }
            return res;
        }

        /**
         * Same text as the label but with the mnemonic marker stripped. getPropertyLabelText keeps
         * the marker and appends ":".
         */
        public String getPropertyDisplayName(String name) {
            return StringUtils.stripMnemonic(getPropNLS(name));
        }

        public String getPropertyLabelText(String name) {
            return getPropNLS(name) + ":";
        }

        /**
         * Lookup order is the type's own property bundle, then ConnPropsBundle, then the key
         * itself. For example, "hostname" found in neither bundle is shown as "hostname". A bundle
         * that fails to load is logged, while a missing key is not.
         */
        private String getPropNLS(String name) {
            String res = null;
            MetaClass mc =
                DatabaseConnectionHook.this.getSingleChildMeta(getHashStructure(), PROPERTY_BUNDLE, ResourceBundle.class);
            if (mc != null)
                try {
                    res =
                    getResourceNoFail(ResourceBundle.getBundle(mc.getClassName(), Locale.getDefault(),
                                                               mc.getClassLoader()), name);
                } catch (MissingResourceException mre) {
                    DatabaseConnectionHook.this.logError(getHashStructure(), mre.getMessage());
                }
            if (res == null)
                res = getResourceNoFail(ConnPropsBundle.getBundle(), name);
            return res == null ? name : res;
        }

        private String getResourceNoFail(ResourceBundle res, String key) {
            String s;
            try {
                s = res.getString(key);
            } catch (MissingResourceException mre) {
                s = null;
            }
            return s;
        }

        public String getDisplayName() {
            return DatabaseConnectionHook.this.getText(getHashStructure(), DISPLAY_NAME);
        }

        /**
         * Created once and cached. If creation throws, a warning is logged and null is returned,
         * and since m_cc stays null the next call tries again.
         */
        public ConnectionCreator getConnectionCreator() {
            if (m_cc == null) {
                MetaClass mc =
                    DatabaseConnectionHook.this.getSingleChildMeta(getHashStructure(), CONNECTION_CREATOR, ConnectionCreator.class);
                try {
                    m_cc = (ConnectionCreator) mc.newInstance();
                } catch (Throwable t) {
                    DBLog.getLogger(this).warning(t.getMessage());
                }
            }
            return m_cc;
        }

        public boolean allowAnyRole() {
            // Defaults to true. Only a role-list that carries an "any" value overrides it.
            boolean res = true;
            HashStructure rl = getHashStructure().getHashStructure(ROLE_LIST);
            if (rl != null && rl.containsKey(ANY))
                res = rl.getBoolean(ANY);
            return res;
        }

        public List<String> getPresetRoles() {
            List<String> s = new ArrayList<String>();
            // Role children with empty text are ignored.
            for (HashStructure r : DatabaseConnectionHook.this.getChildList(getHashStructure(), ROLE_LIST, ROLE)) {
                String rn = HashStructureHook.getText(r);
                if (ModelUtil.hasLength(rn))
                    s.add(rn);
            }
            return s;
        }

        public boolean showTestConnection() {
            // The test button is shown unless "show-test" is "false" in any letter case. An absent
            // value also shows it.
            boolean res = true;
            String showTest = DatabaseConnectionHook.this.getText(getHashStructure(), "show-test", false);
            if (showTest != null)
                res = !showTest.equalsIgnoreCase("false");
            return res;
        }

        /**
         * A null argument sorts after this type. Named types come before unnamed ones, and two
         * unnamed types compare as equal.
         */
        public int compareTo(ConnectionType o) {
            if (o == null)
                return -1;

            int res;

            // guard against nulls
            String dn1 = getDisplayName();
            String dn2 = o.getDisplayName();
            if (ModelUtil.areEqual(dn1, dn2)) {
                res = 0;
            } else if (dn1 == null) {
                res = 1;
            } else if (dn2 == null) {
                res = -1;
            } else {
                res = dn1.compareTo(dn2);
            }
            return res;
        }
    }

    public class DriverEntry extends HashStructureAdapter {
        private DriverEntry(HashStructure hs) {
            super(hs);
        }

        public String getDriverClass() {
            return DatabaseConnectionHook.this.getText(getHashStructure(), DRIVER_CLASS);
        }

        public String getLibraryName() {
            return DatabaseConnectionHook.this.getText(getHashStructure(), LIBRARY_NAME);
        }

        private void checkExtensionLoaded() {
            // A full extension load happens only when the entry sets forceExtensionInitialization
            // to true. The reason passed names the driver class.
            if (_hash.getBoolean(FORCE_EXT_INIT, false))
                DatabaseConnectionHook.this.fullyLoadExtension(_hash, "Triggered by use of JDBC driver " + getDriverClass());
        }
    }

    public static synchronized DatabaseConnectionHook getHook() {
        return findHook(NAME, DatabaseConnectionHook.class);
    }
}
