package oracle.jdevimpl.db.migration;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.logging.Logger;

import oracle.ide.migration.Migrator;
import oracle.javatools.db.DBLog;
import oracle.javatools.util.ModelUtil;

/**
 * Migrator parent class for DB migration.  All extension-id searching
 * needs to check for the new extension id as well as the old ids
 * (oracle.onlinedb and oracle.j2ee).  The source directory can be the
 * system directory of a previous release or an extension directory inside it.
 * <p/>
 */
public abstract class AbstractDBMigrator implements Migrator {
    // search for extension dirs matching this string
    protected static final String OLD_ONLINEDB_EXT = "oracle.onlinedb";
    /**
     * Prefix of the other old extension directory searched for the old connections file.
     */
    protected static final String J2EE_EXT = "oracle.j2ee";
    // was this node selected? Shared by all categories.
    private boolean m_selected;


    /**
     * Get a description for the category.
     *
     * @param category the category to describe
     * @return may be null to not provide a description, but generally will
     * be a short description
     */
    @Override
    public String getDescription(int category) {
        // Null means no description is shown for any category.
        return null;
    }

    /**
     * Get the list of categories this migrator offers.
     * <p/>
     * This class just returns an array of one element, 0; child classes
     * will generally return unique identifiers for each migration item.
     *
     * @return the list of categories this migrator offers
     */
    @Override
    public int[] getMigrationCategories() {
        return new int[1];
    }

    /**
     * Query whether the specified category has been selected.
     *
     * @param category the category
     * @return true if the category has been selected; false otherwise
     */
    @Override
    public boolean isSelected(int category) {
        // The category is ignored; the one shared flag answers for every category.
        return m_selected;
    }

    /**
     * Select or unselect a category.
     *
     * @param category the category
     * @param selected determines whether the category is selected
     */
    @Override
    public void setSelected(int category, boolean selected) {
        // Selecting or clearing any category selects or clears them all, since only one flag is
        // kept.
        m_selected = selected;
    }


    /**
     * Subclasses should return their extension id.
     *
     * @return the extension id; may not be null
     */
    protected abstract String getExtensionID();


    // If the subclass knows the old extension ids, 
    // use the three-argument form to also look in the old ext dirs
    protected File findExtensionFile(File sourceDir, String filename) {
        // Passing null old ids means only the current extension's directories are searched.
        return findExtensionFile(sourceDir, null, filename);
    }

    protected File findExtensionFile(File sourceDir, String[] oldExtIDs, String filename) {
        // First look for the file directly in the given directory.
        File file = new File(sourceDir, filename);
        if (file.exists() && file.canRead()) {
            // If it exists just return
            return file;
        } else {
            // If passed the extension dir instead of the system dir,
            // search from its parent system dir.
            if (sourceDir.getName().startsWith(getExtensionID()))
                sourceDir = sourceDir.getParentFile();
            // Searches the current extension's directories under the system directory, newest name
            // first.
            file = searchForFile(sourceDir, getExtensionID(), filename);
            if (file != null)
                return file;
            else if (ModelUtil.hasNonNullElement(oldExtIDs)) {
                // look for an old extension dir
                return findOldExtensionFile(sourceDir, oldExtIDs, filename);
            }
        }
        // Null when the file is not found directly, in the current extension dirs, or in any old
        // one.
        return null;
    }

    /**
     * Look for an old jdeveloper extension if findExtensionFile doesn't find a
     * file.
     *
     * @param sourceDir the original sourceDir used
     * @param oldExtIDs prefixes of the old extension dirs, searched in order
     * @param filename  name of the file to look for
     * @return file that was found, or null
     */
    protected File findOldExtensionFile(File sourceDir, String[] oldExtIDs, String filename) {
        // If we're dealing with an extension dir, find the parent system dir and search from there.
        if (sourceDir.getName().startsWith(getExtensionID()))
            sourceDir = sourceDir.getParentFile();
        // Search for the old extensions in the system dir
        File file = null;
        // A null list of old ids finds nothing.
        if (oldExtIDs != null) {
            for (int i = 0; i < oldExtIDs.length; i++) {
                // Ids are tried in array order, and the first one with a readable file wins, so
                // the order sets priority.
                file = searchForFile(sourceDir, oldExtIDs[i], filename);
                if (file != null)  // if we find an old extension
                    return file;   // then we're done.
            }
        }
        return null;
    }

    /**
     * Using the sourceDir that is really the parent of the new extension
     * (system dir) or the parent of the old extension ids look one down, sort
     * it, and then search for the file.
     *
     * @param sourceDir   parent of the extension id
     * @param extensionID look for this as the prefix of the extension dir
     * @param fileName    name of the file to look for
     * @return a File object to the file in the extension id or null if not
     * found
     */
    protected File searchForFile(File sourceDir, final String extensionID,
                                 String fileName) {
        // Prefix match, so versioned names such as the extension id followed by a version suffix
        // are all picked up.
        File[] extensionDirs = sourceDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(extensionID);
            }
        });
        // listFiles returns null when sourceDir is not a directory or cannot be read; the method
        // then returns null.
        if (extensionDirs != null) {
            // sort the names in descending order so the newest
            // versioned directory comes first
            Arrays.sort(extensionDirs, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // Descending by name as text, e.g. "x.12.2" is tried before "x.12.1".
                    return (file2.getName()).compareTo(file1.getName());
                }
            });
            // Now sorted, take the first directory that holds a readable file
            for (int i = 0; i < extensionDirs.length; i++) {
                // Plain files whose names start with the prefix are skipped.
                if (extensionDirs[i].isDirectory()) {
                    File f = new File(extensionDirs[i], fileName);
                    // A directory without a readable copy of the file falls through to the next,
                    // older one.
                    if (f.exists() && f.canRead()) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Subclasses might want access to the logger
     *
     * @return the oracle.jdeveloper.db.migration logger
     */
    protected static final Logger getLogger() {
        // All DB migrators share this one named logger.
        return DBLog.getAndInitialiseLogger("oracle.jdeveloper.db.migration");
    }
}
