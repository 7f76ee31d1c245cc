/*
 * Holds one shared DefaultFactory3, typed as Factory, in INSTANCE.
 */
package unnamed;

public final class DefaultFactory3 implements Factory {
    public static final Factory INSTANCE = new DefaultFactory3();
}
