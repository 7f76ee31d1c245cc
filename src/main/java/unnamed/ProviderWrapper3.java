/*
 * Provider that, on every get, wraps the BindingInput from its delegate in a new BindingProvider
 * using Scopes.DEFAULT.
 */
package unnamed;

public final class ProviderWrapper3
        implements Provider2 {
    public final DualTyped provider;

    public ProviderWrapper3(ViewTarget2 target, DualTyped provider) {
        this.provider = provider;
    }

    public static ProviderWrapper3 create(ViewTarget2 target, DualTyped provider) {
        return new ProviderWrapper3(target, provider);
    }

    @Override
    public final Object get() {
        return new BindingProvider((BindingInput) this.provider.get(), Scopes.DEFAULT);
    }
}
