/*
 * Unchecked wrapper around a cause, with or without its own message.
 */
package unnamed;

public final class WrappedException5 extends RuntimeException {
    public WrappedException5(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException5(Throwable th) {
        super(th);
    }
}
