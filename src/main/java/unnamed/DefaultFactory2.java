/*
 * Provides one shared Factory instance, which is created when the class loads.
 */
package unnamed;

public final class DefaultFactory2 implements Factory {
    public static final Factory INSTANCE = new DefaultFactory2();
}
