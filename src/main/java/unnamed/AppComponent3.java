/*
 * Builds and holds the object graph for one ad request and hands out the objects it produces
 * through the AdLoaderSession overrides. The constructor takes the app-level component, the
 * ad-level component, the request and a ThrowableMapper, then assigns every field in dependency
 * order, so each factory receives providers that already exist. Many providers are wrapped by
 * Share2.provider, and the rest are stored exactly as their factory returns them. Groups of
 * providers are collected through SetHolder builders, and the built sets feed further factories
 * that lead to serviceModule and moduleFactory. The getters, createRequestBundle and
 * createSnapshot call get() on these providers and cast each result to the type they return.
 */
package unnamed;

import android.content.Context;

/**
 * Object graph for a single ad request; every provider is wired once in the constructor.
 */
public final class AppComponent3 extends AdLoaderSession {
  /**
   * Supplies app-wide inputs in the constructor, such as executor, scheduler, preferences and
   * application context. In createRequestBundle it supplies the visitor holder, visitor provider
   * and internal handler.
   */
  public final AppComponent5 appComponent;
  /**
   * Supplies the prebuilt entries that go into the set builders. In createRequestBundle it also
   * supplies the context, page config, tracking id, response holder and reference holder.
   */
  public final AdComponent adComponent;
  /**
   * One instance is shared by requestCache, requestQueueProvider and cancelStateElements, so all
   * three factories receive the same module object.
   */
  public final CacheModule cacheModule;
  public final WorkerModule workerModule;
  public final AdRequest adRequest;
  /**
   * Passed to many factories, and in createRequestBundle assigned to a ViewTarget2 local, so
   * ThrowableMapper has to stay assignable to ViewTarget2 for that method to compile.
   */
  public final ThrowableMapper throwableMapper;
  public final ViewModule viewModule;
  public final AdViewCreator2 adViewCreator;
  /**
   * Built from adRequest alone and stored without a Share2 wrapper. It is the most widely shared
   * input and reaches request, account, handler, envelope, view, session, context, signal and
   * dialog factories.
   */
  public final Provider3 networkConfig;
  public final Provider3 requestProvider;
  public final Provider3 requestCache;
  public final Provider3 settings;
  public final Provider3 accountStore;
  public final Provider3 tokenManager;
  public final Provider3 httpClient;
  public final Provider3 deviceInfo;
  /**
   * Combined with a Clocks.create() value and accountStore to build networkMonitor, setProvider,
   * keyManagerProvider and jsonProvider, and also passed directly to serviceModule.
   */
  public final Provider3 dataSource;
  public final Provider3 networkMonitor;
  public final Provider3 throwableSupplier;
  public final Provider3 resultProvider;
  public final Provider3 workerProvider;
  public final Provider3 dispatcherSet;
  /**
   * Wraps RequestCacheFactory over dispatcherSet. getRequestCache and createRequestBundle read it
   * as a RequestCache, and fieldProvider is built on it.
   */
  public final Provider3 adTypeProvider;
  /**
   * Shared by seven providers that each pair it with appComponent.executor: eventSource,
   * lookupProvider, loaderProvider, dualProvider, queueProvider, jobQueueProvider and
   * operationProvider. createRequestBundle also reads it as a LegacyBridge.
   */
  public final Provider3 dispatcherSource;
  public final Provider3 eventSource;
  public final Provider3 boundProvider;
  public final Provider3 adRequestProvider;
  public final Provider3 contextProvider;
  public final Provider3 adProvider;
  public final Provider3 serviceProvider;
  public final Provider3 handlerProvider;
  public final Provider3 executorProvider;
  public final Provider3 lookupProvider;
  public final Provider3 lookupSet;
  public final Provider3 workerParams;
  public final Provider3 observerProvider;
  /**
   * Feeds seven providers that each pair it with their own Clocks.create() value:
   * requestEnvelopeSession, lifecycleProvider, requestSessionProvider, webViewBridgeProvider,
   * vastProvider, requestInfoProvider and operationBuilderProvider.
   */
  public final Provider3 requestEnvelopeProvider;
  public final Provider3 requestEnvelopeSession;
  public final Provider3 viewProvider;
  public final Provider3 viewSessionProvider;
  /**
   * Feeds webSessionProvider, controllerMapProvider, uiProvider, subscriptionSetProvider and
   * callbackSetProvider, each also given its own Clocks.create() value.
   */
  public final Provider3 adSessionProvider;
  public final Provider3 webSessionProvider;
  public final Provider3 loaderProvider;
  public final Provider3 asyncProvider;
  public final Provider3 lifecycleProvider;
  public final Provider3 setProvider;
  public final Provider3 contextInfoProvider;
  public final Provider3 signalsProvider;
  public final Provider3 castingSupplier;
  public final Provider3 bindingSet;
  public final Provider3 setWrapper;
  public final Provider3 sourceProvider;
  public final Provider3 controllerMapProvider;
  public final Provider3 requestSessionProvider;
  public final Provider3 listenerSet;
  public final Provider3 listenerProvider;
  /**
   * Read by adListenerProvider, setProvider2, singletonProvider and mixedElementsProvider.
   * createRequestBundle also fetches it directly to build the view element set.
   */
  public final Provider3 callbackProvider;
  public final Provider3 adListenerProvider;
  public final Provider3 loaderHolder;
  public final Provider3 viewHolder;
  public final Provider3 contextView;
  public final Provider3 rtbProvider;
  public final Provider3 assetSet;
  public final Provider3 assetSetProvider;
  public final Provider3 uiProvider;
  public final Provider3 dualProvider;
  public final Provider3 pixelConfigProvider;
  public final Provider3 pixelSessionProvider;
  public final Provider3 webViewBridgeProvider;
  public final Provider3 combinedProvider;
  public final Provider3 providerWrapper;
  public final Provider3 viewSet;
  public final Provider3 assetHelperProvider;
  public final Provider3 vastProvider;
  public final Provider3 keySet;
  public final Provider3 setViewProvider;
  public final Provider3 pairProvider;
  public final Provider3 providerFactory2;
  public final Provider3 queueProvider;
  public final Provider3 queueSet;
  public final Provider3 keySetProvider;
  public final Provider3 requestQueueProvider;
  public final Provider3 requestInfoProvider;
  public final Provider3 signalElementsProvider;
  public final Provider3 extraElementsProvider;
  public final Provider3 setOfAll;
  public final Provider3 resultCodesProvider;
  public final Provider3 componentProvider;
  public final Provider3 cancelStateElements;
  public final Provider3 jobQueueProvider;
  public final Provider3 keyManagerProvider;
  public final Provider3 pairProvider2;
  public final Provider3 combinedElementsProvider;
  public final Provider3 schedulerFactory;
  public final Provider3 viewDataProvider;
  public final Provider3 setOfMixed;
  public final Provider3 eventRegistryProvider;
  public final Provider3 setOfNone;
  public final Provider3 actionRegistryProvider;
  public final Provider3 subscriptionSetProvider;
  public final Provider3 setProvider2;
  public final Provider3 setOfPairs;
  public final Provider3 servicesHolderProvider;
  public final Provider3 operationProvider;
  public final Provider3 operationBuilderProvider;
  public final Provider3 singletonProvider;
  public final Provider3 contextDataProvider;
  public final Provider3 contextDataElements;
  public final Provider3 setOfFour;
  public final Provider3 subtaskProvider;
  public final Provider3 callbackSetProvider;
  public final Provider3 setOfOne;
  public final Provider3 schedulerProvider;
  public final Provider3 fieldProvider;
  public final Provider3 fieldElementsProvider;
  public final Provider3 wrappedProvider;
  public final Provider3 setOfTwo;
  public final Provider3 setSourceProvider;
  public final Provider3 forwardingListenerProvider;
  public final Provider3 queryContextProvider;
  public final Provider3 contextualProvider;
  public final Provider3 setOfOneMore;
  public final Provider3 networkWatcherProvider;
  public final Provider3 jsonProvider;
  public final Provider3 mixedElementsProvider;
  public final Provider3 setOfThree;
  public final Provider3 contextSetProvider;
  public final Provider3 dialogManagerProvider;
  public final Provider3 eventReporterProvider;
  public final Provider3 executorElements;
  public final Provider3 setOfSingle;
  public final Provider3 viewSetProvider;
  public final Provider3 serviceModule;
  public final Provider3 moduleFactory;

