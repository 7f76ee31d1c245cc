/*
 * Static method with an empty body, for call sites that need a do-nothing action.
 */
package unnamed;

public final class NoOps2 {

    public static void noop() {

    }
}
