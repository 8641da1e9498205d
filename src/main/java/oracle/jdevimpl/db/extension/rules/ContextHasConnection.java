package oracle.jdevimpl.db.extension.rules;

import java.sql.SQLException;
import java.util.Map;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.ide.Context;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.extension.rules.RuleEvaluationContext;
import oracle.ide.extension.rules.RuleEvaluationException;
import oracle.ide.extension.rules.RuleFunctionParameter;
import oracle.ide.model.Element;
import oracle.ideimpl.db.extension.rules.AbstractRuleFunction;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.ConnectionInfo;

/**
 * Rule function to determine if the current context has a connection.
 */
public class ContextHasConnection extends AbstractRuleFunction {
    /**
     * Evaluates to true only when the context element names a stored connection that resolves to a
     * provider, and that provider matches the optional subtype and driverClass parameters.
     */
    @Override
    public boolean evaluate(RuleEvaluationContext ctx,
                            Map<String, RuleFunctionParameter> params) throws RuleEvaluationException {
        // Stays false when there is no element, when the store or connection name is missing, or
        // when no provider comes back.
        boolean result = false;
    // grab the connection object we're dealing with - and look at the connection type
        Context context = ctx.getIdeContext();
        Element element = context.getElement();
        if (element != null) {
             // dig the store and connection names out of the element
             String storeName = DBObjectNodeUtil.getStoreName(element);
             String connName = DBObjectNodeUtil.getConnectionName(element);
            // Get the Connection object. If we can actually get the conn object back - from there we can check the conn api for matches.
            if (storeName != null && connName != null) {
                  ConnectionInfo ci = new ConnectionInfo(storeName, connName);
                  // A null provider leaves the result false, so a name with no matching stored
                  // connection does not count as having one.
                  DatabaseProvider conn = ci.getReferenceable();
                  if (conn != null) {
                      // we were able to find a connection from the context.
                      // if we have a subtype - we need to check the "subtype" property in the db provider, then the driver class.
                      result = true;
                      // The subtype parameter is optional; when it is absent, any subtype passes.
                      String stype = getParameterValue("subtype", params);
                      if (stype != null) {
                          result = ModelUtil.areEqual(stype, conn.getProperty("subtype"));
                      }
                      // The driver class is checked only if the subtype check passed, so both
                      // given parameters must match.
                      if (result) {
                          // Still true, need to check the driver class
                          String driver = getParameterValue("driverClass", params);
                          if (driver != null) {
                              try {
                                  // Reading the driver class name can throw SQLException; that
                                  // case is treated as a mismatch.
                                  result = ModelUtil.areEqual(driver, conn.getDriverClassName());
                              } catch (SQLException ex) {
                                  // the driver class name could not be read, so it doesn't match
                                  result = false;
                              }
                          }
                      }
                  }
            }
        }    
        // The result is false whenever any lookup along the way came back null.
        return result;
    }

}
