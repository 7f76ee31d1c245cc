/*
 * Builds the object graph for one ad-serving scope. The constructor turns the parent component's
 * providers and its own module arguments into provider fields, and each field is built only from
 * providers assigned earlier in the same constructor. Listener providers are gathered into sets
 * that feed dispatchers and emitters. Signal sources are gathered into one set for the signal
 * collector, and setting handlers and renderers go into string-keyed maps. Most of these chains
 * end in adPresenterProvider, which adPresenter() reads; the other accessors return other roots of
 * the graph or delegate to the adapter mapper. All fields are final, so the graph's shape is fixed
 * once construction ends.
 */
package unnamed;

public final class AdServiceComponent extends Analytics {
    /**
     * Assigned by its field initializer, which runs right after super() returns and before the
     * constructor body. It therefore already refers to this instance when newRequestComponent
     * passes it to each request component it creates.
     */
    public final AdServiceComponent self = this;
    /**
     * Parent component that supplies the app-level providers (context, executors, clock, flags,
     * consent, signal caches and more) taken by most factories in the constructor;
     * newRequestComponent also forwards it to each child request component.
     */
    public final AppComponent5 appComponent;
    /**
     * Stored because adConfig() reads from it on every call. The constructor also passes it to the
     * factories for hostServices, adConfigStore, adRequestParcel, requestConfiguration,
     * requestJson, requestId, requestParcelJson and adUnit.
     */
    public final ModuleDep moduleDep;
    /**
     * The adapter mapper passed to the constructor. Every Bridge* listener factory,
     * BridgeRequestFactory and AdapterRegistryFactory receive this same object, and
     * adapterMapper() and adapterStatus() read it back.
     */
    public final AdapterMapper bridge;
    /**
     * Built from moduleDep by AdConfigFactory, the same class whose get method backs adConfig().
     * Many factories take it, among them the request environment, the request tracker, several
     * signal providers and the network loader.
     */
    public final DualTyped hostServices;
    public final DualTyped eventLoggerProvider;
    public final DualTyped appContextProvider;
    public final DualTyped adConfigurationProvider;
    public final DualTyped requestTimerProvider;
    public final DualTyped requestStateProvider;
    public final DualTyped requestStateListenerProvider;
    public final DualTyped sessionIdProvider;
    public final DualTyped impressionCounterProvider;
    public final DualTyped loaderStateProvider;
    public final DualTyped conditionProvider;
    public final DualTyped loaderEventsProvider;
    public final DualTyped loaderEventListenerProvider;
    public final DualTyped requestInfoProvider;
    public final DualTyped requestInfoListenerProvider;
    public final DualTyped requestMetadataListenerProvider;
    public final DualTyped configurationEventsProvider;
    public final DualTyped configurationEventListenerProvider;
    public final DualTyped adapterEventsProvider;
    public final DualTyped adapterEventListenersProvider;
    public final DualTyped bridgeEventListenersProvider;
    public final DualTyped settingsEventsProvider;
    public final DualTyped settingsEventListenerProvider;
    public final DualTyped packageEventsProvider;
    public final DualTyped packageEventListenerProvider;
    public final DualTyped networkEventsProvider;
    public final DualTyped networkEventListenerProvider;
    /**
     * Set of ad-event listeners made of eight single providers and two collection providers.
     * Within this class, only AdEventDispatcherFactory reads it.
     */
    public final DualTyped adEventListenersProvider;
    public final DualTyped adEventDispatcherProvider;
    public final DualTyped requestEnvironmentProvider;
    public final DualTyped signalsComponentProvider;
    public final DualTyped rendererComponentProvider;
    public final DualTyped componentsByTypeProvider;
    public final DualTyped componentRouterProvider;
    public final DualTyped componentRouterListenersProvider;
    public final DualTyped configurationHandlersProvider;
    public final DualTyped configurationHandlerProvider;
    public final DualTyped configurationHandlerListenerProvider;
    public final DualTyped adapterLoadListenersProvider;
    public final DualTyped clickTrackerProvider;
    public final DualTyped clickContextProvider;
    public final DualTyped clickSettingsProvider;
    public final DualTyped clickFlagsProvider;
    public final DualTyped clickHandlerProvider;
    public final DualTyped clickListenerProvider;
    public final DualTyped loadListenersProvider;
    public final DualTyped loadListenerDispatcherProvider;
    public final DualTyped loadEventEmitterProvider;
    public final DualTyped measurementNpaSettingProvider;
    public final DualTyped inspectorServerDataSettingProvider;
    public final DualTyped deviceTierSettingProvider;
    /**
     * Map of three setting handlers keyed by literal names; SettingHandlersFactory merges it with
     * extraSettingHandlersProvider into settingHandlersProvider.
     */
    public final DualTyped baseSettingHandlersProvider;
    public final DualTyped adConfigStoreProvider;
    public final DualTyped cookieSettingProvider;
    public final DualTyped renderInBrowserSettingProvider;
    public final DualTyped contentUrlOptOutSettingProvider;
    public final DualTyped contentVerticalOptOutSettingProvider;
    public final DualTyped measurementConsentSettingProvider;
    public final DualTyped inspectorGestureSettingProvider;
    public final DualTyped testModeSettingProvider;
    public final DualTyped privacyApiConsentSettingProvider;
    public final DualTyped topicsClientProvider;
    public final DualTyped topicsSettingProvider;
    public final DualTyped inflightLimitSettingProvider;
    public final DualTyped queueCapacitySettingProvider;
    public final DualTyped extraSettingHandlersProvider;
    /**
     * Combined setting-handler binding built from the three base keys and the eleven extra keys,
     * fourteen distinct strings in all; adPresenterProvider receives it.
     */
    public final DualTyped settingHandlersProvider;
    public final DualTyped rendererRequestProvider;
    public final DualTyped adRequestParcelProvider;
    public final DualTyped rendererSourceProvider;
    public final DualTyped offlineSignalsProvider;
    public final DualTyped offlineSignalsListenerProvider;
    public final DualTyped loaderImpressionListenerProvider;
    public final DualTyped configurationImpressionListenerProvider;
    public final DualTyped adapterImpressionListenersProvider;
    public final DualTyped bridgeImpressionListenersProvider;
    public final DualTyped settingsImpressionListenerProvider;
    public final DualTyped loadEventSinkProvider;
    public final DualTyped collectedSignalProvider;
    public final DualTyped collectedSignalSourceProvider;
    public final DualTyped appSignalProvider;
    public final DualTyped appSignalSourceProvider;
    public final DualTyped appInfoSignalProvider;
    public final DualTyped appInfoSignalSourceProvider;
    public final DualTyped contextSignalProvider;
    public final DualTyped contextSignalSourceProvider;
    public final DualTyped audioSignalSourceProvider;
    public final DualTyped batterySignalSourceProvider;
    public final DualTyped displaySignalSourceProvider;
    public final DualTyped storedSignalSourceProvider;
    public final DualTyped storageSignalSourceProvider;
    public final DualTyped memorySignalSourceProvider;
    public final DualTyped networkSignalSourceProvider;
    public final DualTyped localeSignalProvider;
    public final DualTyped localeSignalSourceProvider;
    public final DualTyped packageSignalProvider;
    public final DualTyped packageSignalSourceProvider;
    public final DualTyped timeSignalProvider;
    public final DualTyped timeSignalSourceProvider;
    public final DualTyped browserSignalProvider;
    public final DualTyped browserSignalSourceProvider;
    public final DualTyped screenSignalSourceProvider;
    public final DualTyped deviceSignalProvider;
    public final DualTyped deviceSignalSourceProvider;
    public final DualTyped namedValueProvider;
    public final DualTyped namedValueSignalProvider;
    public final DualTyped namedValueSignalSourceProvider;
    public final DualTyped userAgentSignalProvider;
    public final DualTyped userAgentSignalSourceProvider;
    public final DualTyped sdkSignalProvider;
    public final DualTyped sdkSignalSourceProvider;
    public final DualTyped settingsSignalProvider;
    public final DualTyped settingsSignalSourceProvider;
    public final DualTyped hostSignalProvider;
    public final DualTyped hostSignalSourceProvider;
    public final DualTyped adIdSignalProvider;
    public final DualTyped adIdSignalSourceProvider;
    public final DualTyped appSetSignalSourceProvider;
    public final DualTyped threadSignalProvider;
    public final DualTyped threadSignalSourceProvider;
    public final DualTyped volumeSignalSourceProvider;
    public final DualTyped orientationSignalProvider;
    public final DualTyped orientationSignalSourceProvider;
    public final DualTyped timezoneSignalSourceProvider;
    public final DualTyped connectivitySignalProvider;
    public final DualTyped connectivitySignalSourceProvider;
    public final DualTyped requestConfigurationProvider;
    public final DualTyped webViewSignalSourceProvider;
    public final DualTyped timingSignalSourceProvider;
    public final DualTyped emptySignalSourcesProvider;
    public final DualTyped compositeSignalSourceProvider;
    public final DualTyped requestJsonProvider;
    public final DualTyped requestJsonSignalSourceProvider;
    public final DualTyped conditionSignalSourceProvider;
    public final DualTyped scheduledSignalSourceProvider;
    public final DualTyped consentStateProvider;
    public final DualTyped consentSignalSourceProvider;
    public final DualTyped locationClientProvider;
    public final DualTyped locationSignalSourceProvider;
    public final DualTyped appContextSignalSourceProvider;
    public final DualTyped deviceInfoSignalSourceProvider;
    public final DualTyped topicsSignalSourceProvider;
    /**
     * Set of 41 signal-source entries, 39 added as single providers and 2 as collection providers.
     * SignalCollectorFactory is its only reader in this class, and the resulting collector is in
     * turn passed to adRequestProvider.
     */
    public final DualTyped signalSourcesProvider;
    public final DualTyped signalCollectorProvider;
    public final DualTyped requestTrackerProvider;
    public final DualTyped requestTrackerListenerProvider;
    public final DualTyped requestTrackerListenersProvider;
    public final DualTyped requestTrackerEmitterProvider;
    public final DualTyped adRequestProvider;
    public final DualTyped clickRequestProvider;
    public final DualTyped clickManagerProvider;
    public final DualTyped clickManagerListenerProvider;
    public final DualTyped impressionListenersProvider;
    public final DualTyped adapterRegistryProvider;
    public final DualTyped requestIdProvider;
    public final DualTyped rendererCacheProvider;
    public final DualTyped rendererLoaderProvider;
    /**
     * Wraps this component itself, so rtbAdapterProvider, firstPartyRendererProvider and
     * thirdPartyAdapterLoaderProvider each receive the component as a dependency.
     */
    public final DualTyped selfProvider;
    public final DualTyped rtbAdapterProvider;
    public final DualTyped locationRequestProvider;
    public final DualTyped rtbRendererProvider;
    public final DualTyped offlineCacheStoreProvider;
    public final DualTyped sdkCoreAdapterProvider;
    public final DualTyped firstPartyLoaderProvider;
    public final DualTyped firstPartyRendererProvider;
    public final DualTyped requestParcelJsonProvider;
    public final DualTyped bridgeRequestProvider;
    public final DualTyped recursiveRendererProvider;
    public final DualTyped thirdPartyAdapterLoaderProvider;
    public final DualTyped thirdPartyRendererProvider;
    /**
     * String-keyed map of the four renderer providers. RendererSelectorFactory receives it, and
     * the selector it yields is shared by rendererTaskProvider and renderPipelineProvider.
     */
    public final DualTyped renderersByNameProvider;
    public final DualTyped rendererSelectorProvider;
    public final DualTyped rendererTaskProvider;
    public final DualTyped renderPipelineProvider;
    public final DualTyped requestStateTrackerProvider;
    public final DualTyped loaderLoadListenerProvider;
    public final DualTyped loadListenerSetProvider;
    public final DualTyped loadListenerEmitterProvider;
    /**
     * Provider over a null instance; within this class it is passed only to adPresenterProvider.
     */
    public final DualTyped emptyInstanceProvider;
    public final DualTyped networkContextProvider;
    public final DualTyped pingParamsMapperProvider;
    public final DualTyped pingReporterProvider;
    public final DualTyped pingTaskProvider;
    public final DualTyped adConfigLoaderProvider;
    public final DualTyped configTaskProvider;
    public final DualTyped networkLoaderProvider;
    /**
     * Keyed map with a single entry, "Network" mapped to networkLoaderProvider;
     * loaderSelectorProvider looks loaders up through it.
     */
    public final DualTyped loadersByNameProvider;
    public final DualTyped loaderSelectorProvider;
    /**
     * The provider adPresenter() reads. Its factory takes twelve arguments, eleven of them fields
     * assigned earlier, so it can only be built near the end of the constructor.
     */
    public final DualTyped adPresenterProvider;
    public final DualTyped adapterClickListenersProvider;
    public final DualTyped bridgeClickListenersProvider;
    public final DualTyped requestClickListenerProvider;
    public final DualTyped adapterOpenListenersProvider;
    public final DualTyped bridgeOpenListenersProvider;
    public final DualTyped adUnitProvider;
    public final DualTyped bridgeCloseListenersProvider;
    public final DualTyped requestCloseListenerProvider;
    public final DualTyped loaderCloseListenerProvider;
    public final DualTyped adapterCloseListenersProvider;
    public final DualTyped bridgePaidListenersProvider;
    public final DualTyped bridgeRewardListenersProvider;
    public final DualTyped requestShowListenerProvider;
    public final DualTyped loaderShowListenerProvider;
    public final DualTyped adapterShowListenersProvider;
    public final DualTyped bridgeShowListenersProvider;
    public final DualTyped bridgeFailureListenersProvider;
    public final DualTyped bridgeMetadataListenersProvider;
    public final DualTyped bridgeVideoListenersProvider;
    public final DualTyped requestFailureListenerProvider;
    public final DualTyped trackerFailureListenerProvider;
    public final DualTyped loaderFailureListenerProvider;
    public final DualTyped configurationFailureListenerProvider;
    public final DualTyped adapterFailureListenersProvider;
    public final DualTyped bridgeLoadListenersProvider;
    public final DualTyped bridgeAdListenersProvider;
    public final DualTyped networkReportListenerProvider;
    public final DualTyped clickReportListenerProvider;
    public final DualTyped adapterReportListenersProvider;
    public final DualTyped bridgeReportListenersProvider;
    public final DualTyped reportListenerSetProvider;
    public final DualTyped reportListenerEmitterProvider;
    public final DualTyped bridgeDismissListenersProvider;
    public final DualTyped bridgeAppEventListenersProvider;
    public final DualTyped bridgeAdminListenersProvider;
    public final DualTyped bridgeOverlayListenersProvider;
    public final DualTyped overlayListenerSetProvider;
    public final DualTyped overlayListenerEmitterProvider;
    public final DualTyped bridgeInstreamListenersProvider;
    public final DualTyped bridgeSwipeListenersProvider;

