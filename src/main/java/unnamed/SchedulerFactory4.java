/*
 * Builds a new CachingSupplier on every get from the network provider's value, the
 * REFRESH_INTERVAL flag, the config provider's value, the shared executor and the timer provider's
 * value.
 */
package unnamed;

public final class SchedulerFactory4 implements Provider2 {
    public final ValueProvider networkProvider;

    public final ValueProvider configProvider;
    public final ValueProvider timerProvider;

    /**
     * wearableMonitorProvider is accepted but not stored.
     */
    public SchedulerFactory4(ValueProvider networkProvider, ValueProvider configProvider, ValueProvider wearableMonitorProvider, ValueProvider timerProvider) {
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
    }

    public static SchedulerFactory4 create(ValueProvider networkProvider, ValueProvider configProvider, ValueProvider wearableMonitorProvider, ValueProvider timerProvider) {
        return new SchedulerFactory4(networkProvider, configProvider, wearableMonitorProvider, timerProvider);
    }

    @Override
    public final Object get() {
        // networkProvider must be a MessengerFactory or the cast throws; nothing is cached, so
        // each call makes a fresh supplier.
        return new CachingSupplier(((MessengerFactory) networkProvider).get(), (Long) SignalFlags.REFRESH_INTERVAL.getValue(), (Clock2) configProvider.get(), DispatcherProvider.getExecutor(), (ActionReporter) timerProvider.get());
    }
}
