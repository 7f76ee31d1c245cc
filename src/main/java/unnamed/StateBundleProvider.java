/*
 * Each get call pulls a battery state provider, a clock and an action reporter from the injected
 * suppliers, then builds a new CachingSupplier. That supplier also gets the default refresh
 * interval and a clock from DispatcherProvider.
 */
package unnamed;

/** Factory that builds a {@link CachingSupplier} from its injected suppliers. */
public final class StateBundleProvider implements Provider2 {
  public final DualTyped stateSupplier;
  public final DualTyped sessionSupplier;
  public final DualTyped fileSupplier;

  /**
   * The third supplier is taken but not stored.
   */
  public StateBundleProvider(
      DualTyped stateSupplier,
      DualTyped sessionSupplier,
      DualTyped unusedSupplier,
      DualTyped fileSupplier) {
    this.stateSupplier = stateSupplier;
    this.sessionSupplier = sessionSupplier;
    this.fileSupplier = fileSupplier;
  }

  @Override
  public final Object get() {
    // Each cast assumes the concrete type behind its supplier. A mismatch throws
    // ClassCastException at get time, not at construction.
    BatteryStateProvider batteryStateProvider =
        ((AppContextSupplier) stateSupplier).get();
    Clock2 sensorRegistry = (Clock2) sessionSupplier.get();
    Clock3 backgroundHandler = DispatcherProvider.getClock();
    ActionReporter callbackHandler = (ActionReporter) fileSupplier.get();
    return new CachingSupplier(
        batteryStateProvider,
        (Long) RefreshSettings.DEFAULT.getRefreshIntervalMillis(),
        sensorRegistry,
        backgroundHandler,
        callbackHandler);
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static StateBundleProvider of(
      DualTyped stateSupplier,
      DualTyped sessionSupplier,
      DualTyped unusedSupplier,
      DualTyped fileSupplier) {
    return new StateBundleProvider(
        stateSupplier, sessionSupplier, unusedSupplier, fileSupplier);
  }
}