    /**
     * Assigns every field in dependency order. A final field read through this before its
     * assignment does not compile, so moving a line above a field it reads breaks the build.
     * module feeds the request-state listeners, signalsModule the offline-signals listener, and
     * configurationModule the request info and metadata listeners. singletonSets feeds the
     * Adapter* listener sets and factoryHolder feeds rendererSource, while condition2 and
     * namedValue3 are wrapped with InstanceProviders.ofNullable.
     */
    public AdServiceComponent(AppComponent5 appComponent, Module module, SignalsModule signalsModule, ConfigurationModule configurationModule, SingletonSets singletonSets, AdapterMapper adapterMapper, ModuleDep moduleDep, FactoryHolder factoryHolder, AdRequestContext adRequestContext, Condition2 condition2, NamedValue3 namedValue3) {
        // After super() returns, the self field initializer runs, and only then does the body
        // below begin.
        super();
        this.appComponent = appComponent;
        this.moduleDep = moduleDep;
        this.bridge = adapterMapper;
        this.hostServices = AdConfigFactory.provider(moduleDep);
        // Wrapped with Providers.memoize. The same field is passed to the request environment,
        // signal collector, offline cache store, render pipeline and network loader, and
        // eventLogger() reads it directly.
        this.eventLoggerProvider = Providers.memoize(EventLoggerFactory.create(appComponent.sdkEnvironmentProvider));
        this.appContextProvider = Providers.memoize(AppContextFactory.create(this.hostServices));
        // Takes EmptySignalSourceFactory.create() inline rather than a field. The resulting
        // provider is shared by configurationEvents, configurationHandler, the request
        // environment, the webView signal source, the first-party renderer and the render
        // pipeline.
        this.adConfigurationProvider = Providers.memoize(AdConfigurationFactory.create(appComponent.contextProvider, appComponent.versionInfoProvider, appComponent.scheduledExecutorProvider, this.hostServices, this.appContextProvider, EmptySignalSourceFactory.create(), appComponent.consentProvider, appComponent.deviceTierProvider));
        // requestTimer has to be assigned first because requestStateProvider on the next line
        // wraps it.
        this.requestTimerProvider = Providers.memoize(RequestTimerFactory.create(appComponent.clockProvider, appComponent.scheduledExecutorProvider, this.hostServices));
        // Shared by six module-based listener factories (state, click, close, show, failure and
        // the state tracker), and also by requestConfigurationProvider and the webView signal
        // source.
        this.requestStateProvider = Providers.memoize(RequestStateFactory.create(appComponent.clockProvider, this.requestTimerProvider));
        // Each module-based request listener pairs the module argument with this one
        // requestStateProvider; this first one joins adEventListeners as a single entry.
        this.requestStateListenerProvider = RequestStateListenerFactory.create(module, this.requestStateProvider);
        this.sessionIdProvider = SessionIdFactory.provider(appComponent.contextProvider);
        // One counter provider is handed to both loaderStateProvider and adRequestProvider, so
        // both bindings refer to the same provider object.
        this.impressionCounterProvider = Providers.memoize(ImpressionCounterFactory.create());
        // Needs sessionIdProvider and impressionCounterProvider, which is why both are assigned
        // just above. componentRouterProvider and firstPartyLoaderProvider reuse it later.
        this.loaderStateProvider = Providers.memoize(LoaderStateFactory.create(appComponent.contextProvider, this.sessionIdProvider, appComponent.uiExecutorProvider, MainExecutorFactory.create(), this.impressionCounterProvider));
        // Wraps condition2 with the same ofNullable helper used for namedValue3 and for the null
        // slot further down. loaderEventsProvider and conditionSignalSourceProvider both read this
        // field.
        this.conditionProvider = InstanceProviders.ofNullable(condition2);
        // Common source for six loader listeners: event, impression, load, close, show and
        // failure. Each of them pairs it with its own ExecutorFactory.create() call.
        this.loaderEventsProvider = Providers.memoize(LoaderEventsFactory.create(this.loaderStateProvider, this.conditionProvider));
        this.loaderEventListenerProvider = Providers.memoize(LoaderEventListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        // Built purely from hostServices and app-level providers (context, UI executor, flags, app
        // info, SDK environment, app settings); configurationModule only comes in on the next
        // line, when the listener is derived.
        this.requestInfoProvider = Providers.memoize(RequestInfoFactory.create(appComponent.contextProvider, this.hostServices, appComponent.uiExecutorProvider, appComponent.flagsProvider, appComponent.appInfoProvider, appComponent.sdkEnvironmentProvider, appComponent.appSettingsProvider));
        this.requestInfoListenerProvider = Providers.memoize(RequestInfoListenerFactory.create(configurationModule, this.requestInfoProvider));
        this.requestMetadataListenerProvider = Providers.memoize(RequestMetadataListenerFactory.create(configurationModule, appComponent.requestMetadataProvider));
        // Reuses adConfigurationProvider and the version info. The same events provider later
        // backs the configuration impression and failure listeners.
        this.configurationEventsProvider = Providers.memoize(ConfigurationEventsFactory.create(this.adConfigurationProvider, appComponent.versionInfoProvider));
        this.configurationEventListenerProvider = Providers.memoize(ConfigurationEventListenerFactory.create(this.configurationEventsProvider, ExecutorFactory.create()));
        // adapterEventsProvider feeds nine singletonSets-based factories for event, load,
        // impression, click, open, close, show, failure and report listeners. Each of those calls
        // takes its own ExecutorFactory.create().
        this.adapterEventsProvider = Providers.memoize(AdapterEventsFactory.create(appComponent.adapterConfigProvider, appComponent.adapterFactoryProvider));
        this.adapterEventListenersProvider = AdapterEventListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeEventListenersProvider = BridgeEventListenersFactory.create(adapterMapper);
        this.settingsEventsProvider = Providers.memoize(SettingsEventsFactory.create(appComponent.appSettingsProvider, this.hostServices, this.appContextProvider));
        this.settingsEventListenerProvider = SettingsEventListenerFactory.create(this.settingsEventsProvider, ExecutorFactory.create());
        // Built with .provider and not wrapped in memoize, unlike networkEventsProvider two lines
        // down; the package listener wrapping it is memoized.
        this.packageEventsProvider = PackageEventsFactory.provider(appComponent.contextProvider, appComponent.packageInfoProvider);
        this.packageEventListenerProvider = Providers.memoize(PackageEventListenerFactory.create(this.packageEventsProvider, ExecutorFactory.create()));
        // networkEventsProvider backs two listeners, the ad-event one here and
        // networkReportListenerProvider further down.
        this.networkEventsProvider = Providers.memoize(NetworkEventsFactory.create(appComponent.contextProvider, appComponent.networkStateProvider));
        this.networkEventListenerProvider = Providers.memoize(NetworkEventListenerFactory.create(this.networkEventsProvider));
        // The two builder arguments match the entries added below: eight addProvider calls and two
        // addCollectionProvider calls. Every set builder in this constructor keeps that pairing,
        // for example (39, 2) for the signal sources.
        ProviderSetBuilder adEventListeners = ProviderSets.builder(8, 2);
        adEventListeners.addProvider(this.requestStateListenerProvider);
        adEventListeners.addProvider(this.loaderEventListenerProvider);
        adEventListeners.addProvider(this.requestInfoListenerProvider);
        adEventListeners.addProvider(this.requestMetadataListenerProvider);
        adEventListeners.addProvider(this.configurationEventListenerProvider);
        adEventListeners.addCollectionProvider(this.adapterEventListenersProvider);
        adEventListeners.addCollectionProvider(this.bridgeEventListenersProvider);
        adEventListeners.addProvider(this.settingsEventListenerProvider);
        adEventListeners.addProvider(this.packageEventListenerProvider);
        adEventListeners.addProvider(this.networkEventListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        // The dispatcher built over the ad-event set is shared by requestEnvironmentProvider and
        // loaderSelectorProvider.
        this.adEventDispatcherProvider = AdEventDispatcherFactory.provider(this.adEventListenersProvider);
        // Takes thirteen arguments, mixing fields, app-level providers, inline factories and the
        // DefaultAppIdSupplier and DefaultSdkVersionSupplier singletons; pingReporterProvider
        // takes the same two singletons.
        this.requestEnvironmentProvider = RequestEnvironmentFactory.provider(appComponent.adapterFactoryProvider, appComponent.contextProvider, appComponent.uiExecutorProvider, this.hostServices, ExecutorFactory.create(), EmptySignalSourceFactory.create(), this.eventLoggerProvider, this.adConfigurationProvider, DefaultAppIdSupplier.INSTANCE, DefaultSdkVersionSupplier.INSTANCE, appComponent.backgroundExecutorProvider, appComponent.timerProvider, this.adEventDispatcherProvider);
        this.signalsComponentProvider = Providers.memoize(SignalsComponentFactory.create());
        this.rendererComponentProvider = Providers.memoize(RendererComponentFactory.create());
        // Map keyed by AdComponentType with two entries, SIGNALS and RENDERER;
        // componentRouterProvider pairs it with loaderStateProvider.
        ProviderMapBuilder componentsByType = ProviderMaps.builder(2);
        componentsByType.put(AdComponentType.SIGNALS, this.signalsComponentProvider);
        componentsByType.put(AdComponentType.RENDERER, this.rendererComponentProvider);
        this.componentsByTypeProvider = componentsByType.build();
        this.componentRouterProvider = ComponentRouterFactory.provider(this.loaderStateProvider, this.componentsByTypeProvider);
        this.componentRouterListenersProvider = Providers.memoize(ComponentRouterListenersFactory.create(ExecutorFactory.create(), this.componentRouterProvider));
        // Two handler entries, both created inline and added as single providers, so the builder
        // is sized (2, 0).
        ProviderSetBuilder configurationHandlers = ProviderSets.builder(2, 0);
        configurationHandlers.addProvider(AppConfigurationHandlerFactory.create());
        configurationHandlers.addProvider(SdkConfigurationHandlerFactory.create());
        this.configurationHandlersProvider = configurationHandlers.build();
        // Combines adConfigurationProvider, the two handlers above and the app clock. The listener
        // on the next line wraps it, and that listener joins loadListeners.
        this.configurationHandlerProvider = Providers.memoize(ConfigurationHandlerFactory.create(this.adConfigurationProvider, this.configurationHandlersProvider, appComponent.clockProvider));
        this.configurationHandlerListenerProvider = Providers.memoize(ConfigurationHandlerListenerFactory.create(this.configurationHandlerProvider, ExecutorFactory.create()));
        this.adapterLoadListenersProvider = AdapterLoadListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        // The click chain runs context, then settings (with app preferences), then flags, then the
        // handler (with this tracker), then the listener. clickTrackerProvider is reused later by
        // clickRequestProvider and networkLoaderProvider.
        this.clickTrackerProvider = Providers.memoize(ClickTrackerFactory.create());
        this.clickContextProvider = ClickContextFactory.provider(appComponent.contextProvider);
        // clickSettingsProvider is read again by clickRequestProvider, beyond its use in the flags
        // binding below.
        this.clickSettingsProvider = ClickSettingsFactory.provider(this.clickContextProvider, appComponent.preferencesProvider);
        this.clickFlagsProvider = ClickFlagsFactory.provider(this.clickSettingsProvider, appComponent.flagsProvider);
        this.clickHandlerProvider = ClickHandlerFactory.provider(this.clickTrackerProvider, this.clickFlagsProvider);
        this.clickListenerProvider = Providers.memoize(ClickListenerFactory.create(this.clickHandlerProvider, ExecutorFactory.create()));
        // Two collection entries (router listeners, adapter load listeners) and two single ones
        // (configuration handler listener, click listener), matching builder(2, 2).
        ProviderSetBuilder loadListeners = ProviderSets.builder(2, 2);
        loadListeners.addCollectionProvider(this.componentRouterListenersProvider);
        loadListeners.addProvider(this.configurationHandlerListenerProvider);
        loadListeners.addCollectionProvider(this.adapterLoadListenersProvider);
        loadListeners.addProvider(this.clickListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        this.loadListenerDispatcherProvider = LoadListenerDispatcherFactory.provider(this.loadListenersProvider);
        // Load listeners flow through the dispatcher into this emitter. The emitter is shared by
        // loadEventSink, adRequest, rtbRenderer, thirdPartyRenderer, renderPipeline and
        // adPresenter.
        this.loadEventEmitterProvider = Providers.memoize(LoadEventEmitterFactory.create(ExecutorFactory.create(), appComponent.backgroundExecutorProvider, this.loadListenerDispatcherProvider));
        this.measurementNpaSettingProvider = MeasurementNpaSettingFactory.create(appComponent.measurementNpaProvider);
        this.inspectorServerDataSettingProvider = InspectorServerDataSettingFactory.create(appComponent.appSettingsProvider);
        this.deviceTierSettingProvider = DeviceTierSettingFactory.create(appComponent.deviceTierProvider);
        // Three entries with literal string keys. "SetDeviceTier" starts with a capital letter
        // while the other two start lowercase, so renaming any key changes the name it is filed
        // under.
        ProviderMapBuilder baseSettingHandlers = ProviderMaps.builder(3);
        baseSettingHandlers.put("setAppMeasurementNPA", this.measurementNpaSettingProvider);
        baseSettingHandlers.put("setInspectorServerData", this.inspectorServerDataSettingProvider);
        baseSettingHandlers.put("SetDeviceTier", this.deviceTierSettingProvider);
        this.baseSettingHandlersProvider = baseSettingHandlers.build();
        // Shared by eight factories: cookie setting, loadEventSink, location signal source,
        // rtbAdapter, firstPartyLoader, firstPartyRenderer, thirdPartyAdapterLoader and
        // adConfigLoader.
        this.adConfigStoreProvider = Providers.memoize(AdConfigStoreFactory.create(moduleDep, appComponent.contextProvider));
        this.cookieSettingProvider = CookieSettingFactory.create(this.adConfigStoreProvider);
        this.renderInBrowserSettingProvider = RenderInBrowserSettingFactory.create(appComponent.browserSettingsProvider);
        // Of the extra setting handlers, only this one is wrapped in Providers.memoize; the others
        // are passed on as their factories return them.
        this.contentUrlOptOutSettingProvider = Providers.memoize(ContentUrlOptOutSettingFactory.create(appComponent.flagsProvider));
        this.contentVerticalOptOutSettingProvider = ContentVerticalOptOutSettingFactory.create(appComponent.flagsProvider);
        this.measurementConsentSettingProvider = MeasurementConsentSettingFactory.create(appComponent.contextProvider);
        this.inspectorGestureSettingProvider = InspectorGestureSettingFactory.create(appComponent.appSettingsProvider);
        this.testModeSettingProvider = TestModeSettingFactory.create(appComponent.appSettingsProvider);
        // The only binding in this class that goes through LazyProviders.wrap.
        this.privacyApiConsentSettingProvider = LazyProviders.wrap(PrivacyApiConsentSettingFactory.create());
        // One topics client provider is shared by the topics setting handler and by
        // topicsSignalSourceProvider.
        this.topicsClientProvider = TopicsClientFactory.provider(appComponent.contextProvider);
        this.topicsSettingProvider = TopicsSettingFactory.create(this.topicsClientProvider);
        this.inflightLimitSettingProvider = InflightLimitSettingFactory.create(appComponent.flagsProvider);
        this.queueCapacitySettingProvider = QueueCapacitySettingFactory.create(appComponent.flagsProvider);
        // Eleven entries keyed by literal strings. SettingHandlersFactory merges them with the
        // three base keys into a single binding.
        ProviderMapBuilder extraSettingHandlers = ProviderMaps.builder(11);
        extraSettingHandlers.put("setCookie", this.cookieSettingProvider);
        extraSettingHandlers.put("setRenderInBrowser", this.renderInBrowserSettingProvider);
        extraSettingHandlers.put("contentUrlOptedOutSetting", this.contentUrlOptOutSettingProvider);
        extraSettingHandlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSettingProvider);
        extraSettingHandlers.put("setAppMeasurementConsentConfig", this.measurementConsentSettingProvider);
        extraSettingHandlers.put("setInspectorGesture", this.inspectorGestureSettingProvider);
        extraSettingHandlers.put("setTestMode", this.testModeSettingProvider);
        extraSettingHandlers.put("setPrivacyPreservingApiConsent", this.privacyApiConsentSettingProvider);
        extraSettingHandlers.put("invokeGetTopicsApiWithRecordObservation", this.topicsSettingProvider);
        extraSettingHandlers.put("setZenithTotalInflightAdLimit", this.inflightLimitSettingProvider);
        extraSettingHandlers.put("setZenithDefaultQueueCapacity", this.queueCapacitySettingProvider);
        this.extraSettingHandlersProvider = extraSettingHandlers.build();
        this.settingHandlersProvider = SettingHandlersFactory.provider(this.baseSettingHandlersProvider, this.extraSettingHandlersProvider);
        // rendererRequestProvider feeds rendererSourceProvider together with factoryHolder, the
        // clock, the timer and adRequestParcelProvider.
        this.rendererRequestProvider = RendererRequestFactory.provider(appComponent.adRequestTrackerProvider, appComponent.sessionProvider, appComponent.networkStateProvider);
        this.adRequestParcelProvider = Providers.memoize(AdRequestParcelFactory.create(moduleDep, this.appContextProvider));
        // The renderer source is read by rendererLoader, recursiveRenderer, rendererTask and
        // renderPipeline, so it has to exist before all four.
        this.rendererSourceProvider = Providers.memoize(RendererSourceFactory.create(factoryHolder, appComponent.clockProvider, this.rendererRequestProvider, this.adRequestParcelProvider, appComponent.timerProvider));
        // Shared by the offline-signals listener, which joins the impression set, and by
        // webViewSignalSourceProvider.
        this.offlineSignalsProvider = Providers.memoize(OfflineSignalsFactory.create(appComponent.contextProvider, appComponent.scheduledExecutorProvider));
        this.offlineSignalsListenerProvider = OfflineSignalsListenerFactory.create(signalsModule, this.offlineSignalsProvider);
        this.loaderImpressionListenerProvider = Providers.memoize(LoaderImpressionListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        this.configurationImpressionListenerProvider = Providers.memoize(ConfigurationImpressionListenerFactory.create(this.configurationEventsProvider, ExecutorFactory.create()));
        this.adapterImpressionListenersProvider = AdapterImpressionListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeImpressionListenersProvider = BridgeImpressionListenersFactory.create(adapterMapper);
        this.settingsImpressionListenerProvider = SettingsImpressionListenerFactory.create(this.settingsEventsProvider, ExecutorFactory.create());
        // Pairs the load event emitter with adConfigStoreProvider; adRequestProvider is its only
        // reader in this class.
        this.loadEventSinkProvider = Providers.memoize(LoadEventSinkFactory.create(this.loadEventEmitterProvider, this.adConfigStoreProvider));
        // Most signal sources follow a two-step pattern: a signal provider built from app-level
        // inputs (and often a fresh executor), then a source that wraps it with
        // appComponent.backgroundExecutorProvider.
        this.collectedSignalProvider = CollectedSignalFactory.provider(appComponent.signalStoreProvider, this.hostServices, appComponent.contextProvider, appComponent.deviceInfoProvider);
        this.collectedSignalSourceProvider = CollectedSignalSourceFactory.create(this.collectedSignalProvider, appComponent.backgroundExecutorProvider);
        this.appSignalProvider = AppSignalFactory.provider(ExecutorFactory.create(), appComponent.contextProvider);
        this.appSignalSourceProvider = AppSignalSourceFactory.create(this.appSignalProvider, appComponent.backgroundExecutorProvider);
        this.appInfoSignalProvider = AppInfoSignalFactory.provider(ExecutorFactory.create(), appComponent.locationProvider, appComponent.appInfoProvider, appComponent.telemetryProvider);
        this.appInfoSignalSourceProvider = AppInfoSignalSourceFactory.create(this.appInfoSignalProvider, appComponent.backgroundExecutorProvider);
        this.contextSignalProvider = ContextSignalFactory.provider(appComponent.contextProvider, ExecutorFactory.create());
        this.contextSignalSourceProvider = ContextSignalSourceFactory.create(this.contextSignalProvider, appComponent.backgroundExecutorProvider);
        // A second pattern takes the app-level signal, its enabled flag and the shared signal
        // cache. Audio and appSet pass no background executor; battery, display, storage, network,
        // screen, volume and timezone do.
        this.audioSignalSourceProvider = AudioSignalSourceFactory.create(appComponent.audioSignalProvider, appComponent.audioSignalEnabledProvider, appComponent.signalCacheProvider);
        this.batterySignalSourceProvider = BatterySignalSourceFactory.create(appComponent.batterySignalProvider, appComponent.batterySignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.displaySignalSourceProvider = DisplaySignalSourceFactory.create(appComponent.displaySignalProvider, appComponent.displaySignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.storedSignalSourceProvider = StoredSignalSourceFactory.create(appComponent.signalStoreProvider, appComponent.backgroundExecutorProvider);
        this.storageSignalSourceProvider = StorageSignalSourceFactory.create(appComponent.storageSignalProvider, appComponent.storageSignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.memorySignalSourceProvider = MemorySignalSourceFactory.create(appComponent.memorySignalProvider, appComponent.backgroundExecutorProvider);
        this.networkSignalSourceProvider = NetworkSignalSourceFactory.create(appComponent.networkSignalProvider, appComponent.networkSignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.localeSignalProvider = LocaleSignalFactory.provider(ExecutorFactory.create(), appComponent.localeProvider);
        this.localeSignalSourceProvider = LocaleSignalSourceFactory.create(this.localeSignalProvider, appComponent.backgroundExecutorProvider);
        this.packageSignalProvider = PackageSignalFactory.provider(appComponent.packageInfoProvider, ExecutorFactory.create(), appComponent.contextProvider);
        this.packageSignalSourceProvider = PackageSignalSourceFactory.create(this.packageSignalProvider, appComponent.backgroundExecutorProvider);
        // Built with create instead of provider, as is sdkSignalProvider below; both take only an
        // executor.
        this.timeSignalProvider = TimeSignalFactory.create(ExecutorFactory.create());
        this.timeSignalSourceProvider = TimeSignalSourceFactory.create(this.timeSignalProvider, appComponent.backgroundExecutorProvider);
        this.browserSignalProvider = BrowserSignalFactory.provider(appComponent.browserSettingsProvider);
        this.browserSignalSourceProvider = BrowserSignalSourceFactory.create(this.browserSignalProvider, appComponent.backgroundExecutorProvider);
        this.screenSignalSourceProvider = ScreenSignalSourceFactory.create(appComponent.screenSignalProvider, appComponent.screenSignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.deviceSignalProvider = DeviceSignalFactory.provider(ExecutorFactory.create(), appComponent.contextProvider);
        this.deviceSignalSourceProvider = DeviceSignalSourceFactory.create(this.deviceSignalProvider, appComponent.backgroundExecutorProvider);
        // The namedValue3 argument is wrapped with ofNullable like condition2, then flows into a
        // signal and a signal source.
        this.namedValueProvider = InstanceProviders.ofNullable(namedValue3);
        this.namedValueSignalProvider = NamedValueSignalFactory.provider(this.namedValueProvider);
        this.namedValueSignalSourceProvider = NamedValueSignalSourceFactory.create(this.namedValueSignalProvider, appComponent.backgroundExecutorProvider);
        this.userAgentSignalProvider = UserAgentSignalFactory.provider(ExecutorFactory.create(), appComponent.userAgentProvider, this.hostServices, EmptySignalSourceFactory.create());
        this.userAgentSignalSourceProvider = UserAgentSignalSourceFactory.create(this.userAgentSignalProvider, appComponent.backgroundExecutorProvider);
        this.sdkSignalProvider = SdkSignalFactory.create(ExecutorFactory.create());
        this.sdkSignalSourceProvider = SdkSignalSourceFactory.create(this.sdkSignalProvider, appComponent.backgroundExecutorProvider);
        this.settingsSignalProvider = SettingsSignalFactory.provider(ExecutorFactory.create(), appComponent.appSettingsProvider);
        this.settingsSignalSourceProvider = SettingsSignalSourceFactory.create(this.settingsSignalProvider, appComponent.backgroundExecutorProvider);
        this.hostSignalProvider = HostSignalFactory.provider(ExecutorFactory.create(), this.hostServices);
        this.hostSignalSourceProvider = HostSignalSourceFactory.create(this.hostSignalProvider, appComponent.backgroundExecutorProvider);
        this.adIdSignalProvider = AdIdSignalFactory.provider(ExecutorFactory.create(), this.hostServices, appComponent.adIdProvider);
        this.adIdSignalSourceProvider = AdIdSignalSourceFactory.create(this.adIdSignalProvider, appComponent.backgroundExecutorProvider);
        this.appSetSignalSourceProvider = AppSetSignalSourceFactory.create(appComponent.appSetSignalProvider, appComponent.appSetSignalEnabledProvider, appComponent.signalCacheProvider);
        this.threadSignalProvider = ThreadSignalFactory.provider(appComponent.contextProvider, ExecutorFactory.create(), this.hostServices, appComponent.uiExecutorProvider);
        this.threadSignalSourceProvider = ThreadSignalSourceFactory.create(this.threadSignalProvider, appComponent.backgroundExecutorProvider);
        this.volumeSignalSourceProvider = VolumeSignalSourceFactory.create(appComponent.volumeSignalProvider, appComponent.volumeSignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.orientationSignalProvider = OrientationSignalFactory.provider(ExecutorFactory.create(), appComponent.contextProvider);
        this.orientationSignalSourceProvider = OrientationSignalSourceFactory.create(this.orientationSignalProvider, appComponent.contextProvider);
        this.timezoneSignalSourceProvider = TimezoneSignalSourceFactory.create(appComponent.timezoneSignalProvider, appComponent.timezoneSignalEnabledProvider, appComponent.signalCacheProvider, appComponent.backgroundExecutorProvider);
        this.connectivitySignalProvider = ConnectivitySignalFactory.provider(ExecutorFactory.create(), appComponent.contextProvider);
        this.connectivitySignalSourceProvider = ConnectivitySignalSourceFactory.create(this.connectivitySignalProvider, appComponent.backgroundExecutorProvider);
        // Built from moduleDep and the request state; both webViewSignalSourceProvider and
        // rendererLoaderProvider take it.
        this.requestConfigurationProvider = RequestConfigurationFactory.provider(moduleDep, this.requestStateProvider);
        // Depends on nine inputs, including offlineSignalsProvider and
        // requestConfigurationProvider, so it has to follow both.
        this.webViewSignalSourceProvider = WebViewSignalSourceFactory.create(appComponent.contextProvider, this.requestConfigurationProvider, appComponent.webViewProvider, this.requestStateProvider, this.offlineSignalsProvider, this.hostServices, this.adConfigurationProvider, appComponent.requestCounterProvider, appComponent.signalTimeoutProvider);
        this.timingSignalSourceProvider = TimingSignalSourceFactory.create(appComponent.clockProvider, this.hostServices, appComponent.signalTimeoutProvider);
        // One-element set holding only EmptySignalSourceFactory.create().
        // compositeSignalSourceProvider wraps it, and that composite is added to the signal
        // sources as a single entry.
        ProviderSetBuilder emptySignalSources = ProviderSets.builder(1, 0);
        emptySignalSources.addProvider(EmptySignalSourceFactory.create());
        this.emptySignalSourcesProvider = emptySignalSources.build();
        this.compositeSignalSourceProvider = CompositeSignalSourceFactory.create(this.emptySignalSourcesProvider);
        this.requestJsonProvider = RequestJsonFactory.provider(moduleDep);
        this.requestJsonSignalSourceProvider = RequestJsonSignalSourceFactory.create(this.requestJsonProvider);
        this.conditionSignalSourceProvider = ConditionSignalSourceFactory.create(this.conditionProvider);
        this.scheduledSignalSourceProvider = ScheduledSignalSourceFactory.create(ExecutorFactory.create(), this.hostServices, appComponent.scheduledExecutorProvider);
        // Consent state is memoized here and then read by consentSignalSourceProvider, which also
        // takes a fresh executor and the background executor.
        this.consentStateProvider = Providers.memoize(ConsentStateFactory.create(appComponent.consentProvider, appComponent.contextProvider, this.hostServices, appComponent.signalTimeoutProvider, ExecutorFactory.create()));
        this.consentSignalSourceProvider = ConsentSignalSourceFactory.create(this.consentStateProvider, ExecutorFactory.create(), appComponent.backgroundExecutorProvider);
        // Shared by locationSignalSourceProvider and locationRequestProvider, so both see the same
        // client provider.
        this.locationClientProvider = Providers.memoize(LocationClientFactory.create(appComponent.locationProvider));
        this.locationSignalSourceProvider = LocationSignalSourceFactory.create(ExecutorFactory.create(), appComponent.backgroundExecutorProvider, EmptySignalSourceFactory.create(), appComponent.cacheDirProvider, this.adConfigStoreProvider, this.hostServices, this.locationClientProvider, appComponent.locationProvider, appComponent.diskCacheProvider);
        this.appContextSignalSourceProvider = AppContextSignalSourceFactory.create(this.appContextProvider);
        this.deviceInfoSignalSourceProvider = DeviceInfoSignalSourceFactory.create(appComponent.contextProvider, appComponent.deviceInfoProvider, appComponent.backgroundExecutorProvider, ExecutorFactory.create());
        this.topicsSignalSourceProvider = TopicsSignalSourceFactory.create(appComponent.flagsProvider, appComponent.contextProvider, ExecutorFactory.create(), appComponent.backgroundExecutorProvider, this.topicsClientProvider, this.hostServices, appComponent.uiExecutorProvider);
        // Thirty-nine single entries and two collection entries (sdk and orientation), matching
        // builder(39, 2). appComponent.extraSignalSourceProvider is the only entry taken straight
        // from the parent component.
        ProviderSetBuilder signalSources = ProviderSets.builder(39, 2);
        signalSources.addProvider(this.collectedSignalSourceProvider);
        signalSources.addProvider(this.appSignalSourceProvider);
        signalSources.addProvider(this.appInfoSignalSourceProvider);
        signalSources.addProvider(this.contextSignalSourceProvider);
        signalSources.addProvider(this.audioSignalSourceProvider);
        signalSources.addProvider(this.batterySignalSourceProvider);
        signalSources.addProvider(this.displaySignalSourceProvider);
        signalSources.addProvider(this.storedSignalSourceProvider);
        signalSources.addProvider(this.storageSignalSourceProvider);
        signalSources.addProvider(this.memorySignalSourceProvider);
        signalSources.addProvider(this.networkSignalSourceProvider);
        signalSources.addProvider(this.localeSignalSourceProvider);
        signalSources.addProvider(this.packageSignalSourceProvider);
        signalSources.addProvider(this.timeSignalSourceProvider);
        signalSources.addProvider(this.browserSignalSourceProvider);
        signalSources.addProvider(this.screenSignalSourceProvider);
        signalSources.addProvider(this.deviceSignalSourceProvider);
        signalSources.addProvider(this.namedValueSignalSourceProvider);
        signalSources.addProvider(this.userAgentSignalSourceProvider);
        signalSources.addCollectionProvider(this.sdkSignalSourceProvider);
        signalSources.addProvider(this.settingsSignalSourceProvider);
        signalSources.addProvider(this.hostSignalSourceProvider);
        signalSources.addProvider(this.adIdSignalSourceProvider);
        signalSources.addProvider(this.appSetSignalSourceProvider);
        signalSources.addProvider(this.threadSignalSourceProvider);
        signalSources.addProvider(this.volumeSignalSourceProvider);
        signalSources.addCollectionProvider(this.orientationSignalSourceProvider);
        signalSources.addProvider(this.timezoneSignalSourceProvider);
        signalSources.addProvider(this.connectivitySignalSourceProvider);
        signalSources.addProvider(this.webViewSignalSourceProvider);
        signalSources.addProvider(this.timingSignalSourceProvider);
        signalSources.addProvider(this.compositeSignalSourceProvider);
        signalSources.addProvider(this.requestJsonSignalSourceProvider);
        signalSources.addProvider(this.conditionSignalSourceProvider);
        signalSources.addProvider(this.scheduledSignalSourceProvider);
        signalSources.addProvider(this.consentSignalSourceProvider);
        signalSources.addProvider(appComponent.extraSignalSourceProvider);
        signalSources.addProvider(this.locationSignalSourceProvider);
        signalSources.addProvider(this.appContextSignalSourceProvider);
        signalSources.addProvider(this.deviceInfoSignalSourceProvider);
        signalSources.addProvider(this.topicsSignalSourceProvider);
        this.signalSourcesProvider = signalSources.build();
        // The collector joins the signal-source set with the context, a fresh executor and the
        // event logger, and becomes an input of adRequestProvider.
        this.signalCollectorProvider = SignalCollectorFactory.provider(appComponent.contextProvider, ExecutorFactory.create(), this.signalSourcesProvider, this.eventLoggerProvider);
        // The tracker feeds a listener, that listener feeds a one-entry set, and the set feeds the
        // emitter passed to adRequestProvider. trackerFailureListenerProvider reuses the tracker.
        this.requestTrackerProvider = Providers.memoize(RequestTrackerFactory.create(appComponent.clockProvider, appComponent.requestCounterProvider, this.hostServices, this.appContextProvider));
        this.requestTrackerListenerProvider = Providers.memoize(RequestTrackerListenerFactory.create(this.requestTrackerProvider));
        // The tracker listener yields a collection, hence builder(0, 1) and addCollectionProvider.
        ProviderSetBuilder requestTrackerListeners = ProviderSets.builder(0, 1);
        requestTrackerListeners.addCollectionProvider(this.requestTrackerListenerProvider);
        this.requestTrackerListenersProvider = requestTrackerListeners.build();
        this.requestTrackerEmitterProvider = Providers.memoize(RequestTrackerEmitterFactory.create(this.requestTrackerListenersProvider));
        // Takes twelve inputs, among them the load emitter and sink, the signal collector and the
        // tracker emitter, so it comes after all of them; AdRequestStateFactory.create() is passed
        // inline.
        this.adRequestProvider = AdRequestFactory.provider(this.loadEventEmitterProvider, appComponent.uiExecutorProvider, appComponent.uiHandlerProvider, this.sessionIdProvider, AdRequestStateFactory.create(), appComponent.mainLooperProvider, this.loadEventSinkProvider, appComponent.flagsProvider, this.impressionCounterProvider, this.signalCollectorProvider, this.hostServices, this.requestTrackerEmitterProvider);
        this.clickRequestProvider = ClickRequestFactory.provider(appComponent.contextProvider, this.adRequestProvider, this.clickTrackerProvider, this.clickSettingsProvider, appComponent.flagsProvider);
        // clickManagerProvider is shared by clickManagerListenerProvider, which joins the
        // impression set, and by clickReportListenerProvider.
        this.clickManagerProvider = Providers.memoize(ClickManagerFactory.create(this.clickRequestProvider, appComponent.flagsProvider));
        this.clickManagerListenerProvider = Providers.memoize(ClickManagerListenerFactory.create(this.clickManagerProvider, ExecutorFactory.create()));
        // Five single entries and two collection entries, matching builder(5, 2);
        // adapterRegistryProvider is the only reader in this class.
        ProviderSetBuilder impressionListeners = ProviderSets.builder(5, 2);
        impressionListeners.addProvider(this.offlineSignalsListenerProvider);
        impressionListeners.addProvider(this.loaderImpressionListenerProvider);
        impressionListeners.addProvider(this.configurationImpressionListenerProvider);
        impressionListeners.addCollectionProvider(this.adapterImpressionListenersProvider);
        impressionListeners.addCollectionProvider(this.bridgeImpressionListenersProvider);
        impressionListeners.addProvider(this.settingsImpressionListenerProvider);
        impressionListeners.addProvider(this.clickManagerListenerProvider);
        this.impressionListenersProvider = impressionListeners.build();
        // Pairs the adapter mapper with the impression listener set. adapterRegistry() returns its
        // result, and renderPipelineProvider also takes it.
        this.adapterRegistryProvider = Providers.memoize(AdapterRegistryFactory.create(adapterMapper, this.impressionListenersProvider));
        this.requestIdProvider = RequestIdFactory.provider(moduleDep);
        this.rendererCacheProvider = Providers.memoize(RendererCacheFactory.create());
        // Needs nine inputs, including rendererSource, requestConfiguration, requestId and the
        // renderer cache, so it follows all of them.
        this.rendererLoaderProvider = Providers.memoize(RendererLoaderFactory.create(this.rendererSourceProvider, appComponent.uiExecutorProvider, this.requestConfigurationProvider, appComponent.webViewProvider, appComponent.contextProvider, this.requestIdProvider, this.rendererCacheProvider, appComponent.clockProvider, appComponent.consentProvider));
        // Wraps this component so the RTB, first-party and third-party factories below can receive
        // it.
        this.selfProvider = InstanceProviders.of(this);
        this.rtbAdapterProvider = RtbAdapterFactory.provider(this.adConfigStoreProvider, this.selfProvider);
        this.locationRequestProvider = LocationRequestFactory.provider(this.locationClientProvider, appComponent.locationProvider);
        this.rtbRendererProvider = RtbRendererFactory.create(this.loadEventEmitterProvider, appComponent.rendererRegistryProvider, this.rtbAdapterProvider, this.locationRequestProvider);
        // Memoized offline cache store; within this class, firstPartyLoaderProvider is its only
        // reader.
        this.offlineCacheStoreProvider = Providers.memoize(OfflineCacheStoreFactory.create(appComponent.contextProvider, appComponent.backgroundExecutorProvider, appComponent.offlineCacheProvider, this.eventLoggerProvider));
        this.sdkCoreAdapterProvider = SdkCoreAdapterFactory.create(appComponent.sdkCoreProvider);
        // Takes twelve inputs, among them DefaultOverlayListener.INSTANCE, loaderState, the
        // offline cache store and the SDK core adapter, so it is built after all of them.
        this.firstPartyLoaderProvider = Providers.memoize(FirstPartyLoaderFactory.create(DefaultOverlayListener.INSTANCE, this.adConfigStoreProvider, appComponent.consentProvider, this.offlineCacheStoreProvider, appComponent.uiExecutorProvider, appComponent.activityTrackerProvider, this.loaderStateProvider, this.sdkCoreAdapterProvider, appComponent.adOverlayProvider, appComponent.eventReporterProvider, appComponent.networkStateProvider, appComponent.openTrackerProvider));
        this.firstPartyRendererProvider = FirstPartyRendererFactory.create(this.selfProvider, this.adConfigStoreProvider, appComponent.applicationProvider, this.firstPartyLoaderProvider, this.hostServices, appComponent.uiExecutorProvider, ParamsBuilderFactory.create(), appComponent.adOverlayProvider, this.adConfigurationProvider, appComponent.networkStateProvider);
        this.requestParcelJsonProvider = RequestParcelJsonFactory.provider(moduleDep);
        this.bridgeRequestProvider = BridgeRequestFactory.provider(adapterMapper);
        // Combines requestParcelJson and bridgeRequest, both assigned just above, with the
        // renderer source and the request parcel.
        this.recursiveRendererProvider = RecursiveRendererFactory.create(appComponent.adapterFactoryProvider, this.requestParcelJsonProvider, this.bridgeRequestProvider, this.rendererSourceProvider, this.adRequestParcelProvider);
        this.thirdPartyAdapterLoaderProvider = ThirdPartyAdapterLoaderFactory.create(this.adConfigStoreProvider, this.selfProvider, ExecutorFactory.create());
        this.thirdPartyRendererProvider = ThirdPartyRendererFactory.provider(this.loadEventEmitterProvider, appComponent.rendererRegistryProvider, appComponent.thirdPartyAdapterProvider, this.thirdPartyAdapterLoaderProvider);
        // Four renderer entries whose keys all end in "AppOpenInterstitial"; the keys are the
        // names the renderers are filed under in the map.
        ProviderMapBuilder renderers = ProviderMaps.builder(4);
        renderers.put("RtbRendererAppOpenInterstitial", this.rtbRendererProvider);
        renderers.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        renderers.put("RecursiveRendererAppOpenInterstitial", this.recursiveRendererProvider);
        renderers.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRendererProvider);
        this.renderersByNameProvider = renderers.build();
        this.rendererSelectorProvider = Providers.memoize(RendererSelectorFactory.create(this.renderersByNameProvider));
        // The renderer task takes the selector, source and loader. renderPipelineProvider on the
        // next line takes the task along with the same three.
        this.rendererTaskProvider = RendererTaskFactory.provider(ExecutorFactory.create(), appComponent.backgroundExecutorProvider, this.rendererSelectorProvider, this.rendererSourceProvider, this.rendererLoaderProvider);
        // Takes thirteen inputs and in turn becomes one of adPresenterProvider's arguments.
        this.renderPipelineProvider = RenderPipelineFactory.provider(appComponent.contextProvider, this.loadEventEmitterProvider, this.rendererSourceProvider, this.adapterRegistryProvider, this.rendererLoaderProvider, appComponent.timerProvider, this.rendererSelectorProvider, ExecutorFactory.create(), appComponent.backgroundExecutorProvider, this.adRequestParcelProvider, this.eventLoggerProvider, this.rendererTaskProvider, this.adConfigurationProvider);
        this.requestStateTrackerProvider = RequestStateTrackerFactory.create(module, this.requestStateProvider);
        this.loaderLoadListenerProvider = Providers.memoize(LoaderLoadListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        // Two single entries: the module-based state tracker and the loader load listener. The
        // emitter built over them goes to adPresenterProvider.
        ProviderSetBuilder loadListenerSet = ProviderSets.builder(2, 0);
        loadListenerSet.addProvider(this.requestStateTrackerProvider);
        loadListenerSet.addProvider(this.loaderLoadListenerProvider);
        this.loadListenerSetProvider = loadListenerSet.build();
        this.loadListenerEmitterProvider = Providers.memoize(LoadListenerEmitterFactory.create(this.loadListenerSetProvider));
        // No instance is bound for this slot.
        this.emptyInstanceProvider = InstanceProviders.ofNullable(null);
        // The ping chain runs networkContext together with pingReporter into pingTask.
        // configTaskProvider reuses pingReporterProvider as well.
        this.networkContextProvider = NetworkContextFactory.provider(appComponent.contextProvider);
        this.pingParamsMapperProvider = PingParamsMapperFactory.provider(appComponent.requestParamsProvider);
        this.pingReporterProvider = PingReporterFactory.create(appComponent.contextProvider, ExecutorFactory.create(), DefaultAppIdSupplier.INSTANCE, appComponent.pingSenderProvider, this.pingParamsMapperProvider, appComponent.pingParamsProvider, DefaultSdkVersionSupplier.INSTANCE, appComponent.sdkEnvironmentProvider);
        this.pingTaskProvider = PingTaskFactory.provider(ExecutorFactory.create(), this.networkContextProvider, this.pingReporterProvider);
        this.adConfigLoaderProvider = AdConfigLoaderFactory.provider(this.adConfigStoreProvider, ExecutorFactory.create());
        // Built with a ScheduledExecutorFactory.create() and a plain executor over
        // adConfigLoaderProvider and the ping reporter; networkLoaderProvider takes it next.
        this.configTaskProvider = ConfigTaskFactory.provider(ScheduledExecutorFactory.create(), ExecutorFactory.create(), this.adConfigLoaderProvider, this.pingReporterProvider);
        this.networkLoaderProvider = NetworkLoaderFactory.create(appComponent.contextProvider, this.hostServices, this.configTaskProvider, ExecutorFactory.create(), appComponent.backgroundExecutorProvider, this.clickTrackerProvider, this.eventLoggerProvider);
        // A one-entry keyed map, so the builder is sized 1.
        KeyedProviderBuilder loadersByName = KeyedProviders.builder(1);
        loadersByName.put("Network", this.networkLoaderProvider);
        this.loadersByNameProvider = loadersByName.build();
        // The selector joins the loader map with the ad-event dispatcher, which is also the
        // dispatcher handed to the request environment.
        this.loaderSelectorProvider = LoaderSelectorFactory.provider(this.loadersByNameProvider, ExecutorFactory.create(), this.adEventDispatcherProvider);
        // Its arguments must all exist before this line, which is why the presenter is built after
        // the render pipeline, load listener emitter, ping task, ad request and loader selector.
        this.adPresenterProvider = Providers.memoize(AdPresenterFactory.create(this.requestEnvironmentProvider, this.hostServices, this.loadEventEmitterProvider, this.settingHandlersProvider, this.renderPipelineProvider, this.loadListenerEmitterProvider, this.emptyInstanceProvider, this.pingTaskProvider, this.adRequestProvider, ExecutorFactory.create(), this.loaderSelectorProvider, this.adRequestParcelProvider));
        // From here on, per-event listener providers for click, open, close, show, failure and
        // report are created. Within this constructor, only the report and overlay groups are
        // gathered into sets with emitters.
        this.adapterClickListenersProvider = AdapterClickListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeClickListenersProvider = BridgeClickListenersFactory.create(adapterMapper);
        this.requestClickListenerProvider = RequestClickListenerFactory.create(module, this.requestStateProvider);
        this.adapterOpenListenersProvider = AdapterOpenListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeOpenListenersProvider = BridgeOpenListenersFactory.create(adapterMapper);
        // Built from moduleDep alone.
        this.adUnitProvider = AdUnitFactory.provider(moduleDep);
        this.bridgeCloseListenersProvider = BridgeCloseListenersFactory.create(adapterMapper);
        this.requestCloseListenerProvider = RequestCloseListenerFactory.create(module, this.requestStateProvider);
        this.loaderCloseListenerProvider = Providers.memoize(LoaderCloseListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        this.adapterCloseListenersProvider = AdapterCloseListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgePaidListenersProvider = BridgePaidListenersFactory.create(adapterMapper);
        this.bridgeRewardListenersProvider = BridgeRewardListenersFactory.create(adapterMapper);
        this.requestShowListenerProvider = RequestShowListenerFactory.create(module, this.requestStateProvider);
        this.loaderShowListenerProvider = Providers.memoize(LoaderShowListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        this.adapterShowListenersProvider = AdapterShowListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeShowListenersProvider = BridgeShowListenersFactory.create(adapterMapper);
        this.bridgeFailureListenersProvider = BridgeFailureListenersFactory.create(adapterMapper);
        this.bridgeMetadataListenersProvider = BridgeMetadataListenersFactory.create(adapterMapper);
        this.bridgeVideoListenersProvider = BridgeVideoListenersFactory.create(adapterMapper);
        // The failure listeners draw on four sources (request state, request tracker, loader
        // events, configuration events), and each is wrapped in Providers.memoize.
        this.requestFailureListenerProvider = Providers.memoize(RequestFailureListenerFactory.create(module, this.requestStateProvider));
        this.trackerFailureListenerProvider = Providers.memoize(TrackerFailureListenerFactory.create(this.requestTrackerProvider));
        this.loaderFailureListenerProvider = Providers.memoize(LoaderFailureListenerFactory.create(this.loaderEventsProvider, ExecutorFactory.create()));
        this.configurationFailureListenerProvider = Providers.memoize(ConfigurationFailureListenerFactory.create(this.configurationEventsProvider, ExecutorFactory.create()));
        this.adapterFailureListenersProvider = AdapterFailureListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeLoadListenersProvider = BridgeLoadListenersFactory.create(adapterMapper);
        this.bridgeAdListenersProvider = BridgeAdListenersFactory.create(adapterMapper);
        // Reuses networkEventsProvider, which already backs networkEventListenerProvider in the
        // ad-event set.
        this.networkReportListenerProvider = Providers.memoize(NetworkReportListenerFactory.create(this.networkEventsProvider));
        this.clickReportListenerProvider = Providers.memoize(ClickReportListenerFactory.create(this.clickManagerProvider, ExecutorFactory.create()));
        this.adapterReportListenersProvider = AdapterReportListenersFactory.create(singletonSets, this.adapterEventsProvider, ExecutorFactory.create());
        this.bridgeReportListenersProvider = BridgeReportListenersFactory.create(adapterMapper);
        ProviderSetBuilder reportListeners = ProviderSets.builder(0, 2);
        reportListeners.addCollectionProvider(this.adapterReportListenersProvider);
        reportListeners.addCollectionProvider(this.bridgeReportListenersProvider);
        this.reportListenerSetProvider = reportListeners.build();
        this.reportListenerEmitterProvider = Providers.memoize(ReportListenerEmitterFactory.create(this.reportListenerSetProvider));
        this.bridgeDismissListenersProvider = BridgeDismissListenersFactory.create(adapterMapper);
        this.bridgeAppEventListenersProvider = BridgeAppEventListenersFactory.create(adapterMapper);
        this.bridgeAdminListenersProvider = BridgeAdminListenersFactory.create(adapterMapper);
        this.bridgeOverlayListenersProvider = BridgeOverlayListenersFactory.create(adapterMapper);
        // The overlay set holds only the bridge overlay listeners collection, and
        // OverlayListenerEmitterFactory wraps it.
        ProviderSetBuilder overlayListeners = ProviderSets.builder(0, 1);
        overlayListeners.addCollectionProvider(this.bridgeOverlayListenersProvider);
        this.overlayListenerSetProvider = overlayListeners.build();
        this.overlayListenerEmitterProvider = Providers.memoize(OverlayListenerEmitterFactory.create(this.overlayListenerSetProvider));
        this.bridgeInstreamListenersProvider = BridgeInstreamListenersFactory.create(adapterMapper);
        this.bridgeSwipeListenersProvider = BridgeSwipeListenersFactory.create(adapterMapper);
    }

    @Override
    public final AdPresenter adPresenter() {
        // The field is typed DualTyped, so the result is cast; if the presenter binding produced
        // some other type, this line would throw ClassCastException.
        return (AdPresenter) this.adPresenterProvider.get();
    }

    @Override
    public final AdConfigParcel adConfig() {
        // Reads through AdConfigFactory.get on every call, going straight to moduleDep instead of
        // through the hostServices field.
        return AdConfigFactory.get(this.moduleDep);
    }

    @Override
    public final AdapterRegistry adapterRegistry() {
        // Returns the registry built from the adapter mapper and the impression listener set, cast
        // from the DualTyped field.
        return (AdapterRegistry) this.adapterRegistryProvider.get();
    }

    @Override
    public final RequestComponent newRequestComponent(AdRequest adRequest, RequestParameters requestParameters, RequestOptions requestOptions) {
        // Creates a new request component on every call, passing the parent appComponent, this
        // component via self, and the three request arguments.
        return new RequestComponentImpl(this.appComponent, this.self, adRequest, requestParameters, requestOptions);
    }

    public final AdapterMapper adapterMapper() {
        // Returns the same mapper object that the Bridge* listener factories received in the
        // constructor.
        return this.bridge;
    }

    @Override
    @ApiMarker
    public final AdapterStatus adapterStatus() {
        // Delegates to the mapper's currentStatus() on each call, so the result reflects the
        // mapper at call time.
        return this.bridge.currentStatus();
    }

    @Override
    public final EventLogger eventLogger() {
        // Returns the event logger from the same field that the request environment, signal
        // collector and other factories received.
        return (EventLogger) this.eventLoggerProvider.get();
    }
}
