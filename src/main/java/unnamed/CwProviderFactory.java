/*
 * On each get(), takes a Primitive from the parent provider, wraps it in a BindingProvider with
 * Scopes.blocking, and returns that wrapped by ClientCredentialsWrapper.
 */
package unnamed;

public final class CwProviderFactory implements Provider2 {
    public final DualTyped provider;


    public CwProviderFactory(Registry window, DualTyped parent) {
        this.provider = parent;
    }


    public static CwProviderFactory create(Registry window, DualTyped parent) {
        return new CwProviderFactory(window, parent);
    }


    @Override
    public final Object get() {
        Primitive primitive = (Primitive)this.provider.get();
        return ClientCredentialsWrapper.wrap(new BindingProvider(primitive, Scopes.blocking));
    }
}
