/*
 * Holds one MainHandlerSupplier, created when the class is first initialized and shared by all
 * callers.
 */
package unnamed;

public final class SharedLock {

    public static final MainHandlerSupplier shared = new MainHandlerSupplier();
}
