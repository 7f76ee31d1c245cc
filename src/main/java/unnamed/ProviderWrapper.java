/*
 * On each get, reads a Clock2 from the wrapped provider and returns a new ClockedService built
 * around it.
 */
package unnamed;

public final class ProviderWrapper implements Factory2 {

    public final DualTyped provider;

    public ProviderWrapper(DualTyped provider) {
        this.provider = provider;
    }

    public static ProviderWrapper of(DualTyped provider) {
        return new ProviderWrapper(provider);
    }

    @Override
    public final Object get() {
        Clock2 clock = (Clock2) provider.get();
        return new ClockedService(clock);
    }
}
