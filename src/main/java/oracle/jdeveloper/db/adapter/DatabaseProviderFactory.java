package oracle.jdeveloper.db.adapter;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.dbtools.connections.db.DatabaseProvider;
import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.core.secrets.Secrets;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelperImplementation;

/**
 * Turns a database connection Reference of a legacy connections.xml into a DatabaseProvider.
 * Each string address of the Reference becomes a property (address type = property name,
 * content = value); the provider is named by the JNDI name and gets the ReferenceWorker found in
 * the environment under {@link ReferenceWorker#KEY}, if any. The "password" address holds the
 * password under the fixed legacy scheme of {@link DatabaseProviderHelperImplementation}.
 */
public class DatabaseProviderFactory implements ObjectFactory
{
  private static final String PASSWORD = "password";

  public DatabaseProviderFactory()
  {
  }

  @Override
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
    throws Exception
  {
    if (!(obj instanceof Reference))
      return null;
    ReferenceWorker<?> worker =
      environment == null ? null : (ReferenceWorker<?>) environment.get(ReferenceWorker.KEY);
    DatabaseProvider.Builder builder =
      DatabaseProvider.builder(name == null ? null : name.toString()).worker(worker);
    Enumeration<RefAddr> addrs = ((Reference) obj).getAll();
    while (addrs.hasMoreElements())
    {
      RefAddr addr = addrs.nextElement();
      Object content = addr.getContent();
      if (content == null)
        continue;
      if (PASSWORD.equals(addr.getType()))
      {
        String password = null;
        try
        {
          password = decryptPassword(content.toString(), worker);
        }
        catch (Exception e)
        {
          // a password that cannot be turned back is left out; the user is asked for it later
        }
        if (password != null)
          builder.credential(PASSWORD, Secrets.instance().of(password.toCharArray(), true));
      }
      else
      {
        builder.property(addr.getType(), content.toString());
      }
    }
    return builder.build();
  }

  /**
   * The password from its stored text, or null when this factory cannot have it.
   * @param worker the environment's worker, or null
   * @throws Exception when the text cannot be turned back; the password is then left out
   */
  protected String decryptPassword(String stored, ReferenceWorker<?> worker) throws Exception
  {
    return DatabaseProviderHelperImplementation.comingIn(stored);
  }
}
