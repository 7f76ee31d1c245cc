package unnamed;

import androidx.annotation.NonNull;

/**
 * {@code ErrorMessageException} will contain the error message.
 */
public class ErrorMessageException extends RuntimeException {
  @NonNull public final String message;

  public ErrorMessageException(@NonNull String message) {
    // The message is also passed to super, so getMessage returns the same text.
    super(message);
    this.message = message;
  }
}
