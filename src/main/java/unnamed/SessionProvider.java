/*
 * Provider whose get() resolves the wrapped provider to a OneShotListener on each call. It binds
 * that listener to Scopes.backgroundExecutor in a new BindingProvider and returns
 * HashUtils.toFuture of it.
 */
package unnamed;

public final class SessionProvider implements Provider2{

    public final DualTyped provider;

    public SessionProvider(AdRequestArgs adRequestArgs, DualTyped provider) {
        super();
        this.provider = provider;
    }

    public static SessionProvider create(AdRequestArgs adRequestArgs, DualTyped provider) {
        return  new SessionProvider(adRequestArgs, provider);
    }

    @Override
    public final Object get() {
        OneShotListener requestBinding = (OneShotListener) this.provider.get();
        BindingProvider scope = new BindingProvider(requestBinding, Scopes.backgroundExecutor);
        return HashUtils.toFuture(scope);
    }
}
