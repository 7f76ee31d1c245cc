/*
 * Exposes one shared instance through the Factory-typed constant INSTANCE.
 */
package unnamed;

public final class SharedInstance2 implements Factory {

    public static final Factory INSTANCE = new SharedInstance2();
}
