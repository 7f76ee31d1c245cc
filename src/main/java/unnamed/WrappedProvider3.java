/*
 * Provider that builds a new BindingProvider on every get, from the Dependency held by the
 * delegate and the constant Ud1.OooO0oo.
 */
package unnamed;

public final class WrappedProvider3 implements Provider2 {
    public final DualTyped delegate;

    /**
     * The module argument is not stored.
     */
    public WrappedProvider3(rp1 module, DualTyped stub) {
        this.delegate = stub;
    }

    public static WrappedProvider3 of(rp1 module, DualTyped stubProvider) {
        return new WrappedProvider3(module, stubProvider);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The cast throws ClassCastException if the delegate's value is not a Dependency.
        Dependency connectionManager = (Dependency) this.delegate.getValue();
        BindingProvider bindingProvider = new BindingProvider(connectionManager, Ud1.OooO0oo);
        return bindingProvider;
    }
}
