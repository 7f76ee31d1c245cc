/*
 * Checked exception with no message that can wrap the cause of a failure.
 */
package unnamed;

public final class ProcessException extends Exception {
    public ProcessException() {
    }

    public ProcessException(Throwable cause) {
        super(cause);
    }
}
