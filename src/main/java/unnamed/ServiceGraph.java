/*
 * Builds, in its constructor, a graph of bindings from two component objects, an AdRequest, a
 * ViewTarget2 and a SettingsSource, where each binding takes earlier ones as inputs, so the order
 * of construction follows the dependencies. Most bindings are wrapped with Providers.memoize, and
 * many are grouped into merged sets through MergedSetProvider builders whose results feed set
 * providers and services. The overridden getters read one binding with get() and cast the result
 * to their return type. createPrimaryBundle, createSecondaryBundle and getSecondary each build a
 * new object from several bindings on every call. The EventBus, RequestQueue and AdViewCreator2
 * created here are each handed to factories as one shared instance per graph.
 */
package unnamed;

import android.content.Context;

/**
 * Wires the ad service bindings into memoized providers and multibound sets.
 */
public final class ServiceGraph extends ServiceHolder {

    /**
     * Holds the appModule argument; getSecondary reads its preferenceStoreBinding,
     * configStoreBinding and featureFlags() on every call, so it must be the same component the
     * constructor wired from.
     */
    public final AppComponent5 appModule2;
    /**
     * After construction this component is still read directly: the two bundle methods call
     * eventBinding2.get(), and getSecondary reads signalsBinding(), pageConfigBinding,
     * labelBinding, taskConfigBinding and cookieBinding.
     */
    public final AdServiceComponent configModule;
    /**
     * Created once here and passed to EventSourceFactory, EventEntryFactory and
     * MediaStateEntryFactory (the last two through the local bus), so all three bindings receive
     * this same instance.
     */
    public final EventBus eventBus;
    /**
     * Holds the requestContext argument; getSecondary calls BoundProvider.provide and
     * NetworkConfigHolder.provide on it and reads its identifier and format on each call.
     */
    public final AdRequest appContext;
    /**
     * Holds the viewTarget argument; getSecondary takes the host and view config from it and
     * passes it to the media, layout and signal item factories.
     */
    public final ViewTarget2 networkModule2;
    /**
     * Read only by getSecondary, where getValue() becomes the int argument of
     * AdWrapperFactory.create.
     */
    public final SettingsSource settingsProvider;
    /**
     * Created here and reaching the graph only through the local queue passed to
     * RequestQueueServiceFactory.
     */
    public final RequestQueue requestQueue;
    /**
     * An AdViewCreator2 created here and passed only to AdViewBuilderFactory, through the local
     * viewCreator.
     */
    public final AdViewCreator2 listenerRegistry;
    /**
     * Built from the request by NetworkConfigHolder.process and, unlike most bindings, not wrapped
     * in Providers.memoize; through the local config it feeds most of the services below.
     */
    public final Binding networkConfig;
    public final Binding sourceProvider;
    public final Binding eventSource;
    public final Binding dispatchProvider;
    public final Binding taskProvider;
    public final Binding queueProvider;
    public final Binding storageProvider;
    public final Binding pollProvider;
    public final Binding engineProvider;
    public final Binding telemetryProvider;
    /**
     * Merged set of the event source, the telemetry provider and two configModule startup
     * contribution sets; startupSetProvider wraps it.
     */
    public final Binding startupSet;
    public final Binding startupSetProvider;
    public final Binding adListenerProvider;
    public final Binding listenerEventSource;
    public final Binding boundRequestProvider;
    public final Binding adapterProvider;
    public final Binding contextProvider;
    public final Binding adProvider;
    public final Binding serviceProvider;
    public final Binding requestConfigProvider;
    public final Binding viewSource;
    public final Binding valueSupplier;
    public final Binding executorTask;
    public final Binding executorSet;
    public final Binding workerParams;
    public final Binding requestParamsProvider;
    public final Binding coreService;
    public final Binding coreServiceEntry;
    public final Binding sessionService;
    public final Binding sessionServiceEntry;
    public final Binding cacheService;
    public final Binding cacheEntry;
    public final Binding listenerEntry;
    public final Binding workerEntry;
    public final Binding coreHandlerEntry;
    public final Binding telemetryEntry;
    /**
     * Read both by getQuaternary and as an input to contextInfoService.
     */
    public final Binding contextInfoFactory;
    public final Binding contextInfoService;
    public final Binding contextInfoEntry;
    public final Binding actionSet;
    public final Binding setWrapper;
    public final Binding requestOptions;
    public final Binding cacheCallbackEntry;
    public final Binding coreCallbackEntry;
    public final Binding callbackSet;
    public final Binding callbackDispatcher;
    public final Binding mediaService;
    public final Binding mediaEntry;
    public final Binding viewOptions;
    public final Binding viewDefaults;
    public final Binding layoutService;
    public final Binding layoutEntry;
    public final Binding mediaSet;
    public final Binding setProviderFactory;
    public final Binding cacheStateEntry;
    public final Binding listenerStateEntry;
    public final Binding requestMetadata;
    public final Binding requestMetadataEntry;
    public final Binding coreStateEntry;
    public final Binding adViewService;
    public final Binding adViewEntry;
    public final Binding assetSet;
    public final Binding assetHelperProvider;
    public final Binding coreRenderEntry;
    public final Binding renderSet;
    public final Binding renderProvider;
    public final Binding trackingService;
    public final Binding trackingEntry;
    public final Binding listenerKeyEntry;
    public final Binding keySet;
    public final Binding keySetProvider;
    public final Binding eventEntry;
    public final Binding coreEventEntry;
    public final Binding contextEventEntry;
    public final Binding viewEventEntry;
    public final Binding eventSet;
    public final Binding setProviderA;
    public final Binding mediaStateProvider;
    public final Binding mediaStateEntry;
    public final Binding listenerStatusEntry;
    public final Binding contextStatusEntry;
    public final Binding adViewStatusEntry;
    public final Binding requestStatusService;
    public final Binding requestStatusEntry;
    public final Binding statusSet;
    /**
     * The status set provider; it is passed to serviceModule and forwardingListenerProvider as
     * statusTracker and is read by both bundle methods as a StatusTracker.
     */
    public final Binding setProvider4;
    public final Binding extraSet;
    public final Binding extraSetProvider;
    public final Binding cacheUpdateEntry;
    public final Binding mediaUpdateEntry;
    public final Binding updateSet;
    public final Binding setProviderC;
    public final Binding listenerSignalEntry;
    public final Binding coreSignalEntry;
    public final Binding mediaSignalEntry;
    public final Binding signalService;
    public final Binding signalEntry;
    public final Binding signalSet;
    public final Binding signalDispatcher;
    public final Binding cacheSignalEntry;
    public final Binding cacheSignalSet;
    public final Binding schedulerProvider;
    public final Binding engineTaskEntry;
    public final Binding mediaTaskEntry;
    public final Binding taskSet;
    public final Binding taskService;
    public final Binding adViewBuilder;
    public final Binding requestQueueService;
    public final Binding settingsEntry;
    public final Binding settingsSet;
    public final Binding settingsService;
    /**
     * The binding behind getPrimary; it gathers twenty-one inputs from across the graph, so it can
     * only be built near the end of the constructor.
     */
    public final Binding serviceModule;
    public final Binding startupService;
    public final Binding startupEntry;
    public final Binding signalStartupEntry;
    public final Binding startupEntrySet;
    public final Binding startupDispatcher;
    public final Binding forwardingListenerProvider;

