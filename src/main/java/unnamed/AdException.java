package unnamed;

/**
 * Checked exception with an optional message or cause.
 */
public class AdException extends Exception {

    public AdException() {

    }

    public AdException(ConfigSource errorCode) {

    }

    public AdException(String message) {
      super(message);
    }

    public AdException(Throwable cause) {
      super(cause);
    }

}
