package oracle.jdevimpl.db.migration;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import oracle.dbtools.connections.ConnectionReferenceable;
import oracle.dbtools.connections.Storage;
import oracle.dbtools.connections.StorageException;
import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.db.DatabaseProviderStorageFactory;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.util.Logger;
import oracle.dbtools.util.Pair;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.db.migration.CMConnectionsReader;
import oracle.jdeveloper.db.migration.ConnectionsReader;
import oracle.jdevimpl.db.adapter.StorageWrapper;

/**
 * Migrates connection information from a previous installation.
 * JSON: connections.json is copied to the target directory and the connections
 * are saved again in finishMigration so their passwords are migrated.
 * XML: connections.xml, or else the old IDEConnections.xml, is remembered and
 * its connections are added to the store in finishMigration.
 */
public class ConnectionMigrator extends AbstractDBMigrator {

    // the old connection manager connections file
    private static final String CM_CONNECTIONS_FILE = "IDEConnections.xml";

    // the XML connections file in the connection extension directory
    private static final String CONNECTIONS_FILE_NAME = "connections.xml";
    
    /**
     * Static so the static finishMigration can read it; set by migrate and cleared once
     * finishMigration runs.
     */
    private static URL s_migrationURL;
    // set once connections.json was copied, so the connections get saved again
    private static boolean s_migratePasswords;
    

    // different categories - used to migrate the json or migrate the xml.
    private static final int JSON_CONNECTIONS = 0;
    private static final int XML_CONNECTIONS = 1;
    /**
     * The category values double as indexes into mSelected, so they must stay 0 to length-1.
     */
    private static final int[] CATEGORIES =
        {JSON_CONNECTIONS, XML_CONNECTIONS};

    // just an array to store what categories have been selected
    private boolean[] mSelected = new boolean[CATEGORIES.length];

    public ConnectionMigrator() {
        super();
    }

    // Json or XML categories

    @Override
    public int[] getMigrationCategories() {
        return CATEGORIES;
    }

    // remember which categories are selected.
    @Override
    public void setSelected(int nCategory, boolean bSelected) {
        // A category outside 0..1 throws ArrayIndexOutOfBoundsException.
        mSelected[nCategory] = bSelected;
    }

    @Override
    public boolean isSelected(int nCategory) {
        return mSelected[nCategory];
    }



    @Override
    protected String getExtensionID() {
        return "oracle.jdeveloper.db.connection";
    }

    // migrate whichever connection category is selected; JSON takes precedence
    @Override
    public String[] migrate(File sourceDir, File targetDir) {
        // An empty array means the migration produced no warnings.
        String[] warnings = new String[0];
        // JSON: copy the file to the target directory. XML: remember the file, its connections are written in finishMigration.
        if (isSelected(JSON_CONNECTIONS)) {
                URL sourceURL =
                    URLFactory.newFileURL(getConnectionsJSONFile(sourceDir));
                URL targetURL =
                    URLFactory.newURL(URLFactory.newDirURL(targetDir),
                                         "connections.json");
                // On failure the password flag stays false, so finishMigration does not re-save
                // anything.
                try {
                    // just copy the JSON file over
                    URLFileSystem.copy(sourceURL, targetURL);
                    // the copied connections are saved again later to migrate their passwords
                    s_migratePasswords = true;
              } catch (IOException ex) {
                    // Replaces the empty array with a single message carrying the IOException
                    // text.
                    warnings = new String[] { "Connection migration failed: " + ex.getMessage() };
                }
        } else if (isSelected(XML_CONNECTIONS)) {
            // Looks in the current connection extension directories only.
            File connectionsFile = getConnectionsXMLFile(sourceDir);

            // fall back to the old IDEConnections.xml
            if (connectionsFile == null)
                connectionsFile = getOldConnectionsXMLFile(sourceDir);
                // When neither XML file is found, nothing is remembered and no warning is
                // returned.
                if (connectionsFile != null) {
                    // read later in finishMigration
                    s_migrationURL = URLFactory.newFileURL(connectionsFile);
            }
        }
        return warnings;
    }

