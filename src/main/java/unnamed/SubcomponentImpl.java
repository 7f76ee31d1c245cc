/*
 * Subcomponent that takes its dependencies from an AppComponent5 and hands out two objects:
 * getFirst builds a PreconnectManager, and getSecond a ComponentFactoryBuilder tied to this
 * subcomponent. The constructor wires adAnalyticsClientProvider once from the parent's providers.
 * Every PreconnectManager that getFirst builds reuses that provider.
 */
package unnamed;

import android.content.Context;

public final class SubcomponentImpl implements PairProvider3 {
    public final DualTyped _context;
    public final DualTyped adAnalyticsClientProvider;
    public final AppComponent5 appComponent;
    public final SubcomponentImpl self;

    public SubcomponentImpl(final AppComponent5 appComponent, final Context context) {
        this.self = this;
        this.appComponent = appComponent;
        // The parent's application context provider goes through ConfigProvider.of; the result
        // feeds adAnalyticsClientProvider below.
        this._context = ConfigProvider.of(appComponent.appContextProvider);
        final DualTyped executorFactory = DispatcherProvider.factory();
        final DualTyped traceLoggerProvider = appComponent.traceLoggerProvider;
        final DualTyped booleanFactory = InstanceHolder.INSTANCE;
        final DualTyped configProvider = appComponent.configProvider;
        final DualTyped queryHashLookupProvider = appComponent.queryHashLookupProvider;
        final DualTyped bundleLoggerFactory = InstanceHolder3.INSTANCE;
        final DualTyped callProviderSetProvider = appComponent.callProviderSetProvider;
        // ComponentFactory3.of takes its eight providers by position, so this order must match its
        // parameter list.
        this.adAnalyticsClientProvider = ComponentFactory3.of(traceLoggerProvider, executorFactory, booleanFactory, configProvider, this._context, queryHashLookupProvider, bundleLoggerFactory, callProviderSetProvider);
    }

    @Override
    public final OperationChain getSecond() {
        return new ComponentFactoryBuilder(this.appComponent, this.self, null);
    }

    @Override
    public final PreconnectManager getFirst() {
        final AppComponent5 appComponent = this.appComponent;
        final ContextModule contextModule = appComponent.contextModule();
        // The analytics client provider is passed through ProviderUtils.toLazy, and this
        // subcomponent is itself one of the arguments.
        return PreconnectManagerFactory.create(ContextHolder2.provideContext(appComponent.contextModule()), RequestFactoryB.provide(), DispatcherProvider.provideExecutor(), ProviderUtils.toLazy(this.adAnalyticsClientProvider), VersionInfoHolder.provideVersionInfo(contextModule), this, (ActionReporter) appComponent.actionReporterProvider.get());
    }
}
