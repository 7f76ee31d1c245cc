/*
 * Exposes one shared INSTANCE of this Factory implementation for reuse.
 */
package unnamed;

public final class NoopFactory2 implements Factory {
    public static final Factory INSTANCE = new NoopFactory2();
}