    /**
     * Every field is a blank final, so each line may read only fields assigned above it; Java
     * rejects a read of a blank final field before it is definitely assigned. Moving a factory
     * call above one of its inputs therefore fails to compile. The locals such as source, service,
     * config, core and media are plain aliases of fields or component bindings and carry the same
     * ordering rule.
     */
    public ServiceGraph(AppComponent5 appModule, AdServiceComponent configModule,
                        AdRequest requestContext, ViewTarget2 viewTarget, SettingsSource settingsProvider) {
        this.appModule2 = appModule;
        this.configModule = configModule;
        this.eventBus = new EventBus();
        this.appContext = requestContext;
        this.networkModule2 = viewTarget;
        this.settingsProvider = settingsProvider;
        this.requestQueue = new RequestQueue();
        this.listenerRegistry = new AdViewCreator2();
        // Every later use of the network config goes through this one binding, either directly or
        // through the local config.
        this.networkConfig = NetworkConfigHolder.process(requestContext);
        // Combines the cookie binding, the network config and the app source binding; it is shared
        // by eventSource here and by eventEntry through the local source.
        this.sourceProvider = Providers.memoize(SourceProviderFactory.create(
                configModule.cookieBinding, this.networkConfig, appModule.sourceBinding));
        this.eventSource = Providers.memoize(EventSourceFactory.create(this.eventBus, this.sourceProvider));
        this.dispatchProvider = Providers.memoize(DispatchProviderFactory.create(appModule.dispatchBinding));
        // taskProvider feeds queueProvider next and, later, telemetryProvider, telemetryEntry and
        // engineTaskEntry, the last two through the local tasks.
        this.taskProvider = Providers.memoize(TaskProviderFactory.create(this.networkConfig));
        // Each QueueDefaultsFactory.create() call here and at the local queueDefaults produces its
        // own value, so the queue provider and cacheService do not receive one shared object
        // through these calls.
        this.queueProvider = Providers.memoize(QueueProviderFactory.create(
                appModule.schedulerBinding, this.taskProvider, QueueDefaultsFactory.create()));
        this.storageProvider = Providers.memoize(StorageProviderFactory.create(appModule.applicationBinding, this.queueProvider));
        this.pollProvider = Providers.memoize(PollProviderFactory.create(this.queueProvider, this.dispatchProvider, PollIntervalFactory.create()));
        // Needs the dispatch, storage and poll providers, so it must follow all three. Through the
        // local engine it also feeds telemetryEntry, engineTaskEntry and serviceModule.
        this.engineProvider = Providers.memoize(EngineProviderFactory.create(this.dispatchProvider, this.storageProvider, appModule.executorBinding,
                this.pollProvider, appModule.loggerBinding));
        this.telemetryProvider = Providers.memoize(TelemetryProviderFactory.create(this.engineProvider, Clocks.factory(), this.taskProvider));
        // The builder arguments equal the number of addFirst and addSecond calls that follow: here
        // one addFirst and three addSecond. Every merged set below keeps this rule; for example,
        // actionBuilder uses builder(7, 3) for seven addFirst and three addSecond calls. Adding or
        // removing a contribution means changing these numbers too.
        PairBuilder startupBuilder = MergedSetProvider.builder(1, 3);
        startupBuilder.addSecond(configModule.startupContributions);
        startupBuilder.addSecond(configModule.extraStartupContributions);
        startupBuilder.addFirst(this.eventSource);
        startupBuilder.addSecond(this.telemetryProvider);
        this.startupSet = startupBuilder.build();
        // Read by getAccountState and getSecondary, and passed through the local startupSetRef to
        // StartupServiceFactory, so one memoized wrapper serves all three paths.
        this.startupSetProvider = Providers.memoize(StartupSetProviderFactory.create(this.startupSet));
        // Shared by listenerEventSource, executorTask and the listener entry, state, key, status
        // and signal bindings through the local adListener; getSecondary casts its value to
        // ForwardingAdListener.
        this.adListenerProvider = Providers.memoize(AdListenerFactory.create());
        Binding executor = appModule.executorBinding;
        this.listenerEventSource = Providers.memoize(ListenerEventSourceFactory.create(this.adListenerProvider, executor));
        Binding source = this.sourceProvider;
        // boundRequestProvider and adapterProvider come straight from the request without memoize;
        // the adapter must exist before requestConfigProvider and adViewService read it.
        this.boundRequestProvider = BoundProvider.create(requestContext);
        this.adapterProvider = ProviderAdapter2.create(requestContext);
        Binding startupSetRef = this.startupSetProvider;
        Binding application = appModule.applicationBinding;
        this.contextProvider = Providers.memoize(ContextProviderFactory.create(application));
        this.adProvider = Providers.memoize(AdProviderFactory.create());
        Binding ad = this.adProvider;
        // Takes seven inputs, among them contextProvider and adProvider, which are therefore built
        // just above; service and ad later also go into serviceModule.
        this.serviceProvider = Providers.memoize(
                ServiceFactory6.create(application, appModule.deviceBinding, this.contextProvider,
                        ad, Clocks.factory(), appModule.stateBinding, appModule.clockBinding));
        Binding service = this.serviceProvider;
        Binding agent = appModule.agentBinding;
        Binding locale = appModule.localeBinding;
        Binding config = this.networkConfig;
        Binding options = configModule.optionsBinding;
        RequestQueue queue = this.requestQueue;
        AdViewCreator2 viewCreator = this.listenerRegistry;
        Binding listenerEvents = this.listenerEventSource;
        Binding tasks = this.taskProvider;
        Binding adListener = this.adListenerProvider;
        this.requestConfigProvider = Providers.memoize(RequestConfigFactory.create(agent, locale, config, this.adapterProvider,
                service, options));
        // Both view bindings come from viewTarget without memoize; through the local values,
        // valueSupplier feeds coreService, contextInfoFactory and contextInfoService.
        this.viewSource = ViewSourceFactory.create(viewTarget);
        this.valueSupplier = ValueSupplierFactory.create(viewTarget);
        this.executorTask = Providers.memoize(ExecutorTaskProvider.create(adListener, executor));
        Binding requestConfig = this.requestConfigProvider;
        // builder(1, 1): executorTask is the single addFirst and the configModule executor
        // contributions are the single addSecond.
        PairBuilder executorBuilder = MergedSetProvider.builder(1, 1);
        executorBuilder.addSecond(configModule.executorContributions);
        executorBuilder.addFirst(this.executorTask);
        this.executorSet = executorBuilder.build();
        // Reads the executor set, so executorSet must be built first; through params it feeds
        // coreService and workerEntry.
        this.workerParams = Providers.memoize(WorkerParamsFactory.create(this.executorSet, config, this.boundRequestProvider));
        this.requestParamsProvider = Providers.memoize(RequestParamsFactory.create(this.boundRequestProvider));
        Binding params = this.workerParams;
        Binding app = appModule.applicationBinding;
        Binding views = this.viewSource;
        Clocks clocks = Clocks.factory();
        Binding requestParams = this.requestParamsProvider;
        Binding executorRef = appModule.executorBinding;
        Binding adapter = this.adapterProvider;
        Binding clock = appModule.clockBinding;
        Binding values = this.valueSupplier;
        Binding bound = this.boundRequestProvider;
        Binding adConfig = configModule.adConfigBinding;
        Binding storage = appModule.storageBinding;
        Binding size = configModule.sizeBinding;
        Binding tracker = appModule.trackerBinding;
        Binding optionsRef = configModule.optionsBinding;
        Binding render = configModule.renderBinding;
        Binding format = configModule.formatBinding;
        EventBus bus = this.eventBus;
        // Takes eighteen positional arguments, seventeen of them Binding locals, so two swapped
        // Binding arguments still type-check; the order must be kept in step with
        // CoreServiceFactory.create. Through core it feeds seven entries: the service entry and
        // the handler, callback, state, render, event and signal entries.
        this.coreService = Providers.memoize(CoreServiceFactory.create(app, clocks, executorRef, clock, bound, config, adConfig,
                requestConfig, views, values, storage, size, tracker, optionsRef, render, params, requestParams, format));
        // Each entry gets the result of its own Clocks.factory() call rather than one shared
        // local.
        this.coreServiceEntry = CoreServiceEntryFactory.create(this.coreService, Clocks.factory());
        this.sessionService = Providers.memoize(SessionServiceFactory.create(config, appModule.sessionBinding));
        this.sessionServiceEntry = SessionServiceEntryFactory.create(this.sessionService, Clocks.factory());
        Binding cache = appModule.cacheBinding;
        Binding configStore = appModule.configStoreBinding;
        Binding client = appModule.clientBinding;
        QueueDefaultsFactory queueDefaults = QueueDefaultsFactory.create();
        Binding sessionEntry = this.sessionServiceEntry;
        Binding coreEntry = this.coreServiceEntry;
        Binding core = this.coreService;
        // Through cacheRef it is also the source of cacheCallbackEntry, cacheStateEntry,
        // cacheUpdateEntry and cacheSignalEntry, besides cacheEntry here.
        this.cacheService = Providers.memoize(CacheServiceFactory.create(app, cache, configStore, bound, config, client, queueDefaults));
        this.cacheEntry = Providers.memoize(CacheEntryFactory.create(this.cacheService, Clocks.factory()));
        this.listenerEntry = Providers.memoize(ListenerEntryFactory.create(adListener, executorRef));
        this.workerEntry = WorkerEntryFactory.create(params, Clocks.factory());
        this.coreHandlerEntry = CoreHandlerEntryFactory.create(core, Clocks.factory());
        this.telemetryEntry = Providers.memoize(TelemetryEntryFactory.create(this.engineProvider, Clocks.factory(), tasks));
        Binding scheduler = appModule.schedulerBinding;
        // Chain of three bindings: contextInfoFactory feeds contextInfoService, which feeds
        // contextInfoEntry, contextEventEntry and contextStatusEntry.
        this.contextInfoFactory = Providers.memoize(ContextInfoFactoryProvider.create(app, scheduler, config, values, configStore));
        this.contextInfoService = Providers.memoize(ContextInfoServiceFactory.create(app, values, config, scheduler, this.contextInfoFactory));
        this.contextInfoEntry = ContextInfoEntryFactory.create(viewTarget, this.contextInfoService);
        Binding engine = this.engineProvider;
        // builder(7, 3): two configModule single contributions plus the cache, listener, worker,
        // core handler and context info entries make seven addFirst calls; two contribution sets
        // plus telemetryEntry make three addSecond calls.
        PairBuilder actionBuilder = MergedSetProvider.builder(7, 3);
        actionBuilder.addFirst(configModule.actionContribution);
        actionBuilder.addFirst(configModule.extraActionContribution);
        actionBuilder.addSecond(configModule.actionContributions);
        actionBuilder.addSecond(configModule.extraActionContributions);
        actionBuilder.addFirst(this.cacheEntry);
        actionBuilder.addFirst(this.listenerEntry);
        actionBuilder.addFirst(this.workerEntry);
        actionBuilder.addFirst(this.coreHandlerEntry);
        actionBuilder.addSecond(this.telemetryEntry);
        actionBuilder.addFirst(this.contextInfoEntry);
        this.actionSet = actionBuilder.build();
        // The wrapped action set is read by getDeviceState and both bundle methods as Action2, and
        // is an input to mediaService.
        this.setWrapper = Providers.memoize(ActionSetWrapperFactory.create(this.actionSet));
        this.requestOptions = RequestOptionsFactory.create(requestContext);
        this.cacheCallbackEntry = Providers.memoize(CacheCallbackEntryFactory.create(this.cacheService, Clocks.factory()));
        this.coreCallbackEntry = CoreCallbackEntryFactory.create(core, Clocks.factory());
        // builder(2, 1): the cache and core callback entries are the addFirst calls, and
        // configModule callbackContributions is the one addSecond call.
        PairBuilder callbackBuilder = MergedSetProvider.builder(2, 1);
        callbackBuilder.addSecond(configModule.callbackContributions);
        callbackBuilder.addFirst(this.cacheCallbackEntry);
        callbackBuilder.addFirst(this.coreCallbackEntry);
        this.callbackSet = callbackBuilder.build();
        this.callbackDispatcher = Providers.memoize(CallbackDispatcherFactory.create(this.callbackSet));
        Binding clockRef = appModule.clockBinding;
        Clocks clocksRef = Clocks.factory();
        Binding cacheRef = this.cacheService;
        // Needs setWrapper and callbackDispatcher, so the action and callback sets must be
        // complete before this line. Through media it then feeds the media entry, update, signal
        // and task entries and getSecondary.
        this.mediaService = Providers.memoize(MediaServiceFactory.create(this.setWrapper, config, clockRef, clocksRef,
                this.requestOptions, this.callbackDispatcher));
        this.mediaEntry = MediaEntryFactory.create(viewTarget, this.mediaService);
        Binding appRef = appModule.applicationBinding;
        this.viewOptions = ViewOptionsFactory.create(viewTarget, appRef, configModule.settingsBinding);
        this.viewDefaults = ViewDefaultsFactory.create(viewTarget);
        // Combines viewOptions, viewDefaults, the app binding, the metrics binding, layout
        // defaults and the network config.
        this.layoutService = Providers.memoize(LayoutServiceFactory.create(this.viewOptions, appRef, appModule.metricsBinding,
                this.viewDefaults, LayoutDefaultsFactory.create(), config));
        this.layoutEntry = LayoutEntryFactory.create(viewTarget, this.layoutService, Clocks.factory());
        // builder(5, 3): mediaContribution, listenerEvents, coreEntry, sessionEntry and
        // layoutEntry are added first; two configModule sets and mediaEntry are added second.
        PairBuilder mediaBuilder = MergedSetProvider.builder(5, 3);
        mediaBuilder.addFirst(configModule.mediaContribution);
        mediaBuilder.addSecond(configModule.mediaContributions);
        mediaBuilder.addSecond(configModule.extraMediaContributions);
        mediaBuilder.addFirst(listenerEvents);
        mediaBuilder.addFirst(coreEntry);
        mediaBuilder.addFirst(sessionEntry);
        mediaBuilder.addSecond(this.mediaEntry);
        mediaBuilder.addFirst(this.layoutEntry);
        this.mediaSet = mediaBuilder.build();
        // Through mediaSetRef it is read by mediaStateProvider and serviceModule, and the bundle
        // methods cast its value to MediaState.
        this.setProviderFactory = Providers.memoize(MediaSetProviderFactory.create(this.mediaSet));
        this.cacheStateEntry = Providers.memoize(CacheStateEntryFactory.create(cacheRef, Clocks.factory()));
        this.listenerStateEntry = Providers.memoize(ListenerStateEntryFactory.create(adListener, appModule.executorBinding));
        this.requestMetadata = Providers.memoize(RequestMetadataFactory.create(appModule.metadataBinding, configModule.settingsBinding));
        this.requestMetadataEntry = Providers.memoize(RequestMetadataEntryFactory.create(this.requestMetadata, Clocks.factory()));
        this.coreStateEntry = CoreStateEntryFactory.create(core, Clocks.factory());
        Binding viewRegistry = appModule.viewRegistryBinding;
        Binding mediaSetRef = this.setProviderFactory;
        // Reads the request adapter through adapter; its service backs both adViewEntry and
        // adViewStatusEntry.
        this.adViewService = Providers.memoize(AdViewServiceFactory.create(viewRegistry, adapter));
        this.adViewEntry = AdViewEntryFactory.create(viewTarget, this.adViewService);
        Binding media = this.mediaService;
        // builder(6, 3): two single asset contributions plus the cache, listener, core state and
        // ad view entries make six addFirst calls; two contribution sets plus requestMetadataEntry
        // make three addSecond calls.
        PairBuilder assetBuilder = MergedSetProvider.builder(6, 3);
        assetBuilder.addFirst(configModule.assetContribution);
        assetBuilder.addFirst(configModule.extraAssetContribution);
        assetBuilder.addSecond(configModule.assetContributions);
        assetBuilder.addSecond(configModule.extraAssetContributions);
        assetBuilder.addFirst(this.cacheStateEntry);
        assetBuilder.addFirst(this.listenerStateEntry);
        assetBuilder.addSecond(this.requestMetadataEntry);
        assetBuilder.addFirst(this.coreStateEntry);
        assetBuilder.addFirst(this.adViewEntry);
        this.assetSet = assetBuilder.build();
        // The bundle methods cast this provider's value to AssetHelper, and serviceModule receives
        // it through assetHelper.
        this.assetHelperProvider = Providers.memoize(AssetHelperProviderFactory.create(this.assetSet));
        this.coreRenderEntry = CoreRenderEntryFactory.create(core, Clocks.factory());
        PairBuilder renderBuilder = MergedSetProvider.builder(1, 1);
        renderBuilder.addSecond(configModule.renderContributions);
        renderBuilder.addFirst(this.coreRenderEntry);
        this.renderSet = renderBuilder.build();
        // Its value is cast to RenderState only in getSecondary.
        this.renderProvider = Providers.memoize(RenderProviderFactory.create(this.renderSet));
        this.trackingService = Providers.memoize(TrackingServiceFactory.create(config, appModule.agentBinding));
        this.trackingEntry = TrackingEntryFactory.create(this.trackingService, Clocks.factory());
        PairBuilder trackingBuilder = MergedSetProvider.builder(1, 1);
        trackingBuilder.addSecond(configModule.trackingContributions);
        trackingBuilder.addFirst(this.trackingEntry);
        trackingBuilder.build();
        this.listenerKeyEntry = Providers.memoize(ListenerKeyEntryFactory.create(adListener, appModule.executorBinding));
        PairBuilder keyBuilder = MergedSetProvider.builder(1, 1);
        keyBuilder.addSecond(configModule.keyContributions);
        keyBuilder.addFirst(this.listenerKeyEntry);
        this.keySet = keyBuilder.build();
        // Through keys it feeds serviceModule, and the bundle methods read it as a KeyRegistry.
        this.keySetProvider = Providers.memoize(KeySetProviderFactory.create(this.keySet));
        this.eventEntry = Providers.memoize(EventEntryFactory.create(bus, source));
        this.coreEventEntry = CoreEventEntryFactory.create(core, Clocks.factory());
        this.contextEventEntry = ContextEventEntryFactory.create(viewTarget, this.contextInfoService);
        Binding cookies = configModule.cookieBinding;
        Binding assetHelper = this.assetHelperProvider;
        Binding schedulerRef = appModule.schedulerBinding;
        Binding keys = this.keySetProvider;
        this.viewEventEntry = ViewEventEntryFactory.create(viewTarget, cookies, schedulerRef, config, configModule.settingsBinding);
        // builder(9, 4): five single event contributions plus the event, core event, context event
        // and view event entries make nine addFirst calls; four configModule contribution sets
        // make four addSecond calls.
        PairBuilder eventBuilder = MergedSetProvider.builder(9, 4);
        eventBuilder.addFirst(configModule.eventContributionA);
        eventBuilder.addSecond(configModule.eventContributions);
        eventBuilder.addFirst(configModule.eventContributionB);
        eventBuilder.addFirst(configModule.eventContributionC);
        eventBuilder.addSecond(configModule.extraEventContributions);
        eventBuilder.addSecond(configModule.moreEventContributions);
        eventBuilder.addSecond(configModule.lastEventContributions);
        eventBuilder.addFirst(configModule.eventContributionD);
        eventBuilder.addFirst(configModule.eventContributionE);
        eventBuilder.addFirst(this.eventEntry);
        eventBuilder.addFirst(this.coreEventEntry);
        eventBuilder.addFirst(this.contextEventEntry);
        eventBuilder.addFirst(this.viewEventEntry);
        this.eventSet = eventBuilder.build();
        // Read as an EventRegistry by both bundle methods and by getSecondary.
        this.setProviderA = Providers.memoize(EventSetProviderFactory.create(this.eventSet));
        // Built on the media set provider and paired with the shared bus in mediaStateEntry, which
        // then enters the status set.
        this.mediaStateProvider = Providers.memoize(MediaStateProviderFactory.create(mediaSetRef));
        this.mediaStateEntry = MediaStateEntryFactory.create(bus, this.mediaStateProvider);
        this.listenerStatusEntry = Providers.memoize(ListenerStatusEntryFactory.create(adListener, appModule.executorBinding));
        this.contextStatusEntry = ContextStatusEntryFactory.create(viewTarget, this.contextInfoService);
        this.adViewStatusEntry = AdViewStatusEntryFactory.create(viewTarget, this.adViewService);
        this.requestStatusService = Providers.memoize(RequestStatusServiceFactory.create(bound, config, appModule.loggerBinding,
                appModule.configStoreBinding, appModule.clockBinding));
        this.requestStatusEntry = RequestStatusEntryFactory.create(viewTarget, this.requestStatusService);
        // builder(5, 1): five status entries are added first, and configModule statusContributions
        // is the one addSecond call.
        PairBuilder statusBuilder = MergedSetProvider.builder(5, 1);
        statusBuilder.addSecond(configModule.statusContributions);
        statusBuilder.addFirst(this.mediaStateEntry);
        statusBuilder.addFirst(this.listenerStatusEntry);
        statusBuilder.addFirst(this.contextStatusEntry);
        statusBuilder.addFirst(this.adViewStatusEntry);
        statusBuilder.addFirst(this.requestStatusEntry);
        this.statusSet = statusBuilder.build();
        this.setProvider4 = Providers.memoize(StatusSetProviderFactory.create(this.statusSet));
        // builder(0, 1): this set holds only configModule extraContributions, so there is no
        // addFirst call.
        PairBuilder extraBuilder = MergedSetProvider.builder(0, 1);
        extraBuilder.addSecond(configModule.extraContributions);
        this.extraSet = extraBuilder.build();
        this.extraSetProvider = Providers.memoize(ExtraSetProviderFactory.create(this.extraSet));
        this.cacheUpdateEntry = Providers.memoize(CacheUpdateEntryFactory.create(cacheRef, Clocks.factory()));
        this.mediaUpdateEntry = MediaUpdateEntryFactory.create(viewTarget, media);
        // builder(1, 1): the cache update entry is added first and the media update entry second.
        PairBuilder updateBuilder = MergedSetProvider.builder(1, 1);
        updateBuilder.addFirst(this.cacheUpdateEntry);
        updateBuilder.addSecond(this.mediaUpdateEntry);
        this.updateSet = updateBuilder.build();
        this.setProviderC = Providers.memoize(UpdateSetProviderFactory.create(this.updateSet));
        this.listenerSignalEntry = Providers.memoize(ListenerSignalEntryFactory.create(adListener, appModule.executorBinding));
        this.coreSignalEntry = CoreSignalEntryFactory.create(core, Clocks.factory());
        this.mediaSignalEntry = MediaSignalEntryFactory.create(viewTarget, media);
        this.signalService = Providers.memoize(SignalServiceFactory.create(appModule.applicationBinding, configModule.optionsBinding));
        this.signalEntry = SignalEntryFactory.create(viewTarget, this.signalService);
        // builder(3, 2): the listener, core and signal entries are added first; configModule
        // signalContributions and mediaSignalEntry are added second.
        PairBuilder signalBuilder = MergedSetProvider.builder(3, 2);
        signalBuilder.addSecond(configModule.signalContributions);
        signalBuilder.addFirst(this.listenerSignalEntry);
        signalBuilder.addFirst(this.coreSignalEntry);
        signalBuilder.addSecond(this.mediaSignalEntry);
        signalBuilder.addFirst(this.signalEntry);
        this.signalSet = signalBuilder.build();
        // Not memoized; its only reader is schedulerProvider below.
        this.signalDispatcher = SignalDispatcherFactory.create(this.signalSet);
        this.cacheSignalEntry = Providers.memoize(CacheSignalEntryFactory.create(cacheRef, Clocks.factory()));
        // builder(1, 0): the cache signal entry is the only member.
        PairBuilder cacheSignalBuilder = MergedSetProvider.builder(1, 0);
        cacheSignalBuilder.addFirst(this.cacheSignalEntry);
        this.cacheSignalSet = cacheSignalBuilder.build();
        // Read as a TaskScheduler by both bundle methods and twice as an argument inside
        // getSecondary.
        this.schedulerProvider = Providers.memoize(SchedulerProviderFactory.create(this.signalDispatcher, this.cacheSignalSet,
                Clocks.factory(), appModule.clockBinding));
        this.engineTaskEntry = Providers.memoize(EngineTaskEntryFactory.create(engine, Clocks.factory(), tasks));
        this.mediaTaskEntry = MediaTaskEntryFactory.create(viewTarget, media);
        // builder(0, 3): all three members, including the single engine and media task entries, go
        // in through addSecond.
        PairBuilder taskBuilder = MergedSetProvider.builder(0, 3);
        taskBuilder.addSecond(configModule.taskContributions);
        taskBuilder.addSecond(this.engineTaskEntry);
        taskBuilder.addSecond(this.mediaTaskEntry);
        this.taskSet = taskBuilder.build();
        Binding cookiesRef = configModule.cookieBinding;
        this.taskService = Providers.memoize(TaskServiceFactory.create(cookiesRef, this.taskSet, config));
        // Shared by requestQueueService and serviceModule, so it must be built before both.
        this.adViewBuilder = Providers.memoize(AdViewBuilderFactory.create(viewCreator, cookiesRef, appModule.schedulerBinding,
                config, appModule.viewPoolBinding));
        this.requestQueueService = Providers.memoize(RequestQueueServiceFactory.create(queue, cookiesRef, this.adViewBuilder));
        this.settingsEntry = SettingsEntryFactory.create(viewTarget, appModule.executorBinding);
        PairBuilder settingsBuilder = MergedSetProvider.builder(1, 1);
        settingsBuilder.addSecond(configModule.settingsContributions);
        settingsBuilder.addFirst(this.settingsEntry);
        this.settingsSet = settingsBuilder.build();
        this.settingsService = Providers.memoize(SettingsServiceFactory.create(this.settingsSet));
        Binding serviceRef = configModule.serviceBinding;
        Binding eventChannel = configModule.eventBinding2;
        Binding taskExecutor = appModule.executorBinding;
        Binding storageRef = appModule.storageBinding;
        Binding clientRef = appModule.clientBinding;
        Binding agentRef = appModule.agentBinding;
        Binding configStoreRef = appModule.configStoreBinding;
        Binding preferenceStore = appModule.preferenceStoreBinding;
        Binding statusTracker = this.setProvider4;
        // Takes twenty-one positional arguments, nearly all Binding locals; as with coreService,
        // their order must be kept in step with ServiceModuleFactory.create, because a swap can
        // still type-check.
        this.serviceModule = Providers.memoize(ServiceModuleFactory.create(assetHelper, mediaSetRef, serviceRef, statusTracker,
                eventChannel, taskExecutor, this.taskService, engine, this.requestQueueService, this.adViewBuilder, storageRef,
                this.settingsService, clientRef, agentRef, configStoreRef, keys, service, ad, preferenceStore,
                this.requestStatusService, requestParams));
        // Wraps startupSetRef, which is startupSetProvider, so the startup set also sits under
        // startupDispatcher and forwardingListenerProvider.
        this.startupService = Providers.memoize(StartupServiceFactory.create(startupSetRef));
        this.startupEntry = StartupEntryFactory.create(this.startupService);
        this.signalStartupEntry = SignalStartupEntryFactory.create(viewTarget, this.signalService);
        // builder(1, 1): signalStartupEntry is the addFirst call and startupEntry the addSecond
        // call.
        PairBuilder startupEntryBuilder = MergedSetProvider.builder(1, 1);
        startupEntryBuilder.addSecond(this.startupEntry);
        startupEntryBuilder.addFirst(this.signalStartupEntry);
        this.startupEntrySet = startupEntryBuilder.build();
        this.startupDispatcher = Providers.memoize(StartupDispatcherFactory.create(this.startupEntrySet));
        // Joins the status set provider and the startup dispatcher; getTertiary returns its value.
        this.forwardingListenerProvider = Providers.memoize(ForwardingListenerFactory.create(statusTracker, this.startupDispatcher));
    }

