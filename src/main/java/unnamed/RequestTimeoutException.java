package unnamed;

public final class RequestTimeoutException extends ConfigurationException {

  /**
   * Fixed error code 2000 and no cause.
   */
  @Deprecated
  public RequestTimeoutException(String errorMessage) {
    super(errorMessage, null, 2000);
  }

  public RequestTimeoutException(
      @Nullable4 String errorMessage, @Nullable4 Throwable cause, int errorCode) {
    super(errorMessage, cause, errorCode);
  }
}
