/*
 * Builds a large graph of providers from the parent component's providers and this constructor's
 * arguments, and serves a few of its results through the overriding getters at the end. The
 * constructor calls one factory per field in a fixed order, and later factories take earlier
 * fields as inputs, so each provider holds references to the providers it depends on. Set and map
 * builders gather related providers: listener sets feed registries, 39 single signal sources and
 * two source sets feed one signal collector, and named callables and renderers are keyed by
 * strings. getAdLoader, getLoadListenerRegistry and getSignals call get() on the matching
 * provider, and createRequestComponent passes this component and its parent to a new request
 * component.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AdComponent extends AbstractInterceptor {
  /**
   * Set by a field initializer, which Java runs before the constructor body, so it already refers
   * to this instance while the constructor runs. It always equals this, and createRequestComponent
   * passes it to every request component it creates.
   */
  public final AdComponent self = this;
  /**
   * The parent passed in as appComponent. The constructor body reads the parameter rather than
   * this field. The field is kept so that each request component made by createRequestComponent
   * gets the same parent as this component.
   */
  public final AppComponent5 parentComponent;
  /**
   * The raw Bridge argument. getHostConfig builds its result from it directly. The constructor
   * wraps the bridge parameter into hostBridgeProvider, and also passes it unwrapped to factories
   * such as CookieStoreFactory, BridgeExecutorFactory, BridgeSettingsFactory and
   * BridgeAppEventFactory.
   */
  public final Bridge hostBridge;
  /**
   * Holds the AdapterMapper argument, whatever this field's name suggests. The same object goes to
   * every Adapter*ListenersFactory, to AdapterRendererConfigFactory and to the load listener
   * registry. getAdapterMapper returns it and getStatusReporter reads through it.
   */
  public final AdapterMapper appContext;
  /**
   * The first provider assigned, and the root of much of the graph. contextProvider,
   * executorProvider and dozens of later factories take it, so it must be assigned before any of
   * them.
   */
  public final Provider3 hostBridgeProvider;
  /**
   * Built from hostBridgeProvider and not wrapped. It is the only member of
   * contextSignalSourcesProvider, and it is also given to the event handler, the request
   * environment, referrer signals and the ad-shield source.
   */
  public final Provider3 contextProvider;
  /**
   * The one wrapped signals provider of this component. The signal collector, omid session,
   * network adapter and response parser all take this same field, and getSignals returns its
   * value, so all of them read through one provider object.
   */
  public final Provider3 signalsProvider;
  public final Provider3 executorProvider;
  public final Provider3 eventHandlerProvider;
  public final Provider3 listenerRegistryProvider;
  public final Provider3 listenerDispatcherProvider;
  public final Provider3 clickListenerSetProvider;
  public final Provider3 memoryInfoProvider;
  public final Provider3 screenInfoProvider;
  public final Provider3 requestCounterProvider;
  public final Provider3 adEventEmitterProvider;
  public final Provider3 conditionProvider;
  public final Provider3 adEventTrackerProvider;
  public final Provider3 adEventListenerProvider;
  public final Provider3 adMetadataProvider;
  public final Provider3 adMetadataListenerProvider;
  public final Provider3 cachedMetadataListenerProvider;
  public final Provider3 impressionTrackerProvider;
  public final Provider3 impressionListenerProvider;
  public final Provider3 biddingSignalsTrackerProvider;
  public final Provider3 biddingImpressionListenersProvider;
  public final Provider3 adapterImpressionListenersProvider;
  public final Provider3 inspectorReporterProvider;
  public final Provider3 inspectorListenerProvider;
  public final Provider3 networkMonitorProvider;
  public final Provider3 networkListenerProvider;
  public final Provider3 storageTrackerProvider;
  public final Provider3 storageListenerProvider;
  public final Provider3 adListenerSetProvider;
  public final Provider3 adListenerRegistryProvider;
  public final Provider3 adRequestEnvironmentProvider;
  public final Provider3 signalsHandlerProvider;
  public final Provider3 rendererHandlerProvider;
  public final Provider3 handlerMapProvider;
  public final Provider3 handlerDispatcherProvider;
  public final Provider3 handlerDispatchListenersProvider;
  public final Provider3 viewBinderSetProvider;
  public final Provider3 viewBindingTaskProvider;
  public final Provider3 viewBindingListenerProvider;
  public final Provider3 biddingShowListenersProvider;
  /**
   * Wrapped and shared by three consumers: offlineSyncProvider on the show path,
   * offlineRequestHandlerProvider on the load path, and networkAdapterProvider.
   */
  public final Provider3 offlineQueueProvider;
  public final Provider3 offlineStoreProvider;
  public final Provider3 offlineDatabaseProvider;
  public final Provider3 offlineUploaderProvider;
  public final Provider3 offlineSyncProvider;
  public final Provider3 offlineSyncListenerProvider;
  public final Provider3 showListenerSetProvider;
  public final Provider3 showListenerRegistryProvider;
  public final Provider3 showEventDispatcherProvider;
  public final Provider3 setAppMeasurementNpaProvider;
  public final Provider3 setInspectorServerDataProvider;
  public final Provider3 setDeviceTierProvider;
  /**
   * Holds three named callables. Its only reader is the merge into mergedCallableMapProvider, the
   * same as secondCallableMapProvider.
   */
  public final Provider3 firstCallableMapProvider;
  public final Provider3 cookieStoreProvider;
  public final Provider3 setCookieProvider;
  public final Provider3 setRenderInBrowserProvider;
  public final Provider3 contentUrlOptedOutSettingProvider;
  public final Provider3 contentVerticalOptedOutSettingProvider;
  public final Provider3 setAppMeasurementConsentConfigProvider;
  public final Provider3 setInspectorGestureProvider;
  public final Provider3 setTestModeProvider;
  public final Provider3 setPrivacyPreservingApiConsentProvider;
  public final Provider3 topicsClientProvider;
  public final Provider3 invokeGetTopicsApiProvider;
  public final Provider3 setZenithTotalInflightAdLimitProvider;
  public final Provider3 setZenithDefaultQueueCapacityProvider;
  public final Provider3 secondCallableMapProvider;
  /**
   * The merged name-to-callable map, 3 plus 11 entries, with no key in both halves.
   * adLoaderProvider is its only consumer here.
   */
  public final Provider3 mergedCallableMapProvider;
  public final Provider3 rendererSettingsProvider;
  public final Provider3 bridgeExecutorProvider;
  public final Provider3 adRendererProvider;
  public final Provider3 versionCheckerProvider;
  public final Provider3 versionListenerProvider;
  public final Provider3 adEventLoadListenerProvider;
  public final Provider3 impressionLoadListenerProvider;
  public final Provider3 biddingLoadListenersProvider;
  public final Provider3 adapterLoadListenersProvider;
  public final Provider3 inspectorLoadListenerProvider;
  public final Provider3 eventReporterProvider;
  public final Provider3 deviceSignalsProvider;
  public final Provider3 deviceSignalSourceProvider;
  public final Provider3 localeSignalsProvider;
  public final Provider3 localeSignalSourceProvider;
  public final Provider3 sessionSignalsProvider;
  public final Provider3 sessionSignalSourceProvider;
  public final Provider3 batterySignalsProvider;
  public final Provider3 batterySignalSourceProvider;
  public final Provider3 audioSignalSourceProvider;
  public final Provider3 storageSignalSourceProvider;
  public final Provider3 screenSignalSourceProvider;
  public final Provider3 deviceInfoSignalSourceProvider;
  public final Provider3 telephonySignalSourceProvider;
  public final Provider3 memorySignalSourceProvider;
  public final Provider3 connectivitySignalSourceProvider;
  public final Provider3 clockSignalsProvider;
  public final Provider3 clockSignalSourceProvider;
  public final Provider3 networkSignalsProvider;
  public final Provider3 networkSignalSourceProvider;
  public final Provider3 timezoneSignalsProvider;
  public final Provider3 timezoneSignalSourceProvider;
  public final Provider3 browserSignalsProvider;
  public final Provider3 browserSignalSourceProvider;
  public final Provider3 mediaSignalSourceProvider;
  public final Provider3 displaySignalsProvider;
  public final Provider3 displaySignalSourceProvider;
  public final Provider3 namedValueProvider;
  public final Provider3 namedValueSignalsProvider;
  public final Provider3 namedValueSignalSourceProvider;
  public final Provider3 referrerSignalsProvider;
  public final Provider3 referrerSignalSourceProvider;
  public final Provider3 appSetSignalsProvider;
  public final Provider3 appSetSignalSourcesProvider;
  public final Provider3 inspectorSignalsProvider;
  public final Provider3 inspectorSignalSourceProvider;
  public final Provider3 bridgeSignalsProvider;
  public final Provider3 bridgeSignalSourceProvider;
  public final Provider3 appStateSignalsProvider;
  public final Provider3 appStateSignalSourceProvider;
  public final Provider3 systemSignalSourceProvider;
  public final Provider3 threadSignalsProvider;
  public final Provider3 threadSignalSourceProvider;
  public final Provider3 permissionSignalSourceProvider;
  public final Provider3 packageSignalsProvider;
  public final Provider3 packageSignalSourcesProvider;
  public final Provider3 gmsSignalSourceProvider;
  public final Provider3 webViewSignalsProvider;
  public final Provider3 webViewSignalSourceProvider;
  public final Provider3 bridgeListenerDispatcherProvider;
  public final Provider3 adRequestSignalSourceProvider;
  public final Provider3 packageInfoSignalSourceProvider;
  public final Provider3 contextSignalSourcesProvider;
  public final Provider3 contextSignalSourceProvider;
  public final Provider3 bridgeSettingsProvider;
  public final Provider3 settingsSignalSourceProvider;
  public final Provider3 conditionSignalSourceProvider;
  public final Provider3 versionSignalSourceProvider;
  public final Provider3 consentStateProvider;
  public final Provider3 consentSignalSourceProvider;
  public final Provider3 sessionTrackerProvider;
  public final Provider3 adShieldSignalSourceProvider;
  public final Provider3 executorSignalSourceProvider;
  public final Provider3 displayMetricsSignalSourceProvider;
  public final Provider3 topicsSignalSourceProvider;
  /**
   * The set of every signal source. signalCollectorProvider is its only consumer here, and that
   * collector in turn feeds only adRequestBuilderProvider.
   */
  public final Provider3 signalSourceSetProvider;
  public final Provider3 signalCollectorProvider;
  public final Provider3 packageListenerStoreProvider;
  public final Provider3 packageListenerProvider;
  public final Provider3 packageListenerSetProvider;
  public final Provider3 packageListenerRegistryProvider;
  public final Provider3 adRequestBuilderProvider;
  public final Provider3 offlineRequestHandlerProvider;
  public final Provider3 offlineRequestQueueProvider;
  public final Provider3 offlineQueueListenerProvider;
  public final Provider3 loadListenerSetProvider;
  public final Provider3 loadListenerRegistryProvider;
  public final Provider3 bridgeConfigProvider;
  public final Provider3 viewTreeProvider;
  public final Provider3 webViewRendererProvider;
  /**
   * A provider whose value is this component itself. The third-party loaders, the RTB loader and
   * the first-party renderer take it.
   */
  public final Provider3 selfProvider;
  public final Provider3 thirdPartyBannerLoaderProvider;
  public final Provider3 thirdPartyBannerAdapterProvider;
  public final Provider3 thirdPartyInterstitialLoaderProvider;
  public final Provider3 thirdPartyInterstitialAdapterProvider;
  public final Provider3 thirdPartyRendererProvider;
  public final Provider3 rtbLoaderProvider;
  public final Provider3 rtbSessionProvider;
  public final Provider3 rtbRendererRewardedProvider;
  public final Provider3 omidSessionProvider;
  public final Provider3 openMeasurementSettingsProvider;
  public final Provider3 webViewHostProvider;
  public final Provider3 firstPartyRendererProvider;
  public final Provider3 bridgeRendererConfigProvider;
  public final Provider3 adapterRendererConfigProvider;
  public final Provider3 recursiveRendererProvider;
  public final Provider3 rendererMapProvider;
  public final Provider3 rendererRegistryProvider;
  public final Provider3 fallbackRendererProvider;
  public final Provider3 adResponseParserProvider;
  public final Provider3 adOpenedListenerProvider;
  public final Provider3 adEventOpenedListenerProvider;
  public final Provider3 openedListenerSetProvider;
  public final Provider3 openedListenerRegistryProvider;
  /**
   * A provider built around a literal null. adLoaderProvider is its only consumer, so the loader
   * must accept a null extras value.
   */
  public final Provider3 emptyExtrasProvider;
  public final Provider3 cacheDirectoryProvider;
  public final Provider3 requestTokenProvider;
  public final Provider3 adCacheProvider;
  public final Provider3 cachedAdLoaderProvider;
  public final Provider3 cookieSerializerProvider;
  public final Provider3 requestSerializerProvider;
  public final Provider3 networkAdapterProvider;
  public final Provider3 adapterMapProvider;
  public final Provider3 adapterDispatcherProvider;
  public final Provider3 adLoaderProvider;
  public final Provider3 biddingClickListenersProvider;
  public final Provider3 adapterClickListenersProvider;
  public final Provider3 closeListenerProvider;
  public final Provider3 biddingCloseListenersProvider;
  public final Provider3 adapterCloseListenersProvider;
  public final Provider3 appEventStoreProvider;
  public final Provider3 appEventListenerProvider;
  public final Provider3 bridgeAppEventProvider;
  public final Provider3 adapterAppEventListenersProvider;
  public final Provider3 leftApplicationListenerProvider;
  public final Provider3 adEventLeftApplicationListenerProvider;
  public final Provider3 biddingLeftApplicationListenersProvider;
  public final Provider3 adapterLeftApplicationListenersProvider;
  public final Provider3 adapterRewardListenersProvider;
  public final Provider3 videoListenerProvider;
  public final Provider3 adEventVideoListenerProvider;
  public final Provider3 biddingVideoListenersProvider;
  public final Provider3 adapterVideoListenersProvider;
  public final Provider3 adapterPaidEventListenersProvider;
  public final Provider3 adapterMetadataListenersProvider;
  public final Provider3 adapterFailureListenersProvider;
  public final Provider3 moduleImpressionListenerProvider;
  public final Provider3 packageImpressionListenerProvider;
  public final Provider3 adEventImpressionListenerProvider;
  public final Provider3 trackerImpressionListenerProvider;
  public final Provider3 biddingAdImpressionListenersProvider;
  public final Provider3 adapterAdImpressionListenersProvider;
  public final Provider3 adapterInteractionListenersProvider;
  public final Provider3 storageImpressionListenerProvider;
  public final Provider3 offlineImpressionListenerProvider;
  public final Provider3 biddingSwipeListenersProvider;
  public final Provider3 adapterSwipeListenersProvider;
  public final Provider3 swipeListenerSetProvider;
  public final Provider3 swipeListenerRegistryProvider;
  public final Provider3 adapterExpandListenersProvider;
  public final Provider3 adapterCollapseListenersProvider;
  public final Provider3 adapterResizeListenersProvider;
  public final Provider3 adapterOverlayListenersProvider;
  public final Provider3 overlayListenerSetProvider;
  public final Provider3 overlayListenerRegistryProvider;
  public final Provider3 adapterPauseListenersProvider;
  public final Provider3 adapterResumeListenersProvider;

  /**
   * The statements below follow the dependency order: each factory call reads only fields already
   * assigned above it. Reading a blank final field by its simple name before it is assigned is a
   * compile error. Reading it as this.field compiles and yields null, so moving a statement above
   * one it depends on can pass null without warning when it is written that way. condition2 and
   * namedValue may be null, because both are wrapped with InstanceProviders.ofNullable.
   */
  public AdComponent(
      AppComponent5 appComponent,
      Module module,
      VersionListenerModule versionListenerModule,
      CachedResponse cachedResponse,
      SingletonSets singletonSets,
      AdapterMapper adapterMapper,
      Bridge bridge,
      FactoryHolder factoryHolder,
      AdRequestContext adRequestContext,
      Condition2 condition2,
      NamedValue3 namedValue) {

    // The three raw arguments are stored first. The rest of the constructor never reads these
    // fields; it uses the parameters appComponent, bridge and adapterMapper directly.
    this.parentComponent = appComponent;
    this.hostBridge = bridge;
    this.appContext = adapterMapper;

    // Every later consumer that needs the bridge as a provider receives this single instance.
    // contextProvider is derived from it right away, because the event handler, request
    // environment and other factories take both.
    this.hostBridgeProvider = HostConfigFactory.create(bridge);
    this.contextProvider = ContextFactory.create(hostBridgeProvider);
    // signalsProvider and executorProvider are wrapped with CachingProviders.wrap, while
    // contextProvider just above is not. Consumers receive the wrapped object and never the inner
    // factory, so whatever the wrapper adds applies to each of them alike.
    this.signalsProvider =
        CachingProviders.wrap(SignalsFactory.create(appComponent.signalsSettingsProvider));
    this.executorProvider = CachingProviders.wrap(ExecutorFactory.create(hostBridgeProvider));

    // Mixes parent providers (application context, event tracker, version info, flags, device
    // tier) with this component's bridge, executor and context. The single wrapped result is read
    // later by the impression tracker, view binding task, request environment, ad-request signal
    // source, first-party renderer and response parser.
    this.eventHandlerProvider = CachingProviders.wrap(
        EventHandlerFactory.create(
            appComponent.applicationContextProvider,
            appComponent.eventTrackerProvider,
            appComponent.versionInfoProvider,
            hostBridgeProvider,
            executorProvider,
            contextProvider,
            appComponent.flagsProvider,
            appComponent.deviceTierProvider));

    // Built before the dispatcher because ListenerDispatcherFactory takes it as input. Both are
    // wrapped, and they share the parent's packageInfoProvider.
    this.listenerRegistryProvider = CachingProviders.wrap(
        ListenerRegistryFactory.create(
            appComponent.packageInfoProvider, appComponent.versionInfoProvider, hostBridgeProvider));

    // This dispatcher is paired with module in each module-driven listener: click, opened, close,
    // left application, video and module impression. It also goes into
    // bridgeListenerDispatcherProvider and the ad-request signal source.
    this.listenerDispatcherProvider = CachingProviders.wrap(
        ListenerDispatcherFactory.create(appComponent.packageInfoProvider, listenerRegistryProvider));

    // The first listener made from the module argument. It is a member of the ad listener set
    // built below and is not stored for a getter.
    this.clickListenerSetProvider = ClickListenerSetFactory.create(module, listenerDispatcherProvider);

    // Unwrapped, and read in two places: by the ad event emitter here and later by
    // adRequestBuilderProvider. Each reader receives this same provider field.
    this.memoryInfoProvider = MemoryInfoFactory.create(appComponent.applicationContextProvider);

    this.screenInfoProvider = ScreenInfoFactory.create(hostBridgeProvider);

    // One wrapped counter feeds both the event emitter and adRequestBuilderProvider, so both hold
    // the same provider object.
    this.requestCounterProvider = CachingProviders.wrap(RequestCounterFactory.create());

    // The wrapped emitter is shared by three consumers: the ad event tracker below,
    // handlerDispatcherProvider and webViewHostProvider.
    this.adEventEmitterProvider =
        CachingProviders.wrap(
            AdEventEmitterFactory.create(
                appComponent.applicationContextProvider,
                memoryInfoProvider,
                appComponent.scheduledExecutorProvider,
                screenInfoProvider,
                requestCounterProvider));

    // condition2 may be null; ofNullable lets this provider be built either way. The event tracker
    // and conditionSignalSourceProvider both read the condition through this one provider.
    this.conditionProvider = InstanceProviders.ofNullable(condition2);

    // This tracker backs every AdEvent*Listener factory in the constructor (ad event, load,
    // opened, left application, video, impression). Each of them pairs the tracker with its own
    // SharedExecutorFactory.create() call.
    this.adEventTrackerProvider =
        CachingProviders.wrap(AdEventTrackerFactory.create(adEventEmitterProvider, conditionProvider));

    // SharedExecutorFactory.create() is called again at each use site rather than being stored in
    // a field. This tracker-plus-executor shape repeats for most single listener factories in the
    // constructor.
    this.adEventListenerProvider = CachingProviders.wrap(
        AdEventListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    // Seven parent inputs, including preferences, the ad id and the inspector. The wrapped result
    // has one consumer, the metadata listener built next.
    this.adMetadataProvider =
        CachingProviders.wrap(
            AdMetadataFactory.create(
                appComponent.applicationContextProvider,
                hostBridgeProvider,
                appComponent.scheduledExecutorProvider,
                appComponent.preferencesProvider,
                appComponent.adIdProvider,
                appComponent.signalsSettingsProvider,
                appComponent.inspectorProvider));

    // Both metadata listeners take the cachedResponse argument. One pairs it with the
    // adMetadataProvider just built; the other pairs it with the parent's
    // cachedResponseStoreProvider.
    this.adMetadataListenerProvider =
        CachingProviders.wrap(AdMetadataListenerFactory.create(cachedResponse, adMetadataProvider));

    this.cachedMetadataListenerProvider = CachingProviders.wrap(
        CachedMetadataListenerFactory.create(cachedResponse, appComponent.cachedResponseStoreProvider));

    // The impression tracker feeds two listeners: impressionListenerProvider in the ad listener
    // set, and impressionLoadListenerProvider and trackerImpressionListenerProvider further down.
    this.impressionTrackerProvider = CachingProviders.wrap(
        ImpressionTrackerFactory.create(eventHandlerProvider, appComponent.eventTrackerProvider));

    this.impressionListenerProvider = CachingProviders.wrap(
        ImpressionListenerFactory.create(impressionTrackerProvider, SharedExecutorFactory.create()));

    // One wrapped bidding tracker, built from the parent's bidding signals and clock. Every
    // Bidding*ListenersFactory below takes it, each with singletonSets and a fresh shared
    // executor.
    this.biddingSignalsTrackerProvider = CachingProviders.wrap(
        BiddingSignalsTrackerFactory.create(appComponent.biddingSignalsProvider, appComponent.clockProvider));

    // Bidding and adapter listener providers enter sets through addAll rather than add, so each
    // contributes a collection of listeners instead of a single listener.
    this.biddingImpressionListenersProvider = BiddingImpressionListenersFactory.create(
        singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    // Adapter listener factories take only the AdapterMapper argument. The same pattern repeats
    // for every event kind further down.
    this.adapterImpressionListenersProvider = AdapterImpressionListenersFactory.create(adapterMapper);

    // The wrapped inspector reporter is shared by two listeners: inspectorListenerProvider here
    // and inspectorLoadListenerProvider on the load path.
    this.inspectorReporterProvider =
        CachingProviders.wrap(
            InspectorReporterFactory.create(
                appComponent.inspectorProvider, hostBridgeProvider, executorProvider));

    this.inspectorListenerProvider =
        InspectorListenerFactory.create(inspectorReporterProvider, SharedExecutorFactory.create());

    // The monitor stays unwrapped; only the listener built on it is wrapped.
    this.networkMonitorProvider = NetworkMonitorFactory.create(
        appComponent.applicationContextProvider, appComponent.networkInfoProvider);

    this.networkListenerProvider = CachingProviders.wrap(
        NetworkListenerFactory.create(networkMonitorProvider, SharedExecutorFactory.create()));

    // Shared by two listeners: storageListenerProvider in the ad listener set and
    // storageImpressionListenerProvider further down.
    this.storageTrackerProvider = CachingProviders.wrap(
        StorageTrackerFactory.create(appComponent.applicationContextProvider, appComponent.storageProvider));

    this.storageListenerProvider = CachingProviders.wrap(StorageListenerFactory.create(storageTrackerProvider));

    // The two numbers match the calls that follow: eight add calls for single listener providers
    // and two addAll calls for the bidding and adapter collections. Every set builder in this
    // constructor keeps this match, for example builder(39, 2) for the signal sources and
    // builder(0, 1) for the package listeners. Change the numbers whenever a member is added or
    // removed.
    SetProviderBuilder adListeners = SetProviders.builder(8, 2);
    adListeners.add(clickListenerSetProvider);
    adListeners.add(adEventListenerProvider);
    adListeners.add(adMetadataListenerProvider);
    adListeners.add(cachedMetadataListenerProvider);
    adListeners.add(impressionListenerProvider);
    adListeners.addAll(biddingImpressionListenersProvider);
    adListeners.addAll(adapterImpressionListenersProvider);
    adListeners.add(inspectorListenerProvider);
    adListeners.add(networkListenerProvider);
    adListeners.add(storageListenerProvider);
    // The built set is wrapped by AdListenerRegistryFactory. That registry provider goes to both
    // the request environment and adapterDispatcherProvider, so the two share one listener
    // registry provider.
    this.adListenerSetProvider = adListeners.build();

    this.adListenerRegistryProvider = AdListenerRegistryFactory.create(adListenerSetProvider);

    // Thirteen inputs. IdGenerators.DEFAULT and TimestampSources.DEFAULT are static values that
    // adCacheProvider also uses. The result is not wrapped, and its only consumer is
    // adLoaderProvider.
    this.adRequestEnvironmentProvider =
        AdRequestEnvironmentFactory.create(
            appComponent.clockProvider,
            appComponent.applicationContextProvider,
            appComponent.scheduledExecutorProvider,
            hostBridgeProvider,
            SharedExecutorFactory.create(),
            contextProvider,
            signalsProvider,
            eventHandlerProvider,
            IdGenerators.DEFAULT,
            TimestampSources.DEFAULT,
            appComponent.backgroundExecutorProvider,
            appComponent.requestTrackerProvider,
            adListenerRegistryProvider);

    this.signalsHandlerProvider = CachingProviders.wrap(SignalsHandlerFactory.create());

    this.rendererHandlerProvider = CachingProviders.wrap(RendererHandlerFactory.create());

    // This map is keyed by HandlerKind values rather than strings, and holds two entries to match
    // builder(2). The dispatcher combines it with the event emitter, and the dispatch listeners
    // then join the show set through addAll.
    MapProviderBuilder handlers = MapProviders.builder(2);
    handlers.put(HandlerKind.SIGNALS, signalsHandlerProvider);
    handlers.put(HandlerKind.RENDERER, rendererHandlerProvider);
    this.handlerMapProvider = handlers.build();

    this.handlerDispatcherProvider = HandlerDispatcherFactory.create(adEventEmitterProvider, handlerMapProvider);

    this.handlerDispatchListenersProvider = CachingProviders.wrap(
        HandlerDispatchListenersFactory.create(SharedExecutorFactory.create(), handlerDispatcherProvider));

    // Both binder factories are created inline and are not kept in fields, so this set is their
    // only holder. builder(2, 0) matches the two add calls and no addAll.
    SetProviderBuilder viewBinders = SetProviders.builder(2, 0);
    viewBinders.add(PrimaryViewBinderFactory.create());
    viewBinders.add(SecondaryViewBinderFactory.create());
    this.viewBinderSetProvider = viewBinders.build();

    this.viewBindingTaskProvider = CachingProviders.wrap(
        ViewBindingTaskFactory.create(
            eventHandlerProvider, viewBinderSetProvider, appComponent.packageInfoProvider));

    this.viewBindingListenerProvider = CachingProviders.wrap(
        ViewBindingListenerFactory.create(viewBindingTaskProvider, SharedExecutorFactory.create()));

    this.biddingShowListenersProvider = BiddingShowListenersFactory.create(
        singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    // The offline store, database and uploader stay unwrapped. The database needs the store and
    // the parent's offlineBindingsProvider. The uploader reads it as this.offlineDatabaseProvider,
    // which the statement above has already assigned. offlineSyncProvider then joins the shared
    // queue to the uploader.
    this.offlineQueueProvider = CachingProviders.wrap(OfflineQueueFactory.create());

    this.offlineStoreProvider = OfflineStoreFactory.create(appComponent.applicationContextProvider);

    this.offlineDatabaseProvider =
        OfflineDatabaseFactory.create(offlineStoreProvider, appComponent.offlineBindingsProvider);

    this.offlineUploaderProvider =
        OfflineUploaderFactory.create(this.offlineDatabaseProvider, appComponent.preferencesProvider);

    this.offlineSyncProvider = OfflineSyncFactory.create(offlineQueueProvider, offlineUploaderProvider);

    this.offlineSyncListenerProvider = CachingProviders.wrap(
        OfflineSyncListenerFactory.create(offlineSyncProvider, SharedExecutorFactory.create()));

    // Two add calls (view binding, offline sync) and two addAll calls (handler dispatch, bidding
    // show) match builder(2, 2).
    SetProviderBuilder showListeners = SetProviders.builder(2, 2);
    showListeners.addAll(handlerDispatchListenersProvider);
    showListeners.add(viewBindingListenerProvider);
    showListeners.addAll(biddingShowListenersProvider);
    showListeners.add(offlineSyncListenerProvider);
    this.showListenerSetProvider = showListeners.build();

    this.showListenerRegistryProvider = ShowListenerRegistryFactory.create(showListenerSetProvider);

    // The wrapped show dispatcher is one of the most shared nodes. The event reporter,
    // adRequestBuilderProvider, both adapter renderers, the RTB rewarded renderer, the response
    // parser and adLoaderProvider all take it.
    this.showEventDispatcherProvider = CachingProviders.wrap(
        ShowEventDispatcherFactory.create(
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            showListenerRegistryProvider));

    this.setAppMeasurementNpaProvider =
        SetAppMeasurementNpaFactory.create(appComponent.measurementNpaProvider);

    this.setInspectorServerDataProvider =
        SetInspectorServerDataFactory.create(appComponent.inspectorProvider);

    this.setDeviceTierProvider =
        SetDeviceTierFactory.create(appComponent.deviceTierProvider);

    // Three callables keyed by name. The keys are stored exactly as written, including the capital
    // S of SetDeviceTier, which the other keys in both maps do not have.
    MapProviderBuilder firstCallables = MapProviders.builder(3);
    firstCallables.put("setAppMeasurementNPA", setAppMeasurementNpaProvider);
    firstCallables.put("setInspectorServerData", setInspectorServerDataProvider);
    firstCallables.put("SetDeviceTier", setDeviceTierProvider);
    this.firstCallableMapProvider = firstCallables.build();

    // Takes the raw bridge and the application context and is wrapped. It is then shared by
    // setCookie, the event reporter, the ad-shield source, the third-party and RTB loaders,
    // webViewHostProvider, firstPartyRendererProvider and the cookie serializer.
    this.cookieStoreProvider =
        CachingProviders.wrap(CookieStoreFactory.create(bridge, appComponent.applicationContextProvider));

    this.setCookieProvider =
        SetCookieFactory.create(cookieStoreProvider);

    this.setRenderInBrowserProvider =
        SetRenderInBrowserFactory.create(appComponent.renderInBrowserProvider);

    // The URL opted-out setting is wrapped while the vertical opted-out setting beside it is not,
    // even though both read the parent's preferencesProvider.
    this.contentUrlOptedOutSettingProvider =
        CachingProviders.wrap(ContentUrlOptedOutSettingFactory.create(appComponent.preferencesProvider));

    this.contentVerticalOptedOutSettingProvider =
        ContentVerticalOptedOutSettingFactory.create(appComponent.preferencesProvider);

    this.setAppMeasurementConsentConfigProvider =
        SetAppMeasurementConsentConfigFactory.create(appComponent.applicationContextProvider);

    this.setInspectorGestureProvider =
        SetInspectorGestureFactory.create(appComponent.inspectorProvider);

    this.setTestModeProvider =
        SetTestModeFactory.create(appComponent.inspectorProvider);

    // The only provider in this file wrapped with LazyProviders.wrap instead of
    // CachingProviders.wrap, and its factory takes no arguments.
    this.setPrivacyPreservingApiConsentProvider =
        LazyProviders.wrap(SetPrivacyPreservingApiConsentFactory.create());

    // Unwrapped and shared by two consumers: the get-topics callable here and
    // topicsSignalSourceProvider later.
    this.topicsClientProvider =
        TopicsClientFactory.create(appComponent.applicationContextProvider);

    this.invokeGetTopicsApiProvider =
        InvokeGetTopicsApiFactory.create(topicsClientProvider);

    this.setZenithTotalInflightAdLimitProvider =
        SetZenithTotalInflightAdLimitFactory.create(appComponent.preferencesProvider);

    this.setZenithDefaultQueueCapacityProvider =
        SetZenithDefaultQueueCapacityFactory.create(appComponent.preferencesProvider);

    // Eleven entries to match builder(11). None of these keys appears in firstCallableMapProvider,
    // so the merge joins two sets of keys that do not overlap.
    MapProviderBuilder secondCallables = MapProviders.builder(11);
    secondCallables.put("setCookie", setCookieProvider);
    secondCallables.put("setRenderInBrowser", setRenderInBrowserProvider);
    secondCallables.put("contentUrlOptedOutSetting", contentUrlOptedOutSettingProvider);
    secondCallables.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSettingProvider);
    secondCallables.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfigProvider);
    secondCallables.put("setInspectorGesture", setInspectorGestureProvider);
    secondCallables.put("setTestMode", setTestModeProvider);
    secondCallables.put("setPrivacyPreservingApiConsent", setPrivacyPreservingApiConsentProvider);
    secondCallables.put("invokeGetTopicsApiWithRecordObservation", invokeGetTopicsApiProvider);
    secondCallables.put("setZenithTotalInflightAdLimit", setZenithTotalInflightAdLimitProvider);
    secondCallables.put("setZenithDefaultQueueCapacity", setZenithDefaultQueueCapacityProvider);
    this.secondCallableMapProvider = secondCallables.build();

    this.mergedCallableMapProvider =
        CallableMapMergerFactory.create(firstCallableMapProvider, secondCallableMapProvider);

    // Combines the parent's renderer config, WebView settings and storage. adRendererProvider is
    // its only consumer.
    this.rendererSettingsProvider =
        RendererSettingsFactory.create(
            appComponent.rendererConfigProvider, appComponent.webViewSettingsProvider, appComponent.storageProvider);

    // Built from the raw bridge and the wrapped executor. The ad renderer, the recursive renderer,
    // the response parser and adLoaderProvider all share it.
    this.bridgeExecutorProvider =
        CachingProviders.wrap(BridgeExecutorFactory.create(bridge, executorProvider));

    // factoryHolder is read only here. The wrapped ad renderer then feeds the WebView renderer,
    // the recursive renderer, the fallback renderer and the response parser.
    this.adRendererProvider =
        CachingProviders.wrap(
            AdRendererFactory.create(
                factoryHolder,
                appComponent.packageInfoProvider,
                rendererSettingsProvider,
                bridgeExecutorProvider,
                appComponent.requestTrackerProvider));

    // Wrapped and read twice: by versionListenerProvider together with versionListenerModule, and
    // by adRequestSignalSourceProvider.
    this.versionCheckerProvider =
        CachingProviders.wrap(
            VersionCheckerFactory.create(appComponent.applicationContextProvider, appComponent.versionInfoProvider));

    this.versionListenerProvider =
        VersionListenerFactory.create(versionListenerModule, versionCheckerProvider);

    // Load listeners mirror the ad listeners. The same ad event tracker, impression tracker,
    // bidding tracker, AdapterMapper and inspector reporter each back a second listener that goes
    // into the load set.
    this.adEventLoadListenerProvider =
        CachingProviders.wrap(AdEventLoadListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    this.impressionLoadListenerProvider =
        CachingProviders.wrap(
            ImpressionLoadListenerFactory.create(impressionTrackerProvider, SharedExecutorFactory.create()));

    this.biddingLoadListenersProvider =
        BiddingLoadListenersFactory.create(singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterLoadListenersProvider =
        AdapterLoadListenersFactory.create(adapterMapper);

    this.inspectorLoadListenerProvider =
        InspectorLoadListenerFactory.create(inspectorReporterProvider, SharedExecutorFactory.create());

    // Joins the show dispatcher and the cookie store. The wrapped reporter has one consumer,
    // adRequestBuilderProvider.
    this.eventReporterProvider =
        CachingProviders.wrap(EventReporterFactory.create(showEventDispatcherProvider, cookieStoreProvider));

    // Most signal kinds are built in two steps. An XSignals provider gathers the values, and an
    // XSignalSource provider pairs it with the parent's backgroundExecutorProvider. Only the
    // source goes into signalSourceSetProvider; the signals provider is not read anywhere else.
    this.deviceSignalsProvider =
        DeviceSignalsFactory.create(
            appComponent.deviceInfoProvider,
            hostBridgeProvider,
            appComponent.applicationContextProvider,
            appComponent.displayMetricsProvider);

    this.deviceSignalSourceProvider =
        DeviceSignalSourceFactory.create(deviceSignalsProvider, appComponent.backgroundExecutorProvider);

    this.localeSignalsProvider =
        LocaleSignalsFactory.create(SharedExecutorFactory.create(), appComponent.applicationContextProvider);

    this.localeSignalSourceProvider =
        LocaleSignalSourceFactory.create(localeSignalsProvider, appComponent.backgroundExecutorProvider);

    this.sessionSignalsProvider =
        SessionSignalsFactory.create(
            SharedExecutorFactory.create(),
            appComponent.sessionProvider,
            appComponent.adIdProvider,
            appComponent.appSetIdProvider);

    this.sessionSignalSourceProvider =
        SessionSignalSourceFactory.create(sessionSignalsProvider, appComponent.backgroundExecutorProvider);

    this.batterySignalsProvider =
        BatterySignalsFactory.create(appComponent.applicationContextProvider, SharedExecutorFactory.create());

    this.batterySignalSourceProvider =
        BatterySignalSourceFactory.create(batterySignalsProvider, appComponent.backgroundExecutorProvider);

    // The flag-and-value sources (audio, storage, screen, telephony, connectivity, media, system,
    // permission, gms) each take a flag provider and a value provider from the parent plus the
    // shared signalFlagsProvider. Audio and system are the two among them built without
    // backgroundExecutorProvider.
    this.audioSignalSourceProvider =
        AudioSignalSourceFactory.create(
            appComponent.audioFlagProvider, appComponent.audioValueProvider, appComponent.signalFlagsProvider);

    this.storageSignalSourceProvider =
        StorageSignalSourceFactory.create(
            appComponent.storageFlagProvider,
            appComponent.storageValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.screenSignalSourceProvider =
        ScreenSignalSourceFactory.create(
            appComponent.screenFlagProvider,
            appComponent.screenValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.deviceInfoSignalSourceProvider =
        DeviceInfoSignalSourceFactory.create(appComponent.deviceInfoProvider, appComponent.backgroundExecutorProvider);

    this.telephonySignalSourceProvider =
        TelephonySignalSourceFactory.create(
            appComponent.telephonyFlagProvider,
            appComponent.telephonyValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    // Unlike the other flag sources, memory takes only its flag provider and the background
    // executor, with no value provider and no signalFlagsProvider.
    this.memorySignalSourceProvider =
        MemorySignalSourceFactory.create(appComponent.memoryFlagProvider, appComponent.backgroundExecutorProvider);

    this.connectivitySignalSourceProvider =
        ConnectivitySignalSourceFactory.create(
            appComponent.connectivityFlagProvider,
            appComponent.connectivityValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.clockSignalsProvider =
        ClockSignalsFactory.create(SharedExecutorFactory.create(), appComponent.clockFlagProvider);

    this.clockSignalSourceProvider =
        ClockSignalSourceFactory.create(clockSignalsProvider, appComponent.backgroundExecutorProvider);

    this.networkSignalsProvider =
        NetworkSignalsFactory.create(
            appComponent.networkInfoProvider, SharedExecutorFactory.create(), appComponent.applicationContextProvider);

    this.networkSignalSourceProvider =
        NetworkSignalSourceFactory.create(networkSignalsProvider, appComponent.backgroundExecutorProvider);

    this.timezoneSignalsProvider =
        TimezoneSignalsFactory.create(SharedExecutorFactory.create());

    this.timezoneSignalSourceProvider =
        TimezoneSignalSourceFactory.create(timezoneSignalsProvider, appComponent.backgroundExecutorProvider);

    this.browserSignalsProvider =
        BrowserSignalsFactory.create(appComponent.renderInBrowserProvider);

    this.browserSignalSourceProvider =
        BrowserSignalSourceFactory.create(browserSignalsProvider, appComponent.backgroundExecutorProvider);

    this.mediaSignalSourceProvider =
        MediaSignalSourceFactory.create(
            appComponent.mediaFlagProvider,
            appComponent.mediaValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.displaySignalsProvider =
        DisplaySignalsFactory.create(SharedExecutorFactory.create(), appComponent.applicationContextProvider);

    this.displaySignalSourceProvider =
        DisplaySignalSourceFactory.create(displaySignalsProvider, appComponent.backgroundExecutorProvider);

    // namedValue may be null, like condition2. The signals and source built on it are still always
    // created and added to the signal set.
    this.namedValueProvider =
        InstanceProviders.ofNullable(namedValue);

    this.namedValueSignalsProvider =
        NamedValueSignalsFactory.create(namedValueProvider);

    this.namedValueSignalSourceProvider =
        NamedValueSignalSourceFactory.create(namedValueSignalsProvider, appComponent.backgroundExecutorProvider);

    this.referrerSignalsProvider =
        ReferrerSignalsFactory.create(
            SharedExecutorFactory.create(), appComponent.installReferrerProvider, hostBridgeProvider, contextProvider);

    this.referrerSignalSourceProvider =
        ReferrerSignalSourceFactory.create(referrerSignalsProvider, appComponent.backgroundExecutorProvider);

    // Both app-set and package sources are plural providers added to the signal set with addAll.
    // The package source pairs with applicationContextProvider rather than the background
    // executor.
    this.appSetSignalsProvider =
        AppSetSignalsFactory.create(SharedExecutorFactory.create());

    this.appSetSignalSourcesProvider =
        AppSetSignalSourcesFactory.create(appSetSignalsProvider, appComponent.backgroundExecutorProvider);

    this.inspectorSignalsProvider =
        InspectorSignalsFactory.create(SharedExecutorFactory.create(), appComponent.inspectorProvider);

    this.inspectorSignalSourceProvider =
        InspectorSignalSourceFactory.create(inspectorSignalsProvider, appComponent.backgroundExecutorProvider);

    this.bridgeSignalsProvider =
        BridgeSignalsFactory.create(SharedExecutorFactory.create(), hostBridgeProvider);

    this.bridgeSignalSourceProvider =
        BridgeSignalSourceFactory.create(bridgeSignalsProvider, appComponent.backgroundExecutorProvider);

    this.appStateSignalsProvider =
        AppStateSignalsFactory.create(SharedExecutorFactory.create(), hostBridgeProvider, appComponent.appStateProvider);

    this.appStateSignalSourceProvider =
        AppStateSignalSourceFactory.create(appStateSignalsProvider, appComponent.backgroundExecutorProvider);

    this.systemSignalSourceProvider =
        SystemSignalSourceFactory.create(
            appComponent.systemFlagProvider, appComponent.systemValueProvider, appComponent.signalFlagsProvider);

    this.threadSignalsProvider =
        ThreadSignalsFactory.create(
            appComponent.applicationContextProvider,
            SharedExecutorFactory.create(),
            hostBridgeProvider,
            appComponent.scheduledExecutorProvider);

    this.threadSignalSourceProvider =
        ThreadSignalSourceFactory.create(threadSignalsProvider, appComponent.backgroundExecutorProvider);

    this.permissionSignalSourceProvider =
        PermissionSignalSourceFactory.create(
            appComponent.permissionFlagProvider,
            appComponent.permissionValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.packageSignalsProvider =
        PackageSignalsFactory.create(SharedExecutorFactory.create(), appComponent.applicationContextProvider);

    this.packageSignalSourcesProvider =
        PackageSignalSourcesFactory.create(packageSignalsProvider, appComponent.applicationContextProvider);

    this.gmsSignalSourceProvider =
        GmsSignalSourceFactory.create(
            appComponent.gmsFlagProvider,
            appComponent.gmsValueProvider,
            appComponent.signalFlagsProvider,
            appComponent.backgroundExecutorProvider);

    this.webViewSignalsProvider =
        WebViewSignalsFactory.create(SharedExecutorFactory.create(), appComponent.applicationContextProvider);

    this.webViewSignalSourceProvider =
        WebViewSignalSourceFactory.create(webViewSignalsProvider, appComponent.backgroundExecutorProvider);

    // Built from the raw bridge and the shared listener dispatcher. The ad-request signal source
    // and webViewRendererProvider both take it.
    this.bridgeListenerDispatcherProvider =
        BridgeListenerDispatcherFactory.create(bridge, listenerDispatcherProvider);

    // The only signal source that also takes the version checker, the event handler and the
    // parent's activity tracker and consent provider, so it depends on much of the graph built
    // above.
    this.adRequestSignalSourceProvider =
        AdRequestSignalSourceFactory.create(
            appComponent.applicationContextProvider,
            bridgeListenerDispatcherProvider,
            appComponent.adConfigurationProvider,
            listenerDispatcherProvider,
            versionCheckerProvider,
            hostBridgeProvider,
            eventHandlerProvider,
            appComponent.activityTrackerProvider,
            appComponent.consentProvider);

    this.packageInfoSignalSourceProvider =
        PackageInfoSignalSourceFactory.create(
            appComponent.packageInfoProvider, hostBridgeProvider, appComponent.consentProvider);

    // A one-member set whose sole member is contextProvider, matching builder(1, 0).
    // ContextSignalSourceFactory receives the set rather than the provider itself.
    SetProviderBuilder contextSources = SetProviders.builder(1, 0);
    contextSources.add(contextProvider);
    this.contextSignalSourcesProvider = contextSources.build();

    this.contextSignalSourceProvider =
        ContextSignalSourceFactory.create(contextSignalSourcesProvider);

    this.bridgeSettingsProvider =
        BridgeSettingsFactory.create(bridge);

    this.settingsSignalSourceProvider =
        SettingsSignalSourceFactory.create(bridgeSettingsProvider);

    this.conditionSignalSourceProvider =
        ConditionSignalSourceFactory.create(conditionProvider);

    this.versionSignalSourceProvider =
        VersionSignalSourceFactory.create(
            SharedExecutorFactory.create(), hostBridgeProvider, appComponent.versionInfoProvider);

    // Wrapped, and combines flags, context, bridge and consent. The consent source adds both a
    // shared executor and the background executor on top of it.
    this.consentStateProvider =
        CachingProviders.wrap(
            ConsentStateFactory.create(
                appComponent.flagsProvider,
                appComponent.applicationContextProvider,
                hostBridgeProvider,
                appComponent.consentProvider,
                SharedExecutorFactory.create()));

    this.consentSignalSourceProvider =
        ConsentSignalSourceFactory.create(
            consentStateProvider, SharedExecutorFactory.create(), appComponent.backgroundExecutorProvider);

    // Wrapped and shared by two consumers: the ad-shield source here and rtbSessionProvider, both
    // of which also take the parent's sessionProvider.
    this.sessionTrackerProvider =
        CachingProviders.wrap(SessionTrackerFactory.create(appComponent.sessionProvider));

    this.adShieldSignalSourceProvider =
        AdShieldSignalSourceFactory.create(
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            contextProvider,
            appComponent.adShieldProvider,
            cookieStoreProvider,
            hostBridgeProvider,
            sessionTrackerProvider,
            appComponent.sessionProvider,
            appComponent.adRequestSettingsProvider);

    this.executorSignalSourceProvider =
        ExecutorSignalSourceFactory.create(executorProvider);

    this.displayMetricsSignalSourceProvider =
        DisplayMetricsSignalSourceFactory.create(
            appComponent.applicationContextProvider,
            appComponent.displayMetricsProvider,
            appComponent.backgroundExecutorProvider,
            SharedExecutorFactory.create());

    this.topicsSignalSourceProvider =
        TopicsSignalSourceFactory.create(
            appComponent.preferencesProvider,
            appComponent.applicationContextProvider,
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            topicsClientProvider,
            hostBridgeProvider,
            appComponent.scheduledExecutorProvider);

    // 39 add calls and 2 addAll calls, the app-set and package sets, to match builder(39, 2).
    // appComponent.extraSignalSourceProvider is the one member taken straight from the parent
    // rather than built here.
    SetProviderBuilder signalSources = SetProviders.builder(39, 2);
    signalSources.add(deviceSignalSourceProvider);
    signalSources.add(localeSignalSourceProvider);
    signalSources.add(sessionSignalSourceProvider);
    signalSources.add(batterySignalSourceProvider);
    signalSources.add(audioSignalSourceProvider);
    signalSources.add(storageSignalSourceProvider);
    signalSources.add(screenSignalSourceProvider);
    signalSources.add(deviceInfoSignalSourceProvider);
    signalSources.add(telephonySignalSourceProvider);
    signalSources.add(memorySignalSourceProvider);
    signalSources.add(connectivitySignalSourceProvider);
    signalSources.add(clockSignalSourceProvider);
    signalSources.add(networkSignalSourceProvider);
    signalSources.add(timezoneSignalSourceProvider);
    signalSources.add(browserSignalSourceProvider);
    signalSources.add(mediaSignalSourceProvider);
    signalSources.add(displaySignalSourceProvider);
    signalSources.add(namedValueSignalSourceProvider);
    signalSources.add(referrerSignalSourceProvider);
    signalSources.addAll(appSetSignalSourcesProvider);
    signalSources.add(inspectorSignalSourceProvider);
    signalSources.add(bridgeSignalSourceProvider);
    signalSources.add(appStateSignalSourceProvider);
    signalSources.add(systemSignalSourceProvider);
    signalSources.add(threadSignalSourceProvider);
    signalSources.add(permissionSignalSourceProvider);
    signalSources.addAll(packageSignalSourcesProvider);
    signalSources.add(gmsSignalSourceProvider);
    signalSources.add(webViewSignalSourceProvider);
    signalSources.add(adRequestSignalSourceProvider);
    signalSources.add(packageInfoSignalSourceProvider);
    signalSources.add(contextSignalSourceProvider);
    signalSources.add(settingsSignalSourceProvider);
    signalSources.add(conditionSignalSourceProvider);
    signalSources.add(versionSignalSourceProvider);
    signalSources.add(consentSignalSourceProvider);
    signalSources.add(appComponent.extraSignalSourceProvider);
    signalSources.add(adShieldSignalSourceProvider);
    signalSources.add(executorSignalSourceProvider);
    signalSources.add(displayMetricsSignalSourceProvider);
    signalSources.add(topicsSignalSourceProvider);
    this.signalSourceSetProvider = signalSources.build();

    // The collector pairs the full source set with the wrapped signalsProvider.
    // adRequestBuilderProvider is its only consumer.
    this.signalCollectorProvider =
        SignalCollectorFactory.create(
            appComponent.applicationContextProvider,
            SharedExecutorFactory.create(),
            signalSourceSetProvider,
            signalsProvider);

    // The wrapped store is shared by two listeners: packageListenerProvider on this path and
    // packageImpressionListenerProvider later.
    this.packageListenerStoreProvider =
        CachingProviders.wrap(
            PackageListenerStoreFactory.create(
                appComponent.packageInfoProvider,
                appComponent.activityTrackerProvider,
                hostBridgeProvider,
                executorProvider));

    this.packageListenerProvider =
        CachingProviders.wrap(PackageListenerFactory.create(packageListenerStoreProvider));

    // builder(0, 1) matches the single addAll, so the whole set comes from one wrapped listener
    // provider.
    SetProviderBuilder packageListeners = SetProviders.builder(0, 1);
    packageListeners.addAll(packageListenerProvider);
    this.packageListenerSetProvider = packageListeners.build();

    this.packageListenerRegistryProvider =
        CachingProviders.wrap(PackageListenerRegistryFactory.create(packageListenerSetProvider));

    // Twelve inputs that join the show, signal, cookie-reporting and package-listener paths. The
    // unwrapped result has two consumers: the offline request handler and adLoaderProvider.
    this.adRequestBuilderProvider =
        AdRequestBuilderFactory.create(
            showEventDispatcherProvider,
            appComponent.scheduledExecutorProvider,
            appComponent.threadPoolProvider,
            memoryInfoProvider,
            RequestTimerFactory.create(),
            appComponent.uriHandlerProvider,
            eventReporterProvider,
            appComponent.preferencesProvider,
            requestCounterProvider,
            signalCollectorProvider,
            hostBridgeProvider,
            packageListenerRegistryProvider);

    // The load-side offline chain goes from request builder, shared queue, database and
    // preferences to the handler, then to the wrapped request queue, then to a wrapped listener.
    // The same request queue also backs offlineImpressionListenerProvider later.
    this.offlineRequestHandlerProvider =
        OfflineRequestHandlerFactory.create(
            appComponent.applicationContextProvider,
            adRequestBuilderProvider,
            offlineQueueProvider,
            offlineDatabaseProvider,
            appComponent.preferencesProvider);

    this.offlineRequestQueueProvider =
        CachingProviders.wrap(
            OfflineRequestQueueFactory.create(offlineRequestHandlerProvider, appComponent.preferencesProvider));

    this.offlineQueueListenerProvider =
        CachingProviders.wrap(
            OfflineQueueListenerFactory.create(offlineRequestQueueProvider, SharedExecutorFactory.create()));

    // Five add calls and two addAll calls match builder(5, 2). offlineQueueListenerProvider is the
    // one member with no counterpart in the ad listener set.
    SetProviderBuilder loadListeners = SetProviders.builder(5, 2);
    loadListeners.add(versionListenerProvider);
    loadListeners.add(adEventLoadListenerProvider);
    loadListeners.add(impressionLoadListenerProvider);
    loadListeners.addAll(biddingLoadListenersProvider);
    loadListeners.addAll(adapterLoadListenersProvider);
    loadListeners.add(inspectorLoadListenerProvider);
    loadListeners.add(offlineQueueListenerProvider);
    this.loadListenerSetProvider = loadListeners.build();

    // Takes the AdapterMapper as well as the listener set. The wrapped registry is returned by
    // getLoadListenerRegistry and is also given to adResponseParserProvider.
    this.loadListenerRegistryProvider =
        CachingProviders.wrap(LoadListenerRegistryFactory.create(adapterMapper, loadListenerSetProvider));

    // Built from the raw bridge and shared by webViewRendererProvider and
    // recursiveRendererProvider.
    this.bridgeConfigProvider =
        BridgeConfigFactory.create(bridge);

    this.viewTreeProvider =
        CachingProviders.wrap(ViewTreeFactory.create());

    // Depends on the ad renderer, the bridge listener dispatcher, the bridge config and a wrapped
    // view tree. The fallback renderer and the response parser both receive it.
    this.webViewRendererProvider =
        CachingProviders.wrap(
            WebViewRendererFactory.create(
                adRendererProvider,
                appComponent.scheduledExecutorProvider,
                bridgeListenerDispatcherProvider,
                appComponent.adConfigurationProvider,
                appComponent.applicationContextProvider,
                bridgeConfigProvider,
                viewTreeProvider,
                appComponent.packageInfoProvider,
                appComponent.flagsProvider));

    // Wraps this component while it is still being built. Every field assigned below this
    // statement is still null here, so a lookup through selfProvider before the constructor
    // returns would see those fields unset.
    this.selfProvider = InstanceProviders.of(this);

    // Banner and interstitial use the same AdapterRendererFactory and differ in their loader and
    // in the parent adapter provider: thirdPartyAdapterProvider for the banner,
    // mediationAdapterProvider for the interstitial.
    this.thirdPartyBannerLoaderProvider =
        ThirdPartyBannerLoaderFactory.create(cookieStoreProvider, appComponent.gmsCoreProvider, selfProvider);

    this.thirdPartyBannerAdapterProvider =
        AdapterRendererFactory.create(
            showEventDispatcherProvider,
            appComponent.adapterRegistryProvider,
            appComponent.thirdPartyAdapterProvider,
            thirdPartyBannerLoaderProvider);

    this.thirdPartyInterstitialLoaderProvider =
        ThirdPartyInterstitialLoaderFactory.create(cookieStoreProvider, appComponent.gmsCoreProvider, selfProvider);

    this.thirdPartyInterstitialAdapterProvider =
        AdapterRendererFactory.create(
            showEventDispatcherProvider,
            appComponent.adapterRegistryProvider,
            appComponent.mediationAdapterProvider,
            thirdPartyInterstitialLoaderProvider);

    // Joins the two adapter renderers with the bridge provider into the entry stored under
    // ThirdPartyRenderer.
    this.thirdPartyRendererProvider =
        ThirdPartyRendererFactory.create(
            thirdPartyBannerAdapterProvider, thirdPartyInterstitialAdapterProvider, hostBridgeProvider);

    // RTB gets its own loader (cookie store and self) and session (session tracker and parent
    // session). The rewarded renderer combines them with the show dispatcher and the adapter
    // registry.
    this.rtbLoaderProvider =
        RtbLoaderFactory.create(cookieStoreProvider, selfProvider);

    this.rtbSessionProvider =
        RtbSessionFactory.create(sessionTrackerProvider, appComponent.sessionProvider);

    this.rtbRendererRewardedProvider =
        RtbRendererRewardedFactory.create(
            showEventDispatcherProvider, appComponent.adapterRegistryProvider, rtbLoaderProvider, rtbSessionProvider);

    // Wrapped omid session built from the shared signalsProvider. webViewHostProvider is its only
    // consumer.
    this.omidSessionProvider =
        CachingProviders.wrap(
            OmidSessionFactory.create(
                appComponent.applicationContextProvider,
                appComponent.backgroundExecutorProvider,
                appComponent.omidProvider,
                signalsProvider));

    this.openMeasurementSettingsProvider =
        OpenMeasurementSettingsFactory.create(appComponent.openMeasurementProvider);

    // Wrapped, and built from twelve inputs including the static WebViewClientSources.DEFAULT, the
    // event emitter and the omid session. firstPartyRendererProvider is its only consumer.
    this.webViewHostProvider =
        CachingProviders.wrap(
            WebViewHostFactory.create(
                WebViewClientSources.DEFAULT,
                cookieStoreProvider,
                appComponent.flagsProvider,
                omidSessionProvider,
                appComponent.scheduledExecutorProvider,
                appComponent.adOverlayProvider,
                adEventEmitterProvider,
                openMeasurementSettingsProvider,
                appComponent.webViewCacheProvider,
                appComponent.clickHandlerProvider,
                appComponent.storageProvider,
                appComponent.urlPingerProvider));

    this.firstPartyRendererProvider =
        FirstPartyRendererFactory.create(
            cookieStoreProvider,
            appComponent.scheduledExecutorProvider,
            hostBridgeProvider,
            appComponent.gmsCoreProvider,
            selfProvider,
            webViewHostProvider,
            RenderTimerFactory.create(),
            appComponent.webViewCacheProvider,
            eventHandlerProvider,
            appComponent.storageProvider);

    // The two config providers split by source: one comes from the raw bridge, the other from the
    // AdapterMapper. The recursive renderer needs both, plus bridgeConfigProvider.
    this.bridgeRendererConfigProvider =
        BridgeRendererConfigFactory.create(bridge);

    this.adapterRendererConfigProvider =
        AdapterRendererConfigFactory.create(adapterMapper);

    this.recursiveRendererProvider =
        RecursiveRendererFactory.create(
            appComponent.clockProvider,
            bridgeRendererConfigProvider,
            adapterRendererConfigProvider,
            bridgeConfigProvider,
            adRendererProvider,
            bridgeExecutorProvider);

    // Four string-keyed renderers to match builder(4). RendererRegistryFactory receives the built
    // map, not the individual providers.
    MapProviderBuilder renderers = MapProviders.builder(4);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererRewarded", rtbRendererRewardedProvider);
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("RecursiveRenderer", recursiveRendererProvider);
    this.rendererMapProvider = renderers.build();

    this.rendererRegistryProvider =
        CachingProviders.wrap(RendererRegistryFactory.create(rendererMapProvider));

    // The fallback gets the wrapped registry along with the ad renderer and the WebView renderer.
    // The response parser receives both the registry and this fallback.
    this.fallbackRendererProvider =
        FallbackRendererFactory.create(
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            rendererRegistryProvider,
            adRendererProvider,
            webViewRendererProvider);

    // Thirteen inputs covering the show dispatcher, load listener registry, renderer registry,
    // fallback, bridge executor and signals. The unwrapped result goes only to adLoaderProvider.
    this.adResponseParserProvider =
        AdResponseParserFactory.create(
            appComponent.applicationContextProvider,
            showEventDispatcherProvider,
            adRendererProvider,
            loadListenerRegistryProvider,
            webViewRendererProvider,
            appComponent.requestTrackerProvider,
            rendererRegistryProvider,
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            bridgeExecutorProvider,
            signalsProvider,
            fallbackRendererProvider,
            eventHandlerProvider);

    this.adOpenedListenerProvider =
        AdOpenedListenerFactory.create(module, listenerDispatcherProvider);

    this.adEventOpenedListenerProvider =
        CachingProviders.wrap(AdEventOpenedListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    // A module-driven listener and an ad-event listener, matching builder(2, 0). The wrapped
    // registry built from them is read by adLoaderProvider.
    SetProviderBuilder openedListeners = SetProviders.builder(2, 0);
    openedListeners.add(adOpenedListenerProvider);
    openedListeners.add(adEventOpenedListenerProvider);
    this.openedListenerSetProvider = openedListeners.build();

    this.openedListenerRegistryProvider =
        CachingProviders.wrap(OpenedListenerRegistryFactory.create(openedListenerSetProvider));

    this.emptyExtrasProvider =
        InstanceProviders.ofNullable(null);

    // The cache chain: cacheDirectoryProvider and adCacheProvider feed cachedAdLoaderProvider.
    // adCacheProvider also goes to the request serializer, so both paths share one cache provider.
    this.cacheDirectoryProvider =
        CacheDirectoryFactory.create(appComponent.applicationContextProvider);

    this.requestTokenProvider =
        RequestTokenFactory.create(appComponent.requestIdProvider);

    this.adCacheProvider =
        AdCacheFactory.create(
            appComponent.applicationContextProvider,
            SharedExecutorFactory.create(),
            IdGenerators.DEFAULT,
            appComponent.adUnitProvider,
            requestTokenProvider,
            appComponent.requestBuilderProvider,
            TimestampSources.DEFAULT,
            appComponent.signalsSettingsProvider);

    this.cachedAdLoaderProvider =
        CachedAdLoaderFactory.create(SharedExecutorFactory.create(), cacheDirectoryProvider, adCacheProvider);

    // The serializer chain runs from the cookie store, to the cookie serializer, to the request
    // serializer with a fresh encoder and the ad cache, and then into the network adapter.
    this.cookieSerializerProvider =
        CookieSerializerFactory.create(cookieStoreProvider, SharedExecutorFactory.create());

    this.requestSerializerProvider =
        RequestSerializerFactory.create(
            EncoderFactory.create(), SharedExecutorFactory.create(), cookieSerializerProvider, adCacheProvider);

    this.networkAdapterProvider =
        NetworkAdapterFactory.create(
            appComponent.applicationContextProvider,
            hostBridgeProvider,
            requestSerializerProvider,
            SharedExecutorFactory.create(),
            appComponent.backgroundExecutorProvider,
            offlineQueueProvider,
            signalsProvider);

    // Built with ProviderMapProviders rather than the MapProviders used for the other maps, and
    // holds a single Network entry to match builder(1).
    ProviderMapBuilder adapters = ProviderMapProviders.builder(1);
    adapters.put("Network", networkAdapterProvider);
    this.adapterMapProvider = adapters.build();

    // Combines the adapter map with the shared ad listener registry, the same one the request
    // environment holds.
    this.adapterDispatcherProvider =
        AdapterDispatcherFactory.create(adapterMapProvider, SharedExecutorFactory.create(), adListenerRegistryProvider);

    // Combines twelve inputs into the single wrapped ad loader returned by getAdLoader.
    this.adLoaderProvider =
        CachingProviders.wrap(
            AdLoaderFactory.create(
                adRequestEnvironmentProvider,
                hostBridgeProvider,
                showEventDispatcherProvider,
                mergedCallableMapProvider,
                adResponseParserProvider,
                openedListenerRegistryProvider,
                emptyExtrasProvider,
                cachedAdLoaderProvider,
                adRequestBuilderProvider,
                SharedExecutorFactory.create(),
                adapterDispatcherProvider,
                bridgeExecutorProvider));

    // From here the constructor builds listener providers for further event kinds: click, close,
    // app event, left application, reward, video, paid event, metadata, failure, impression,
    // interaction, swipe, expand, collapse, resize, overlay, pause and resume. Within this
    // constructor only the swipe and overlay providers are gathered into sets and registries; the
    // rest are held as public fields.
    this.biddingClickListenersProvider =
        BiddingClickListenersFactory.create(singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterClickListenersProvider =
        AdapterClickListenersFactory.create(adapterMapper);

    this.closeListenerProvider =
        CloseListenerFactory.create(module, listenerDispatcherProvider);

    this.biddingCloseListenersProvider =
        BiddingCloseListenersFactory.create(singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterCloseListenersProvider =
        AdapterCloseListenersFactory.create(adapterMapper);

    // The wrapped app event store backs an unwrapped listener. The bridge-side provider comes from
    // the raw bridge, and the adapter-side provider from the AdapterMapper.
    this.appEventStoreProvider =
        CachingProviders.wrap(AppEventStoreFactory.create());

    this.appEventListenerProvider =
        AppEventListenerFactory.create(appEventStoreProvider);

    this.bridgeAppEventProvider =
        BridgeAppEventFactory.create(bridge);

    this.adapterAppEventListenersProvider =
        AdapterAppEventListenersFactory.create(adapterMapper);

    this.leftApplicationListenerProvider =
        LeftApplicationListenerFactory.create(module, listenerDispatcherProvider);

    this.adEventLeftApplicationListenerProvider =
        CachingProviders.wrap(
            AdEventLeftApplicationListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    this.biddingLeftApplicationListenersProvider =
        BiddingLeftApplicationListenersFactory.create(
            singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterLeftApplicationListenersProvider =
        AdapterLeftApplicationListenersFactory.create(adapterMapper);

    this.adapterRewardListenersProvider =
        AdapterRewardListenersFactory.create(adapterMapper);

    this.videoListenerProvider =
        VideoListenerFactory.create(module, listenerDispatcherProvider);

    this.adEventVideoListenerProvider =
        CachingProviders.wrap(AdEventVideoListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    this.biddingVideoListenersProvider =
        BiddingVideoListenersFactory.create(singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterVideoListenersProvider =
        AdapterVideoListenersFactory.create(adapterMapper);

    this.adapterPaidEventListenersProvider =
        AdapterPaidEventListenersFactory.create(adapterMapper);

    this.adapterMetadataListenersProvider =
        AdapterMetadataListenersFactory.create(adapterMapper);

    this.adapterFailureListenersProvider =
        AdapterFailureListenersFactory.create(adapterMapper);

    // Impression listeners reuse trackers built earlier: the package store, ad event tracker,
    // impression tracker, bidding tracker, storage tracker and offline request queue are each
    // shared with another listener path.
    this.moduleImpressionListenerProvider =
        CachingProviders.wrap(ModuleImpressionListenerFactory.create(module, listenerDispatcherProvider));

    this.packageImpressionListenerProvider =
        CachingProviders.wrap(PackageImpressionListenerFactory.create(packageListenerStoreProvider));

    this.adEventImpressionListenerProvider =
        CachingProviders.wrap(
            AdEventImpressionListenerFactory.create(adEventTrackerProvider, SharedExecutorFactory.create()));

    this.trackerImpressionListenerProvider =
        CachingProviders.wrap(
            TrackerImpressionListenerFactory.create(impressionTrackerProvider, SharedExecutorFactory.create()));

    this.biddingAdImpressionListenersProvider =
        BiddingAdImpressionListenersFactory.create(
            singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterAdImpressionListenersProvider =
        AdapterAdImpressionListenersFactory.create(adapterMapper);

    this.adapterInteractionListenersProvider =
        AdapterInteractionListenersFactory.create(adapterMapper);

    this.storageImpressionListenerProvider =
        CachingProviders.wrap(StorageImpressionListenerFactory.create(storageTrackerProvider));

    this.offlineImpressionListenerProvider =
        CachingProviders.wrap(
            OfflineImpressionListenerFactory.create(offlineRequestQueueProvider, SharedExecutorFactory.create()));

    this.biddingSwipeListenersProvider =
        BiddingSwipeListenersFactory.create(singletonSets, biddingSignalsTrackerProvider, SharedExecutorFactory.create());

    this.adapterSwipeListenersProvider =
        AdapterSwipeListenersFactory.create(adapterMapper);

    // Two addAll calls and no add, matching builder(0, 2). The bidding and adapter swipe
    // collections are merged before the wrapped registry is made.
    SetProviderBuilder swipeListeners = SetProviders.builder(0, 2);
    swipeListeners.addAll(biddingSwipeListenersProvider);
    swipeListeners.addAll(adapterSwipeListenersProvider);
    this.swipeListenerSetProvider = swipeListeners.build();

    this.swipeListenerRegistryProvider =
        CachingProviders.wrap(SwipeListenerRegistryFactory.create(swipeListenerSetProvider));

    this.adapterExpandListenersProvider =
        AdapterExpandListenersFactory.create(adapterMapper);

    this.adapterCollapseListenersProvider =
        AdapterCollapseListenersFactory.create(adapterMapper);

    this.adapterResizeListenersProvider =
        AdapterResizeListenersFactory.create(adapterMapper);

    this.adapterOverlayListenersProvider =
        AdapterOverlayListenersFactory.create(adapterMapper);

    // One addAll, matching builder(0, 1), so the overlay registry draws only on the adapter
    // overlay listeners.
    SetProviderBuilder overlayListeners = SetProviders.builder(0, 1);
    overlayListeners.addAll(adapterOverlayListenersProvider);
    this.overlayListenerSetProvider = overlayListeners.build();

    this.overlayListenerRegistryProvider =
        CachingProviders.wrap(OverlayListenerRegistryFactory.create(overlayListenerSetProvider));

    this.adapterPauseListenersProvider =
        AdapterPauseListenersFactory.create(adapterMapper);

    this.adapterResumeListenersProvider =
        AdapterResumeListenersFactory.create(adapterMapper);
  }

  /**
   * Calls get() on the wrapped adLoaderProvider and casts the value. A value of another type would
   * throw ClassCastException here.
   */
  @Override
  public final AdLoader getAdLoader() {
    return (AdLoader) this.adLoaderProvider.get();
  }

  /**
   * Builds the config straight from the stored bridge through the factory's static provide method,
   * not through hostBridgeProvider.get().
   */
  @Override
  public final HostConfig getHostConfig() {
    return HostConfigFactory.provide(hostBridge);
  }

  /**
   * Returns the value of the wrapped registry that was built from the AdapterMapper and the
   * five-plus-two load listener set.
   */
  @Override
  public final LoadListenerRegistry getLoadListenerRegistry() {
    return (LoadListenerRegistry) this.loadListenerRegistryProvider.get();
  }

  /**
   * Creates a new RequestComponentImpl on every call. The request module and params differ per
   * call, while the parent and self are the same for every request component made by one
   * AdComponent.
   */
  @Override
  public final RequestComponent createRequestComponent(RequestModule requestModule, RequestParams requestParams) {
    return new RequestComponentImpl(parentComponent, self, requestModule, requestParams);
  }

  /**
   * Returns the stored AdapterMapper, the same object the adapter listener factories received.
   */
  public final AdapterMapper getAdapterMapper() {
    return appContext;
  }

  /**
   * Delegates on each call to the stored AdapterMapper and not to any provider built in the
   * constructor.
   */
  @Override
  @Nullable
  public final StatusReporter getStatusReporter() {
    // May return null, as the @Nullable annotation allows. Callers must check before use.
    return appContext.getStatusReporter();
  }

  /**
   * Returns the value of the same wrapped signalsProvider that the collector, omid session,
   * network adapter and response parser hold.
   */
  @Override
  public final Signals getSignals() {
    return (Signals) this.signalsProvider.get();
  }
}
