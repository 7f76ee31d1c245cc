/*
 * An exception carrying an integer error code alongside an optional message and cause; every
 * constructor sets the code, which is readable from the field or from getErrorCode.
 */
package unnamed;

public class ErrorCodeException3 extends Exception {
  public final int errorCode;

  public ErrorCodeException3(int errorCode) {
    this.errorCode = errorCode;
  }

  public ErrorCodeException3(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  public ErrorCodeException3(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
