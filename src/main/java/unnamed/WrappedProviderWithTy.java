/*
 * Provider that, on each get, casts the wrapped DualTyped's result to CallbackTarget and wraps it
 * in a new BindingProvider with Scopes.DEFAULT; the static of builds one from its arguments.
 */
package unnamed;

public final class WrappedProviderWithTy implements Provider2 {
    public final DualTyped provider;

    public WrappedProviderWithTy(ResponseData2 factory, DualTyped provider) {
        this.provider = provider;
    }

    public static WrappedProviderWithTy of(ResponseData2 factory, DualTyped provider) {
        return new WrappedProviderWithTy(factory, provider);
    }

    @Override
    public final Object get() {
        CallbackTarget target = (CallbackTarget) this.provider.get();
        return new BindingProvider(target, Scopes.DEFAULT);
    }
}
