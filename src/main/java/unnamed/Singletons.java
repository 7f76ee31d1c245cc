/*
 * Holds one shared RequestFactoryA, created when this class is first initialized.
 */
package unnamed;

public final class Singletons {
    public static final RequestFactoryA INSTANCE = new RequestFactoryA();
}
