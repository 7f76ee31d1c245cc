package unnamed;

/**
 * Provider that assembles a ServiceBundle from three delegate providers.
 * 
 */
public final class ProviderTripleFactory implements Provider2 {

    public final DualTyped aProvider;

    public final DualTyped bProvider;

    public final DualTyped cProvider;

    // the first provider is not used
    public ProviderTripleFactory(DualTyped initializerA, DualTyped initializerC, DualTyped extractorA, DualTyped extracotorC) {
        this.aProvider = initializerC;

        this.bProvider = extractorA;

        this.cProvider = extracotorC;
    }

    /**
     * Builds a new ServiceBundle from the delegate providers.
     */
    @Override
    public final ServiceBundle get() {
        // These casts throw ClassCastException when a delegate does not also implement the
        // expected type.
        ServiceFactory2 factoryA = (ServiceFactory2) aProvider;

        SessionProvider2 factoryB = (SessionProvider2) bProvider;

        return new ServiceBundle(DispatcherProvider.get(), factoryA.get(),
                factoryB.get(), (MetricsSink) cProvider.get());
    }

    /**
     * Arguments pass through in order. The constructor keeps only the last three, as a, b and c.
     */
    public static ProviderTripleFactory create(DualTyped initializerA,
            DualTyped extractorA, DualTyped extractorC, DualTyped injector) {
        return new ProviderTripleFactory(initializerA, extractorA, extractorC, injector);
    }
}
