package oracle.jdevimpl.db.adapter;

import oracle.dbtools.connections.security.ReferenceWorker;
import oracle.jdeveloper.db.adapter.DatabaseProviderFactory;

/**
 * The factory of connections.xml files whose passwords were stored under a passphrase: the same
 * as {@link DatabaseProviderFactory}, but the "password" address is turned back by the
 * ReferenceWorker found in the environment (the worker holds the passphrase's key). Without a
 * worker, or with one that keeps no passwords, the connection gets no password.
 */
public class DatabaseProviderFactory1212 extends DatabaseProviderFactory
{
  public DatabaseProviderFactory1212()
  {
  }

  @Override
  protected String decryptPassword(String stored, ReferenceWorker<?> worker) throws Exception
  {
    return worker == null ? null : worker.decrypt(stored);
  }
}
