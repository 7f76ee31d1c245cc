/*
 * Holds the minimum int constant and a method that awaits a deferred value in an endless loop.
 */
package unnamed;

public final class LoopUtil {
    public static final int MIN_INT_VALUE = Integer.MIN_VALUE;

    public static final Void blockForever(Deferred<UnitSingleton> deferred) {
        while (true) {
            deferred.await();
        }
    }
}
