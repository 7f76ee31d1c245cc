/*
 * Acts as a Provider2 whose every get reads a Dependency from the wrapped provider and returns a
 * new BindingProvider for it with Scopes.DEFAULT. create is a static shorthand for the
 * constructor.
 */
package unnamed;

public final class ProviderFactory23 implements Provider2
{
    public final DualTyped provider;

    public ProviderFactory23(final Module module, final DualTyped provider) {
        this.provider = provider;
    }

    public static ProviderFactory23 create(final Module module, final DualTyped dualTyped) {
        return new ProviderFactory23(module, dualTyped);
    }

    @Override
    public final Object get() {
        return new BindingProvider(((Dependency) this.provider.get()), Scopes.DEFAULT);
    }
}
