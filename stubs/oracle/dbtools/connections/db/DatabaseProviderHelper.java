/* Stand-in for the connections library: reaches the host's helper (password prompter, default worker). */
package oracle.dbtools.connections.db;

import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.dbtools.util.Logger;

public final class DatabaseProviderHelper
{
  /** What the host provides; created reflectively through its public no-argument constructor. */
  public interface DatabaseProviderHelperImpl
  {
    String getProgramName();

    PasswordPrompter getPasswordPrompter();

    ReferenceWorker<?> getDefaultWorker();
  }

  private static Class<? extends DatabaseProviderHelperImpl> s_implClass;
  private static DatabaseProviderHelperImpl s_impl;

  private DatabaseProviderHelper()
  {
  }

  /** Sets the implementation class; the instance is created on first use. */
  public static synchronized void setImplementationClass(Class<? extends DatabaseProviderHelperImpl> implClass)
  {
    s_implClass = implClass;
    s_impl = null;
  }

  /** The prompter of the implementation, or null when no implementation is set. */
  static PasswordPrompter getPasswordPrompter()
  {
    DatabaseProviderHelperImpl impl = getImplementation();
    return impl != null ? impl.getPasswordPrompter() : null;
  }

  private static synchronized DatabaseProviderHelperImpl getImplementation()
  {
    if (s_impl == null && s_implClass != null)
    {
      try
      {
        s_impl = s_implClass.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        Logger.severe(DatabaseProviderHelper.class, "Cannot create " + s_implClass.getName(), e);
      }
    }
    return s_impl;
  }
}
