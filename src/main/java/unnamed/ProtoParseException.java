/*
 * Checked exception that wraps an optional cause.
 */
package unnamed;

public final class ProtoParseException extends Exception {

    public ProtoParseException(Throwable cause) {
        super(cause);
    }

    public ProtoParseException() {
        super();
    }
}
