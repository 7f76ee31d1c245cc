package unnamed;

/**
 * Unchecked wrapper, so a checked cause can cross methods without throws clauses.
 */
public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
