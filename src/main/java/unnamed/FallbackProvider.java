/*
 * Supplies one scheduler chosen by a config. On each get call the config from the third provider
 * is read again, and the first provider's scheduler is returned when it is enabled, otherwise the
 * second's.
 */
package unnamed;

public final class FallbackProvider implements Factory2 {
    public final DualTyped providerA;
    public final DualTyped providerB;
    public final DualTyped providerC;

    public FallbackProvider(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3) {
        providerA = dualTyped;
        providerB = dualTyped2;
        providerC = dualTyped3;
    }

    public static FallbackProvider of(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3) {
        return new FallbackProvider(dualTyped, dualTyped2, dualTyped3);
    }

    @Override
    public final Object get() {
        ValueSupplier5 valueProviderC1 = providerC;
        DualTyped providerDualTyped = providerB;
        // Both are wrapped as providers up front, but get is called on only one of them, so only
        // the chosen scheduler is obtained.
        ObjectProvider3 providerAProvider = ProviderUtils.asProvider(providerA);
        ObjectProvider3 providerBProvider = ProviderUtils.asProvider(providerDualTyped);

        // The config from providerC decides which of the two lazily created schedulers is returned.
        Scheduler scheduler = ((Config4) valueProviderC1.get()).isEnabled() ? (Scheduler) providerAProvider.get() : (Scheduler) providerBProvider.get();
        // Whichever path was taken, the scheduler passes the same null check before it is
        // returned.
        ProvisionChecks.checkNotNull(scheduler);
        return scheduler;
    }
}
