/*
 * Rule function that is true only when the element in the IDE context belongs to a database
 * connection whose provider has a "subtype" property equal to the rule's required "subtype"
 * parameter. A missing element, connection or provider makes it false.
 */
package oracle.jdevimpl.db.extension.rules;

import java.util.Map;

import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.extension.rules.RuleEvaluationContext;
import oracle.ide.extension.rules.RuleEvaluationException;
import oracle.ide.extension.rules.RuleFunctionParameter;
import oracle.ide.model.Element;
import oracle.ideimpl.db.extension.rules.AbstractRuleFunction;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;
import oracle.dbtools.connections.db.DatabaseProvider;

public class ContextHasConnectionSubtype extends AbstractRuleFunction
{
  public ContextHasConnectionSubtype()
  {
    super();
  }


  public boolean evaluate(RuleEvaluationContext ruleContext,
                          final Map<String, RuleFunctionParameter> parameters) throws RuleEvaluationException
  {
    boolean retval = false;
    Element elem = ruleContext.getIdeContext().getElement();
    
    if (elem != null)
    {
      String storeName = DBObjectNodeUtil.getStoreName(elem);
      String connName = DBObjectNodeUtil.getConnectionName(elem);
      
      // Both the store name and the connection name are needed to look up the connection, so an
      // element with either missing gives false.
      if (storeName != null && connName != null)
      {
        ConnectionInfo ci = new ConnectionInfo(storeName, connName);
        DatabaseProvider ref = ci.getReferenceable();
        
        // A connection whose provider can't be resolved gives false instead of raising an error.
        if (ref != null)
        {
          // True when the connection's provider subtype matches the rule's "subtype" parameter
          String required = getRequiredParamterValue("subtype", parameters);
          String subtype = ref.getProperty("subtype");

          retval = ModelUtil.areEqual(required, subtype);
        }
      }
    }
    
    return retval;
  }
}
