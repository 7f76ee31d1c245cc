/*
 * Provider that, on each get, reads a BindingSource from the wrapped delegate and wraps it in a
 * new SourceBinding with BindingOptions.DEFAULT; create is a static shorthand for the constructor.
 */
package unnamed;

public final class ProviderFactory3 implements Provider2 {
    public final DualTyped delegate;

    public ProviderFactory3(DualTyped delegate) {
        this.delegate = delegate;
    }

    public static ProviderFactory3 create(DualTyped delegate) {
        return new ProviderFactory3(delegate);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // A new binding is made on every call; if the delegate yields something other than a
        // BindingSource, the cast throws ClassCastException.
        return new SourceBinding((BindingSource) this.delegate.get(), BindingOptions.DEFAULT);
    }
}
