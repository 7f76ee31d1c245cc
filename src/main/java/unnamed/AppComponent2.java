/*
 * Builds the object graph for one feature scope. The constructor creates every provider once, in
 * dependency order, from the root and host components and the config and feature modules. Single
 * objects come from per-type factories, and many of them are wrapped with ScopedProvider.wrap.
 * Handler sets are put together with ProviderSetBuilder from host-contributed providers plus
 * handlers built here, and each set then feeds one pipeline stage: request factory, launcher,
 * request builder, executor, validator, router, dispatcher, interceptor, response handler, error
 * mapper, error reporter, retry manager or cache policy. Most getters return a provider's value;
 * the event tracker, event listener and session controller getters construct a new object on every
 * call.
 */
package unnamed;

import android.content.Context;

/**
 * Dependency graph for a feature scope: wires the scoped providers and the
 * multibound handler sets, and exposes the resulting objects.
 */
public final class AppComponent2 extends FeatureComponent {
    /**
     * Kept after construction because the getters read from both components directly, for example
     * hostComponent.eventBusProvider, hostComponent.contextProvider,
     * rootComponent.analyticsProvider and rootComponent.settingsProvider.
     */
    public final RootComponent rootComponent;
    public final HostComponent hostComponent;
    /**
     * The transport, diagnostics, cache and storage modules are created by the constructor, while
     * the config and feature modules come from the caller. Each module is passed as the first
     * argument of the factories named after it.
     */
    public final TransportModule transportModule;
    public final DiagnosticsModule diagnosticsModule;
    /**
     * Read again by getSessionController for client info, server config, application id and
     * environment, outside the provider fields.
     */
    public final ConfigModule configModule;
    /**
     * Read again by getSessionController for app state, client options and the cache, transport
     * and pool components.
     */
    public final FeatureModule featureModule;
    public final CacheModule cacheModule;
    public final StorageModule storageModule;
    /**
     * Taken from configModule and used as returned by its factory, without ScopedProvider.wrap;
     * most later factories receive it through the local alias serverConfig.
     */
    public final ValueProvider serverConfigProvider;
    public final ValueProvider connectionInfoProvider;
    public final ValueProvider connectionHandlerProvider;
    public final ValueProvider databaseProvider;
    public final ValueProvider storeConfigProvider;
    public final ValueProvider storeSerializerProvider;
    public final ValueProvider storeFileProvider;
    public final ValueProvider storeCleanerProvider;
    /**
     * Shared by four store handler sets (request, launcher, dispatcher, cache), each built with
     * storeConfig and a fresh DispatcherFactory, and also passed to the network logger.
     */
    public final ValueProvider storeManagerProvider;
    public final ValueProvider storeRequestHandlersProvider;
    public final ValueProvider debugSettingsProvider;
    public final ValueProvider diagnosticsSettingsProvider;
    public final ValueProvider diagnosticsHandlerProvider;
    /**
     * Assembled in the constructor with a ProviderSetBuilder and passed only to
     * RequestFactoryFactory to create requestFactoryProvider.
     */
    public final ValueProvider requestFactoryHandlersProvider;
    public final ValueProvider requestFactoryProvider;
    /**
     * One call tracker shared by the builder, payload, launcher, executor, parser, dispatcher and
     * error call handlers; getSessionController also reads it directly.
     */
    public final ValueProvider callTrackerProvider;
    public final ValueProvider builderCallHandlerProvider;
    public final ValueProvider clientInfoProvider;
    public final ValueProvider deviceIdProvider;
    public final ValueProvider workSchedulerProvider;
    public final ValueProvider retryStateProvider;
    public final ValueProvider uploadQueueProvider;
    public final ValueProvider identityProvider;
    public final ValueProvider userAgentProvider;
    public final ValueProvider payloadCallHandlerProvider;
    public final ValueProvider payloadHandlersProvider;
    public final ValueProvider payloadEncoderProvider;
    public final ValueProvider requestSignerProvider;
    /**
     * Feeds seven session adapters (builder, launcher, result, executor, validator, router,
     * error). Each adapter is created from it plus a fresh DispatcherFactory, and none of them is
     * wrapped.
     */
    public final ValueProvider sessionManagerProvider;
    public final ValueProvider sessionBuilderAdapterProvider;
    public final ValueProvider localeInfoProvider;
    public final ValueProvider localeHandlerProvider;
    /**
     * Feeds five metrics handlers: launcher, result, executor, response and error.
     */
    public final ValueProvider metricsCollectorProvider;
    public final ValueProvider launcherMetricsHandlerProvider;
    public final ValueProvider launcherCallHandlerProvider;
    public final ValueProvider launcherPayloadHandlerProvider;
    public final ValueProvider sessionLauncherAdapterProvider;
    public final ValueProvider storeLauncherHandlersProvider;
    public final ValueProvider adLifecycleTrackerProvider;
    /**
     * Shared by three FeatureModule handlers: the launcher, router and dispatcher lifecycle
     * handlers.
     */
    public final ValueProvider lifecycleMonitorProvider;
    public final ValueProvider lifecycleLauncherHandlerProvider;
    public final ValueProvider requestLauncherHandlersProvider;
    public final ValueProvider requestLauncherProvider;
    public final ValueProvider localeProvider;
    public final ValueProvider resultMetricsHandlerProvider;
    public final ValueProvider sessionResultAdapterProvider;
    public final ValueProvider resultMapperHandlersProvider;
    public final ValueProvider resultMapperProvider;
    /**
     * Feeds four FeatureModule factories (builder handlers, response handlers, error handlers,
     * policy handlers). getSessionController also reads it for the cache components.
     */
    public final ValueProvider responseCacheProvider;
    public final ValueProvider responseCacheHandlersProvider;
    public final ValueProvider httpClientBuilderProvider;
    public final ValueProvider timeoutConfigProvider;
    public final ValueProvider httpTransportProvider;
    public final ValueProvider transportBuilderHandlerProvider;
    public final ValueProvider networkRequestBuilderHandlersProvider;
    public final ValueProvider networkRequestBuilderProvider;
    public final ValueProvider executorMetricsHandlerProvider;
    public final ValueProvider executorCallHandlerProvider;
    public final ValueProvider executorConfigProvider;
    public final ValueProvider executorConfigHandlersProvider;
    public final ValueProvider sessionExecutorAdapterProvider;
    /**
     * Shared by the executor handler and the dispatcher handler that come from FeatureModule
     * factories.
     */
    public final ValueProvider fileStoreProvider;
    public final ValueProvider fileStoreExecutorHandlerProvider;
    public final ValueProvider mainExecutorHandlersProvider;
    public final ValueProvider mainExecutorProvider;
    public final ValueProvider sessionValidatorAdapterProvider;
    public final ValueProvider requestValidatorHandlersProvider;
    public final ValueProvider requestValidatorProvider;
    public final ValueProvider adContextSourceProvider;
    public final ValueProvider adContextAdapterProvider;
    public final ValueProvider adContextHandlersProvider;
    public final ValueProvider adContextProvider;
    public final ValueProvider parserCallHandlerProvider;
    public final ValueProvider responseParserHandlersProvider;
    public final ValueProvider responseParserProvider;
    public final ValueProvider transportRouterHandlerProvider;
    public final ValueProvider sessionRouterAdapterProvider;
    public final ValueProvider lifecycleRouterHandlerProvider;
    public final ValueProvider contextRouterHandlerProvider;
    public final ValueProvider requestRouterHandlersProvider;
    public final ValueProvider requestRouterProvider;
    public final ValueProvider requestClientProvider;
    public final ValueProvider transportDispatcherHandlerProvider;
    public final ValueProvider dispatcherCallHandlerProvider;
    public final ValueProvider storeDispatcherHandlersProvider;
    public final ValueProvider lifecycleDispatcherHandlerProvider;
    public final ValueProvider fileStoreDispatcherHandlerProvider;
    /**
     * Used by its dispatcher handler and passed straight to the network logger.
     */
    public final ValueProvider diskCacheProvider;
    public final ValueProvider diskCacheDispatcherHandlerProvider;
    public final ValueProvider requestDispatcherHandlersProvider;
    public final ValueProvider requestDispatcherProvider;
    public final ValueProvider requestInterceptorHandlersProvider;
    public final ValueProvider requestInterceptorProvider;
    public final ValueProvider responseMetricsHandlerProvider;
    public final ValueProvider responseCacheResponseHandlersProvider;
    public final ValueProvider responseHandlersProvider;
    public final ValueProvider responseHandlerProvider;
    public final ValueProvider errorCallHandlerProvider;
    public final ValueProvider sessionErrorAdapterProvider;
    public final ValueProvider responseCacheErrorHandlersProvider;
    /**
     * Shared by the error handler, the retry handler and the pool component built in
     * getSessionController.
     */
    public final ValueProvider connectionPoolProvider;
    public final ValueProvider connectionPoolErrorHandlerProvider;
    public final ValueProvider errorMapperHandlersProvider;
    public final ValueProvider errorMapperProvider;
    public final ValueProvider errorMetricsHandlerProvider;
    public final ValueProvider errorReporterHandlersProvider;
    public final ValueProvider errorReporterProvider;
    public final ValueProvider requestRetrierProvider;
    public final ValueProvider requestRetrierHandlersProvider;
    public final ValueProvider connectionPoolRetryHandlerProvider;
    public final ValueProvider retryHandlersProvider;
    public final ValueProvider retryManagerProvider;
    public final ValueProvider requestCoordinatorProvider;
    public final ValueProvider storeCacheHandlersProvider;
    public final ValueProvider responseCachePolicyHandlersProvider;
    public final ValueProvider cachePolicyHandlersProvider;
    public final ValueProvider cachePolicyProvider;
    public final ValueProvider storageManagerProvider;
    public final ValueProvider cacheManagerProvider;
    public final ValueProvider scopeHeaderHandlerProvider;
    public final ValueProvider headerHandlersProvider;
    public final ValueProvider headerSourceProvider;
    public final ValueProvider networkLoggerProvider;

