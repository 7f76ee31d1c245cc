/*
 * AdException subclass with a no-argument constructor and one that takes a cause.
 */
package unnamed;

public class ThrowableWrapper extends AdException {
    
    public ThrowableWrapper() {
        super();
    }

    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }
}
