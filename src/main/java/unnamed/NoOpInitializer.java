/*
 * Offers an initialize hook whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class NoOpInitializer {
    public static void initialize() {
    }
}