    /**
     * Returns whatever serviceModule.get() yields, cast to WebViewAdController; a value of another
     * type throws ClassCastException.
     */
    @Override
    public final WebViewAdController getPrimary() {
        return (WebViewAdController)this.serviceModule.get();
    }

    /**
     * The same memoized startup set wrapper that getSecondary reads, cast to AccountState.
     */
    @Override
    public final AccountState getAccountState() {
        return (AccountState)this.startupSetProvider.get();
    }

    @Override
    public final MediaState getMediaState() {
        throw null;
    }

    @Override
    public final AssetHelper getSessionState() {
        throw null;
    }

    /**
     * Returns the wrapped action set cast to Action2, the same binding both bundle methods read.
     */
    @Override
    public final Action2 getDeviceState() {
        return (Action2)this.setWrapper.get();
    }

    /**
     * Builds a new AdEventDispatcher2 on every call from ten values in a fixed positional order.
     * eventBinding2 is read from configModule directly, not through a field of this graph.
     */
    @Override
    public final AdEventDispatcher2 createPrimaryBundle() {
        BindingBase assets = this.assetHelperProvider;
        return new AdEventDispatcher2((AssetHelper)assets.get(),
                (KeyRegistry)this.keySetProvider.get(),
                (Action2)this.setWrapper.get(),
                (MediaState)this.setProviderFactory.get(),
                (EventRegistry)this.setProviderA.get(),
                (EventChannel)this.configModule.eventBinding2.get(),
                (StatusTracker)this.setProvider4.get(),
                (ExtraHandler)this.extraSetProvider.get(),
                (UpdateHandler)this.setProviderC.get(),
                (TaskScheduler)this.schedulerProvider.get());
    }

