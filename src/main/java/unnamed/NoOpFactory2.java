/*
 * Holds one Factory instance, created once when the class initializes.
 */
package unnamed;

public final class NoOpFactory2 implements Factory {
    public static final Factory INSTANCE;

    static {
        INSTANCE = new NoOpFactory2();
    }
}
