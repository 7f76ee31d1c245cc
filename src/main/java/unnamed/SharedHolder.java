/*
 * Holds a single SharedState created when the class is initialized and exposed as INSTANCE.
 */
package unnamed;

public final class SharedHolder {

    public static final SharedState INSTANCE = new SharedState();

}
