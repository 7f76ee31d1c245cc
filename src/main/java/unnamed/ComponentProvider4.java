package unnamed;

/**
 * Builds a fresh AdPresenter on every get() call from the injected providers; it caches nothing,
 * so each caller gets its own presenter.
 */
public final class ComponentProvider4 implements Provider2 {
    public final DualTyped serviceBundleProvider;

    public final DualTyped adRequestConfigProvider;

    public final DualTyped scheduledExecutorProvider;

    public final DualTyped responseDispatcherProvider;

    public final DualTyped keyFactoryProvider;

    public final DualTyped filterConfigProvider;

    public final DualTyped servicePairProvider;

    public final DualTyped contextualProvider;

    public final DualTyped adSignalsParamsProvider;

    public final DualTyped resultFactoryProvider;

    public final DualTyped handlerProvider;

    public ComponentProvider4(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8, DualTyped dualTyped9, DualTyped dualTyped10, DualTyped dualTyped11, DualTyped dualTyped12) {
        this.serviceBundleProvider = dualTyped;
        this.adRequestConfigProvider = dualTyped2;
        this.scheduledExecutorProvider = dualTyped3;
        this.responseDispatcherProvider = dualTyped4;
        this.keyFactoryProvider = dualTyped5;
        this.filterConfigProvider = dualTyped6;
        this.servicePairProvider = dualTyped7;
        this.contextualProvider = dualTyped8;
        this.adSignalsParamsProvider = dualTyped9;
        this.resultFactoryProvider = dualTyped11;
        this.handlerProvider = dualTyped12;
    }

    public static ComponentProvider4 create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8, DualTyped dualTyped9, DualTyped dualTyped10, DualTyped dualTyped11, DualTyped dualTyped12) {
        return new ComponentProvider4(dualTyped, dualTyped2, dualTyped3, dualTyped4, dualTyped5, dualTyped6, dualTyped7, dualTyped8, dualTyped9, dualTyped10, dualTyped11, dualTyped12);
    }

    /**
     * Each provider is cast to the concrete factory type this wiring expects. Passing another type
     * fails with ClassCastException only when get() runs, not at construction. The arguments must
     * stay in AdPresenter's constructor order. The dispatcher comes from the static
     * DispatcherProvider rather than from a field.
     */
    @Override
    public final Object get() {
        return new AdPresenter(((ServiceBundleFactory) serviceBundleProvider).get(), ((AdRequestConfigFactory) adRequestConfigProvider).provide(), (ScheduledExecutor) scheduledExecutorProvider.get(), ((MapPairProvider) responseDispatcherProvider).get(), ((ComponentFactory2) keyFactoryProvider).get(), (FilterConfig) filterConfigProvider.get(), (ServicePair) servicePairProvider.get(), ((ContextualProvider2) contextualProvider).get(), ((AdSignalsParamsFactory) adSignalsParamsProvider).get(), DispatcherProvider.dispatcher(), ((ResultFactory2) resultFactoryProvider).get(), (HandlerProvider) handlerProvider.get());
    }
}
