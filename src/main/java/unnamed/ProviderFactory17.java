/*
 * On each get, takes the Condition2 from its provider and wraps it in a new ConditionalProvider;
 * nothing is cached.
 */
package unnamed;

public final class ProviderFactory17 implements Provider2 {
    
    public final DualTyped provider;
    
    public ProviderFactory17(final DualTyped provider) {
        this.provider = provider;
    }
    
    public static ProviderFactory17 create(final DualTyped provider) {
        return new ProviderFactory17(provider);
    }
    
    @Override
    public final Object get() {
        final Condition2 alarmObject = (Condition2) this.provider.get();
        return new ConditionalProvider(alarmObject);
    }
    
}
