/* Stand-in for the IDE host: migrates an extension's settings from an earlier installation's system directory. */
package oracle.ide.migration;

import java.io.File;

public interface Migrator {
    String getDescription(int category);

    int[] getMigrationCategories();

    boolean isSelected(int category);

    void setSelected(int category, boolean selected);

    /**
     * @return warnings, empty when there are none
     */
    String[] migrate(File sourceDir, File targetDir);

    boolean canMigrate(int category, File sourceDir);
}
