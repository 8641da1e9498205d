/* Stand-in for the IDE host: one usage event (id, source, properties) for the usage tracker. */
package oracle.ide.usages;

import java.util.LinkedHashMap;
import java.util.Map;

public class UsageData {
    private String m_eventId;
    private String m_eventSource;
    private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

    public void setEventId(String eventId) {
        m_eventId = eventId;
    }

    public void setEventSource(String eventSource) {
        m_eventSource = eventSource;
    }

    public void setProperty(String name, String value) {
        m_properties.put(name, value);
    }

    @Override
    public String toString() {
        return m_eventSource + "/" + m_eventId + " " + m_properties;
    }
}
