/*
 * Carries an integer error code, with or without a cause, passing it unchanged to
 * ErrorCodeException3.
 */
package unnamed;

public class ScopedException extends ErrorCodeException3 {
  public ScopedException(int errorCode, String message) {
    super(errorCode, message);
  }

  public ScopedException(int errorCode, String message, Throwable cause) {
    super(errorCode, message, cause);
  }
}
