/*
 * Static method with an empty body, for places that need an action.
 */
package unnamed;

public final class Noop {

    public static void doNothing() {
        // do nothing
    }
}
