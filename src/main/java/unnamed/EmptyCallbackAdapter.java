/*
 * Concrete subclass of CallbackAdapterBase that adds no members of its own.
 */
package unnamed;

public final class EmptyCallbackAdapter extends CallbackAdapterBase {
    public EmptyCallbackAdapter() {
    }
}
