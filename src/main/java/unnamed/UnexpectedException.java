package unnamed;

import java.io.IOException;

/**
 * Wraps a throwable that was not expected to be thrown.
 */
public final class UnexpectedException extends IOException {
  /**
   * cause must be non-null, because message() dereferences it. Extending IOException lets it pass
   * through methods that declare only IOException.
   */
  public UnexpectedException(Throwable cause) {
    super(message(cause), cause);
  }

  /**
   * For example, IllegalStateException("x") gives "Unexpected IllegalStateException: x". A null
   * message gives "Unexpected IllegalStateException".
   */
  private static String message(Throwable cause) {
    String name = cause.getClass().getSimpleName();
    String message = cause.getMessage() != null ? ": " + cause.getMessage() : "";
    return "Unexpected " + name + message;
  }

}
