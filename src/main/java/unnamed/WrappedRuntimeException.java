package unnamed;

import androidx.annotation.Nullable;

/**
 * Unchecked wrapper, so a checked cause can cross methods without throws clauses.
 * Message and cause are both nullable in every constructor.
 */
public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@Nullable String message) {
        super(message);
    }

    public WrappedRuntimeException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
