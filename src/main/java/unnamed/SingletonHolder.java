/*
 * Exposes one shared instance through INSTANCE, typed as the Factory interface.
 */
package unnamed;

public final class SingletonHolder implements Factory {
    public static final Factory INSTANCE = new SingletonHolder();
}
