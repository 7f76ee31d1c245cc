/*
 * Builds a new BundledComponent on each get call from four DualTyped sources. The first and third
 * are read through get, and the second and fourth are cast to concrete provider types and asked
 * for an engine and a bridge.
 */
package unnamed;

public final class ProviderBundle implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped fourthProvider;

    public ProviderBundle(DualTyped firstDualTyped, DualTyped secondDualTyped, DualTyped thirdDualTyped, DualTyped fourthDualTyped) {
        this.firstProvider = firstDualTyped;
        this.secondProvider = secondDualTyped;
        this.thirdProvider = thirdDualTyped;
        this.fourthProvider = fourthDualTyped;
    }

    public static ProviderBundle create(DualTyped firstDualTyped, DualTyped secondDualTyped, DualTyped thirdDualTyped, DualTyped fourthDualTyped) {
        return new ProviderBundle(firstDualTyped, secondDualTyped, thirdDualTyped, fourthDualTyped);
    }

    @Override
    public final Object get() {
        AdLoaderSession2 adLoaderSession2 = (AdLoaderSession2) this.firstProvider.get();
        // The second and fourth sources must really be a NativeJsEngineProvider and a
        // ViewTrackingBridgeProvider, or these casts throw ClassCastException.
        NativeJsEngine dc = ((NativeJsEngineProvider) this.secondProvider).provideEngine();
        return new BundledComponent(adLoaderSession2, dc, (BundleDependency) this.thirdProvider.get(), ((ViewTrackingBridgeProvider) this.fourthProvider).provideBridge());
    }
}
