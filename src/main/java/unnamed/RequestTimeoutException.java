/*
 * ConfigurationException subtype that carries a message, an optional cause and an int error code.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RequestTimeoutException extends ConfigurationException {

  @Deprecated
  public RequestTimeoutException(String errorMessage) {
    // Fixes the error code at 2000 and leaves the cause null.
    super(errorMessage, null, 2000);
  }

  public RequestTimeoutException(
      @Nullable String errorMessage, @Nullable Throwable cause, int errorCode) {
    super(errorMessage, cause, errorCode);
  }
}
