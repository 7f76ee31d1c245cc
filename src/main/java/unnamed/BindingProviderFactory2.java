package unnamed;

/**
 * Each get() returns a new BindingProvider. It pairs the reporter supplied by the injected
 * provider with the static dispatcher.
 */
public final class BindingProviderFactory2 implements Provider2 {
    public final DualTyped reporterProvider;

    public BindingProviderFactory2(DualTyped dualTyped, DualTyped dualTyped2) {
        this.reporterProvider = dualTyped;
    }

    public static BindingProviderFactory2 create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new BindingProviderFactory2(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        AdEventReporter adEventReporter = (AdEventReporter) this.reporterProvider.get();
        Dispatcher dispatcher = DispatcherProvider.dispatcher();
        return new BindingProvider(adEventReporter, dispatcher);
    }
}