  /**
   * All fields are blank finals, so Java rejects reading one before it is assigned; a new provider
   * has to be placed after every provider it consumes. Only the four arguments come from outside,
   * and the four module objects are created fresh for each component.
   */
  public AppComponent3(AppComponent5 appComponent, AdComponent adComponent, AdRequest adRequest,
      ThrowableMapper throwableMapper) {
    this.appComponent = appComponent;
    this.adComponent = adComponent;
    this.cacheModule = new CacheModule();
    this.workerModule = new WorkerModule();
    this.adRequest = adRequest;
    this.throwableMapper = throwableMapper;
    this.viewModule = new ViewModule();
    this.adViewCreator = new AdViewCreator2();
    // Unlike most providers here, this one is not wrapped. createRequestBundle calls
    // NetworkConfigHolder.provide on the request directly to get the same kind of configuration.
    this.networkConfig = NetworkConfigHolder.create(adRequest);
    this.requestProvider = Share2.provider(
        RequestFactory.create(adComponent.context, networkConfig, appComponent.requestConfig));
    // requestProvider is paired with cacheModule twice: here through CachedRequestFactory, and
    // later through RequestQueueFactory for requestQueueProvider.
    this.requestCache = Share2.provider(CachedRequestFactory.create(cacheModule, requestProvider));
    this.settings = Share2.provider(SettingsFactory.create(appComponent.settingsSource));
    this.accountStore = Share2.provider(AccountStoreFactory.create(networkConfig));
    // accountStore feeds tokenManager, which then feeds httpClient and deviceInfo; settings,
    // httpClient and deviceInfo all meet in dataSource.
    this.tokenManager = Share2.provider(
        TokenManagerFactory.create(appComponent.preferences, accountStore, adComponent.requestSource));
    this.httpClient = Share2.provider(
        HttpClientFactory.create(appComponent.applicationContext, tokenManager));
    this.deviceInfo = Share2.provider(
        DeviceInfoFactory.create(tokenManager, settings, DefaultValuesFactory.create()));
    this.dataSource = Share2.provider(DataSourceFactory.create(settings, httpClient,
        appComponent.executor, deviceInfo, appComponent.configuration));
    this.networkMonitor = Share2.provider(
        ConnectivityMonitorFactory.create(dataSource, Clocks.create(), accountStore));
    // throwableMapper is lifted into a supplier, then a result provider, then the worker provider
    // that joins dispatcherSet.
    this.throwableSupplier = ValueSupplier4.of(throwableMapper);
    this.resultProvider = ResultProvider.of(throwableSupplier);
    this.workerProvider = WorkerProvider.create(workerModule, resultProvider);

    // The two sizes equal the number of addFirst calls (2: requestCache, workerProvider) and
    // addSecond calls (3: the two adComponent groups and networkMonitor). Every builder in this
    // constructor keeps this pairing, so adding or removing an entry goes with changing the
    // matching count.
    PairBuilder builder1 = SetHolder.createSized(2, 3);
    builder1.addSecond(adComponent.dispatcherElements);
    builder1.addSecond(adComponent.dispatcherDefaults);
    builder1.addFirst(requestCache);
    builder1.addSecond(networkMonitor);
    builder1.addFirst(workerProvider);
    // dispatcherSet is the only input of adTypeProvider, so what getRequestCache returns is built
    // from these five entries.
    this.dispatcherSet = builder1.build();

    this.adTypeProvider = Share2.provider(RequestCacheFactory.create(dispatcherSet));
    // LegacyBridgeFactory takes no arguments, so this provider depends on nothing else in the
    // graph.
    this.dispatcherSource = Share2.provider(LegacyBridgeFactory.create());
    this.eventSource = Share2.provider(
        EventSourceFactory.create(dispatcherSource, appComponent.executor));
    // boundProvider and adRequestProvider both derive from adRequest only. createRequestBundle
    // gets its RequestKey through the static BoundProvider.provide rather than through this field.
    this.boundProvider = BoundProvider.create(adRequest);
    this.adRequestProvider = ProviderAdapter2.of(adRequest);

    ContextWrapperFactory contextWrap = ContextWrapperFactory.create(appComponent.applicationContext);
    this.contextProvider = Share2.provider(contextWrap);
    this.adProvider = Share2.provider(AdHolderFactory.create());

    // Combines app service settings with contextProvider and adProvider; the result is later given
    // to handlerProvider and serviceModule.
    this.serviceProvider = Share2.provider(
        ServiceFactory6.create(
            appComponent.applicationContext,
            appComponent.serviceConfig,
            contextProvider,
            adProvider,
            Clocks.create(),
            appComponent.serviceOptions,
            appComponent.scheduler));

    this.handlerProvider = Share2.provider(
        HandlerFactory.create(
            appComponent.application,
            appComponent.handlerConfig,
            networkConfig,
            adRequestProvider,
            serviceProvider,
            adComponent.viewContext));
    this.executorProvider = ExecutorFactory.create(throwableMapper);
    this.lookupProvider = Share2.provider(
        LookupFactory.create(dispatcherSource, appComponent.executor));

    // One adComponent group and one local provider, matching createSized(1, 1). The built set is
    // consumed only by workerParams.
    PairBuilder builder2 = SetHolder.createSized(1, 1);
    builder2.addSecond(adComponent.lookupElements);
    builder2.addFirst(lookupProvider);
    this.lookupSet = builder2.build();

    this.workerParams = Share2.provider(
        WorkerParamsFactory.create(lookupSet, networkConfig, boundProvider));
    this.observerProvider = Share2.provider(ObserverFactory.create(boundProvider));

    // Takes eighteen arguments from both components and earlier providers. Many of them share the
    // Provider3 type, so swapping two still compiles but wires the wrong dependency; the order has
    // to follow RequestEnvelopeFactory.create.
    this.requestEnvelopeProvider = Share2.provider(
        RequestEnvelopeFactory.create(
            appComponent.applicationContext,
            Clocks.create(),
            appComponent.executor,
            appComponent.scheduler,
            boundProvider,
            networkConfig,
            adComponent.pageSettings,
            handlerProvider,
            executorProvider,
            throwableSupplier,
            appComponent.contextInfo,
            adComponent.viewDelegate,
            appComponent.audioController,
            adComponent.viewContext,
            adComponent.adEvents,
            workerParams,
            observerProvider,
            adComponent.requestContext));

    // Stored without a Share2 wrapper and used only as an entry of assetSet.
    this.requestEnvelopeSession =
        RequestEnvelopeSessionFactory.create(requestEnvelopeProvider, Clocks.create());
    this.viewProvider = Share2.provider(
        ViewProviderFactory.create(networkConfig, appComponent.viewSource));
    this.viewSessionProvider = ViewSessionFactory.create(viewProvider, Clocks.create());

    this.adSessionProvider = Share2.provider(
        AdSessionFactory.create(
            appComponent.applicationContext,
            appComponent.webViewProvider,
            appComponent.adInternalHandler,
            boundProvider,
            networkConfig,
            appComponent.browserProvider,
            adComponent.requestSource));

    this.webSessionProvider = Share2.provider(
        WebSessionFactory.create(adSessionProvider, Clocks.create()));
    this.loaderProvider = Share2.provider(
        LoaderFactory.create(dispatcherSource, appComponent.executor));
    // asyncProvider and lifecycleProvider are stored unwrapped and are used only as entries of
    // bindingSet.
    this.asyncProvider = AsyncFactory.create(workerParams, Clocks.create());
    this.lifecycleProvider = LifecycleFactory.create(requestEnvelopeProvider, Clocks.create());
    this.setProvider = Share2.provider(
        AccountSettingsFactory.create(dataSource, Clocks.create(), accountStore));

    // Feeds signalsProvider, and getCallbackHandler returns it cast to CallbackHandler.
    this.contextInfoProvider = Share2.provider(
        ContextInfoFactory.create(
            appComponent.applicationContext,
            appComponent.preferences,
            networkConfig,
            throwableSupplier,
            appComponent.adInternalHandler));

    this.signalsProvider = Share2.provider(
        SignalListenerFactory.create(
            appComponent.applicationContext,
            throwableSupplier,
            networkConfig,
            appComponent.preferences,
            contextInfoProvider));

    // castingSupplier, signalElementsProvider and pairProvider2 each pair throwableMapper with
    // signalsProvider. They go into bindingSet, setOfAll and setOfMixed respectively.
    this.castingSupplier = CastingSupplierFactory.create(throwableMapper, signalsProvider);

    // Seven single entries use addFirst and three use addSecond, matching createSized(7, 3). The
    // built set is wrapped in setWrapper, which getTokenManager, createSnapshot and moduleFactory
    // read.
    PairBuilder builder3 = SetHolder.createSized(7, 3);
    builder3.addFirst(adComponent.bindingEntry);
    builder3.addFirst(adComponent.bindingDefaultEntry);
    builder3.addSecond(adComponent.bindingEntries);
    builder3.addSecond(adComponent.bindingDefaultEntries);
    builder3.addFirst(webSessionProvider);
    builder3.addFirst(loaderProvider);
    builder3.addFirst(asyncProvider);
    builder3.addFirst(lifecycleProvider);
    builder3.addSecond(setProvider);
    builder3.addFirst(castingSupplier);
    this.bindingSet = builder3.build();

    this.setWrapper = Share2.provider(SetWrapperFactory.create(bindingSet));
    // Built from adRequest and used only as an input to the callback registry factory.
    this.sourceProvider = SourceFactory.create(adRequest);
    this.controllerMapProvider = Share2.provider(
        ControllerMapFactory.create(adSessionProvider, Clocks.create()));
    this.requestSessionProvider =
        RequestSessionProvider.create(requestEnvelopeProvider, Clocks.create());

    // Two local providers plus one adComponent group, matching createSized(2, 1). The built set
    // reaches callbackProvider through listenerProvider.
    PairBuilder builder4 = SetHolder.createSized(2, 1);
    builder4.addSecond(adComponent.listenerEntries);
    builder4.addFirst(controllerMapProvider);
    builder4.addFirst(requestSessionProvider);
    this.listenerSet = builder4.build();

    this.listenerProvider = Share2.provider(ListenerFactory.create(listenerSet));

    // The factory is held in a local only until Share2.provider wraps it. It joins the setWrapper
    // bindings, scheduler and listenerProvider into the callback registry.
    CallbackRegistryFactory callbackFactory =
        CallbackRegistryFactory.create(
            setWrapper,
            networkConfig,
            appComponent.scheduler,
            Clocks.create(),
            sourceProvider,
            listenerProvider);
    this.callbackProvider = Share2.provider(callbackFactory);
    this.adListenerProvider = AdListenerFactory.create(throwableMapper, callbackProvider);
    // loaderHolder and viewHolder are used only as inputs to contextView, which later feeds
    // rtbProvider and createRequestBundle.
    this.loaderHolder = LoaderHolder.create(
        throwableMapper, appComponent.applicationContext, adComponent.layoutSource);
    this.viewHolder = ViewHolder.create(throwableMapper);

    this.contextView = Share2.provider(
        ContextViewFactory.create(
            loaderHolder,
            appComponent.applicationContext,
            appComponent.viewConfig,
            viewHolder,
            adComponent.windowProvider,
            networkConfig));

    this.rtbProvider = RtbFactory.create(throwableMapper, contextView, Clocks.create());

    // Six single entries and three group entries, matching createSized(6, 3). The built set
    // reaches getSettings, createSnapshot, componentProvider, queryContextProvider, serviceModule
    // and moduleFactory through assetSetProvider.
    PairBuilder builder5 = SetHolder.createSized(6, 3);
    builder5.addFirst(adComponent.assetEntry);
    builder5.addSecond(adComponent.assetEntries);
    builder5.addSecond(adComponent.assetDefaultEntries);
    builder5.addFirst(adComponent.assetDefaultEntry);
    builder5.addFirst(eventSource);
    builder5.addFirst(requestEnvelopeSession);
    builder5.addFirst(viewSessionProvider);
    builder5.addSecond(adListenerProvider);
    builder5.addFirst(rtbProvider);
    this.assetSet = builder5.build();

    this.assetSetProvider = Share2.provider(SettingsStoreFactory.create(assetSet));
    this.uiProvider = Share2.provider(UiFactory.create(adSessionProvider, Clocks.create()));
    this.dualProvider = Share2.provider(
        DualProviderFactory.of(dispatcherSource, appComponent.executor));
    this.pixelConfigProvider = Share2.provider(
        PixelConfigFactory.create(appComponent.pixelExecutor, adComponent.layoutSource));
    this.pixelSessionProvider = Share2.provider(
        PixelSessionFactory.create(pixelConfigProvider, Clocks.create()));
    // Unwrapped, like the other envelope-based providers, and used only in viewSet.
    this.webViewBridgeProvider =
        WebViewBridgeFactory.create(requestEnvelopeProvider, Clocks.create());
    this.combinedProvider = Share2.provider(
        CombinedProvider2.create(appComponent.renderContext, adRequestProvider));
    this.providerWrapper = ProviderWrapper3.create(throwableMapper, combinedProvider);

    // Six single entries and three group entries, matching createSized(6, 3). assetHelperProvider
    // wraps the result and is read by getHttpClient, createSnapshot, serviceModule and
    // moduleFactory.
    PairBuilder builder6 = SetHolder.createSized(6, 3);
    builder6.addFirst(adComponent.viewEntry);
    builder6.addFirst(adComponent.viewDefaultEntry);
    builder6.addSecond(adComponent.viewEntries);
    builder6.addSecond(adComponent.viewDefaultEntries);
    builder6.addFirst(uiProvider);
    builder6.addFirst(dualProvider);
    builder6.addSecond(pixelSessionProvider);
    builder6.addFirst(webViewBridgeProvider);
    builder6.addFirst(providerWrapper);
    this.viewSet = builder6.build();

    this.assetHelperProvider = Share2.provider(AssetHelperFactory.create(viewSet));
    this.vastProvider = VastFactory.create(requestEnvelopeProvider, Clocks.create());

    // vastProvider joins adComponent's key entries. setViewProvider wraps the result, and
    // createRequestBundle reads it as a ValidationSet.
    PairBuilder builder7 = SetHolder.createSized(1, 1);
    builder7.addSecond(adComponent.keyEntries);
    builder7.addFirst(vastProvider);
    this.keySet = builder7.build();

    this.setViewProvider = Share2.provider(SetViewFactory.create(keySet));
    this.pairProvider = Share2.provider(
        ProviderPairFactory.create(networkConfig, appComponent.application));
    this.providerFactory2 = ProviderFactory2.create(pairProvider, Clocks.create());

    PairBuilder builder8 = SetHolder.createSized(1, 1);
    builder8.addSecond(adComponent.pairEntries);
    builder8.addFirst(providerFactory2);
    builder8.build();

    this.queueProvider = Share2.provider(
        QueueFactory.create(dispatcherSource, appComponent.executor));

    // queueSet reaches createSnapshot, serviceModule and moduleFactory through keySetProvider.
    PairBuilder builder9 = SetHolder.createSized(1, 1);
    builder9.addSecond(adComponent.queueEntries);
    builder9.addFirst(queueProvider);
    this.queueSet = builder9.build();

    this.keySetProvider = Share2.provider(KeySetProviderFactory.create(queueSet));
    this.requestQueueProvider = Share2.provider(
        RequestQueueFactory.create(cacheModule, requestProvider));
    this.requestInfoProvider = RequestInfoFactory.create(requestEnvelopeProvider, Clocks.create());
    this.signalElementsProvider = SignalElementsFactory.create(throwableMapper, signalsProvider);
    this.extraElementsProvider = ExtraElementsFactory.create(throwableMapper, adComponent.context,
        appComponent.preferences, networkConfig, adComponent.layoutSource);

    // Nine single entries and four group entries, matching createSized(9, 4). Five single entries
    // and all four groups come from adComponent, and four single entries are built above.
    // resultCodesProvider wraps the result as ResultCodes.
    PairBuilder builder10 = SetHolder.createSized(9, 4);
    builder10.addFirst(adComponent.resultEntry);
    builder10.addSecond(adComponent.resultEntries);
    builder10.addFirst(adComponent.resultCodeEntry);
    builder10.addFirst(adComponent.resultStatusEntry);
    builder10.addSecond(adComponent.resultCodeEntries);
    builder10.addSecond(adComponent.resultStatusEntries);
    builder10.addSecond(adComponent.resultErrorEntries);
    builder10.addFirst(adComponent.resultErrorEntry);
    builder10.addFirst(adComponent.resultExtraEntry);
    builder10.addFirst(requestQueueProvider);
    builder10.addFirst(requestInfoProvider);
    builder10.addFirst(signalElementsProvider);
    builder10.addFirst(extraElementsProvider);
    this.setOfAll = builder10.build();

    this.resultCodesProvider = Share2.provider(ResultCodesFactory.create(setOfAll));
    // Built on assetSetProvider and then combined with cacheModule in cancelStateElements.
    // createRequestBundle reads it as a CancelState.
    this.componentProvider = Share2.provider(ComponentProviderFactory.of(assetSetProvider));
    this.cancelStateElements = CancelStateElementsFactory.create(cacheModule, componentProvider);
    this.jobQueueProvider = Share2.provider(
        JobQueueFactory.create(dispatcherSource, appComponent.executor));
    this.keyManagerProvider = Share2.provider(
        KeyManagerFactory.create(dataSource, Clocks.create(), accountStore));
    this.pairProvider2 = PairProvider2.of(throwableMapper, signalsProvider);
    this.combinedElementsProvider = CombinedElementsFactory.create(throwableMapper, combinedProvider);
    // schedulerFactory feeds viewDataProvider and is also passed directly to serviceModule.
    this.schedulerFactory = Share2.provider(
        SchedulerFactory3.create(
            boundProvider,
            networkConfig,
            appComponent.configuration,
            appComponent.adInternalHandler,
            appComponent.scheduler));
    this.viewDataProvider = ViewDataProviderFactory.create(throwableMapper, schedulerFactory);

    // Five single entries and two group entries, matching createSized(5, 2). eventRegistryProvider
    // wraps the result and is read by getEventRegistry, createSnapshot,
    // forwardingListenerProvider, serviceModule and moduleFactory.
    PairBuilder builder11 = SetHolder.createSized(5, 2);
    builder11.addSecond(adComponent.eventEntries);
    builder11.addFirst(cancelStateElements);
    builder11.addFirst(jobQueueProvider);
    builder11.addSecond(keyManagerProvider);
    builder11.addFirst(pairProvider2);
    builder11.addFirst(combinedElementsProvider);
    builder11.addFirst(viewDataProvider);
    this.setOfMixed = builder11.build();

    this.eventRegistryProvider = Share2.provider(SetProviderFactory4.create(setOfMixed));

    // createSized(0, 1) with only adComponent's action entries, so the action registry holds no
    // provider built in this component.
    PairBuilder builder12 = SetHolder.createSized(0, 1);
    builder12.addSecond(adComponent.actionEntries);
    this.setOfNone = builder12.build();

    this.actionRegistryProvider = Share2.provider(ActionRegistryFactory.create(setOfNone));
    this.subscriptionSetProvider = Share2.provider(
        SubscriptionSetFactory.create(adSessionProvider, Clocks.create()));
    this.setProvider2 = SetProvider.create(throwableMapper, callbackProvider);

    // One subscription provider and one callback-based set, matching createSized(1, 1). The result
    // feeds servicesHolderProvider.
    PairBuilder builder13 = SetHolder.createSized(1, 1);
    builder13.addFirst(subscriptionSetProvider);
    builder13.addSecond(setProvider2);
    this.setOfPairs = builder13.build();

    this.servicesHolderProvider = Share2.provider(ServicesHolderFactory.create(setOfPairs));
    this.operationProvider = Share2.provider(
        OperationFactory.create(dispatcherSource, appComponent.executor));
    this.operationBuilderProvider =
        OperationBuilderFactory.create(requestEnvelopeProvider, Clocks.create());
    this.singletonProvider = SingletonScopesSupplier.create(throwableMapper, callbackProvider);
    this.contextDataProvider = Share2.provider(
        ContextDataFactory.create(appComponent.applicationContext, adComponent.viewContext));
    this.contextDataElements = ContextDataElementsFactory.create(throwableMapper, contextDataProvider);

    // Three single entries and two group entries, matching createSized(3, 2). The result goes to
    // subtaskProvider, which is unwrapped and used only by schedulerProvider.
    PairBuilder builder14 = SetHolder.createSized(3, 2);
    builder14.addSecond(adComponent.subtaskEntries);
    builder14.addFirst(operationProvider);
    builder14.addFirst(operationBuilderProvider);
    builder14.addSecond(singletonProvider);
    builder14.addFirst(contextDataElements);
    this.setOfFour = builder14.build();

    this.subtaskProvider = SubtaskFactory.create(setOfFour);
    this.callbackSetProvider = Share2.provider(
        CallbackSetFactory.create(adSessionProvider, Clocks.create()));

    // createSized(1, 0): a single entry and no group entries.
    PairBuilder builder15 = SetHolder.createSized(1, 0);
    builder15.addFirst(callbackSetProvider);
    this.setOfOne = builder15.build();

    // Read as a TaskScheduler by createRequestBundle and createSnapshot, and passed to
    // moduleFactory.
    this.schedulerProvider = Share2.provider(
        SchedulerProvider4.create(
            subtaskProvider,
            setOfOne,
            Clocks.create(),
            appComponent.scheduler));
    // Built on adTypeProvider. Its elements enter setOfTwo through addSecond, while
    // wrappedProvider, built on contextDataProvider, enters through addFirst.
    this.fieldProvider = Share2.provider(FieldProvider.create(adTypeProvider));
    this.fieldElementsProvider = FieldElementsFactory.create(fieldProvider);
    this.wrappedProvider = WrappedProvider.create(throwableMapper, contextDataProvider);

    PairBuilder builder16 = SetHolder.createSized(1, 1);
    builder16.addSecond(fieldElementsProvider);
    builder16.addFirst(wrappedProvider);
    this.setOfTwo = builder16.build();

    this.setSourceProvider = Share2.provider(SetSourceProvider.of(setOfTwo));
    // Combines the event registry with setSourceProvider; getDataSource returns it.
    this.forwardingListenerProvider = Share2.provider(
        ForwardingListenerFactory.create(eventRegistryProvider, setSourceProvider));
    // Built from assetSetProvider and networkConfig, then passed through contextualProvider and
    // setOfOneMore into networkWatcherProvider.
    this.queryContextProvider = Share2.provider(
        QueryContextFactory.create(assetSetProvider, networkConfig));
    this.contextualProvider = ContextualElementsFactory.create(throwableMapper, queryContextProvider);

    PairBuilder builder17 = SetHolder.createSized(1, 0);
    builder17.addFirst(contextualProvider);
    this.setOfOneMore = builder17.build();

    this.networkWatcherProvider = Share2.provider(NetworkWatcherFactory.create(setOfOneMore));
    this.jsonProvider = Share2.provider(
        JsonProviderFactory.create(dataSource, Clocks.create(), accountStore));
    this.mixedElementsProvider = MixedElementsFactory.create(throwableMapper, callbackProvider);

    // createSized(0, 3): all three entries use addSecond, and the result feeds contextSetProvider.
    PairBuilder builder18 = SetHolder.createSized(0, 3);
    builder18.addSecond(adComponent.contextEntries);
    builder18.addSecond(jsonProvider);
    builder18.addSecond(mixedElementsProvider);
    this.setOfThree = builder18.build();

    this.contextSetProvider = Share2.provider(
        ContextSetFactory.create(adComponent.context, setOfThree, networkConfig));
    // Used by eventReporterProvider and passed directly to serviceModule.
    this.dialogManagerProvider = Share2.provider(
        DialogManagerFactory.create(adViewCreator, adComponent.context, appComponent.preferences,
            networkConfig, appComponent.dialogConfig));
    this.eventReporterProvider = Share2.provider(
        EventReporterFactory.create(viewModule, adComponent.context, dialogManagerProvider));
    this.executorElements = ExecutorProvider4.of(throwableMapper, appComponent.executor);

    // One executor-based entry and one adComponent group; viewSetProvider wraps the result for
    // serviceModule.
    PairBuilder builder19 = SetHolder.createSized(1, 1);
    builder19.addSecond(adComponent.viewSetEntries);
    builder19.addFirst(executorElements);
    this.setOfSingle = builder19.build();

    this.viewSetProvider = Share2.provider(ViewSetProviderFactory.create(setOfSingle));

    // Gathers twenty-one dependencies. As with the envelope factory, Provider3 arguments can be
    // swapped without a compile error, so this order has to follow ServiceModule.create.
    // getSyncController returns the result as a WebViewAdController.
    this.serviceModule = Share2.provider(
        ServiceModule.create(
            assetHelperProvider,
            assetSetProvider,
            adComponent.responseHolder,
            eventRegistryProvider,
            adComponent.responseTracker,
            appComponent.executor,
            contextSetProvider,
            dataSource,
            eventReporterProvider,
            dialogManagerProvider,
            appComponent.contextInfo,
            viewSetProvider,
            appComponent.browserProvider,
            appComponent.application,
            appComponent.adInternalHandler,
            keySetProvider,
            serviceProvider,
            adProvider,
            appComponent.visitorHolder,
            schedulerFactory,
            observerProvider));

    // Takes the same eleven dependencies, in the same order, that createSnapshot passes to
    // Snapshot. getPayloadProvider returns the result as a ModuleImpl.
    this.moduleFactory = Share2.provider(
        ModuleFactory.create(
            assetHelperProvider,
            keySetProvider,
            setWrapper,
            assetSetProvider,
            resultCodesProvider,
            schedulerProvider,
            adComponent.responseTracker,
            actionRegistryProvider,
            eventRegistryProvider,
            networkWatcherProvider,
            servicesHolderProvider));
  }

