/*
 * Holds a single shared HeldInstance, created when this class is initialised.
 */
package unnamed;

public final class CoroutineHolder {
    public static final HeldInstance INSTANCE = new HeldInstance();
}
