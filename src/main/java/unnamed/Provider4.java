/*
 * Provider whose get builds a new BindingProvider on every call from the delegate's value and
 * DispatcherProvider's listening executor.
 */
package unnamed;

public final class Provider4 implements Provider2 {
    public final DualTyped delegate;

    public Provider4(DualTyped dualTyped, DualTyped dualTyped2) {
        this.delegate = dualTyped;
    }

    public static Provider4 create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new Provider4(dualTyped, dualTyped2);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The delegate must be a ProviderPair3, or the cast throws ClassCastException.
        return new BindingProvider(((ProviderPair3) this.delegate).get(), DispatcherProvider.getListeningExecutor());
    }
}
