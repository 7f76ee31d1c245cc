/*
 * Offers a static bind method that ignores both arguments and does nothing.
 */
package unnamed;

public final class NoOpHelper {
    public static void bind(Entry entry, Registry registry) {
    }
}
