/*
 * Provider that, on every get(), wraps the value of the given DualTyped provider, cast to
 * Dependency, in a new BindingProvider with Scopes.SINGLETON.
 */
package unnamed;

public final class SessionFactory6 implements Provider2 {

    public final DualTyped provider;

    public static SessionFactory6 of(Module module, DualTyped provider) {
        return new SessionFactory6(module, provider);
    }

    public SessionFactory6(Module module, DualTyped provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // provider.get() runs on each call, so every BindingProvider receives a newly fetched
        // value from the wrapped provider.
        return new BindingProvider(
                (Dependency) provider.get(),
                Scopes.SINGLETON
        );
    }
}
