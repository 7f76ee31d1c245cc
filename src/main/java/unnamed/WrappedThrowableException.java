/*
 * Checked exception that carries another throwable as its cause and adds nothing else.
 */
package unnamed;

public final class WrappedThrowableException extends Exception {
    public WrappedThrowableException(Throwable cause) {
        super(cause);
    }
}
