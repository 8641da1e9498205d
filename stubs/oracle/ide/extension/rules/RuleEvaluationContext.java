/* Stand-in for the IDE host: what a rule function is evaluated against (the IDE context). */
package oracle.ide.extension.rules;

import oracle.ide.Context;

public class RuleEvaluationContext {
    private final Context m_context;

    public RuleEvaluationContext(Context context) {
        m_context = context;
    }

    public Context getIdeContext() {
        return m_context;
    }
}