  @Override
  public final EventRegistry getEventRegistry() {
    // Each getter casts the result of get(). If a provider produces a different type, the
    // ClassCastException is thrown here, not when the graph is built.
    return (EventRegistry) eventRegistryProvider.get();
  }

  @Override
  public final RequestCache getRequestCache() {
    // Returns the value built from dispatcherSet by RequestCacheFactory.
    return (RequestCache) adTypeProvider.get();
  }

  @Override
  public final SettingsStore getSettings() {
    // Returns the store built from assetSet.
    return (SettingsStore) assetSetProvider.get();
  }

  @Override
  public final AssetHelper getHttpClient() {
    // Returns the asset helper built from viewSet. The httpClient field is used only as an input
    // to dataSource.
    return (AssetHelper) assetHelperProvider.get();
  }

  @Override
  public final Action2 getTokenManager() {
    // Returns setWrapper, which is built over bindingSet. The tokenManager field is consumed only
    // by httpClient and deviceInfo.
    return (Action2) setWrapper.get();
  }

  @Override
  public final AdEventDispatcher2 getLegacyBridge() {
    throw null;
  }

  @Override
  public final SetNotifier getDeviceInfo() {
    throw null;
  }

  @Override
  public final ScheduledTaskRunner getPrefs() {
    throw null;
  }

