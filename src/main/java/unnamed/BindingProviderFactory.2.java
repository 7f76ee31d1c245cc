package unnamed;

/**
 * Each get() returns a new BindingProvider. It pairs the reporter supplied by the injected
 * provider with the static dispatcher.
 */
public final class BindingProviderFactory implements Provider2 {
    public final DualTyped reporterProvider;

    public BindingProviderFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.reporterProvider = dualTyped;
    }

    public static BindingProviderFactory create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new BindingProviderFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        AdEventReporter adEventReporter = (AdEventReporter) this.reporterProvider.get();
        Dispatcher dispatcher = DispatcherProvider.dispatcher();
        return new BindingProvider(adEventReporter, dispatcher);
    }
}
