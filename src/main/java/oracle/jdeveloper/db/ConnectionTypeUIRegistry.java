/*
 * A deprecated registry for connection-type UI settings that keeps nothing it is given. Both
 * registration overloads and unregisterConnectionType do nothing. Every lookup returns null for
 * any type, except getShowConnectionTest, which returns true. The public constants name property
 * keys and role lists that callers may still reference.
 */
package oracle.jdeveloper.db;

import java.util.Collection;
import java.util.Properties;

@Deprecated
public class ConnectionTypeUIRegistry
{
  public static final String CONNECTIONS_INSTANCE_KEY = "ConnectionsInstanceKey";
  public static final String CONNECTION_NAME_KEY = "ConnectionNameKey";
  public static final String CONNECTION_ORIG_NAME_KEY = "ConnectionOrigNameKey";
  /**
   * The two role arrays hold the same roles and differ only in the first entry, null here and the
   * empty string in the next array.
   */
  public static final String[] EDITABLE_SYSDBA_SYSOPER = { null, "SYSDBA", "SYSOPER" };
  public static final String[] FIXED_NONE_SYSDBA_SYSOPER = { "", "SYSDBA", "SYSOPER" };
  /**
   * A three-valued setting passed to registration as the default for saving and for deploying the
   * password.
   */
  public static enum AlwaysNeverAsk { ALWAYS, NEVER, ASK }

  /**
   * A callback that builds tooltip text from a connection's properties. Nothing in this class
   * stores or calls it.
   */
  public interface ConnectionTooltipProvider
  {
    String getTooltip(Properties connection);

  }

  /**
   * None of the arguments are stored, so later lookups for this id still return null.
   */
  public static void registerConnectionTypeUI(String id, String name,
                                              String userKey,
                                              String pwKey,
                                              String[] roles,
                                              String roleKey,
                                              String savePwKey,
                                              String deployPwKey,
                                              AlwaysNeverAsk savePwDefault,
                                              AlwaysNeverAsk deployPwDefault,
                                              Class connectionPanel,
                                              ConnectionTooltipProvider tooltipProvider) { }

  /**
   * The extra showConnectionTest flag is not stored either, so getShowConnectionTest does not
   * reflect it.
   */
  public static void registerConnectionTypeUI(String id, String name,
                                              String userKey,
                                              String pwKey,
                                              String[] roles,
                                              String roleKey,
                                              String savePwKey,
                                              String deployPwKey,
                                              AlwaysNeverAsk savePwDefault,
                                              AlwaysNeverAsk deployPwDefault,
                                              boolean showConnectionTest,
                                              Class connectionPanel,
                                              ConnectionTooltipProvider tooltipProvider) { }

  /**
   * Does nothing; there is no stored registration to remove.
   */
  public static void unregisterConnectionType(String id) { }

  /**
   * Returns null rather than an empty collection, so callers must check for null before iterating.
   */
  public static Collection<String> getConnectionTypes() 
  {
    return null;
  }
  
  public static String getDisplayName(String type) 
  {
    return null;
  }

  public static String getUsernameKey(String type) 
  {
    return null;
  }

  public static String getRoleKey(String type) 
  {
    return null;
  }

  /**
   * Returns null for every type, not an empty role list.
   */
  public static String[] getPreSetRoleList(String type) 
  {
    return null;
  }

  public static String getPasswordKey(String type) 
  {
    return null;
  }

  public static String getSavePasswordKey(String type) 
  {
    return null;
  }

  public static String getDeployPasswordKey(String type) 
  {
    return null;
  }

  public static AlwaysNeverAsk getSavePassword(String type) 
  {
    return null;
  }

  public static AlwaysNeverAsk getDeployPassword(String type) 
  {
    return null;
  }

  /**
   * No panel class is ever returned, whatever type is passed.
   */
  public static Class getPanelClass(String type) 
  {
    return null;
  }

  public static ConnectionTooltipProvider getTooltipProvider(String type) 
  {
    return null;
  }

  /**
   * Returns true for every type, including null and types that were never registered.
   */
  public static boolean getShowConnectionTest(String type) 
  {
    return true;
  }

  /**
   * No display name maps back to a subtype; the result is always null.
   */
  public static String getSubTypeFromDisplayName(String displayName) 
  {
    return null;
  }

}