  @Override
  public final RequestBundle createRequestBundle() {
    // Builds a Depth35 from eleven values, then passes it with the context, JS bridge, view
    // loader, a view pool and further holders to RequestBundleFactory. The key and configuration
    // come from static calls on the request, not from boundProvider or networkConfig.
    AdRequest request = adRequest;
    RequestKey key = BoundProvider.provide(request);
    AdConfiguration config = NetworkConfigHolder.provide(request);
    RequestCache snapshot = (RequestCache) adTypeProvider.get();
    ResultCodes codes = (ResultCodes) resultCodesProvider.get();
    AdComponent hook = adComponent;
    Listener7 observer = hook.getAdapterMapper().getListener();
    // The configuration is read from the request again here, separately from config, and a third
    // time in the final factory call.
    AdConfiguration cfg = NetworkConfigHolder.provide(request);
    String slotId = request.getSlotId();
    PageConfig pageCfg = (PageConfig) hook.pageConfig.get();
    AdCallback callback = request.getCallback();
    String trackingId = (String) hook.trackingId.get();
    // Combines the configuration, slot id, page config, request callback and tracking id.
    TrackerHolder trackerHolder = new TrackerHolder(cfg, slotId, pageCfg, callback, trackingId);
    LegacyBridge legacyBridge = (LegacyBridge) dispatcherSource.get();
    AdapterMapper mapper = hook.getAdapterMapper();
    // The size argument equals the number of add calls: one addAllItems for the mapper adapters
    // and one addElement for the async task. The builder of size three that follows has three add
    // calls.
    SetBuilder builder = SignalFuture.newBuilder(2);
    builder.addAllItems(MapperAdapters.provide(mapper));
    builder.addElement(
        AsyncCallSupplier.createTask((Settings6) hook.asyncSettings.get(), Clocks.newInstance()));
    AdapterSet adapterSet = AdapterSetFactory.newInstance(builder.build());
    ValidationSet validation = (ValidationSet) setViewProvider.get();
    Observer observerBridge = (Observer) observerProvider.get();
    AppComponent5 parent = appComponent;
    VisitorHolder visitorHolder = (VisitorHolder) parent.visitorHolder.get();
    // Eleven values in a fixed order. Several share types with neighbours only by cast, so the
    // order has to follow the Depth35 constructor.
    Depth35 depth35 = new Depth35(
        key,
        config,
        snapshot,
        codes,
        observer,
        trackerHolder,
        legacyBridge,
        adapterSet,
        validation,
        observerBridge,
        visitorHolder);
    Context context = (Context) hook.context.get();
    // throwableMapper, viewed as a ViewTarget2, supplies the JS bridge and view loader, and is the
    // first argument to each of the three view element factories.
    ViewTarget2 errors = throwableMapper;
    JsBridge jsBridge = errors.getJsBridge();
    ViewLoader loader = errors.getViewLoader();
    SetBuilder builder2 = SignalFuture.newBuilder(3);
    builder2.addAllItems(SetFactory2.createSet(errors, (CallbackRegistry) callbackProvider.get()));
    builder2.addElement(ContextViewBinding.create(errors, (ContextView) contextView.get()));
    builder2.addElement(SubscriptionFactory.create(errors, (ContextData) contextDataProvider.get()));
    SignalFuture viewElements = builder2.build();
    // Scheduler and cancel state come from this session's providers. Response, visitor, reference
    // and internal-handler holders come from the two parent components.
    return RequestBundleFactory.create(
        depth35,
        context,
        jsBridge,
        loader,
        new ViewPool(viewElements),
        (TaskScheduler) schedulerProvider.get(),
        (ResponseHolder) hook.responseHolder.get(),
        (CancelState) componentProvider.get(),
        NetworkConfigHolder.provide(request),
        (VisitorProvider) parent.visitorProvider.get(),
        (ReferenceHolder) hook.referenceHolder.get(),
        (AdInternalHandler) parent.adInternalHandler.get());
  }

