package unnamed;

/**
 * Unchecked exception; message and cause are both nullable in every constructor.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@Nullable String message) {
        super(message);
    }

    public WrappedRuntimeException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(@Nullable Throwable cause) {
        super(cause);
    }
}
