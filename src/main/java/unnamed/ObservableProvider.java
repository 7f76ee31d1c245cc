/*
 * A Provider2 whose get pulls a BindingSource from the wrapped DualTyped provider on each call and
 * wraps it in a new BindingProvider with Scopes.DEFAULT. The cast fails if the provider yields any
 * other type.
 */
package unnamed;

public final class ObservableProvider implements Provider2 {
    public final DualTyped provider;

    public ObservableProvider(Module module, DualTyped provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        BindingSource source = (BindingSource) provider.get();
        return new BindingProvider(source, Scopes.DEFAULT);
    }

    public static ObservableProvider create(Module module, DualTyped provider) {
        return new ObservableProvider(module, provider);
    }
}
