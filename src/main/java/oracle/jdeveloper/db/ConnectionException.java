package oracle.jdeveloper.db;

/**
 * Extends Exception, so it is checked: callers must catch or declare it.
 */
public class ConnectionException extends Exception {
  /**
   * Constructs a ConnectionException with the specified detail message.
   */
  public ConnectionException(String s){
    super(s);
  }

  /**
   * Constructs a ConnectionException with the specified detail message and cause.
   */
  public ConnectionException(String s, Throwable t){
    super(s,t);
  }

}
