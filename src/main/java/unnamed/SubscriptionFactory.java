/*
 * Its static create builds a BindingProvider from the given config with Scopes.DEFAULT.
 */
package unnamed;

public final class SubscriptionFactory implements Provider2 {
    public static BindingProvider create(ViewTarget2 stream, Binding config) {
        return new BindingProvider(config, Scopes.DEFAULT);
    }


    @Override
    public final Object get() {
        throw null;
    }
}
