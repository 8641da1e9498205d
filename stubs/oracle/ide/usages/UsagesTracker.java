/* Stand-in for the IDE host: records usage events by logging them. */
package oracle.ide.usages;

import java.util.logging.Logger;

public final class UsagesTracker {
    private static final UsagesTracker INSTANCE = new UsagesTracker();
    private static final Logger LOG = Logger.getLogger(UsagesTracker.class.getName());

    private UsagesTracker() {
    }

    public static UsagesTracker getUsagesTracker() {
        return INSTANCE;
    }

    public UsageData createUsageData() {
        return new UsageData();
    }

    public void report(UsageData data) {
        LOG.info("Usage: " + data);
    }
}
