package unnamed;

/**
 * Unchecked exception; its message and cause may each be null in every constructor.
 */
public final class PlatformException extends RuntimeException {
  public PlatformException() {
    super();
  }

  public PlatformException(@Nullable2 String message) {
    super(message);
  }

  public PlatformException(@Nullable2 String message, @Nullable2 Throwable cause) {
    super(message, cause);
  }

  public PlatformException(@Nullable2 Throwable cause) {
    super(cause);
  }
}
