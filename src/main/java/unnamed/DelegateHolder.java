/*
 * Holds a DualTyped delegate that is installed after construction and forwards get to it. Calling
 * get before setDelegate throws IllegalStateException.
 */
package unnamed;

public final class DelegateHolder implements DualTyped {
    public DualTyped delegate;

    // Делегат задаётся один раз; повторная установка запрещена.
    public static void setDelegate(DualTyped holder, DualTyped delegate) {
        // The cast throws ClassCastException if holder is any other DualTyped implementation.
        DelegateHolder lazy = (DelegateHolder) holder;
        if (lazy.delegate != null) {
            throw new IllegalStateException();
        }
        lazy.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueSupplier5 localDelegate = delegate;
        if (localDelegate == null) {
            throw new IllegalStateException();
        }
        return localDelegate.get();
    }
}
