/*
 * Holds a static action that does nothing, for callers that need a no-op.
 */
package unnamed;

public final class EmptyActions {
    public static void noOp() {
    }
}
