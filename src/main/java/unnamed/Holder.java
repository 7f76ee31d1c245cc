/*
 * Exposes one shared HashCollector, created once when the class initializes.
 */
package unnamed;

public final class Holder {
    public static final HashCollector EMPTY;

    static {
        HashCollector collection = new HashCollector();
        HashCollector temp = collection;
        EMPTY = temp;
    }
}
