/*
 * Acts as a Provider2 whose every get takes the set from the wrapped provider and returns what the
 * AdRequestArgs factory builds from it through provideFromSet. The provider must be a
 * MergedSetProvider or the cast throws ClassCastException.
 */
package unnamed;

public final class SetProviderFactory3 implements Provider2 {
    public final AdRequestArgs factory;
    public final DualTyped provider;

    public SetProviderFactory3(final AdRequestArgs factory, final DualTyped provider) {
        this.factory = factory;
        this.provider = provider;
    }
    
    public static SetProviderFactory3 create(final AdRequestArgs adRequestArgs, final DualTyped dualTyped) {
        return new SetProviderFactory3(adRequestArgs, dualTyped);
    }
    
    @Override
    public final Object get() {
        return this.factory.provideFromSet(((MergedSetProvider) this.provider).get());
    }
}
