package unnamed;

import java.io.IOException;

/**
 * An {@link IOException} with optional message and cause.
 */
public class IoFailureException extends IOException {

  /** Creates a new instance with message {@code null}. */
  public IoFailureException() {}

  /** Creates a new instance with the given message. */
  public IoFailureException(String message) {
    super(message);
  }

  /** Creates a new instance with the given cause and a message of {@code (cause == null) ? null : cause.toString()} (which typically contains the class and message of {@code cause}). */
  public IoFailureException(Throwable cause) {
    super(cause);
  }

  /** Creates a new instance with the given message and cause. */
  public IoFailureException(String message, Throwable cause) {
    super(message, cause);
  }
}