    /**
     * Statements run in dependency order: each factory receives providers assigned above it. Java
     * rejects reading a blank final field before it is definitely assigned, so a line cannot be
     * moved above any field it reads.
     */
    public AppComponent2(RootComponent root, HostComponent host, ConfigModule config, FeatureModule module) {
        rootComponent = root;
        hostComponent = host;
        // Each graph instance owns these four modules, because they are created here rather than
        // supplied by the caller.
        transportModule = new TransportModule();
        diagnosticsModule = new DiagnosticsModule();
        configModule = config;
        featureModule = module;
        cacheModule = new CacheModule();
        storageModule = new StorageModule();
        // Assigned first because connection info, store config and most later factories take it.
        serverConfigProvider = ConfigModuleServerConfigFactory.create(config);
        // Combines the host context, server config and the root's device state. It feeds the
        // connection handler on the next line and, later, the transport router handler through the
        // alias connectionInfo.
        connectionInfoProvider = ScopedProvider.wrap(ConnectionInfoFactory.create(host.contextProvider, serverConfigProvider, root.deviceStateProvider));
        connectionHandlerProvider = ScopedProvider.wrap(TransportModuleConnectionHandlerFactory.create(transportModule, connectionInfoProvider));
        // The database feeds both the store cleaner and the store manager, so it must exist before
        // both.
        databaseProvider = ScopedProvider.wrap(DatabaseFactory.create(root.databaseConfigProvider));
        storeConfigProvider = ScopedProvider.wrap(StoreConfigFactory.create(serverConfigProvider));
        // Receives its own JsonParserFactory instance; the metrics collector later gets a separate
        // one.
        storeSerializerProvider = ScopedProvider.wrap(StoreSerializerFactory.create(root.clientProvider, storeConfigProvider, JsonParserFactory.create()));
        storeFileProvider = ScopedProvider.wrap(StoreFileFactory.create(root.applicationProvider, storeSerializerProvider));
        // The cleaner gets a fresh ClockFactory along with the serializer and the database.
        storeCleanerProvider = ScopedProvider.wrap(StoreCleanerFactory.create(storeSerializerProvider, databaseProvider, ClockFactory.create()));
        // Both locals refer to the same objects as root.scopeProvider and serverConfigProvider.
        // Java references are not copied, so using an alias changes nothing about what a factory
        // receives.
        ValueProvider scope = root.scopeProvider;
        ValueProvider serverConfig = serverConfigProvider;
        // Needs the database, store file, root scope, cleaner and root storage, which is why those
        // five are assigned first.
        storeManagerProvider = ScopedProvider.wrap(StoreManagerFactory.create(databaseProvider, storeFileProvider, scope, storeCleanerProvider, root.storageProvider));
        // Returns a collection, so it joins the request factory set with addCollectionProvider
        // rather than addProvider.
        storeRequestHandlersProvider = ScopedProvider.wrap(StoreRequestHandlersFactory.create(storeManagerProvider, DispatcherFactory.create(), storeConfigProvider));
        // Debug settings from the feature module feed the diagnostics settings here. Through the
        // alias debugSettings they also feed the session manager, ad lifecycle tracker and
        // lifecycle monitor.
        debugSettingsProvider = FeatureModuleDebugSettingsFactory.create(module);
        diagnosticsSettingsProvider = DiagnosticsSettingsFactory.create(debugSettingsProvider);
        // Used as returned by its factory, without wrapping; it is one of the two individual
        // providers in the request factory set.
        diagnosticsHandlerProvider = DiagnosticsModuleHandlerFactory.create(diagnosticsModule, diagnosticsSettingsProvider);
        ValueProvider storeConfig = storeConfigProvider;
        // set sizes: individual providers, then collection providers
        ProviderSetBuilder requestFactoryHandlersBuilder = ProviderSetFactory.builder(2, 3);
        requestFactoryHandlersBuilder.addCollectionProvider(host.requestFactoryContributionsProvider);
        requestFactoryHandlersBuilder.addCollectionProvider(host.requestFactoryExtraContributionsProvider);
        requestFactoryHandlersBuilder.addProvider(connectionHandlerProvider);
        requestFactoryHandlersBuilder.addCollectionProvider(storeRequestHandlersProvider);
        requestFactoryHandlersBuilder.addProvider(diagnosticsHandlerProvider);
        // build() turns the added providers and collections into one set provider, which is the
        // only input of the request factory.
        requestFactoryHandlersProvider = requestFactoryHandlersBuilder.build();
        requestFactoryProvider = ScopedProvider.wrap(RequestFactoryFactory.create(requestFactoryHandlersProvider));
        callTrackerProvider = ScopedProvider.wrap(CallTrackerFactory.create());
        // Same object as scope; it is passed with the call tracker to the builder and payload call
        // handlers.
        ValueProvider callScope = root.scopeProvider;
        builderCallHandlerProvider = ScopedProvider.wrap(BuilderCallHandlerFactory.create(callTrackerProvider, callScope));
        clientInfoProvider = ConfigModuleClientInfoFactory.create(config);
        ValueProvider debugSettings = debugSettingsProvider;
        deviceIdProvider = ConfigModuleDeviceIdFactory.create(config);
        ValueProvider application = root.applicationProvider;
        WorkSchedulerFactory workSchedulerFactory = WorkSchedulerFactory.create(application);
        // Captured here, but only read much later, when the request retrier is built.
        ValueProvider requestFactory = requestFactoryProvider;
        // The work scheduler factory is created from the application one line earlier and only
        // then wrapped.
        workSchedulerProvider = ScopedProvider.wrap(workSchedulerFactory);
        retryStateProvider = ScopedProvider.wrap(RetryStateFactory.create());
        ValueProvider retryState = retryStateProvider;
        // Needs the work scheduler and retry state assigned just above. Both retry state and the
        // upload queue are also handed to the network logger at the end of the constructor.
        uploadQueueProvider = ScopedProvider.wrap(UploadQueueFactory.create(application, root.workManagerProvider, workSchedulerProvider, retryState, DispatcherFactory.create(), root.jobServiceProvider, root.loggerProvider));
        // Short aliases for providers used repeatedly below; each refers to the same provider
        // object as its source field.
        ValueProvider networkMonitor = root.networkMonitorProvider;
        ValueProvider sessionStore = root.sessionStoreProvider;
        ValueProvider hostSession = host.hostSessionProvider;
        TransportModule transport = transportModule;
        CacheModule cache = cacheModule;
        StorageModule storage = storageModule;
        ValueProvider builderCallHandler = builderCallHandlerProvider;
        ValueProvider clientInfo = clientInfoProvider;
        ValueProvider callTracker = callTrackerProvider;
        ValueProvider uploadQueue = uploadQueueProvider;
        ValueProvider connectionInfo = connectionInfoProvider;
        // Identity depends on the upload queue, which is why the upload queue is built before it.
        // Its other inputs are network monitor, session store, server config, device id and host
        // session.
        identityProvider = ScopedProvider.wrap(IdentityFactory.create(networkMonitor, sessionStore, serverConfig, deviceIdProvider, uploadQueue, hostSession));
        userAgentProvider = FeatureModuleUserAgentFactory.create(module);
        payloadCallHandlerProvider = ScopedProvider.wrap(PayloadCallHandlerFactory.create(callTracker, callScope));
        // One addProvider call (payload call handler) and one addCollectionProvider call (host
        // payload contributions), matching (1, 1).
        ProviderSetBuilder payloadHandlersBuilder = ProviderSetFactory.builder(1, 1);
        payloadHandlersBuilder.addCollectionProvider(host.payloadContributionsProvider);
        payloadHandlersBuilder.addProvider(payloadCallHandlerProvider);
        payloadHandlersProvider = payloadHandlersBuilder.build();
        // Combines the payload handler set with server config and client info. It feeds the
        // session manager and, through the alias payloadEncoder, the launcher payload handler.
        payloadEncoderProvider = ScopedProvider.wrap(PayloadEncoderFactory.create(payloadHandlersProvider, serverConfig, clientInfo));
        // Built from client info alone. The session manager, getSessionController and the network
        // logger all use it.
        requestSignerProvider = ScopedProvider.wrap(RequestSignerFactory.create(clientInfo));
        ValueProvider identity = identityProvider;
        ValueProvider rootApplication = root.applicationProvider;
        ValueProvider userAgent = userAgentProvider;
        // Most factory calls in this constructor create their own DispatcherFactory inline; this
        // one is kept in a local only for the session manager call.
        DispatcherFactory dispatcherFactory = DispatcherFactory.create();
        ValueProvider payloadEncoder = payloadEncoderProvider;
        ValueProvider sessionScope = root.scopeProvider;
        ValueProvider logger = root.loggerProvider;
        ValueProvider consent = host.consentProvider;
        ValueProvider account = root.accountProvider;
        ValueProvider privacySettings = host.privacySettingsProvider;
        ValueProvider tokenStore = root.tokenStoreProvider;
        ValueProvider sessionHost = host.hostSessionProvider;
        ValueProvider hostMetrics = host.hostMetricsProvider;
        ValueProvider hostCache = host.hostCacheProvider;
        ValueProvider deviceId = deviceIdProvider;
        ValueProvider requestSigner = requestSignerProvider;
        // Eighteen inputs in a fixed order. Apart from dispatcherFactory, every argument is a
        // ValueProvider local, so swapping two of them still compiles and silently miswires the
        // session manager.
        sessionManagerProvider = ScopedProvider.wrap(SessionManagerFactory.create(rootApplication, dispatcherFactory, sessionScope, logger, clientInfo, serverConfig, consent, identity, userAgent, debugSettings, account, privacySettings,
                tokenStore, sessionHost, hostMetrics, payloadEncoder, requestSigner, hostCache));
        // The first of seven adapters built from the session manager. It goes into the network
        // request builder set through the alias sessionBuilderAdapter.
        sessionBuilderAdapterProvider = SessionBuilderAdapterFactory.create(sessionManagerProvider, DispatcherFactory.create());
        // Locale info combines server config with the root locale settings; its handler on the
        // next line is not wrapped and joins the network request builder set.
        localeInfoProvider = ScopedProvider.wrap(LocaleInfoFactory.create(serverConfig, root.localeSettingsProvider));
        localeHandlerProvider = LocaleHandlerFactory.create(localeInfoProvider, DispatcherFactory.create());
        ValueProvider endpoint = root.endpointProvider;
        ValueProvider settings = root.settingsProvider;
        ValueProvider cookieStore = root.cookieStoreProvider;
        JsonParserFactory jsonParserFactory = JsonParserFactory.create();
        ValueProvider localeHandler = localeHandlerProvider;
        ValueProvider sessionBuilderAdapter = sessionBuilderAdapterProvider;
        ValueProvider sessionManager = sessionManagerProvider;
        // The metrics collector combines application, endpoint, settings, client info, server
        // config, cookie store and a JSON parser factory. Five metrics handlers below depend on
        // it.
        metricsCollectorProvider = ScopedProvider.wrap(MetricsCollectorFactory.create(rootApplication, endpoint, settings, clientInfo, serverConfig, cookieStore, jsonParserFactory));
        launcherMetricsHandlerProvider = ScopedProvider.wrap(LauncherMetricsHandlerFactory.create(metricsCollectorProvider, DispatcherFactory.create()));
        launcherCallHandlerProvider = ScopedProvider.wrap(LauncherCallHandlerFactory.create(callTracker, sessionScope));
        launcherPayloadHandlerProvider = LauncherPayloadHandlerFactory.create(payloadEncoder, DispatcherFactory.create());
        sessionLauncherAdapterProvider = SessionLauncherAdapterFactory.create(sessionManager, DispatcherFactory.create());
        storeLauncherHandlersProvider = ScopedProvider.wrap(StoreLauncherHandlersFactory.create(storeManagerProvider, DispatcherFactory.create(), storeConfig));
        ValueProvider client = root.clientProvider;
        // The ad lifecycle tracker must come before the lifecycle monitor, which takes it as its
        // last input. getAdLifecycleTracker also exposes it.
        adLifecycleTrackerProvider = ScopedProvider.wrap(AdLifecycleTrackerFactory.create(rootApplication, client, serverConfig, debugSettings, settings));
        lifecycleMonitorProvider = ScopedProvider.wrap(LifecycleMonitorFactory.create(rootApplication, debugSettings, serverConfig, client, adLifecycleTrackerProvider));
        lifecycleLauncherHandlerProvider = FeatureModuleLifecycleLauncherHandlerFactory.create(module, lifecycleMonitorProvider);
        // Seven addProvider calls (two host providers, metrics, call, payload, session adapter,
        // lifecycle) and three addCollectionProvider calls (two host sets, store launcher
        // handlers) follow, matching (7, 3).
        ProviderSetBuilder requestLauncherHandlersBuilder = ProviderSetFactory.builder(7, 3);
        ValueProvider storeManager = storeManagerProvider;
        requestLauncherHandlersBuilder.addProvider(host.requestLauncherContributionProvider);
        requestLauncherHandlersBuilder.addProvider(host.requestLauncherExtraContributionProvider);
        requestLauncherHandlersBuilder.addCollectionProvider(host.requestLauncherContributionsProvider);
        requestLauncherHandlersBuilder.addCollectionProvider(host.requestLauncherExtraContributionsProvider);
        requestLauncherHandlersBuilder.addProvider(launcherMetricsHandlerProvider);
        requestLauncherHandlersBuilder.addProvider(launcherCallHandlerProvider);
        requestLauncherHandlersBuilder.addProvider(launcherPayloadHandlerProvider);
        requestLauncherHandlersBuilder.addProvider(sessionLauncherAdapterProvider);
        requestLauncherHandlersBuilder.addCollectionProvider(storeLauncherHandlersProvider);
        requestLauncherHandlersBuilder.addProvider(lifecycleLauncherHandlerProvider);
        requestLauncherHandlersProvider = requestLauncherHandlersBuilder.build();
        // The request launcher is built only from this set; the response cache depends on it.
        requestLauncherProvider = ScopedProvider.wrap(RequestLauncherFactory.create(requestLauncherHandlersProvider));
        // Locale from config, separate from localeInfoProvider; only the response cache uses it.
        localeProvider = ConfigModuleLocaleFactory.create(config);
        resultMetricsHandlerProvider = ScopedProvider.wrap(ResultMetricsHandlerFactory.create(metricsCollectorProvider, DispatcherFactory.create()));
        sessionResultAdapterProvider = SessionResultAdapterFactory.create(sessionManager, DispatcherFactory.create());
        // One host collection plus the result metrics handler and the session result adapter,
        // matching (2, 1).
        ProviderSetBuilder resultMapperHandlersBuilder = ProviderSetFactory.builder(2, 1);
        resultMapperHandlersBuilder.addCollectionProvider(host.resultMapperContributionsProvider);
        resultMapperHandlersBuilder.addProvider(resultMetricsHandlerProvider);
        resultMapperHandlersBuilder.addProvider(sessionResultAdapterProvider);
        resultMapperHandlersProvider = resultMapperHandlersBuilder.build();
        resultMapperProvider = ScopedProvider.wrap(ResultMapperFactory.create(resultMapperHandlersProvider));
        ValueProvider cacheLogger = root.loggerProvider;
        DispatcherFactory cacheDispatcherFactory = DispatcherFactory.create();
        ValueProvider metricsCollector = metricsCollectorProvider;
        // The response cache needs the request launcher and the result mapper, so both sets must
        // be built before this line. Its other inputs are server config, logger, a dispatcher
        // factory and locale.
        responseCacheProvider = ScopedProvider.wrap(ResponseCacheFactory.create(requestLauncherProvider, serverConfig, cacheLogger, cacheDispatcherFactory, localeProvider, resultMapperProvider));
        responseCacheHandlersProvider = FeatureModuleResponseCacheHandlersFactory.create(module, responseCacheProvider);
        ValueProvider transportApplication = root.applicationProvider;
        // The HTTP client builder takes the feature module, application and host config. The
        // transport then adds root proxy config, timeout config, a RetryPolicyFactory instance and
        // server config.
        httpClientBuilderProvider = FeatureModuleHttpClientBuilderFactory.create(module, transportApplication, host.hostConfigProvider);
        timeoutConfigProvider = FeatureModuleTimeoutConfigFactory.create(module);
        httpTransportProvider = ScopedProvider.wrap(HttpTransportFactory.create(httpClientBuilderProvider, transportApplication, root.proxyConfigProvider, timeoutConfigProvider, RetryPolicyFactory.create(), serverConfig));
        // Wraps the transport in a builder handler that joins the network request builder set.
        transportBuilderHandlerProvider = FeatureModuleTransportBuilderHandlerFactory.create(module, httpTransportProvider, DispatcherFactory.create());
        // Six addProvider calls (two host providers, call handler, session adapter, locale
        // handler, transport handler) and three addCollectionProvider calls (two host sets,
        // response cache handlers) follow, matching (6, 3).
        ProviderSetBuilder networkRequestBuilderHandlersBuilder = ProviderSetFactory.builder(6, 3);
        networkRequestBuilderHandlersBuilder.addProvider(host.networkRequestBuilderContributionProvider);
        networkRequestBuilderHandlersBuilder.addCollectionProvider(host.networkRequestBuilderContributionsProvider);
        networkRequestBuilderHandlersBuilder.addCollectionProvider(host.networkRequestBuilderExtraContributionsProvider);
        networkRequestBuilderHandlersBuilder.addProvider(host.networkRequestBuilderExtraContributionProvider);
        networkRequestBuilderHandlersBuilder.addProvider(builderCallHandler);
        networkRequestBuilderHandlersBuilder.addProvider(sessionBuilderAdapter);
        networkRequestBuilderHandlersBuilder.addProvider(localeHandler);
        networkRequestBuilderHandlersBuilder.addCollectionProvider(responseCacheHandlersProvider);
        networkRequestBuilderHandlersBuilder.addProvider(transportBuilderHandlerProvider);
        networkRequestBuilderHandlersProvider = networkRequestBuilderHandlersBuilder.build();
        // The request client, the network logger and both event getters use this builder.
        // getNetworkRequestBuilder does not return it.
        this.networkRequestBuilderProvider = ScopedProvider.wrap(NetworkRequestBuilderFactory.create(networkRequestBuilderHandlersProvider));
        executorMetricsHandlerProvider = ScopedProvider.wrap(ExecutorMetricsHandlerFactory.create(metricsCollector, DispatcherFactory.create()));
        this.executorCallHandlerProvider = ScopedProvider.wrap(ExecutorCallHandlerFactory.create(callTracker, root.scopeProvider));
        // Executor config combines root executor settings and host config. Its handler collection
        // joins the main executor set.
        executorConfigProvider = ScopedProvider.wrap(ExecutorConfigFactory.create(root.executorSettingsProvider, host.hostConfigProvider));
        this.executorConfigHandlersProvider = ScopedProvider.wrap(ExecutorConfigHandlersFactory.create(executorConfigProvider, DispatcherFactory.create()));
        this.sessionExecutorAdapterProvider = SessionExecutorAdapterFactory.create(sessionManager, DispatcherFactory.create());
        ValueProvider filesDir = root.filesDirProvider;
        ValueProvider networkRequestBuilder = this.networkRequestBuilderProvider;
        // The file store is keyed on the files directory and the device id. It backs both an
        // executor handler and a dispatcher handler.
        fileStoreProvider = ScopedProvider.wrap(FileStoreFactory.create(filesDir, deviceId));
        fileStoreExecutorHandlerProvider = FeatureModuleFileStoreExecutorHandlerFactory.create(module, fileStoreProvider);
        ValueProvider responseCache = responseCacheProvider;
        // Six addProvider calls (two host providers, metrics, call, session adapter, file store
        // handler) and three addCollectionProvider calls (two host sets, executor config handlers)
        // follow, matching (6, 3).
        ProviderSetBuilder mainExecutorHandlersBuilder = ProviderSetFactory.builder(6, 3);
        mainExecutorHandlersBuilder.addProvider(host.mainExecutorContributionProvider);
        mainExecutorHandlersBuilder.addProvider(host.mainExecutorExtraContributionProvider);
        mainExecutorHandlersBuilder.addCollectionProvider(host.mainExecutorContributionsProvider);
        mainExecutorHandlersBuilder.addCollectionProvider(host.mainExecutorExtraContributionsProvider);
        mainExecutorHandlersBuilder.addProvider(executorMetricsHandlerProvider);
        mainExecutorHandlersBuilder.addProvider(this.executorCallHandlerProvider);
        mainExecutorHandlersBuilder.addCollectionProvider(this.executorConfigHandlersProvider);
        mainExecutorHandlersBuilder.addProvider(this.sessionExecutorAdapterProvider);
        mainExecutorHandlersBuilder.addProvider(fileStoreExecutorHandlerProvider);
        mainExecutorHandlersProvider = mainExecutorHandlersBuilder.build();
        this.mainExecutorProvider = ScopedProvider.wrap(MainExecutorFactory.create(mainExecutorHandlersProvider));
        sessionValidatorAdapterProvider = SessionValidatorAdapterFactory.create(sessionManager, DispatcherFactory.create());
        // One host collection plus the session validator adapter, matching (1, 1).
        ProviderSetBuilder requestValidatorHandlersBuilder = ProviderSetFactory.builder(1, 1);
        requestValidatorHandlersBuilder.addCollectionProvider(host.requestValidatorContributionsProvider);
        requestValidatorHandlersBuilder.addProvider(sessionValidatorAdapterProvider);
        requestValidatorHandlersProvider = requestValidatorHandlersBuilder.build();
        requestValidatorProvider = ScopedProvider.wrap(RequestValidatorFactory.create(requestValidatorHandlersProvider));
        // Ad context flows from source to adapter to a set that also holds host contributions, and
        // finally into adContextProvider, which getAdContextProvider returns.
        adContextSourceProvider = ScopedProvider.wrap(AdContextSourceFactory.create(serverConfig, root.networkMonitorProvider));
        adContextAdapterProvider = AdContextAdapterFactory.create(adContextSourceProvider, DispatcherFactory.create());
        ProviderSetBuilder adContextHandlersBuilder = ProviderSetFactory.builder(1, 1);
        adContextHandlersBuilder.addCollectionProvider(host.adContextContributionsProvider);
        adContextHandlersBuilder.addProvider(adContextAdapterProvider);
        adContextHandlersProvider = adContextHandlersBuilder.build();
        adContextProvider = ScopedProvider.wrap(AdContextProviderFactory.create(adContextHandlersProvider));
        parserCallHandlerProvider = ScopedProvider.wrap(ParserCallHandlerFactory.create(callTracker, root.scopeProvider));
        // One host collection plus the parser call handler, matching (1, 1).
        ProviderSetBuilder responseParserHandlersBuilder = ProviderSetFactory.builder(1, 1);
        responseParserHandlersBuilder.addCollectionProvider(host.responseParserContributionsProvider);
        responseParserHandlersBuilder.addProvider(parserCallHandlerProvider);
        responseParserHandlersProvider = responseParserHandlersBuilder.build();
        this.responseParserProvider = ScopedProvider.wrap(ResponseParserFactory.create(responseParserHandlersProvider));
        // Reuses the transport module and connection info created at the start of the constructor.
        transportRouterHandlerProvider = ScopedProvider.wrap(TransportModuleRouterHandlerFactory.create(transport, connectionInfo));
        sessionRouterAdapterProvider = SessionRouterAdapterFactory.create(sessionManager, DispatcherFactory.create());
        this.lifecycleRouterHandlerProvider = FeatureModuleLifecycleRouterHandlerFactory.create(module, lifecycleMonitorProvider);
        ValueProvider routerContext = host.contextProvider;
        ValueProvider mainExecutor = this.mainExecutorProvider;
        ValueProvider routerClient = root.clientProvider;
        ValueProvider responseParser = this.responseParserProvider;
        // Combines host context, root client, server config and host config; it is the last
        // individual handler added to the router set.
        contextRouterHandlerProvider = FeatureModuleContextRouterHandlerFactory.create(module, routerContext, routerClient, serverConfig, host.hostConfigProvider);
        // Nine addProvider calls (five host providers, transport, session, lifecycle, context) and
        // four addCollectionProvider calls (four host sets) follow, matching (9, 4).
        ProviderSetBuilder requestRouterHandlersBuilder = ProviderSetFactory.builder(9, 4);
        requestRouterHandlersBuilder.addProvider(host.requestRouterAuthContributionProvider);
        requestRouterHandlersBuilder.addCollectionProvider(host.requestRouterContributionsProvider);
        requestRouterHandlersBuilder.addProvider(host.requestRouterCacheContributionProvider);
        requestRouterHandlersBuilder.addProvider(host.requestRouterRetryContributionProvider);
        requestRouterHandlersBuilder.addCollectionProvider(host.requestRouterAuthContributionsProvider);
        requestRouterHandlersBuilder.addCollectionProvider(host.requestRouterCacheContributionsProvider);
        requestRouterHandlersBuilder.addCollectionProvider(host.requestRouterTraceContributionsProvider);
        requestRouterHandlersBuilder.addProvider(host.requestRouterTraceContributionProvider);
        requestRouterHandlersBuilder.addProvider(host.requestRouterConsentContributionProvider);
        requestRouterHandlersBuilder.addProvider(transportRouterHandlerProvider);
        requestRouterHandlersBuilder.addProvider(sessionRouterAdapterProvider);
        requestRouterHandlersBuilder.addProvider(this.lifecycleRouterHandlerProvider);
        requestRouterHandlersBuilder.addProvider(contextRouterHandlerProvider);
        requestRouterHandlersProvider = requestRouterHandlersBuilder.build();
        requestRouterProvider = ScopedProvider.wrap(RequestRouterFactory.create(requestRouterHandlersProvider));
        // The request client is built from the network request builder alone. The transport
        // dispatcher handler and getSessionController both use it.
        requestClientProvider = ScopedProvider.wrap(RequestClientFactory.create(networkRequestBuilder));
        transportDispatcherHandlerProvider = TransportModuleDispatcherHandlerFactory.create(transport, requestClientProvider);
        dispatcherCallHandlerProvider = ScopedProvider.wrap(DispatcherCallHandlerFactory.create(callTracker, root.scopeProvider));
        storeDispatcherHandlersProvider = ScopedProvider.wrap(StoreDispatcherHandlersFactory.create(storeManager, DispatcherFactory.create(), storeConfig));
        lifecycleDispatcherHandlerProvider = FeatureModuleLifecycleDispatcherHandlerFactory.create(module, lifecycleMonitorProvider);
        this.fileStoreDispatcherHandlerProvider = FeatureModuleFileStoreDispatcherHandlerFactory.create(module, fileStoreProvider);
        // The disk cache combines client info, server config, root storage, settings and logger.
        // It feeds a dispatcher handler and the network logger.
        diskCacheProvider = ScopedProvider.wrap(DiskCacheFactory.create(clientInfo, serverConfig, root.storageProvider, root.settingsProvider, root.loggerProvider));
        diskCacheDispatcherHandlerProvider = FeatureModuleDiskCacheDispatcherHandlerFactory.create(module, diskCacheProvider);
        // Five addProvider calls (transport, call, lifecycle, file store, disk cache) and two
        // addCollectionProvider calls (host set, store dispatcher handlers) follow, matching (5,
        // 2).
        ProviderSetBuilder requestDispatcherHandlersBuilder = ProviderSetFactory.builder(5, 2);
        requestDispatcherHandlersBuilder.addCollectionProvider(host.requestDispatcherContributionsProvider);
        requestDispatcherHandlersBuilder.addProvider(transportDispatcherHandlerProvider);
        requestDispatcherHandlersBuilder.addProvider(dispatcherCallHandlerProvider);
        requestDispatcherHandlersBuilder.addCollectionProvider(storeDispatcherHandlersProvider);
        requestDispatcherHandlersBuilder.addProvider(lifecycleDispatcherHandlerProvider);
        requestDispatcherHandlersBuilder.addProvider(this.fileStoreDispatcherHandlerProvider);
        requestDispatcherHandlersBuilder.addProvider(diskCacheDispatcherHandlerProvider);
        requestDispatcherHandlersProvider = requestDispatcherHandlersBuilder.build();
        requestDispatcherProvider = ScopedProvider.wrap(RequestDispatcherFactory.create(requestDispatcherHandlersProvider));
        // (0, 1): this set holds only the host's interceptor contributions and none of the
        // handlers built in this class.
        ProviderSetBuilder requestInterceptorHandlersBuilder = ProviderSetFactory.builder(0, 1);
        requestInterceptorHandlersBuilder.addCollectionProvider(host.requestInterceptorContributionsProvider);
        requestInterceptorHandlersProvider = requestInterceptorHandlersBuilder.build();
        requestInterceptorProvider = ScopedProvider.wrap(RequestInterceptorFactory.create(requestInterceptorHandlersProvider));
        responseMetricsHandlerProvider = ScopedProvider.wrap(ResponseMetricsHandlerFactory.create(metricsCollector, DispatcherFactory.create()));
        responseCacheResponseHandlersProvider = FeatureModuleResponseCacheResponseHandlersFactory.create(module, responseCache);
        // One response metrics handler plus the response cache's response handler collection,
        // matching (1, 1).
        ProviderSetBuilder responseHandlersBuilder = ProviderSetFactory.builder(1, 1);
        responseHandlersBuilder.addProvider(responseMetricsHandlerProvider);
        responseHandlersBuilder.addCollectionProvider(responseCacheResponseHandlersProvider);
        responseHandlersProvider = responseHandlersBuilder.build();
        responseHandlerProvider = ScopedProvider.wrap(ResponseHandlerFactory.create(responseHandlersProvider));
        errorCallHandlerProvider = ScopedProvider.wrap(ErrorCallHandlerFactory.create(callTracker, root.scopeProvider));
        sessionErrorAdapterProvider = SessionErrorAdapterFactory.create(sessionManager, DispatcherFactory.create());
        responseCacheErrorHandlersProvider = FeatureModuleResponseCacheErrorHandlersFactory.create(module, responseCache);
        connectionPoolProvider = ScopedProvider.wrap(ConnectionPoolFactory.create(root.applicationProvider, host.hostSessionProvider));
        this.connectionPoolErrorHandlerProvider = FeatureModuleConnectionPoolErrorHandlerFactory.create(module, connectionPoolProvider);
        // Three addProvider calls (call, session adapter, connection pool) and two
        // addCollectionProvider calls (host set, response cache error handlers) follow, matching
        // (3, 2).
        ProviderSetBuilder errorMapperHandlersBuilder = ProviderSetFactory.builder(3, 2);
        errorMapperHandlersBuilder.addCollectionProvider(host.errorMapperContributionsProvider);
        errorMapperHandlersBuilder.addProvider(errorCallHandlerProvider);
        errorMapperHandlersBuilder.addProvider(sessionErrorAdapterProvider);
        errorMapperHandlersBuilder.addCollectionProvider(responseCacheErrorHandlersProvider);
        errorMapperHandlersBuilder.addProvider(this.connectionPoolErrorHandlerProvider);
        errorMapperHandlersProvider = errorMapperHandlersBuilder.build();
        // Used as returned by its factory, without wrapping; its only consumer is the error
        // reporter.
        errorMapperProvider = ErrorMapperFactory.create(errorMapperHandlersProvider);
        errorMetricsHandlerProvider = ScopedProvider.wrap(ErrorMetricsHandlerFactory.create(metricsCollector, DispatcherFactory.create()));
        // (1, 0): only the error metrics handler is added, and no collections.
        ProviderSetBuilder errorReporterHandlersBuilder = ProviderSetFactory.builder(1, 0);
        errorReporterHandlersBuilder.addProvider(errorMetricsHandlerProvider);
        errorReporterHandlersProvider = errorReporterHandlersBuilder.build();
        // The error reporter joins the error mapper with its own handler set, a dispatcher factory
        // and the root logger.
        errorReporterProvider = ScopedProvider.wrap(ErrorReporterFactory.create(errorMapperProvider, errorReporterHandlersProvider, DispatcherFactory.create(), root.loggerProvider));
        // Built from the request factory alias captured earlier.
        requestRetrierProvider = ScopedProvider.wrap(RequestRetrierFactory.create(requestFactory));
        requestRetrierHandlersProvider = FeatureModuleRequestRetrierHandlersFactory.create(requestRetrierProvider);
        connectionPoolRetryHandlerProvider = FeatureModuleConnectionPoolRetryHandlerFactory.create(module, connectionPoolProvider);
        // One collection (request retrier handlers) plus the connection pool retry handler,
        // matching (1, 1).
        ProviderSetBuilder retryHandlersBuilder = ProviderSetFactory.builder(1, 1);
        retryHandlersBuilder.addCollectionProvider(requestRetrierHandlersProvider);
        retryHandlersBuilder.addProvider(connectionPoolRetryHandlerProvider);
        retryHandlersProvider = retryHandlersBuilder.build();
        retryManagerProvider = ScopedProvider.wrap(RetryManagerFactory.create(retryHandlersProvider));
        // The request coordinator pairs the request dispatcher with the retry manager, so both
        // must exist first. getRequestCoordinator returns it.
        requestCoordinatorProvider = ScopedProvider.wrap(RequestCoordinatorFactory.create(requestDispatcherProvider, retryManagerProvider));
        storeCacheHandlersProvider = ScopedProvider.wrap(StoreCacheHandlersFactory.create(storeManager, DispatcherFactory.create(), storeConfig));
        responseCachePolicyHandlersProvider = FeatureModuleResponseCachePolicyHandlersFactory.create(module, responseCache);
        // (0, 3): three collections (host contributions, store cache handlers, response cache
        // policy handlers) and no individual providers.
        ProviderSetBuilder cachePolicyHandlersBuilder = ProviderSetFactory.builder(0, 3);
        cachePolicyHandlersBuilder.addCollectionProvider(host.cachePolicyContributionsProvider);
        cachePolicyHandlersBuilder.addCollectionProvider(storeCacheHandlersProvider);
        cachePolicyHandlersBuilder.addCollectionProvider(responseCachePolicyHandlersProvider);
        this.cachePolicyHandlersProvider = cachePolicyHandlersBuilder.build();
        ValueProvider storageContext = host.contextProvider;
        cachePolicyProvider = ScopedProvider.wrap(CachePolicyFactory.create(storageContext, this.cachePolicyHandlersProvider, serverConfig));
        // The storage manager uses the root key store and must be assigned before the cache
        // manager on the next line, which takes it.
        this.storageManagerProvider = ScopedProvider.wrap(StorageModuleManagerFactory.create(storage, storageContext, root.clientProvider, serverConfig, root.keyStoreProvider));
        cacheManagerProvider = ScopedProvider.wrap(CacheModuleManagerFactory.create(cache, storageContext, this.storageManagerProvider));
        scopeHeaderHandlerProvider = FeatureModuleScopeHeaderHandlerFactory.create(module, root.scopeProvider);
        // One host collection plus the scope header handler, matching (1, 1).
        ProviderSetBuilder headerHandlersBuilder = ProviderSetFactory.builder(1, 1);
        headerHandlersBuilder.addCollectionProvider(host.headerContributionsProvider);
        headerHandlersBuilder.addProvider(scopeHeaderHandlerProvider);
        headerHandlersProvider = headerHandlersBuilder.build();
        headerSourceProvider = ScopedProvider.wrap(HeaderSourceFactory.create(headerHandlersProvider));
        // Built last because its 21 inputs span almost every stage above, from the main executor
        // and request builder to the upload queue, retry state, disk cache and request signer.
        networkLoggerProvider = ScopedProvider.wrap(NetworkLoggerFactory.create(mainExecutor, networkRequestBuilder, host.loggerConfigProvider, requestDispatcherProvider, host.eventBusProvider, root.scopeProvider, cachePolicyProvider, storeManager,
                cacheManagerProvider, this.storageManagerProvider, root.accountProvider, headerSourceProvider, root.cookieStoreProvider, root.networkMonitorProvider, root.settingsProvider, responseParser, uploadQueue, retryState,
                root.analyticsProvider, diskCacheProvider, requestSigner));
    }

