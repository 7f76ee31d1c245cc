package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Unchecked, so callers need not declare it. Its use is limited to library scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LibraryException extends RuntimeException {
  public LibraryException(@NonNull String message) {
    super(message);
  }

  public LibraryException(@NonNull Throwable throwable) {
    super(throwable);
  }

  public LibraryException(@NonNull String message, @NonNull Throwable throwable) {
    super(message, throwable);
  }
}
