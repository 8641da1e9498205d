/* Stand-in for the IDE database support: base class of rule functions, with parameter lookup helpers. */
package oracle.ideimpl.db.extension.rules;

import java.util.Map;

import oracle.ide.extension.rules.RuleEvaluationContext;
import oracle.ide.extension.rules.RuleEvaluationException;
import oracle.ide.extension.rules.RuleFunctionParameter;

public abstract class AbstractRuleFunction {
    public abstract boolean evaluate(RuleEvaluationContext context, Map<String, RuleFunctionParameter> params)
        throws RuleEvaluationException;

    /**
     * @return the value of the named parameter, or null when it was not given
     */
    protected String getParameterValue(String name, Map<String, RuleFunctionParameter> params) {
        RuleFunctionParameter p = params == null ? null : params.get(name);
        return p == null ? null : p.getValue();
    }

    /**
     * @return the value of the named parameter
     * @throws RuleEvaluationException when the parameter was not given
     */
    protected String getRequiredParamterValue(String name, Map<String, RuleFunctionParameter> params)
        throws RuleEvaluationException {
        String value = getParameterValue(name, params);
        if (value == null)
            throw new RuleEvaluationException("Missing required rule parameter: " + name);
        return value;
    }
}