    @Override
    public final SetNotifier getWindowState() {
        throw null;
    }

    /**
     * Passes the same ten values in the same order as createPrimaryBundle, so a change to one
     * argument list should be checked against the other.
     */
    @Override
    public final ScheduledTaskRunner createSecondaryBundle() {
        BindingBase assets = this.assetHelperProvider;
        return new ScheduledTaskRunner((AssetHelper)assets.get(),
                (KeyRegistry)this.keySetProvider.get(),
                (Action2)this.setWrapper.get(),
                (MediaState)this.setProviderFactory.get(),
                (EventRegistry)this.setProviderA.get(),
                (EventChannel)this.configModule.eventBinding2.get(),
                (StatusTracker)this.setProvider4.get(),
                (ExtraHandler)this.extraSetProvider.get(),
                (UpdateHandler)this.setProviderC.get(),
                (TaskScheduler)this.schedulerProvider.get());
    }

    /**
     * Builds a new AdWrapper on every call. It first gathers eleven values into Dependencies, then
     * the context, view host, settings value, settings mapping and view config, and finally three
     * service items.
     */
    @Override
    public final AdWrapper getSecondary() {
        AdRequest request = this.appContext;
        // The bound request and network config are taken from the request with provide calls here
        // instead of through the boundRequestProvider and networkConfig fields.
        BoundRequest boundRequest = BoundProvider.provide(request);
        NetworkConfig primaryConfig = NetworkConfigHolder.provide(request);
        AccountState accountState = (AccountState)this.startupSetProvider.get();
        EventRegistry eventRegistry = (EventRegistry)this.setProviderA.get();
        AdServiceComponent component = this.configModule;
        // signalsBinding() is called twice in this method, once for the snapshot and once for the
        // signal items at the local signals.
        SignalsSnapshot snapshot = component.signalsBinding().snapshot();
        // A second NetworkConfigHolder.provide call on the same request supplies the response
        // config, rather than reusing primaryConfig.
        NetworkConfig responseConfig = NetworkConfigHolder.provide(request);
        String identifier = request.getIdentifier();
        PageConfig pageConfig = (PageConfig)component.pageConfigBinding.get();
        RequestFormat format = request.getFormat();
        String label = (String)component.labelBinding.get();
        // The response is built from the response config, the request identifier and format, the
        // page config and the label string.
        ScoredAdResponse response = new ScoredAdResponse(responseConfig, identifier, pageConfig, format, label);
        ForwardingAdListener listener = (ForwardingAdListener)this.adListenerProvider.get();
        Signals signals = component.signalsBinding();
        // builder(2) matches the two calls below, one addAllItems for the signal items and one
        // addElement for the task built from the task config.
        ItemsBuilder itemsBuilder = HashUtils.builder(2);
        itemsBuilder.addAllItems(SignalItems.create(signals));
        itemsBuilder.addElement(TaskFactory.createTask((TaskConfig)component.taskConfigBinding.get(), Clocks.provide()));
        ItemSource itemSource = ItemSources.of(itemsBuilder.build());
        RenderState renderState = (RenderState)this.renderProvider.get();
        RequestParams params = (RequestParams)this.requestParamsProvider.get();
        AppComponent5 app = this.appModule2;
        PreferenceStore preferenceStore = (PreferenceStore)app.preferenceStoreBinding.get();
        // Eleven positional arguments; their order must match the Dependencies constructor.
        Dependencies dependencies = new Dependencies(boundRequest, primaryConfig, accountState, eventRegistry, snapshot,
                response, listener, itemSource, renderState, params, preferenceStore);
        // The configModule cookie binding's value is cast to Context here.
        Context context = (Context)component.cookieBinding.get();
        SettingsSource settings = this.settingsProvider;
        ViewTarget2 target = this.networkModule2;
        ViewHost host = target.getHost();
        int value = settings.getValue();
        BindingBase configStore = app.configStoreBinding;
        // The mapping combines the config store's value with a fresh bound request from the same
        // request.
        SettingsMapping mapping = SettingsMappings.create((ConfigStore)configStore.get(), BoundProvider.provide(request));
        ViewConfig viewConfig = target.getConfig();
        // builder(3) matches the three calls below: one addAllItems for media items and two
        // addElement calls for the layout and signal items.
        ItemsBuilder serviceItems = HashUtils.builder(3);
        serviceItems.addAllItems(MediaItemFactory.create(target, (MediaService)this.mediaService.get()));
        serviceItems.addElement(LayoutItemFactory.create(target, (LayoutService)this.layoutService.get()));
        serviceItems.addElement(SignalItemFactory.create(target, (SignalService)this.signalService.get()));
        HashUtils items = serviceItems.build();
        // The config store binding is read again for the last argument, a second get() call in the
        // same method.
        return AdWrapperFactory.create(dependencies, context, host, value, mapping, viewConfig, new ItemCollection(items),
                (TaskScheduler)this.schedulerProvider.get(), app.featureFlags(), (ConfigStore)configStore.get());
    }

    /**
     * The listener built from the status set provider and the startup dispatcher, cast to
     * ForwardingListener.
     */
    @Override
    public final ForwardingListener getTertiary() {
        return (ForwardingListener)this.forwardingListenerProvider.get();
    }

    /**
     * Reads contextInfoFactory, the same binding contextInfoService was built from, cast to
     * ContextInfo.
     */
    @Override
    public final ContextInfo getQuaternary() {
        return (ContextInfo)this.contextInfoFactory.get();
    }
}
