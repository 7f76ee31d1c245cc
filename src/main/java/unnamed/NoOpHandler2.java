/*
 * Exposes one shared instance in INSTANCE and declares no methods of its own.
 */
package unnamed;

public final class NoOpHandler2 implements Factory {
   public static final Factory INSTANCE = new NoOpHandler2();
}
