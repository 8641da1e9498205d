/* Stand-in for the IDE host: one named parameter passed to a rule function. */
package oracle.ide.extension.rules;

public class RuleFunctionParameter {
    private final String m_name;
    private final String m_value;

    public RuleFunctionParameter(String name, String value) {
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    public String getValue() {
        return m_value;
    }
}
