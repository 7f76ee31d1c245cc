/*
 * Provider that, on each get call, fetches a ScopedValue from the wrapped provider and wraps it in
 * a BindingProvider with the default scope.
 */
package unnamed;

public final class ContextualProvider implements Provider2 {

    public final DualTyped builderProvider;

    public ContextualProvider(ViewTarget2 viewTarget2, DualTyped builderProvider) {
        this.builderProvider = builderProvider;
    }

    public static ContextualProvider create(ViewTarget2 viewTarget2, DualTyped builderProvider) {
        return new ContextualProvider(viewTarget2, builderProvider);
    }

    @Override
    public final Object get() {
        // A new BindingProvider is built on every call, so results are never shared between calls.
        ScopedValue viewTarget2 = (ScopedValue) this.builderProvider.get();
        BindingProvider bindingProvider = new BindingProvider(viewTarget2, Scopes.DEFAULT_SCOPE);
        return bindingProvider;
    }
}
