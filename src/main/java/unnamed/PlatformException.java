/*
 * Unchecked exception with the four standard RuntimeException constructors, each passing message
 * and cause straight to the superclass.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlatformException extends RuntimeException {
  public PlatformException() {
    super();
  }

  public PlatformException(@Nullable String message) {
    super(message);
  }

  public PlatformException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }

  public PlatformException(@Nullable Throwable cause) {
    super(cause);
  }
}
