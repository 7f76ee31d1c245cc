/*
 * Shared no-state instance of the Factory marker, reached only through INSTANCE.
 */
package unnamed;

public final class FactoryHolder3 implements Factory {
    public static final Factory INSTANCE = new FactoryHolder3();
}
