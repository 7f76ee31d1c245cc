/*
 * Checked exception created either with no detail or with a caller-given message.
 */
package unnamed;

public final class InvalidStateException2 extends Exception {

    public InvalidStateException2() {
        super();
    }

    public InvalidStateException2(final String message) {
        super(message);
    }
}