    /**
     * The cast is unchecked at compile time. A provider wired to the wrong type fails here with a
     * ClassCastException rather than in the constructor.
     */
    @Override
    public final RequestDispatcher getRequestDispatcher() {
        return (RequestDispatcher) requestDispatcherProvider.get();
    }

    @Override
    public final RequestFactory getRequestFactory() {
        return (RequestFactory) requestFactoryProvider.get();
    }

    // Not supported in this graph.
    @Override
    public final NetworkRequestBuilder getNetworkRequestBuilder() {
        throw null;
    }

    @Override
    public final MainExecutor getMainExecutor() {
        return (MainExecutor) mainExecutorProvider.get();
    }

    @Override
    public final RequestLauncher getRequestLauncher() {
        return (RequestLauncher) requestLauncherProvider.get();
    }

    /**
     * Builds a new EventTracker on every call from the current provider values. Its ten arguments
     * appear in the same order as in getEventListener, and the event bus comes from hostComponent
     * rather than from a field of this class.
     */
    @Override
    public final EventTracker getEventTracker() {
        ValueSource mainExecutor = this.mainExecutorProvider;
        return new EventTracker((MainExecutor) mainExecutor.get(), (ResponseParser) responseParserProvider.get(), (RequestLauncher) requestLauncherProvider.get(), (NetworkRequestBuilder) networkRequestBuilderProvider.get(),
                (RequestRouter) requestRouterProvider.get(), (EventBus) hostComponent.eventBusProvider.get(), (RequestDispatcher) requestDispatcherProvider.get(),
                (RequestInterceptor) requestInterceptorProvider.get(), (ResponseHandler) responseHandlerProvider.get(), (ErrorReporter) errorReporterProvider.get());
    }

