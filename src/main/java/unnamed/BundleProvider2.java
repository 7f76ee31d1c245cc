/*
 * Provider that assembles a new SignalCollector4 on each get, pairing the shared dispatcher with
 * fresh values pulled from three of its injected providers.
 */
package unnamed;

public final class BundleProvider2 implements Provider2 {
  public final DualTyped adapterCreatorProvider;
  public final DualTyped firstValueProvider;
  public final DualTyped trackedStateProvider;

  // The first provider is accepted but not used.
  public BundleProvider2(DualTyped provider1, DualTyped provider2, DualTyped provider3, DualTyped provider4) {
    this.adapterCreatorProvider = provider2;
    this.firstValueProvider = provider3;
    this.trackedStateProvider = provider4;
  }

  public static BundleProvider2 create(DualTyped provider1, DualTyped provider2, DualTyped provider3, DualTyped provider4) {
    return new BundleProvider2(provider1, provider2, provider3, provider4);
  }

  @Override
  public final SignalCollector4 get() {
    // Each provider result is cast to the type SignalCollector4 expects; a provider returning
    // another type fails here with ClassCastException.
    return new SignalCollector4(DispatcherProvider.getDispatcher(), (AdapterCreator) this.adapterCreatorProvider.get(), (FirstValue) this.firstValueProvider.get(), (TrackedState) this.trackedStateProvider.get());
  }
}
