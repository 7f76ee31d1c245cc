/*
 * Exposes a single shared Factory instance through INSTANCE.
 */
package unnamed;

public final class NoOpListener3 implements Factory {
   public static final Factory INSTANCE = new NoOpListener3();
}
