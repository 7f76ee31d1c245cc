/*
 * Provider that builds a new InterstitialThrottle on every get call. It combines a signal
 * collector made by the main provider with settings taken from the parent provider.
 */
package unnamed;

public final class PairFactory implements Provider2 {
    public final DualTyped mainProvider;
    public final DualTyped parentProvider;

    public PairFactory(DualTyped mainProvider, DualTyped parentProvider) {
        this.mainProvider = mainProvider;
        this.parentProvider = parentProvider;
    }

    public static PairFactory of(DualTyped mainProvider, DualTyped parentProvider) {
        return new PairFactory(mainProvider, parentProvider);
    }

    @Override
    public final Object get() {
        // The casts require the main provider to be a SignalFactory and the parent a
        // ConfigProvider2. Any other type throws ClassCastException here.
        NetworkSignalCollector factory = ((SignalFactory)this.mainProvider).createSignalCollector();
        AdSettings settings = ((ConfigProvider2)this.parentProvider).get();
        return new InterstitialThrottle(factory, settings);
    }
}
