/* Stand-in for the IDE host: times named operations per thread and logs the slow ones. */
package oracle.ide.performance;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerformanceLogger {
    private static final PerformanceLogger INSTANCE = new PerformanceLogger();
    private static final Logger LOG = Logger.getLogger(PerformanceLogger.class.getName());

    private final ThreadLocal<Map<String, Long>> m_starts = ThreadLocal.withInitial(HashMap::new);

    private PerformanceLogger() {
    }

    public static PerformanceLogger get() {
        return INSTANCE;
    }

    public void startTiming(String key) {
        m_starts.get().put(key, System.nanoTime());
    }

    /**
     * Logs msg with the time since startTiming(key): at INFO when it took at least thresholdMs,
     * otherwise at FINE.
     */
    public void stopTiming(String key, String msg, int thresholdMs) {
        Long start = m_starts.get().remove(key);
        if (start == null)
            return;
        long ms = (System.nanoTime() - start) / 1_000_000L;
        LOG.log(ms >= thresholdMs ? Level.INFO : Level.FINE, "{0}: {1} took {2} ms", new Object[] { key, msg, ms });
    }
}
