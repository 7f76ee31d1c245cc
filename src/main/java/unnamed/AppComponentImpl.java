/*
 * Assembles a per-request object graph for an ad request from an app-wide component, an ad-service
 * component, a request key and request arguments. The constructor builds more than a hundred
 * provider fields in dependency order. Single bindings come from factory create calls, many
 * wrapped by ProviderUtils.wrap, and grouped contributions are merged by SetProviders builders
 * into set providers that feed later factories. Each accessor either returns one provider's value
 * cast to the expected type, or builds a fresh object by calling get on several providers.
 * createDependencies and createResultSet build by direct calls the same shapes that the runner,
 * notifier and result-set bindings describe as providers. Every accessor relies on a finished
 * constructor, including the delegate it assigns near its end.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentImpl extends AdResponse {
    /**
     * App-wide component; its provider fields such as context, executor, sessionSource, clock,
     * scheduler and recordCache are passed into many bindings, and createDependencies reads
     * executor and recordCache from it directly.
     */
    public final AppComponent5 appComponent;
    /**
     * Ad-service component; it supplies the applicationContext and the single and collection
     * sources added to most set builders below, and createResultSet and createDependencies read
     * its sources again outside the provider chain.
     */
    public final AdServiceComponent2 appModule;
    public final GatewayModule eventBus;
    public final DiskCacheModule getDiskCache;
    /**
     * Holds the request arguments passed to the constructor under this name; many request-scoped
     * factories take them, and createDependencies and createResultSet read them again to call the
     * matching provide methods and to build the final result set.
     */
    public final AdRequestArgs getNetworkMonitor;
    /**
     * The request key; createDependencies reads the ad unit id and callback from it and derives
     * the clock source and request data from it with the same factories the constructor uses.
     */
    public final AdRequestKey contextHolder;
    public final SchedulerModule getScheduler;
    public final AdViewCreator2 createRequestContext;
    /**
     * Derived from the request key; it is among the shared inputs of the file store, the
     * LogWriterFactory binding, the render pipeline, the ad session, the gap set and the notifier
     * set.
     */
    public final DualTyped appContext;
    public final DualTyped getFileStore;
    public final DualTyped createSessionGateway;
    public final DualTyped getLogWriter;
    public final DualTyped buildPlaybackPlan;
    public final DualTyped networkMonitor;
    public final DualTyped sessionManager;
    public final DualTyped authTokenProvider;
    public final DualTyped credentialStore;
    public final DualTyped accountProvider;
    public final DualTyped connectivityState;
    public final DualTyped networkCallbacks;
    public final DualTyped networkStatus;
    public final DualTyped interceptors;
    public final DualTyped userSession;
    public final DualTyped keyStore;
    public final DualTyped keyProvider;
    public final DualTyped clockProvider;
    public final DualTyped logWriter;
    public final DualTyped dataSource;
    public final DualTyped sceneCache;
    public final DualTyped mediaLoader;
    public final DualTyped playbackPlanner;
    public final DualTyped lifecycleFlow;
    public final DualTyped trackSelector;
    public final DualTyped trackSelectorState;
    public final DualTyped bufferPool;
    public final DualTyped frameQueue;
    public final DualTyped renderPipeline;
    public final DualTyped renderHandle;
    public final DualTyped decoderPool;
    public final DualTyped decoderHandle;
    public final DualTyped mediaPipeline;
    public final DualTyped mediaSession;
    public final DualTyped adSession;
    public final DualTyped pacingProvider;
    public final DualTyped pairProvider;
    public final DualTyped placementProvider;
    public final DualTyped timeoutProvider;
    public final DualTyped visibilityProvider;
    public final DualTyped adEvents;
    public final DualTyped eventProvider;
    public final DualTyped contextInfo;
    public final DualTyped rtbProvider;
    public final DualTyped requestProvider;
    public final DualTyped sessionIdProvider;
    public final DualTyped sessionHolderProvider;
    public final DualTyped adSessionHolder;
    public final DualTyped scheduleProvider;
    public final DualTyped ticketProvider;
    public final DualTyped bidProvider;
    public final DualTyped singletonSet;
    public final DualTyped playbackController;
    public final DualTyped historyStore;
    public final DualTyped cacheRouter;
    public final DualTyped notificationHub;
    public final DualTyped taskRegistry;
    public final DualTyped analyticsTracker;
    public final DualTyped rootGraph;
    public final DualTyped accessPolicy;
    public final DualTyped downloadManager;
    public final DualTyped settingsCache;
    public final DualTyped speedProvider;
    public final DualTyped sleepTimer;
    public final DualTyped sleepTimerProvider;
    public final DualTyped sessionSet;
    public final DualTyped scheduler;
    public final DualTyped consentProvider;
    public final DualTyped consentSet;
    public final DualTyped consentSetProvider;
    public final DualTyped adUnitProvider;
    public final DualTyped gapProvider;
    public final DualTyped gapSet;
    public final DualTyped flowProvider;
    public final DualTyped pingProvider;
    public final DualTyped requestSession;
    public final DualTyped serviceSet;
    public final DualTyped serviceProvider;
    public final DualTyped componentProvider;
    public final DualTyped cacheKeyProvider;
    public final DualTyped retryProvider;
    public final DualTyped retrySet;
    public final DualTyped routeProvider;
    public final DualTyped routeSet;
    public final DualTyped routeHolder;
    public final DualTyped pollProvider;
    public final DualTyped pollSet;
    public final DualTyped pollSetProvider;
    public final DualTyped pollSetHandler;
    public final DualTyped executorBridge;
    public final DualTyped executorSet;
    public final DualTyped executorHolder;
    public final DualTyped fileProvider;
    public final DualTyped fileSet;
    public final DualTyped schedulerProvider;
    public final DualTyped sessionGateway;
    public final DualTyped secondarySession;
    public final DualTyped contextSession;
    public final DualTyped helperProvider;
    public final DualTyped helperSet;
    public final DualTyped factoryProvider;
    public final DualTyped adViewCreator;
    public final DualTyped notifierSet;
    public final DualTyped listenerSet;
    public final DualTyped compositeProvider;
    public final DualTyped interceptorProvider;
    public final DualTyped interceptorProvider2;
    public final DualTyped runnerProvider;
    public final DualTyped resultProvider;
    public final DualTyped moduleSession;
    public final DualTyped moduleProvider;
    public final DualTyped moduleProvider2;
    public final DualTyped moduleHandle;
    public final DualTyped sessionHandle;
    public final DualTyped conditionalProvider;
    public final DualTyped jsonSet;
    public final DualTyped contextSetFactory;
    public final DualTyped clickProvider;
    public final DualTyped adOverlayHolder;
    public final DualTyped viewSetProvider;
    public final DualTyped schedulerFactory;
    public final DualTyped viewSetHolder;
    public final DualTyped stateProvider;
    public final DualTyped webViewAdController;

    public AppComponentImpl(AppComponent5 appComponent5, AdServiceComponent2 adServiceComponent2, AdRequestKey adRequestKey, AdRequestArgs adRequestArgs) {
        this.appComponent = appComponent5;
        this.appModule = adServiceComponent2;
        // These four modules are constructed here rather than taken from either component, so each
        // graph gets its own instances.
        this.eventBus = new GatewayModule();
        this.getDiskCache = new DiskCacheModule();
        this.getNetworkMonitor = adRequestArgs;
        this.contextHolder = adRequestKey;
        this.getScheduler = new SchedulerModule();
        this.createRequestContext = new AdViewCreator2();
        this.appContext = ClockProvider.forRequest(adRequestKey);
        // The file store needs both the service's applicationContext and appContext, so it comes
        // after appContext; createSessionGateway and flowProvider each pair it with eventBus.
        this.getFileStore = ProviderUtils.wrap(RequestFactory.create(adServiceComponent2.applicationContext, appContext, appComponent5.fileStoreProvider));
        this.createSessionGateway = ProviderUtils.wrap(GatewayFactory.create(eventBus, getFileStore));
        this.getLogWriter = ProviderUtils.wrap(FileStoreFactory.create(appComponent5.logWriterProvider));
        this.buildPlaybackPlan = ProviderUtils.wrap(LogWriterFactory.create(appContext));
        // networkMonitor heads a chain: sessionManager and authTokenProvider take it,
        // credentialStore takes both, and accountProvider takes credentialStore, so these lines
        // keep this order; reading a blank final field by name before it is assigned does not
        // compile.
        this.networkMonitor = ProviderUtils.wrap(NetworkMonitorFactory.create(appComponent5.networkProvider, buildPlaybackPlan, ServiceProviderHolder.wrap()));
        this.sessionManager = ProviderUtils.wrap(SessionManagerFactory.create(appComponent5.context, networkMonitor));
        this.authTokenProvider = ProviderUtils.wrap(AuthTokenFactory.create(networkMonitor, getLogWriter, AuthTokenDefaults.wrap()));
        // credentialStore is reused by accountProvider, singletonSet and conditionalProvider with
        // the same executor and buildPlaybackPlan inputs, and by webViewAdController;
        // createCompositeHandler reads it as an ActiveViewTracker.
        this.credentialStore = ProviderUtils.wrap(EngineFactory.create(getLogWriter, sessionManager, appComponent5.executor, authTokenProvider, appComponent5.executorProvider));
        this.accountProvider = ProviderUtils.wrap(AccountFactory.create(credentialStore, ExecutorFactory.wrap(), buildPlaybackPlan));
        // Taken unwrapped from the request arguments; networkCallbacks and networkStatus build on
        // it, and it also feeds the render pipeline, context info, RTB provider, session id
        // provider, module handle and runner.
        this.connectivityState = ConnectivityFactory.create(adRequestArgs);
        this.networkCallbacks = ResultProvider.of(connectivityState);
        this.networkStatus = WorkerProvider.create(getDiskCache, networkCallbacks);
        // Each builder call takes the count of single providers first and of collection providers
        // second, and the counts match the add calls in every builder in this file: this one gets
        // two addProvider calls (createSessionGateway, networkStatus) and three
        // addCollectionProvider calls (the two service collections and accountProvider). Change
        // both numbers together when a contribution is added or removed.
        SetProviderBuilder interceptorsBuilder = SetProviders.builder(2, 3);
        interceptorsBuilder.addCollectionProvider(adServiceComponent2.primaryServices);
        interceptorsBuilder.addCollectionProvider(adServiceComponent2.secondaryServices);
        interceptorsBuilder.addProvider(createSessionGateway);
        interceptorsBuilder.addCollectionProvider(accountProvider);
        interceptorsBuilder.addProvider(networkStatus);
        this.interceptors = interceptorsBuilder.build();
        // The merged interceptor set is the only input to userSession, which getAdView and
        // createDependencies read as AdViewEvents and notifierSet takes as a provider.
        this.userSession = ProviderUtils.wrap(PlaybackPlanFactory.create(interceptors));
        // Built with no inputs and shared widely: keyProvider, trackSelector, pairProvider,
        // scheduleProvider, settingsCache, sleepTimerProvider, serviceSet and pollProvider each
        // pair it with the app executor, notifierSet takes it, and createDependencies reads it as
        // a ForwardingAdListener.
        this.keyStore = ProviderUtils.wrap(ScopeFactory.create());
        this.keyProvider = ProviderUtils.wrap(EventFactory.create(keyStore, appComponent5.executor));
        // clockProvider and logWriter both come from the request key; createDependencies gets
        // clockProvider's counterpart through ClockSourceFactory.provide instead of calling get on
        // this field.
        this.clockProvider = ClockSourceFactory.forRequest(adRequestKey);
        this.logWriter = ProviderConfigHolder.forKey(adRequestKey);
        this.dataSource = ProviderUtils.wrap(ProviderAdapter2.forRequest(appComponent5.context));
        this.sceneCache = ProviderUtils.wrap(MediaContext.create());
        // mediaLoader depends on dataSource and sceneCache, so both are built first;
        // playbackPlanner and webViewAdController take mediaLoader, and the controller also takes
        // sceneCache directly.
        this.mediaLoader = ProviderUtils.wrap(ServiceFactory6.create(appComponent5.context, appComponent5.aux, dataSource, sceneCache, ExecutorFactory.wrap(), appComponent5.flows, appComponent5.executorSource));
        this.playbackPlanner = ProviderUtils.wrap(ServiceFactory12.create(appComponent5.scheduler, appComponent5.cache, appContext, logWriter, mediaLoader, adServiceComponent2.serviceHolder));
        this.lifecycleFlow = ViewProvider3.forRequest(adRequestArgs);
        this.trackSelector = ProviderUtils.wrap(ExecutorTaskProvider.create(keyStore, appComponent5.executor));
        SetProviderBuilder trackSelectorBuilder = SetProviders.builder(1, 1);
        trackSelectorBuilder.addCollectionProvider(adServiceComponent2.taskSource);
        trackSelectorBuilder.addProvider(trackSelector);
        this.trackSelectorState = trackSelectorBuilder.build();
        // bufferPool takes the merged track selector set plus appContext and clockProvider, and is
        // later adapted into the ticketProvider and sessionSet contributions.
        this.bufferPool = ProviderUtils.wrap(WorkerParamsFactory.create(trackSelectorState, appContext, clockProvider));
        this.frameQueue = ProviderUtils.wrap(PrProvider.of(clockProvider));
        // The render pipeline gathers eighteen inputs, including playbackPlanner, bufferPool and
        // frameQueue, so it must follow all of them; it is then adapted, each time with
        // ExecutorFactory.wrap(), into contributions for the media pipeline, event, playback,
        // notification, ad unit, poll and result sets, and createResultSet reads it as Session4.
        this.renderPipeline = ProviderUtils.wrap(ServiceFactory2.create(appComponent5.context, ExecutorFactory.wrap(), appComponent5.executor, appComponent5.executorSource, clockProvider, appContext,
                adServiceComponent2.primaryRoot, playbackPlanner, lifecycleFlow, connectivityState, appComponent5.clock, adServiceComponent2.secondaryRoot,
                appComponent5.observer, adServiceComponent2.serviceHolder, adServiceComponent2.tertiaryRoot, bufferPool, frameQueue, adServiceComponent2.moreRoot));
        this.renderHandle = RequestSessionProvider.create(renderPipeline, ExecutorFactory.wrap());
        this.decoderPool = ProviderUtils.wrap(ProviderBuilder.create(appContext, appComponent5.rootModule));
        this.decoderHandle = ModuleDepFactory.create(decoderPool, ExecutorFactory.wrap());
        // Four singles and two collections: the service's pipelineSource, keyProvider,
        // renderHandle and decoderHandle are singles, and the two service pipeline collections are
        // groups.
        SetProviderBuilder mediaPipelineBuilder = SetProviders.builder(4, 2);
        mediaPipelineBuilder.addProvider(adServiceComponent2.pipelineSource);
        mediaPipelineBuilder.addCollectionProvider(adServiceComponent2.pipelineSources);
        mediaPipelineBuilder.addCollectionProvider(adServiceComponent2.extraPipelineSources);
        mediaPipelineBuilder.addProvider(keyProvider);
        mediaPipelineBuilder.addProvider(renderHandle);
        mediaPipelineBuilder.addProvider(decoderHandle);
        this.mediaPipeline = mediaPipelineBuilder.build();
        this.mediaSession = ProviderUtils.wrap(SetProviderFactory2.create(mediaPipeline));
        // adSession is the base of five adapters, pacingProvider, adSessionHolder, consentSet,
        // routeProvider and executorBridge, each built with ExecutorFactory.wrap() and added to a
        // different set.
        this.adSession = ProviderUtils.wrap(AdSessionFactory.create(appComponent5.context, appComponent5.dataSource, appComponent5.sessionSource, clockProvider, appContext, appComponent5.config, ServiceProviderHolder.wrap()));
        this.pacingProvider = ProviderUtils.wrap(PacingFactory.create(adSession, ExecutorFactory.wrap()));
        this.pairProvider = ProviderUtils.wrap(DualProviderFactory.of(keyStore, appComponent5.executor));
        this.placementProvider = ProviderUtils.wrap(PlacementFactory.create(appComponent5.placementSource, adServiceComponent2.placementHolder));
        this.timeoutProvider = ProviderUtils.wrap(TimeoutFactory.create(placementProvider, ExecutorFactory.wrap()));
        this.visibilityProvider = VisibilityFactory.create(renderPipeline, ExecutorFactory.wrap());
        // Five singles and three collections; timeoutProvider is added as a collection even though
        // it is built like the single adapters around it, so it counts toward the second argument.
        SetProviderBuilder adEventsBuilder = SetProviders.builder(5, 3);
        adEventsBuilder.addProvider(adServiceComponent2.eventSource);
        adEventsBuilder.addProvider(adServiceComponent2.extraEventSource);
        adEventsBuilder.addCollectionProvider(adServiceComponent2.eventSources);
        adEventsBuilder.addCollectionProvider(adServiceComponent2.extraEventSources);
        adEventsBuilder.addProvider(pacingProvider);
        adEventsBuilder.addProvider(pairProvider);
        adEventsBuilder.addCollectionProvider(timeoutProvider);
        adEventsBuilder.addProvider(visibilityProvider);
        this.adEvents = adEventsBuilder.build();
        this.eventProvider = ProviderUtils.wrap(EventFactory2.create(adEvents));
        // contextInfo is built before rtbProvider because rtbProvider takes it as an input;
        // getSettings returns its value as a SettingsHolder.
        this.contextInfo = ProviderUtils.wrap(ContextInfoFactory.create(appComponent5.context, appComponent5.networkProvider, appContext, connectivityState, appComponent5.sessionSource));
        this.rtbProvider = ProviderUtils.wrap(RtbFactory.create(appComponent5.context, connectivityState, appContext, appComponent5.networkProvider, contextInfo));
        // requestProvider and fileSet both pair the request arguments with rtbProvider;
        // createResultSet gets fileSet's counterpart by calling HostProvider.provide with
        // rtbProvider's value.
        this.requestProvider = AdSessionFactory2.create(adRequestArgs, rtbProvider);
        this.sessionIdProvider = RequestSource.create(connectivityState, appComponent5.sessionSource, appContext);
        this.sessionHolderProvider = SessionIdFactory.create(adRequestArgs, sessionIdProvider);
        this.adSessionHolder = ProviderUtils.wrap(SessionHolderFactory.create(adSession, ExecutorFactory.wrap()));
        this.scheduleProvider = ProviderUtils.wrap(ScheduleFactory.create(keyStore, appComponent5.executor));
        this.ticketProvider = TicketFactory.create(bufferPool, ExecutorFactory.wrap());
        this.bidProvider = BidFactory.create(renderPipeline, ExecutorFactory.wrap());
        this.singletonSet = ProviderUtils.wrap(SingletonSetProvider.create(credentialStore, ExecutorFactory.wrap(), buildPlaybackPlan));
        // Eight singles and three collections: the two service playback sources plus six
        // request-scoped providers are singles, and singletonSet joins the two service
        // collections.
        SetProviderBuilder playbackBuilder = SetProviders.builder(8, 3);
        playbackBuilder.addProvider(adServiceComponent2.playbackSource);
        playbackBuilder.addProvider(adServiceComponent2.extraPlaybackSource);
        playbackBuilder.addCollectionProvider(adServiceComponent2.playbackSources);
        playbackBuilder.addCollectionProvider(adServiceComponent2.extraPlaybackSources);
        playbackBuilder.addProvider(requestProvider);
        playbackBuilder.addProvider(sessionHolderProvider);
        playbackBuilder.addProvider(adSessionHolder);
        playbackBuilder.addProvider(scheduleProvider);
        playbackBuilder.addProvider(ticketProvider);
        playbackBuilder.addProvider(bidProvider);
        playbackBuilder.addCollectionProvider(singletonSet);
        this.playbackController = playbackBuilder.build();
        // historyStore wraps the playback set and is read as an Action2 by getAction,
        // createEventDispatcher, createTaskRunner and createCompositeHandler; gapSet also takes
        // it.
        this.historyStore = ProviderUtils.wrap(SetWrapperFactory.create(playbackController));
        this.cacheRouter = CacheRouterFactory.create(renderPipeline, ExecutorFactory.wrap());
        SetProviderBuilder notificationBuilder = SetProviders.builder(1, 1);
        notificationBuilder.addCollectionProvider(adServiceComponent2.notificationSources);
        notificationBuilder.addProvider(cacheRouter);
        this.notificationHub = notificationBuilder.build();
        // taskRegistry turns the notification set into the ScheduleSet that notifierSet takes and
        // createDependencies reads directly.
        this.taskRegistry = ProviderUtils.wrap(TaskRegistryFactory.create(notificationHub));
        this.analyticsTracker = ProviderUtils.wrap(AnalyticsTrackerFactory.create(appContext, appComponent5.scheduler));
        this.rootGraph = RootGraphFactory.create(analyticsTracker, ExecutorFactory.wrap());
        SetProviderBuilder accessPolicyBuilder = SetProviders.builder(1, 1);
        accessPolicyBuilder.addCollectionProvider(adServiceComponent2.accessPolicySources);
        accessPolicyBuilder.addProvider(rootGraph);
        this.accessPolicy = accessPolicyBuilder.build();
        // downloadManager is built from the access policy set; RunnerFactory.create receives the
        // provider, while createDependencies and createCompositeHandler pass its value as a
        // SetNotifier.
        this.downloadManager = ProviderUtils.wrap(DownloadManagerFactory.create(accessPolicy));
        this.settingsCache = ProviderUtils.wrap(SettingsCacheFactory.create(keyStore, appComponent5.executor));
        SetProviderBuilder speedBuilder = SetProviders.builder(1, 1);
        speedBuilder.addCollectionProvider(adServiceComponent2.speedSources);
        speedBuilder.addProvider(settingsCache);
        this.speedProvider = speedBuilder.build();
        // sleepTimer is built from the speed set; createEventDispatcher and createTaskRunner read
        // it as a SleepTimer, and webViewAdController takes it.
        this.sleepTimer = ProviderUtils.wrap(SleepTimerFactory.create(speedProvider));
        this.sleepTimerProvider = ProviderUtils.wrap(SleepTimerProviderFactory.create(keyStore, appComponent5.executor));
        this.sessionSet = SessionSetFactory.create(bufferPool, ExecutorFactory.wrap());
        SetProviderBuilder schedulerBuilder = SetProviders.builder(2, 1);
        schedulerBuilder.addCollectionProvider(adServiceComponent2.schedulerSources);
        schedulerBuilder.addProvider(sleepTimerProvider);
        schedulerBuilder.addProvider(sessionSet);
        this.scheduler = schedulerBuilder.build();
        this.consentProvider = ProviderUtils.wrap(ConsentProviderFactory.create(scheduler));
        this.consentSet = ProviderUtils.wrap(ConsentSetFactory.create(adSession, ExecutorFactory.wrap()));
        this.consentSetProvider = ConsentSetProviderFactory.create(renderPipeline, ExecutorFactory.wrap());
        SetProviderBuilder adUnitBuilder = SetProviders.builder(2, 1);
        adUnitBuilder.addCollectionProvider(adServiceComponent2.adUnitSources);
        adUnitBuilder.addProvider(consentSet);
        adUnitBuilder.addProvider(consentSetProvider);
        this.adUnitProvider = adUnitBuilder.build();
        this.gapProvider = ProviderUtils.wrap(GapFactory.create(adUnitProvider));
        // gapSet combines appContext with historyStore, consentProvider and gapProvider, so the
        // playback, scheduler and ad unit sets must exist first; retrySet, fileProvider and
        // resultProvider each pair it with the request arguments, and createResultSet reads it as
        // SessionOptions2.
        this.gapSet = ProviderUtils.wrap(GapSetFactory.create(appContext, historyStore, consentProvider, gapProvider));
        this.flowProvider = ProviderUtils.wrap(FlowFactory.create(eventBus, getFileStore));
        // pingProvider wraps mediaSession, and requestSession pairs it with eventBus as a
        // contribution to the service set behind componentProvider.
        this.pingProvider = ProviderUtils.wrap(PingFactory.create(mediaSession));
        this.requestSession = RequestSessionFactory.create(eventBus, pingProvider);
        this.serviceSet = ProviderUtils.wrap(ServiceSetFactory.create(keyStore, appComponent5.executor));
        SetProviderBuilder serviceBuilder = SetProviders.builder(2, 1);
        serviceBuilder.addCollectionProvider(adServiceComponent2.serviceSources);
        serviceBuilder.addProvider(requestSession);
        serviceBuilder.addProvider(serviceSet);
        this.serviceProvider = serviceBuilder.build();
        this.componentProvider = ProviderUtils.wrap(ComponentProviderFactory.create(serviceProvider));
        // Zero singles and one collection: the cache key set holds only the service's
        // cacheKeySources, and retryProvider is its only consumer here.
        SetProviderBuilder cacheKeyBuilder = SetProviders.builder(0, 1);
        cacheKeyBuilder.addCollectionProvider(adServiceComponent2.cacheKeySources);
        this.cacheKeyProvider = cacheKeyBuilder.build();
        this.retryProvider = ProviderUtils.wrap(RetryFactory.create(cacheKeyProvider));
        // retrySet enters the route set as a collection, not a single provider, so the route
        // builder counts it in its second argument.
        this.retrySet = RetrySetFactory.create(adRequestArgs, gapSet);
        this.routeProvider = ProviderUtils.wrap(RouteProviderFactory.create(adSession, ExecutorFactory.wrap()));
        SetProviderBuilder routeBuilder = SetProviders.builder(1, 1);
        routeBuilder.addCollectionProvider(retrySet);
        routeBuilder.addProvider(routeProvider);
        this.routeSet = routeBuilder.build();
        this.routeHolder = ProviderUtils.wrap(RouteFactory.create(routeSet));
        this.pollProvider = ProviderUtils.wrap(PollFactory.create(keyStore, appComponent5.executor));
        this.pollSet = PollSetFactory.create(renderPipeline, ExecutorFactory.wrap());
        SetProviderBuilder pollBuilder = SetProviders.builder(2, 1);
        pollBuilder.addCollectionProvider(adServiceComponent2.pollSources);
        pollBuilder.addProvider(pollProvider);
        pollBuilder.addProvider(pollSet);
        this.pollSetProvider = pollBuilder.build();
        // pollSetHandler wraps the merged poll set and, with executorSet, feeds executorHolder,
        // which the dispatcher and task runner read as an ExecutorEventSet.
        this.pollSetHandler = PollSetHandlerFactory.create(pollSetProvider);
        this.executorBridge = ProviderUtils.wrap(ExecutorBridgeFactory.create(adSession, ExecutorFactory.wrap()));
        // One single and no collections: executorBridge is the only member, with no service
        // contribution.
        SetProviderBuilder executorBuilder = SetProviders.builder(1, 0);
        executorBuilder.addProvider(executorBridge);
        this.executorSet = executorBuilder.build();
        this.executorHolder = ProviderUtils.wrap(HolderFactory.create(pollSetHandler, executorSet, ExecutorFactory.wrap(), appComponent5.executorSource));
        this.fileProvider = HelperFactory2.create(adRequestArgs, gapSet);
        this.fileSet = HostProvider.create(adRequestArgs, rtbProvider);
        this.schedulerProvider = ContextProviderFactory.create(adRequestArgs, adServiceComponent2.applicationContext, appComponent5.networkProvider, appContext, adServiceComponent2.placementHolder);
        this.sessionGateway = HelperFactory3.create(renderPipeline, ExecutorFactory.wrap());
        // Nine singles and five collections, fourteen contributions in all; createResultSet adds
        // the same nine singles in the same order plus five groups of its own, and sizes its
        // builder for fourteen.
        SetProviderBuilder resultBuilder = SetProviders.builder(9, 5);
        resultBuilder.addProvider(adServiceComponent2.resultSource);
        resultBuilder.addCollectionProvider(adServiceComponent2.resultSources);
        resultBuilder.addProvider(adServiceComponent2.signalSource);
        resultBuilder.addProvider(adServiceComponent2.configSource);
        resultBuilder.addCollectionProvider(adServiceComponent2.signalSources);
        resultBuilder.addCollectionProvider(adServiceComponent2.configSources);
        resultBuilder.addCollectionProvider(adServiceComponent2.deviceSources);
        resultBuilder.addProvider(adServiceComponent2.deviceSource);
        resultBuilder.addProvider(adServiceComponent2.networkSource);
        resultBuilder.addCollectionProvider(fileProvider);
        resultBuilder.addProvider(fileSet);
        resultBuilder.addProvider(schedulerProvider);
        resultBuilder.addProvider(flowProvider);
        resultBuilder.addProvider(sessionGateway);
        this.secondarySession = resultBuilder.build();
        // contextSession turns the merged result set into a per-request value using the request
        // arguments; in createDependencies the matching bundle slot is filled by createResultSet
        // instead.
        this.contextSession = ContextSessionFactory.create(adRequestArgs, secondarySession);
        this.helperProvider = HelperProviderFactory.forRequest(adRequestKey);
        this.helperSet = HelperSetFactory.create(appContext, helperProvider, adServiceComponent2.handlerProvider, logWriter, adServiceComponent2.sessionId);
        SetProviderBuilder factoryBuilder = SetProviders.builder(1, 1);
        factoryBuilder.addCollectionProvider(adServiceComponent2.factorySources);
        factoryBuilder.addProvider(adServiceComponent2.factorySource);
        this.factoryProvider = factoryBuilder.build();
        this.adViewCreator = LifecycleListenerFactory.create(factoryProvider);
        // Its eleven inputs line up with the eleven values of the DependencyBundle built in
        // createDependencies: clockProvider with the clock source, appContext with the request
        // data, contextSession with the result set, helperSet with the scored response,
        // adViewCreator with the lifecycle listener, and so on.
        this.notifierSet = NotifierSetFactory.create(clockProvider, appContext, userSession, contextSession, adServiceComponent2.notifierSource, helperSet, keyStore, adViewCreator,
                taskRegistry, frameQueue, appComponent5.recordCache);
        this.listenerSet = InterceptorFactory.create(adRequestArgs);
        this.compositeProvider = InterceptorFactory2.create(adRequestArgs);
        // The delegate is set below, once the providers that depend on it exist.
        this.interceptorProvider = new DelegateHolder();
        // interceptorProvider2 is handed the holder while it still has no delegate; the delegate
        // needs runnerProvider, which needs interceptorProvider2, so the holder breaks that cycle.
        this.interceptorProvider2 = RunnerFactory.create(notifierSet, adServiceComponent2.applicationContext, listenerSet, lifecycleFlow, connectivityState, compositeProvider,
                adServiceComponent2.runnerSource, downloadManager, interceptorProvider, appComponent5.executor);
        // Pairs the request arguments with interceptorProvider2; createDependencies builds the
        // same pair directly with ResultFactory.provide and RunnerFactory.provide.
        this.runnerProvider = ResultFactory.create(adRequestArgs, interceptorProvider2);
        // Closes the cycle: GenericFactory's binding takes runnerProvider, and from here on
        // interceptorProvider forwards to it. This must stay after runnerProvider is assigned and
        // inside the constructor, since createDependencies reaches the holder through
        // ProviderUtils.lazy.
        DelegateHolder.setDelegate(interceptorProvider, GenericFactory.create(adServiceComponent2.applicationContext, adServiceComponent2.genericSource, adServiceComponent2.placementHolder, runnerProvider, appComponent5.sessionSource));
        this.resultProvider = ResultProviderFactory.create(adRequestArgs, gapSet);
        this.moduleSession = ModuleSessionFactory.create(adRequestArgs, appComponent5.context, adServiceComponent2.placementHolder);
        this.moduleProvider = ProviderUtils.wrap(ModuleProviderFactory.create(moduleSession));
        this.moduleProvider2 = ModuleProviderFactory2.create(adRequestArgs, moduleProvider, ExecutorFactory.wrap());
        this.moduleHandle = ModuleHandleFactory.create(connectivityState, appComponent5.executor);
        this.sessionHandle = SessionHandleFactory.create(adRequestArgs, moduleHandle);
        // Built from the same three inputs as accountProvider and singletonSet; its result joins
        // the json set as a collection.
        this.conditionalProvider = ProviderUtils.wrap(ConditionalResultProvider.create(credentialStore, ExecutorFactory.wrap(), buildPlaybackPlan));
        // One single and four collections: moduleProvider2 is the single, while resultProvider,
        // sessionHandle and conditionalProvider join the service's jsonSources as groups.
        SetProviderBuilder jsonBuilder = SetProviders.builder(1, 4);
        jsonBuilder.addCollectionProvider(adServiceComponent2.jsonSources);
        jsonBuilder.addCollectionProvider(resultProvider);
        jsonBuilder.addProvider(moduleProvider2);
        jsonBuilder.addCollectionProvider(sessionHandle);
        jsonBuilder.addCollectionProvider(conditionalProvider);
        this.jsonSet = jsonBuilder.build();
        // contextSetFactory merges the json set with applicationContext and appContext;
        // getViewMonitor and createCompositeHandler read it as a ViewMonitor, and
        // webViewAdController takes it.
        this.contextSetFactory = ProviderUtils.wrap(ContextSetProvider.create(adServiceComponent2.applicationContext, jsonSet, appContext));
        // clickProvider uses the locally built createRequestContext module, and adOverlayHolder
        // then combines it with the local scheduler module; both go to webViewAdController.
        this.clickProvider = ProviderUtils.wrap(ClickProviderFactory.create(createRequestContext, adServiceComponent2.applicationContext, appComponent5.networkProvider, appContext, appComponent5.viewConfig));
        this.adOverlayHolder = ProviderUtils.wrap(OverlayHolderFactory.create(getScheduler, adServiceComponent2.applicationContext, clickProvider));
        this.viewSetProvider = ViewSetProviderFactory.create(adRequestArgs, adServiceComponent2.viewSource);
        SetProviderBuilder viewBuilder = SetProviders.builder(1, 1);
        viewBuilder.addCollectionProvider(adServiceComponent2.viewSources);
        viewBuilder.addProvider(viewSetProvider);
        this.schedulerFactory = viewBuilder.build();
        this.viewSetHolder = ProviderUtils.wrap(ViewSetHolderFactory.create(schedulerFactory));
        this.stateProvider = ProviderUtils.wrap(StateProviderFactory.create(clockProvider, appContext, appComponent5.executorProvider, appComponent5.sessionSource, appComponent5.executorSource));
        // Comes last because it takes twenty-one inputs drawn from both components and from many
        // providers above; get() returns its value.
        this.webViewAdController = ProviderUtils.wrap(WebViewAdControllerFactory.create(eventProvider, mediaSession, adServiceComponent2.controllerSource, componentProvider,
                adServiceComponent2.eventListenerSet, appComponent5.executor, contextSetFactory, credentialStore, adOverlayHolder, clickProvider, appComponent5.clock,
                viewSetHolder, appComponent5.config, appComponent5.scheduler, appComponent5.sessionSource, sleepTimer, mediaLoader, sceneCache, appComponent5.recordCache,
                stateProvider, frameQueue));
    }

    /**
     * Returns the webViewAdController value cast to WebViewAdController; a binding of another type
     * fails here with a ClassCastException, not in the constructor.
     */
    @Override
    public final WebViewAdController get() {
        return (WebViewAdController) webViewAdController.get();
    }

    /**
     * Returns the value built from the merged interceptor set, read as AdViewEvents.
     */
    @Override
    public final AdViewEvents getAdView() {
        return (AdViewEvents) userSession.get();
    }

    @Override
    public final ResponseSource getResponseSource() {
        throw null;
    }

    @Override
    public final ListenerSetNotifier getListenerSetNotifier() {
        throw null;
    }

    /**
     * Returns historyStore's value, built from the playback set, as an Action2.
     */
    @Override
    public final Action2 getAction() {
        return (Action2) historyStore.get();
    }

    /**
     * Builds a new dispatcher on every call from ten values; createResultSet runs afresh each
     * time, and the listener set comes from the ad-service component rather than from a local
     * provider.
     */
    @Override
    public final AdEventDispatcher2 createEventDispatcher() {
        ValueProvider notifierProvider = eventProvider;
        return new AdEventDispatcher2((ListenerSetNotifier) notifierProvider.get(), (SleepTimer) sleepTimer.get(), (Action2) historyStore.get(), (ResponseSource) mediaSession.get(),
                createResultSet(), (ListenerSet3) appModule.eventListenerSet.get(), (ComponentEventSet) componentProvider.get(), (RetryEventSet) retryProvider.get(),
                (RouteEventSet) routeHolder.get(), (ExecutorEventSet) executorHolder.get());
    }

    @Override
    public final SetNotifier getSetNotifier() {
        throw null;
    }

    /**
     * Takes the same ten values in the same order as createEventDispatcher, gathered the same way,
     * including its own fresh createResultSet call.
     */
    @Override
    public final ScheduledTaskRunner createTaskRunner() {
        ValueProvider notifierProvider = eventProvider;
        return new ScheduledTaskRunner((ListenerSetNotifier) notifierProvider.get(), (SleepTimer) sleepTimer.get(), (Action2) historyStore.get(), (ResponseSource) mediaSession.get(),
                createResultSet(), (ListenerSet3) appModule.eventListenerSet.get(), (ComponentEventSet) componentProvider.get(), (RetryEventSet) retryProvider.get(),
                (RouteEventSet) routeHolder.get(), (ExecutorEventSet) executorHolder.get());
    }

    /**
     * Builds the runner result by direct calls rather than through runnerProvider: it fills a
     * DependencyBundle with values matching notifierSet's inputs, then calls RunnerFactory.provide
     * and ResultFactory.provide in the shapes of their create calls in the constructor. Every
     * provider it reads must already exist, which a finished constructor guarantees.
     */
    @Override
    public final Dependencies createDependencies() {
        AdRequestKey requestKey = contextHolder;
        // The clock source and request data come from static provide calls on the request key
        // instead of from clockProvider and appContext.
        ClockSource clockSource = ClockSourceFactory.provide(requestKey);
        RequestKeyData requestData = ClockProvider.provide(requestKey);
        AdViewEvents adViewEvents = (AdViewEvents) userSession.get();
        CollectedResults results = createResultSet();
        AdServiceComponent2 module = appModule;
        // getTaskRunner is called here and again below for the lifecycle listener group, each time
        // on the ad-service component.
        TaskListener taskListener = module.getTaskRunner().getListener();
        // ClockProvider.provide runs a second time for the scored response, so requestData and
        // responseData come from two separate calls rather than one shared value.
        RequestKeyData responseData = ClockProvider.provide(requestKey);
        String adUnitId = requestKey.getAdUnitId();
        HandlerProvider handlerProvider = (HandlerProvider) module.handlerProvider.get();
        RequestCallback callback = requestKey.getCallback();
        String sessionId = (String) module.sessionId.get();
        ScoredAdResponse scoredResponse = new ScoredAdResponse(responseData, adUnitId, handlerProvider, callback, sessionId);
        ForwardingAdListener adListener = (ForwardingAdListener) keyStore.get();
        TaskRunner taskRunner = module.getTaskRunner();
        // Sized for two: one addAll of the task runner's adapters and one async task, which
        // LifecycleListenerFactory.provide turns into the listener, the same factory that builds
        // adViewCreator from the factory set.
        ItemSetBuilder builder = SetBuilders.withExpectedSize(2);
        builder.addAll(AdapterMapper.create(taskRunner));
        // ExecutorFactory.getExecutor() supplies the executor directly, where the constructor
        // passes ExecutorFactory.wrap().
        builder.add(AsyncCallSupplier.createTask((Settings6) module.asyncSettings.get(), ExecutorFactory.getExecutor()));
        ContextLifecycleListener lifecycleListener = LifecycleListenerFactory.provide(builder.build());
        ScheduleSet scheduleSet = (ScheduleSet) taskRegistry.get();
        RequestObserver requestObserver = (RequestObserver) frameQueue.get();
        AppComponent5 component = appComponent;
        BoundedRecordCache recordCache = (BoundedRecordCache) component.recordCache.get();
        // Eleven values in the order DependencyBundle takes them; the result set in the fourth
        // slot comes from createResultSet.
        DependencyBundle bundle = new DependencyBundle(clockSource, requestData, adViewEvents, results, taskListener, scoredResponse, adListener, lifecycleListener, scheduleSet,
                requestObserver, recordCache);
        Context context = (Context) module.applicationContext.get();
        AdRequestArgs requestArgs = getNetworkMonitor;
        // The ten runner arguments follow the order of RunnerFactory.create; interceptorProvider
        // is passed through ProviderUtils.lazy and already has its delegate, set by the
        // constructor.
        return ResultFactory.provide(requestArgs,
                RunnerFactory.provide(bundle, context, InterceptorFactory.provide(requestArgs), ViewProvider3.provide(requestArgs), requestArgs.getRequestListener(),
                        requestArgs.getRequestOptions(), ConfigAdapter.provide(module.getConfigStore()), (SetNotifier) downloadManager.get(),
                        ProviderUtils.lazy(interceptorProvider), (Executor) component.executor.get()));
    }

    /**
     * Returns contextSetFactory's value, merged from the json set, as a ViewMonitor.
     */
    @Override
    public final ViewMonitor getViewMonitor() {
        return (ViewMonitor) contextSetFactory.get();
    }

    /**
     * Creates a new handler on each call from five values: the notifier set, history, download
     * manager, view monitor and credentialStore read as an ActiveViewTracker.
     */
    @Override
    public final CompositeHandler createCompositeHandler() {
        return EventFactory3.create((ListenerSetNotifier) eventProvider.get(), (Action2) historyStore.get(), (SetNotifier) downloadManager.get(),
                (ViewMonitor) contextSetFactory.get(), (ActiveViewTracker) credentialStore.get());
    }

    /**
     * Returns contextInfo's value as a SettingsHolder.
     */
    @Override
    public final SettingsHolder getSettings() {
        return (SettingsHolder) contextInfo.get();
    }

    /**
     * Builds the collected result set directly, sized for fourteen: nine single values and five
     * groups, the same split as the result builder in the constructor. The singles follow that
     * builder's order; the group slots use getAllowedSignals, the task runner's items and a copy
     * of them in place of the service's signal, config and device collections.
     */
    public final CollectedResults createResultSet() {
        ItemSetBuilder builder = SetBuilders.withExpectedSize(14);
        AdServiceComponent2 module = appModule;
        builder.add(module.resultSource.get());
        builder.addAll((Iterable) module.resultSources.get());
        builder.add(module.signalSource.get());
        builder.add(module.configSource.get());
        builder.addAll(module.getAllowedSignals());
        // The task runner's items are added twice over: once as returned by get and once through
        // TaskRunnerItems.copyOf.
        builder.addAll(module.getTaskRunner().get());
        builder.addAll(TaskRunnerItems.copyOf(module.getTaskRunner()));
        builder.add(module.deviceSource.get());
        builder.add(module.networkSource.get());
        // gapSet's value, read as SessionOptions2, goes with the request arguments to
        // HelperFactory2.provide, the direct form of fileProvider, whose items are added as a
        // group.
        SessionOptions2 sessionOptions = (SessionOptions2) gapSet.get();
        AdRequestArgs requestArgs = getNetworkMonitor;
        builder.addAll(HelperFactory2.provide(requestArgs, sessionOptions));
        // HostProvider.provide with rtbProvider's value is the direct form of fileSet.
        builder.add(HostProvider.provide(requestArgs, (SessionOptions3) rtbProvider.get()));
        Context context = (Context) module.applicationContext.get();
        ConfigHolder configHolder = module.getConfigHolder();
        AdRequestKey requestKey = contextHolder;
        // The direct form of schedulerProvider: the app component's info is wrapped in a
        // ValueHolder, and the last argument is derived from the service's config holder.
        builder.add(ContextProviderFactory.provide(requestArgs, context, ValueHolder.of(appComponent.getInfo()), ClockProvider.provide(requestKey),
                ModuleDescriptorFactory.provide(configHolder)));
        builder.add(flowProvider.get());
        // renderPipeline's value as Session4 with ExecutorFactory.getExecutor() is the direct form
        // of sessionGateway.
        builder.add(HelperFactory3.provide((Session4) renderPipeline.get(), ExecutorFactory.getExecutor()));
        // The request arguments turn the finished set into the returned CollectedResults, after
        // all fourteen contributions have been added.
        return requestArgs.build(builder.build());
    }
}
