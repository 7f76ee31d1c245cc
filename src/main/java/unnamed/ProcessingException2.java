/*
 * Defines a checked exception with a message and, optionally, a cause, so callers must catch or
 * declare it.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
