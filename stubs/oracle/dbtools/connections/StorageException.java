/* Stand-in for the connections library: a failure to read, write or change stored connections. */
package oracle.dbtools.connections;

/**
 * Unchecked: StorageWrapper.getStorageManager calls StorageManager.Builder.build() again inside its
 * catch block without a try of its own, so the exception cannot be a checked one.
 */
public class StorageException extends RuntimeException
{
  public StorageException(String message)
  {
    super(message);
  }

  public StorageException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public StorageException(Throwable cause)
  {
    super(cause);
  }
}
