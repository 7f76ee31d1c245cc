/*
 * Exposes one shared instance, INSTANCE, of this Factory implementation.
 */
package unnamed;

public final class CacheDirFactory implements Factory {
    public static final Factory INSTANCE = new CacheDirFactory();
}
