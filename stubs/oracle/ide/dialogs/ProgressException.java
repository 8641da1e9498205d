/* Stand-in for the host's dialogs: carries the exception thrown by a ProgressRunnable's work as its cause. */
package oracle.ide.dialogs;

public class ProgressException extends Exception
{
  public ProgressException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
