/* Stand-in for the IDE host: a rule function could not be evaluated. */
package oracle.ide.extension.rules;

public class RuleEvaluationException extends Exception {
    public RuleEvaluationException(String message) {
        super(message);
    }
}