  @Override
  public final ForwardingListener getDataSource() {
    // Returns the listener that combines the event registry with setSourceProvider.
    return (ForwardingListener) forwardingListenerProvider.get();
  }

  @Override
  public final NetworkWatcher getNetworkMonitor() {
    // Returns the watcher built through queryContextProvider and setOfOneMore.
    return (NetworkWatcher) networkWatcherProvider.get();
  }

  @Override
  public final WebViewAdController getSyncController() {
    // Returns the service module provider cast to WebViewAdController.
    return (WebViewAdController) serviceModule.get();
  }

  @Override
  public final Snapshot createSnapshot() {
    // Creates a new Snapshot on each call from the current get() results of the same eleven
    // providers that feed moduleFactory.
    return new Snapshot(
        (AssetHelper) assetHelperProvider.get(),
        (KeySetProvider) keySetProvider.get(),
        (Action2) setWrapper.get(),
        (SettingsStore) assetSetProvider.get(),
        (ResultCodes) resultCodesProvider.get(),
        (TaskScheduler) schedulerProvider.get(),
        (ResponseTracker) adComponent.responseTracker.get(),
        (ActionRegistry) actionRegistryProvider.get(),
        (EventRegistry) eventRegistryProvider.get(),
        (NetworkWatcher) networkWatcherProvider.get(),
        (ServicesHolder) servicesHolderProvider.get());
  }

  @Override
  public final ModuleImpl getPayloadProvider() {
    // Returns the ModuleImpl built by ModuleFactory.
    return (ModuleImpl) moduleFactory.get();
  }

  @Override
  public final CallbackHandler getCallbackHandler() {
    // Returns contextInfoProvider, the same provider that feeds signalsProvider.
    return (CallbackHandler) contextInfoProvider.get();
  }
}