    @Override
    public final AdContextProvider getAdContextProvider() {
        return (AdContextProvider) adContextProvider.get();
    }

    /**
     * Builds a new EventListener on every call, with exactly the same ten arguments and order as
     * getEventTracker.
     */
    @Override
    public final EventListener getEventListener() {
        ValueSource mainExecutor = this.mainExecutorProvider;
        return new EventListener((MainExecutor) mainExecutor.get(), (ResponseParser) responseParserProvider.get(), (RequestLauncher) requestLauncherProvider.get(), (NetworkRequestBuilder) networkRequestBuilderProvider.get(),
                (RequestRouter) requestRouterProvider.get(), (EventBus) hostComponent.eventBusProvider.get(), (RequestDispatcher) requestDispatcherProvider.get(),
                (RequestInterceptor) requestInterceptorProvider.get(), (ResponseHandler) responseHandlerProvider.get(), (ErrorReporter) errorReporterProvider.get());
    }

    /**
     * Builds a new request pipeline and session controller on every call. It mixes provider fields
     * with values taken directly from the config module, feature module and both components.
     */
    @Override
    public final SessionController getSessionController() {
        ConfigModule config = configModule;
        // Client info and server config come from the factories' static provide(config), not from
        // clientInfoProvider or serverConfigProvider.
        ClientInfo clientInfo = ConfigModuleClientInfoFactory.provide(config);
        ServerConfig serverConfig = ConfigModuleServerConfigFactory.provide(config);
        RequestFactory requestFactory = (RequestFactory) requestFactoryProvider.get();
        RequestRouter requestRouter = (RequestRouter) requestRouterProvider.get();
        HostComponent host = hostComponent;
        SessionOptions sessionOptions = host.featureSettings().sessionOptions();
        // A second provide(config) call supplies the server config placed in the request context.
        ServerConfig contextServerConfig = ConfigModuleServerConfigFactory.provide(config);
        String applicationId = config.applicationId();
        IdentityManager identityManager = (IdentityManager) host.identityManagerProvider.get();
        Environment environment = config.environment();
        String sdkVersion = (String) host.sdkVersionProvider.get();
        // The request context bundles server config, application id, identity manager, environment
        // and the SDK version string from the host.
        RequestContext requestContext = new RequestContext(contextServerConfig, applicationId, identityManager, environment, sdkVersion);
        CallTracker callTracker = (CallTracker) callTrackerProvider.get();
        FeatureSettings featureSettings = host.featureSettings();
        // A size of 2 is given: the interceptors from feature settings are added with addAll, then
        // one event-sink interceptor is added.
        FixedSetBuilder interceptorBuilder = FixedSet.builderWithSize(2);
        interceptorBuilder.addAll(FeatureSettingsInterceptorsFactory.provide(featureSettings));
        interceptorBuilder.add(EventSinkInterceptorFactory.provide((EventSink) host.eventSinkProvider.get(), DispatcherFactory.provide()));
        InterceptorChain interceptorChain = InterceptorChainFactory.provide(interceptorBuilder.build());
        RequestValidator requestValidator = (RequestValidator) requestValidatorProvider.get();
        RequestSigner requestSigner = (RequestSigner) requestSignerProvider.get();
        RootComponent root = rootComponent;
        Analytics analytics = (Analytics) root.analyticsProvider.get();
        // The pipeline takes eleven inputs in this order. Client info and server config are the
        // values obtained at the top of this method.
        RequestPipeline pipeline = new RequestPipeline(clientInfo, serverConfig, requestFactory, requestRouter, sessionOptions, requestContext, callTracker, interceptorChain, requestValidator, requestSigner, analytics);
        Context context = (Context) host.contextProvider.get();
        FeatureModule module = featureModule;
        AppState appState = module.appState();
        // A size of 3 is given: the cache components from the response cache are added with
        // addAll, then one transport component and one pool component.
        FixedSetBuilder componentBuilder = FixedSet.builderWithSize(3);
        componentBuilder.addAll(FeatureModuleCacheComponentsFactory.provide(module, (ResponseCache) responseCacheProvider.get()));
        componentBuilder.add(FeatureModuleTransportComponentFactory.provide(module, (HttpTransport) httpTransportProvider.get()));
        componentBuilder.add(FeatureModulePoolComponentFactory.provide(module, (ConnectionPool) connectionPoolProvider.get()));
        FixedSet components = componentBuilder.build();
        // The session controller combines the pipeline, host context, app state, a
        // ComponentRegistry over the components, client options, request client, notifier, error
        // reporter, root feature flags and settings.
        return SessionControllerFactory.provide(pipeline, context, appState, new ComponentRegistry(components), module.clientOptions(), (RequestClient) requestClientProvider.get(),
                (Notifier) root.notifierProvider.get(), (ErrorReporter) errorReporterProvider.get(), root.featureFlags(), (Settings) root.settingsProvider.get());
    }

    /**
     * Returns the coordinator that pairs the request dispatcher with the retry manager.
     */
    @Override
    public final RequestCoordinator getRequestCoordinator() {
        return (RequestCoordinator) requestCoordinatorProvider.get();
    }

    /**
     * Returns the network logger, the last provider assigned in the constructor.
     */
    @Override
    public final NetworkLogger getNetworkLogger() {
        return (NetworkLogger) networkLoggerProvider.get();
    }

    /**
     * Returns the same provider's value that was also passed into the lifecycle monitor.
     */
    @Override
    public final AdLifecycleTracker getAdLifecycleTracker() {
        return (AdLifecycleTracker) adLifecycleTrackerProvider.get();
    }
}
