/*
 * On each get, this provider pulls an AdConfig and an AdListener3 from two providers and pairs
 * them in a new ConfiguredSession. The second provider must be an AdListenerProvider, because get
 * casts it.
 */
package unnamed;

public final class PairProviderFactory implements Provider2 {
    public final DualTyped configProvider;
    public final DualTyped currentSessionProvider;

    public PairProviderFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.configProvider = dualTyped;
        this.currentSessionProvider = dualTyped2;
    }

    public static PairProviderFactory of(DualTyped dualTyped, DualTyped dualTyped2) {
        return new PairProviderFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // The config provider is read before the session provider, which matters if either has
        // side effects.
        AdConfig adConfig = (AdConfig) this.configProvider.get();
        AdListener3 adListener3 = ((AdListenerProvider) this.currentSessionProvider).get();
        return new ConfiguredSession(adConfig, adListener3);
    }
}
