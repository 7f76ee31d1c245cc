/*
 * Provider that builds a new DeferredNotifier on each get, combining an ad response from the first
 * provider and a result callback from the second.
 */
package unnamed;

public final class ProviderPairFactory implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;

    public static ProviderPairFactory create(DualTyped firstProvider, DualTyped secondProvider) {
        return new ProviderPairFactory(firstProvider, secondProvider);
    }

    @Override
    public final Object get() {
        // The first provider must be a ClockProvider at runtime, otherwise this throws
        // ClassCastException; it is read through provide() rather than get().
        AdResponse3 ad = ((ClockProvider) this.firstProvider).provide();
        ResultCallback7 listener = (ResultCallback7) this.secondProvider.get();
        DeferredNotifier object = new DeferredNotifier(ad, listener);
        return object;
    }

    public ProviderPairFactory(DualTyped firstProvider, DualTyped secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
     }
}
