/*
 * Provider that, on each get, casts the wrapped DualTyped's result to ListenerTarget and returns a
 * new BindingProvider for it with Scopes.ALTERNATE.
 */
package unnamed;

public final class WrappedProvider2 implements Provider2 {
    public final DualTyped provider;

    public WrappedProvider2(DualTyped provider) {
        this.provider = provider;
    }

    public static WrappedProvider2 of(DualTyped provider) {
        return new WrappedProvider2(provider);
    }

    @Override
    public final Object get() {
        ListenerTarget target = (ListenerTarget) this.provider.get();
        return new BindingProvider(target, Scopes.ALTERNATE);
    }
}
