/*
 * Wires a dependency graph from six constructor inputs. The context, executor and Config4
 * instances are wrapped by SetHelper.create, and every other node is a factory-built provider
 * wrapped with ProviderUtils.memoize that takes earlier providers as arguments. Because each
 * provider must exist before it is passed on, the constructor's assignment order is the dependency
 * order. Three MergedSetProvider sets group providers for WorkerFactory and
 * ActivationProviderFactory, and three nodes receive the component itself. All fields are final
 * and public, so the finished graph is read directly from the instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AppComponent4 implements ServiceComponent {
    /**
     * Field initializers run before the constructor body, so this reference is set before any
     * provider is created.
     */
    public final AppComponent4 appComponent = this;
    public final DualTyped contextProvider;
    public final DualTyped timeProvider;
    public final DualTyped executorProvider;
    public final DualTyped networkParamsProvider;
    public final DualTyped listenerProvider;
    public final DualTyped systemMonitorProvider;
    public final DualTyped timeProvider2;
    public final DualTyped schedulerProvider;
    public final DualTyped clockProvider;
    public final DualTyped storageProvider;
    public final DualTyped requestDispatcher2Provider;
    public final DualTyped taskProvider;
    public final DualTyped routerProvider;
    public final DualTyped socketProvider;
    public final DualTyped protocolProvider;
    public final DualTyped packetProvider;
    public final DualTyped offerProvider;
    public final DualTyped peerProvider;
    public final DualTyped configProvider;
    public final DualTyped eventsProvider;
    public final DualTyped messageProvider;
    public final DualTyped relayProvider;
    public final DualTyped requestProvider;
    public final DualTyped responseProvider;
    public final DualTyped sinkProvider;
    public final DualTyped reporterProvider;
    public final DualTyped loggerProvider;
    public final DualTyped providerSet3;
    public final DualTyped metricsSinkProvider;
    public final DualTyped activationProvider;
    public final DualTyped assistProvider;
    public final DualTyped idleProvider;
    public final DualTyped providerSet2;
    public final DualTyped sysmontoolProvider;
    public final DualTyped requestDispatcher;
    public final DualTyped instrumentProvider;
    public final DualTyped reportProvider;

    /**
     * Every parameter is consumed here. protocolModule, emptyMarker2 and componentHolder each feed
     * a single factory, while the executor, context and config4 are shared widely through their
     * wrapped providers.
     */
    public AppComponent4(ProtocolModule protocolModule, EmptyMarker2 emptyMarker2, ComponentHolder componentHolder, ExecutorService executorService, Context context, Config4 config4) {
        this.contextProvider = SetHelper.create(context);
        this.timeProvider = ProviderUtils.memoize(TimeProviderFactory.create());
        this.executorProvider = SetHelper.create(executorService);
        this.networkParamsProvider = ProviderUtils.memoize(NetworkParamsProviderFactory.create(this.contextProvider, this.timeProvider, this.executorProvider));
        this.listenerProvider = ProviderUtils.memoize(ListenerProviderFactory.create(this.contextProvider, this.executorProvider));
        this.systemMonitorProvider = ProviderUtils.memoize(SystemMonitorProviderFactory.create(this.contextProvider, this.executorProvider));
        // timeProvider2 wraps the executor provider directly instead of going through a factory.
        // It is used only by ExecutorFactory6 together with timeProvider.
        this.timeProvider2 = ProviderUtils.memoize(this.executorProvider);
        this.schedulerProvider = ProviderUtils.memoize(ExecutorFactory6.create(this.timeProvider2, this.timeProvider));
        this.clockProvider = ProviderUtils.memoize(SingletonProviderFactory.getInstance());
        this.storageProvider = SetHelper.create(config4);
        this.requestDispatcher2Provider = ProviderUtils.memoize(FallbackProvider.of(this.schedulerProvider, this.clockProvider, this.storageProvider));
        this.taskProvider = ProviderUtils.memoize(TaskProviderFactory.create(this.executorProvider, this.storageProvider));
        this.routerProvider = ProviderUtils.memoize(ServiceFactory.create(this.contextProvider, this.requestDispatcher2Provider, this.executorProvider, this.taskProvider, this.storageProvider));
        // The set is sized for four entries, matching the four addFirst calls. Any provider added
        // or removed here needs the size changed with it.
        PairBuilder pairBuilderCreateSized = MergedSetProvider.createSized(4, 0);
        pairBuilderCreateSized.addFirst(this.networkParamsProvider);
        pairBuilderCreateSized.addFirst(this.listenerProvider);
        pairBuilderCreateSized.addFirst(this.systemMonitorProvider);
        pairBuilderCreateSized.addFirst(this.routerProvider);
        this.providerSet3 = pairBuilderCreateSized.build();
        // The component is handed over while still under construction, so every field assigned
        // after this line is still null at this point. ProviderHolder4 and ServiceProvider7 below
        // get the same partly built instance.
        this.socketProvider = new ProviderSupplier2(this);
        this.protocolProvider = ProviderUtils.memoize(ProtocolProviderFactory.create(protocolModule, this.socketProvider));
        this.packetProvider = new ProviderHolder4(this);
        this.offerProvider = ProviderUtils.memoize(OfferProviderFactory.create(emptyMarker2, this.packetProvider));
        this.configProvider = new ServiceProvider7(this);
        this.eventsProvider = ProviderUtils.memoize(ComponentProvider2.create(componentHolder, this.configProvider));
        this.messageProvider = ProviderUtils.memoize(ServiceFactoryPair.create(this.timeProvider, this.routerProvider));
        this.relayProvider = ProviderUtils.memoize(RelayProviderFactory.create(this.protocolProvider, this.offerProvider, this.eventsProvider, this.storageProvider, this.executorProvider, this.messageProvider));
        this.requestProvider = ProviderUtils.memoize(ProviderFactory11.create(this.storageProvider, this.relayProvider, this.routerProvider, this.executorProvider, this.messageProvider));
        this.responseProvider = ProviderUtils.memoize(ResponseProviderFactory.create(this.executorProvider));
        this.sinkProvider = ProviderUtils.memoize(ContextProviderFactory2.create(this.contextProvider, this.messageProvider, this.storageProvider, this.responseProvider));
        this.reporterProvider = ProviderUtils.memoize(ReporterProviderFactory.create(this.contextProvider, this.messageProvider, this.responseProvider, this.storageProvider));
        // Three entries match the three addFirst calls that follow.
        PairBuilder pairBuilderCreateSized2 = MergedSetProvider.createSized(3, 0);
        pairBuilderCreateSized2.addFirst(this.requestProvider);
        pairBuilderCreateSized2.addFirst(this.sinkProvider);
        pairBuilderCreateSized2.addFirst(this.reporterProvider);
        this.providerSet2 = pairBuilderCreateSized2.build();
        // Combines both merged sets with the executor and message providers. Both sets must
        // already be built, which is why this line follows their build calls.
        this.requestDispatcher = ProviderUtils.memoize(WorkerFactory.create(this.providerSet3, this.providerSet2, this.executorProvider, this.messageProvider));
        this.loggerProvider = ProviderUtils.memoize(LoggerProviderFactory.create());
        this.metricsSinkProvider = ProviderUtils.memoize(ProviderFactory16.create(this.timeProvider));
        // Seven entries match the seven adds. The network, listener and system monitor providers
        // here are the same instances already placed in providerSet3, so both sets share them.
        PairBuilder pairBuilderCreateSized3 = MergedSetProvider.createSized(7, 0);
        pairBuilderCreateSized3.addFirst(this.loggerProvider);
        pairBuilderCreateSized3.addFirst(this.networkParamsProvider);
        pairBuilderCreateSized3.addFirst(this.listenerProvider);
        pairBuilderCreateSized3.addFirst(this.metricsSinkProvider);
        pairBuilderCreateSized3.addFirst(this.systemMonitorProvider);
        pairBuilderCreateSized3.addFirst(this.sinkProvider);
        pairBuilderCreateSized3.addFirst(this.reporterProvider);
        this.sysmontoolProvider = pairBuilderCreateSized3.build();
        this.activationProvider = ProviderUtils.memoize(ActivationProviderFactory.create(this.loggerProvider, this.sysmontoolProvider));
        this.idleProvider = ProviderUtils.memoize(IdleProviderFactory.create(this.messageProvider));
        this.assistProvider = ProviderUtils.memoize(AssistProviderFactory.create(this.contextProvider, this.messageProvider, this.idleProvider, this.storageProvider));
        // Takes seven earlier providers, including requestDispatcher and activationProvider, so it
        // has to come after all of them.
        this.instrumentProvider = ProviderUtils.memoize(InstrumentProviderFactory.create(this.requestDispatcher, this.requestProvider, this.activationProvider, this.messageProvider, this.requestDispatcher2Provider, this.assistProvider, this.storageProvider));
        this.reportProvider = ProviderUtils.memoize(ReportProviderFactory.create(this.contextProvider));
        this.peerProvider = ProviderUtils.memoize(PeerProviderFactory.create(this.executorProvider));
    }

    /**
     * Returns the field set to this at construction.
     */
    public final AppComponent4 getSelf() {
        return this.appComponent;
    }
}
