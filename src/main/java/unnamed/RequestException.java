/*
 * Checked exception whose only constructor sets no message or cause.
 */
package unnamed;

public final class RequestException extends Exception {
    public RequestException() {
        super();
    }
}