    /**
     * @param nCategory category index
     * @param sourceDir the source directory, which may be a file system
     * directory or something like a file extract
     * @return true if the category specified may be migrated from the source
     * directory (the item exists at that location and may be migrated)
     */
    @Override
    public boolean canMigrate(int nCategory, File sourceDir) {
        // just check that there is either the JSON file or a connections XML file.
        boolean canMigrate = false;

        switch (nCategory) {
        case JSON_CONNECTIONS:
            // Uses the same lookup as migrate, so a true answer means migrate will find the file.
            canMigrate = getConnectionsJSONFile(sourceDir) != null;
            break;
        case XML_CONNECTIONS:
            canMigrate = (getConnectionsXMLFile(sourceDir) != null || 
                          getOldConnectionsXMLFile(sourceDir) != null);
            break;
        }
        return canMigrate;
    }


    private File getConnectionsJSONFile(File sourceDir) {
        // Searches only the current connection extension directories, not the old ones.
        return findExtensionFile(sourceDir, "connections.json");
    }

    private File getConnectionsXMLFile(File sourceDir) {
        return findExtensionFile(sourceDir, CONNECTIONS_FILE_NAME);
    }


    /**
     * Falls back to the oracle.onlinedb dirs first, then the oracle.j2ee dirs.
     */
    private File getOldConnectionsXMLFile(File sourceDir) {
        return findExtensionFile(sourceDir, new String[] { OLD_ONLINEDB_EXT, J2EE_EXT }, 
                                 CM_CONNECTIONS_FILE);
    }

    // Writes the connections remembered by migrate into the given store,
    // or saves the copied JSON connections again so their passwords are migrated.
    public static void finishMigration(StorageWrapper connectionStore) {
        // An XML migration takes precedence; the password re-save runs only when no XML file was
        // remembered.
        if (s_migrationURL != null) {
            final ReferenceWorker refWorker =
                StorageWrapper.getDefaultWrapper().getReferenceWorker();
            // read the connections - null if this isn't a connections.xml file
            final ConnectionsReader reader =
                ConnectionsReader.readConnections(s_migrationURL, refWorker);
            // A null reader means the file is not a connections.xml file, so it is read as an old
            // connection manager file instead.
            if(reader != null) {
                for(String storeType : reader.getConnectionTypes()) {
                    Storage store = connectionStore.getStorage(storeType);
                    for(Pair<String, ConnectionReferenceable> connection : reader.getConnections(storeType)) {
                        try {
                            // A failure on one connection is logged and the rest are still added.
                            store.addConnection(connection.first(), connection.second());
                        } catch (StorageException se) {
                            Logger.severe(ConnectionMigrator.class, "Error migrating connection " + connection.first(), se);
                        }
                    }
                }
            } else {
                // read it as an old connection manager file into the jdbc store
                Map<String, ConnectionReferenceable> migratedConnections = new CMConnectionsReader(s_migrationURL.getFile(), true).getMigratedConnections();
                // Every connection from the old connection manager file goes into the "jdbc"
                // store.
                Storage store = connectionStore.getStorage("jdbc");
                for(Map.Entry<String, ConnectionReferenceable> entry : migratedConnections.entrySet()) {
                    String connName = entry.getKey();
                    try {
                        store.addConnection(connName, entry.getValue());
                    } catch (StorageException exc) {
                        Logger.severe(ConnectionMigrator.class, "Migration of "+connName+" failed: " + exc.getMessage());
                    }
                }
            }
        } else if (s_migratePasswords) {
            // the JSON file was copied - save each database connection again to migrate its password
            Storage dbStore = connectionStore.getDatabaseStorage();
            DatabaseProviderStorageFactory storeFactory = new DatabaseProviderStorageFactory();
            String[] dbNames = dbStore.listConnections();
            for(String connName : dbNames) {
                try {
                    // Each connection is read and written back, so it is stored again through the
                    // current store; a failure is logged and the loop continues.
                    dbStore.updateConnection(connName, (DatabaseProvider) dbStore.getConnection(connName, storeFactory));
                } catch(StorageException exc) {
                    Logger.severe(ConnectionMigrator.class, "Migration of passwords for "+connName+" failed: " + exc.getMessage());
                }
            }
        } 
        // clear the state once the migration is finished.
        s_migrationURL = null;
        // Cleared on every call, so a second call does nothing until migrate runs again.
        s_migratePasswords = false;
    }
}
