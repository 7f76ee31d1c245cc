/*
 * An unchecked wrapper for another throwable. A null cause is replaced by a new
 * NullPointerException, so every instance carries a non-null cause.
 */
package unnamed;

public final class WrappedException3 extends RuntimeException {

    public static final long SERIAL_VERSION_UID = 4594672310593167598L;

    public WrappedException3(Throwable cause) {
        super(cause == null ? new NullPointerException() : cause);
    }

    public WrappedException3(String message, Throwable cause) {
        super(message, cause == null ? new NullPointerException() : cause);
    }
}
