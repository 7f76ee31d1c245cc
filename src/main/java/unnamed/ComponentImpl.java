/*
 * Builds a graph of provider objects once, in the constructor, from an application component and a
 * few other dependencies, then serves two results from it. Each field holds one node of the graph.
 * Later nodes take earlier ones as inputs, so the order of statements in the constructor is the
 * order of dependencies. Several groups of nodes are gathered through map and set builders into
 * collections, and further factories consume those collections. The request chain ends in
 * signalTaskProvider, which getFuture reads, while getResponse reads rootSource; both cast
 * whatever the node's get returns.
 */
package unnamed;

/**
 * Request source that wires up its providers from the application component.
 */
public final class ComponentImpl extends RequestSource {
  /**
   * Source of most shared inputs read in the constructor, such as context, clock, executor, sink,
   * fetcher, settings and many named sources; it is public, so it can also be read from outside.
   */
  public final AppComponent5 component;

  /**
   * Every field from here on is final and assigned exactly once in the constructor. Java rejects
   * reading a blank final field by its simple name before it is assigned, so a node cannot be
   * moved above any node it takes as input.
   */
  public final DualTyped packageName;
  public final DualTyped parentProvider;
  public final DualTyped instanceProvider;
  public final DualTyped clientConfigProvider;
  public final DualTyped valueProvider;
  public final DualTyped fixedConfigProvider;
  /**
   * Two-entry map keyed by TaskKey that pairs SIGNALS with valueProvider and RENDERER with
   * fixedConfigProvider; sourceContext is its only consumer.
   */
  public final DualTyped bindings;
  public final DualTyped sourceContext;
  public final DualTyped signalsDispatcher;
  public final DualTyped moduleDep;
  public final DualTyped requestIdProvider;
  public final DualTyped stringProvider;
  public final DualTyped contextBoundProvider;
  /**
   * Two-entry set holding the default signals supplier and the loader test factory instance;
   * signalsPair is its only consumer.
   */
  public final DualTyped signalsSet;
  public final DualTyped signalsPair;
  public final DualTyped wrapperProvider;
  public final DualTyped pairSourceProvider;
  public final DualTyped lifecycleProvider;
  public final DualTyped singletonProvider;
  public final DualTyped sourceProvider;
  public final DualTyped pairedProvider;
  public final DualTyped mergedProvider;
  public final DualTyped providerPair;
  public final DualTyped wrappedProvider;
  /**
   * Four-entry set. wrapperProvider and wrappedProvider are added through addFirst, and
   * signalsDispatcher and lifecycleProvider through addSecond; fetcherProvider is built over it.
   */
  public final DualTyped providerSet;
  public final DualTyped fetcherProvider;
  public final DualTyped executorProvider;
  public final DualTyped contextFactory;
  public final DualTyped configProvider;
  public final DualTyped componentProvider;
  public final DualTyped configSource;
  public final DualTyped pairProvider;
  public final DualTyped contextProvider;
  public final DualTyped keyedProvider;
  public final DualTyped serviceProvider;
  public final DualTyped schedulerProvider;
  public final DualTyped contextualService;
  public final DualTyped taskProvider;
  public final DualTyped bundleProvider;
  public final DualTyped bundleScheduler;
  public final DualTyped streamProvider;
  public final DualTyped combinedProvider;
  public final DualTyped supplierPair;
  public final DualTyped providerTask;
  public final DualTyped listProvider;
  public final DualTyped dispatchProvider;
  public final DualTyped eventsProvider;
  public final DualTyped timerProvider;
  public final DualTyped listExecutor;
  public final DualTyped listenerProvider;
  public final DualTyped schedulerFactory;
  public final DualTyped requestProvider;
  public final DualTyped serviceProvider5;
  public final DualTyped sessionProvider;
  public final DualTyped scheduledExecutor;
  public final DualTyped modelProvider;
  public final DualTyped scheduledSource;
  public final DualTyped eventProvider;
  public final DualTyped sdkContext;
  public final DualTyped processProvider;
  /**
   * Built by passing null to SetHelper.of and used only as the input of dataSourceProvider;
   * emptySet2 is built the same way and used only by providerHolder.
   */
  public final DualTyped emptySet;
  public final DualTyped dataSourceProvider;
  public final DualTyped providerList;
  public final DualTyped periodicProvider;
  public final DualTyped periodicTask;
  public final DualTyped workSource;
  public final DualTyped scheduledSignal;
  public final DualTyped valueSource;
  public final DualTyped scheduledTask;
  public final DualTyped factoryHolder;
  public final DualTyped scheduledService;
  public final DualTyped arProvider;
  public final DualTyped timedExecutor;
  public final DualTyped providerMerger;
  public final DualTyped sessionInfoProvider;
  public final DualTyped schedulerPair;
  public final DualTyped executorProvider2;
  public final DualTyped queryProvider;
  public final DualTyped flagGated;
  public final DualTyped scheduledTaskProvider;
  public final DualTyped contextSetProvider;
  public final DualTyped schedulerProvider2;
  public final DualTyped compositeProvider;
  public final DualTyped biProvider;
  public final DualTyped moduleDep2;
  public final DualTyped stateProvider;
  public final DualTyped rootProvider;
  public final DualTyped stringSupplier;
  public final DualTyped supplierProvider;
  public final DualTyped supplierSource;
  public final DualTyped moduleProvider;
  public final DualTyped savedStateProvider;
  public final DualTyped emptySet2;
  public final DualTyped providerHolder;
  public final DualTyped pairProvider2;
  public final DualTyped signalsTask;
  public final DualTyped serviceProvider2;
  public final DualTyped delegatingProvider;
  public final DualTyped serviceModuleProvider;
  public final DualTyped wrappedString;
  public final DualTyped contextFileProvider;
  public final DualTyped contextInfoProvider;
  public final DualTyped bundleProvider2;
  /**
   * Forty-one entries in total: 39 added through addFirst and 2 (scheduledSignal and flagGated)
   * through addSecond. nativeRequest is its only consumer.
   */
  public final DualTyped componentList;
  /**
   * Built from component.receiver. Both nativeRequest and getResponse read it.
   */
  public final DualTyped rootSource;
  public final DualTyped nativeRequest;
  public final DualTyped requestParams;
  public final DualTyped paramsWrapperProvider;
  public final DualTyped paramsSet;
  public final DualTyped paramsProvider;
  public final DualTyped requestFactory;
  public final DualTyped loaderProvider;
  public final DualTyped loaderWrapper;
  public final DualTyped settingsRequest;
  public final DualTyped settingsLoader;
  public final DualTyped settingsLog;
  public final DualTyped pairOf;
  public final DualTyped setProvider;
  public final DualTyped contextBoundSource;
  public final DualTyped setFactory;
  /**
   * Set of the five loader nodes; setSupplier wraps it for the final step of the request chain.
   */
  public final DualTyped setHolder;
  public final DualTyped setSupplier;
  /**
   * Last node of the request chain: it combines executorProvider, pairProvider, requestFactory and
   * setSupplier, and getFuture reads it.
   */
  public final DualTyped signalTaskProvider;

  /**
   * Assigns every field in dependency order. parent feeds parentProvider, stringProvider and
   * supplierFactory. The raw moduleDep feeds moduleDepRef, contextProvider, moduleDep2 and
   * moduleProvider. settings feeds settingsLoader and settingsLog, and singletonSets feeds
   * lifecycleProvider.
   */
  public ComponentImpl(AppComponent5 component, ParentDep parent, Module module, SettingsSource settings, SingletonSets singletonSets, ModuleDep moduleDep, Condition2 condition, NamedValue3 namedValue
      ) {
    this.component = component;
    // Local alias for component.context that many factories reuse; context2 and context3 below
    // read the same field, while context2Ref reads the separate component.context2.
    DualTyped context = (component.context);
    // Derived from the context and passed on to both clientConfigProvider and requestFactory.
    packageName = (PackageNameProvider.of(context));
    // parentProvider and instanceProvider must exist before clientConfigProvider, which takes both
    // along with packageName and component.clock.
    parentProvider = (Providers.of(NonNullProvider.of(parent)));
    instanceProvider = (Providers.of(InstanceSupplier.getInstance()));
    clientConfigProvider = (Providers.of(ClientConfigSupplier.of(context, packageName, component.clock, parentProvider, instanceProvider)));
    valueProvider = (Providers.of(ValueProvider5.getInstance()));
    fixedConfigProvider = (Providers.of(FixedConfigSupplier.getInstance()));
    // The size argument of 2 matches the two putEntry calls that follow.
    MultiMapBuilder builderMap = MapFieldWrapper.newBuilder(2);
    builderMap.putEntry(TaskKey.SIGNALS, valueProvider);
    builderMap.putEntry(TaskKey.RENDERER, fixedConfigProvider);
    bindings = (builderMap.build());
    // Joins clientConfigProvider with the bindings map; signalsDispatcher is built on it next.
    sourceContext = (SourceBindingFactory.create(clientConfigProvider, bindings));
    signalsDispatcher = (Providers.of(DispatcherFactory.create(Clocks.get(), sourceContext)));
    // The wrapped moduleDep is kept in a local so that the many later factories share this one
    // reference. The raw moduleDep parameter is still passed separately to contextProvider,
    // moduleDep2 and moduleProvider.
    DualTyped moduleDepRef = ModuleDepFactory.create(moduleDep);
    this.moduleDep = (moduleDepRef);
    requestIdProvider = (Providers.of(RequestIdProvider.create(moduleDepRef)));
    stringProvider = (Providers.of(StringProvider.create(parent)));
    DualTyped settingsSourceRef = (component.settings);
    DualTyped sessionRef = component.session;
    DualTyped listenerRef = component.listener;
    // Takes requestIdProvider and stringProvider, so both must be built first. It is reused later
    // by signalsPair, rootProvider, loaderProvider and pairOf.
    contextBoundProvider = (Providers.of(
        ContextBoundProvider3.of(
            context,
            settingsSourceRef,
            sessionRef,
            moduleDepRef,
            requestIdProvider,
            stringProvider,
            listenerRef,
            component.config)));
    // The two size arguments equal the number of addFirst and addSecond calls that follow, here 2
    // and 0. Every SetHolders.createSized call in this constructor follows the same rule: (2, 2),
    // (39, 2), (0, 1) and (5, 0).
    SetHolder setBuilder = SetHolders.createSized(2, 0);
    setBuilder.addFirst(DefaultSignalsSupplier.getInstance());
    setBuilder.addFirst(LoaderTestFactory.getInstance());
    signalsSet = (setBuilder.build());
    signalsPair = (Providers.of(PairedSignalsFactory.create(contextBoundProvider, signalsSet, component.sink)));
    wrapperProvider = (Providers.of(WrapperProvider.of(signalsPair, Clocks.get())));
    pairSourceProvider = (Providers.of(PairSourceFactory.create(component.versionSource, component.bundleSource)));
    // Unlike its neighbours, this node is stored as the factory result directly, without
    // Providers.of; several later nodes are also stored this way.
    lifecycleProvider = (LifecycleProviderFactory.create(singletonSets, pairSourceProvider, Clocks.get()));
    singletonProvider = (Providers.of(SingletonSupplier.getInstance()));
    // Start of a five-step chain: sourceProvider, then pairedProvider with component.signalSource,
    // then mergedProvider with component.fetcher, then providerPair with singletonProvider, then
    // wrappedProvider.
    sourceProvider = (SourceProviderFactory.create(component.context));
    pairedProvider = (PairedProviderFactory2.create(sourceProvider, component.signalSource));
    mergedProvider = (MergedProviderFactory.create(pairedProvider, component.fetcher));
    providerPair = (ProviderPair3.create(singletonProvider, mergedProvider));
    wrappedProvider = (Providers.of(Provider4.create(providerPair, Clocks.get())));
    SetHolder providerSetBuilder = SetHolders.createSized(2, 2);
    providerSetBuilder.addSecond(signalsDispatcher);
    providerSetBuilder.addFirst(wrapperProvider);
    providerSetBuilder.addSecond(lifecycleProvider);
    providerSetBuilder.addFirst(wrappedProvider);
    providerSet = (providerSetBuilder.build());
    // fetcherProvider is built over providerSet and feeds executorProvider. executorProvider is
    // then used by keyedProvider, requestFactory and signalTaskProvider.
    fetcherProvider = (FetcherProvider.of(providerSet));
    Clocks clocks = Clocks.get();
    DualTyped executor = (component.executor);
    executorProvider = (Providers.of(ExecutorFactory2.create(clocks, executor, fetcherProvider)));
    DualTyped context2 = (component.context);
    // contextFactory and componentProvider both use context2, which is the same component.context.
    // Together with executor they feed configSource, and through it pairProvider, which
    // signalTaskProvider consumes at the very end.
    contextFactory = (ContextFactory5.create(context2, Clocks.get()));
    configProvider = (ConfigProvider.create(component.configValues));
    Clocks clocks2 = Clocks.get();
    ConstantValue holder = ConstantHolder.INSTANCE;
    DualTyped stateSource = component.stateSource;
    componentProvider = (ComponentFactory3.of(context2, clocks2, holder, stateSource, configProvider, component.errorSource, InstanceHolder3.INSTANCE, component.receiver));
    configSource =
        (ConfigSource.create(executor, Clocks.get(), RequestFactoryB.getInstance(), contextFactory, componentProvider));
    pairProvider = (PairProviderFactory.create(Clocks.get(), configSource));
    contextProvider = (Providers.of(ContextFactoryProvider.create(moduleDep, context2)));
    keyedProvider = (Providers.of(KeyedProviderFactory.create(executorProvider, contextProvider)));
    DualTyped queueRef = (component.queue);
    DualTyped tagRef = (component.tagSource);
    // From here to bundleProvider2 most nodes come in pairs: a source node, then a second node
    // that takes it together with the shared executor. The second node of each pair is the one
    // added to componentList.
    serviceProvider = (ServiceFactory4.create(queueRef, moduleDepRef, context, tagRef));
    schedulerProvider = (SchedulerSupplier.create(serviceProvider, executor));
    contextualService = (ContextualServiceFactory.create(Clocks.get(), context));
    taskProvider = (TaskProviderFactory.create(contextualService, executor));
    Clocks clocks3 = Clocks.get();
    DualTyped appInfoRef = (component.appInfo);
    bundleProvider = (BundleProvider2.create(clocks3, appInfoRef, component.dataSource, component.logSource));
    bundleScheduler = (SchedulerProvider.create(bundleProvider, executor));
    streamProvider = (StreamProviderFactory.create(context, Clocks.get()));
    combinedProvider = (CombinedProvider.of(streamProvider, executor));
    // extraRef is shared by nine factories below: supplierPair, providerTask, listProvider,
    // eventsProvider, listExecutor, eventProvider, providerMerger, executorProvider2 and
    // scheduledTaskProvider.
    DualTyped dispatchRef = (component.dispatchSource);
    DualTyped timerRef = (component.timerSource);
    DualTyped extraRef = (component.extraSource);
    supplierPair = (SupplierPairFactory.create(dispatchRef, timerRef, extraRef));
    providerTask = (ProviderTaskFactory.of(component.flagSource, component.flagSource2, extraRef, executor));
    listProvider = (ListProviderFactory.create(component.keySource, component.keySource2, extraRef, executor));
    dispatchProvider = (ServiceFactory3.create(queueRef, executor));
    eventsProvider = (ServiceFactory5.create(component.backupSource, component.backupKeySource, extraRef, executor));
    timerProvider = (ExecutorFactory3.create(component.hostSource2, executor));
    listExecutor = (ScheduledTaskProvider.create(component.backupSource2, component.hostSource, extraRef, executor));
    listenerProvider = (ListenerFactory.create(Clocks.get(), component.listenerConfig));
    schedulerFactory = (SchedulerFactory.create(listenerProvider, executor));
    requestProvider = (RequestProviderFactory.create(component.requestSource, Clocks.get(), context));
    serviceProvider5 = (ServiceProvider5.create(requestProvider, executor));
    sessionProvider = (SourceProviderFactory3.create(Clocks.get()));
    scheduledExecutor = (ScheduledExecutorProvider.create(sessionProvider, executor));
    modelProvider = (ModelProvider.create(component.modelSource));
    scheduledSource = (ScheduledSourceFactory.create(modelProvider, executor));
    eventProvider = (ServiceFactory6.create(component.eventSource, component.eventSource2, extraRef, executor));
    sdkContext = (SdkContextFactory.create(Clocks.get(), context));
    processProvider = (ProcessFactory.create(sdkContext, executor));
    emptySet = (SetHelper.of(null));
    dataSourceProvider = (DataSourceProvider.create(emptySet));
    providerList = ProviderFactory8.create(dataSourceProvider, executor);
    Clocks clocks4 = Clocks.get();
    periodicProvider = (SchedulerFactory4.create(clocks4, component.fetcher2, moduleDepRef, stringProvider));
    periodicTask = (PeriodicTaskFactory.create(periodicProvider, executor));
    workSource = (WorkSourceProvider.create(Clocks.get()));
    scheduledSignal = ScheduledSignalProvider.create(workSource, executor);
    Clocks clocks5 = Clocks.get();
    valueSource = ValueProviderFactory.create(clocks5, component.valueSourceInput);
    scheduledTask = ScheduledTaskFactory.create(valueSource, executor);
    factoryHolder = FactoryHolder2.create(Clocks.get(), moduleDepRef);
    scheduledService = ScheduledServiceFactory.create(factoryHolder, executor);
    Clocks clocks6 = Clocks.get();
    arProvider = ServiceFactory7.create(clocks6, moduleDepRef, component.arSource);
    timedExecutor = TimedExecutorSupplier.of(arProvider, executor);
    providerMerger = ProviderMerger.of(component.timeSource, component.mergeSource, extraRef);
    Clocks clocks7 = Clocks.get();
    sessionInfoProvider = SessionInfoFactory.of(context, clocks7, moduleDepRef, component.clock);
    schedulerPair = SchedulerFactory2.of(sessionInfoProvider, executor);
    executorProvider2 = ExecutorProvider2.of(component.executorSource, component.executorSource2, extraRef, executor);
    queryProvider = ProviderFactory9.create(Clocks.get(), context);
    // Takes queryProvider and context but no executor; it is one of the two entries that
    // componentList adds through addSecond.
    flagGated = FlagGatedSupplier.of(queryProvider, context);
    scheduledTaskProvider = ScheduledPairFactory.create(component.scheduledSource, component.scheduledSource2, extraRef, executor);
    contextSetProvider = (ContextSetProviderFactory.create(Clocks.get(), context));
    schedulerProvider2 = SchedulerProvider2.create(contextSetProvider, executor);
    // sinkRef and sessionRef feed compositeProvider. biProvider takes compositeProvider together
    // with sinkRef again, and moduleDep2 and rootProvider both depend on biProvider, so these
    // steps must keep this order.
    DualTyped sinkRef = (component.sink);
    compositeProvider = (Providers.of(CompositeProvider3.of(sinkRef, sessionRef, moduleDepRef)));
    biProvider = (Providers.of(BiProvider.create(sinkRef, compositeProvider)));
    moduleDep2 = ModuleDepFactory2.create(moduleDep, biProvider);
    stateProvider = (Providers.of(ProviderFactory11.create(context, sessionRef)));
    DualTyped configSourceRef2 = component.configSource2;
    // Collects nine inputs, among them moduleDep2, biProvider, stateProvider and
    // contextBoundProvider; all of them are assigned above.
    rootProvider = ProviderFactory26.of(context, moduleDep2, component.storageSource, biProvider, stateProvider, moduleDepRef, contextBoundProvider, component.fileSource, configSourceRef2);
    stringSupplier = (ProviderFactory12.create(sinkRef, moduleDepRef, configSourceRef2));
    SupplierFactory2 supplierFactory = SupplierFactory2.create(parent);
    supplierProvider = (Providers.of(supplierFactory));
    supplierSource = SupplierFactory3.create(supplierProvider);
    moduleProvider = (ProviderFactory13.create(moduleDep));
    savedStateProvider = (SavedStateProviderFactory.create(moduleProvider));
    emptySet2 = SetHelper.of(null);
    providerHolder = ProviderFactory17.create(emptySet2);
    pairProvider2 = ProviderFactory14.create(Clocks.get(), moduleDepRef, sessionRef);
    signalsTask = Providers.of(
        SignalsTask.create(listenerRef, context, moduleDepRef, configSourceRef2, Clocks.get()));
    serviceProvider2 = ServiceProvider2.create(signalsTask, Clocks.get(), executor);
    delegatingProvider = (Providers.of(DelegatingProvider.of(appInfoRef)));
    serviceModuleProvider = ServiceModuleFactory.create(
        Clocks.get(), executor, stringProvider, component.timerSource2, contextProvider, moduleDepRef, delegatingProvider, appInfoRef, component.config2);
    // Reuses requestIdProvider; requestParams reuses it again further down.
    wrappedString = WrappedStringProvider.of(requestIdProvider);
    contextFileProvider = (ProviderFactory21.create(context, tagRef, executor, Clocks.get()));
    contextInfoProvider = ProviderFactory15.create(context);
    DualTyped fetcherRef = (component.fetcher);
    Clocks clocks8 = Clocks.get();
    bundleProvider2 = BundleProviderFactory.create(fetcherRef, context, clocks8, executor, contextInfoProvider, moduleDepRef, component.clock);

    // Sized (39, 2) to match the 39 addFirst and 2 addSecond calls below. component.configValues2
    // is the only entry taken straight from the component instead of from a node built here.
    SetHolder componentListBuilder = SetHolders.createSized(39, 2);
    componentListBuilder.addFirst(schedulerProvider);
    componentListBuilder.addFirst(taskProvider);
    componentListBuilder.addFirst(bundleScheduler);
    componentListBuilder.addFirst(combinedProvider);
    componentListBuilder.addFirst(supplierPair);
    componentListBuilder.addFirst(providerTask);
    componentListBuilder.addFirst(listProvider);
    componentListBuilder.addFirst(dispatchProvider);
    componentListBuilder.addFirst(eventsProvider);
    componentListBuilder.addFirst(timerProvider);
    componentListBuilder.addFirst(listExecutor);
    componentListBuilder.addFirst(schedulerFactory);
    componentListBuilder.addFirst(serviceProvider5);
    componentListBuilder.addFirst(scheduledExecutor);
    componentListBuilder.addFirst(scheduledSource);
    componentListBuilder.addFirst(eventProvider);
    componentListBuilder.addFirst(processProvider);
    componentListBuilder.addFirst(providerList);
    componentListBuilder.addFirst(periodicTask);
    componentListBuilder.addSecond(scheduledSignal);
    componentListBuilder.addFirst(scheduledTask);
    componentListBuilder.addFirst(scheduledService);
    componentListBuilder.addFirst(timedExecutor);
    componentListBuilder.addFirst(providerMerger);
    componentListBuilder.addFirst(schedulerPair);
    componentListBuilder.addFirst(executorProvider2);
    componentListBuilder.addSecond(flagGated);
    componentListBuilder.addFirst(scheduledTaskProvider);
    componentListBuilder.addFirst(schedulerProvider2);
    componentListBuilder.addFirst(rootProvider);
    componentListBuilder.addFirst(stringSupplier);
    componentListBuilder.addFirst(supplierSource);
    componentListBuilder.addFirst(savedStateProvider);
    componentListBuilder.addFirst(providerHolder);
    componentListBuilder.addFirst(pairProvider2);
    componentListBuilder.addFirst(serviceProvider2);
    componentListBuilder.addFirst(component.configValues2);
    componentListBuilder.addFirst(serviceModuleProvider);
    componentListBuilder.addFirst(wrappedString);
    componentListBuilder.addFirst(contextFileProvider);
    componentListBuilder.addFirst(bundleProvider2);
    componentList = (componentListBuilder.build());
    rootSource = (Providers.of(RootSourceFactory.create(component.receiver)));
    // Needs componentList and rootSource, so it must follow both; requestFactory then takes it.
    nativeRequest = (NativeRequestFactory.create(component.context, Clocks.get(), componentList, rootSource));
    // Four-step chain: requestParams is wrapped by paramsWrapperProvider, which becomes the single
    // addSecond entry of paramsSet, which feeds paramsProvider.
    requestParams = (Providers.of(RequestParamsFactory.create(component.sink, component.fileSource, moduleDepRef, requestIdProvider)));
    paramsWrapperProvider = (Providers.of(RequestParamsWrapper.create(requestParams)));
    SetHolder paramsSetBuilder = SetHolders.createSized(0, 1);
    paramsSetBuilder.addSecond(paramsWrapperProvider);
    paramsSet = (paramsSetBuilder.build());
    paramsProvider = (Providers.of(ParamsSetProvider.create(paramsSet)));
    // context2Ref reads component.context2, not component.context like the earlier context
    // aliases.
    DualTyped clockRef = component.clock;
    DualTyped context2Ref = component.context2;
    DefaultRequestOptions requestOptions = DefaultRequestOptions.getInstance();
    DualTyped channelRef = component.channelSource;
    DualTyped fetcherRef2 = component.fetcher;
    // Takes twelve inputs, including nativeRequest and paramsProvider, so it must come after both;
    // signalTaskProvider consumes it.
    requestFactory = (RequestFactoryProvider.create(
        executorProvider, clockRef, context2Ref, packageName, requestOptions,
        channelRef, keyedProvider, fetcherRef2, instanceProvider, nativeRequest,
        moduleDepRef, paramsProvider));
    // Each of the five loader nodes built from here on becomes one addFirst entry of
    // loaderSetBuilder, in the order they are added.
    loaderProvider = (Providers.of(RequestLoaderFactory.create(contextBoundProvider, component.loaderSource, requestIdProvider)));
    loaderWrapper = (Providers.of(LoaderWrapperFactory.create(loaderProvider, Clocks.get())));
    DualTyped context3 = component.context;
    // Reads component.valueSourceInput, which valueSource also uses, and component.dataSource,
    // which bundleProvider also uses.
    settingsRequest = (Providers.of(SettingsRequestFactory.create(context3, moduleDepRef, clockRef, fetcherRef2, component.dataSource, component.receiver, component.valueSourceInput)));
    settingsLoader = (Providers.of(SettingsLoaderFactory.create(settings, settingsRequest)));
    settingsLog = (Providers.of(SettingsLogFactory.create(settings, component.logSource2)));
    // Built from contextBoundProvider and component.settings; setProvider wraps it with a clock.
    pairOf = (Providers.of(ContextSignalFactory.create(contextBoundProvider, component.settings)));
    setProvider = (Providers.of(SignalLoaderFactory.create(pairOf, Clocks.get())));
    contextBoundSource = (Providers.of(ListenerSourceFactory.create(context3, component.listenerSource)));
    setFactory = (Providers.of(ListenerLoaderFactory.create(contextBoundSource)));
    // Sized (5, 0) to match the five addFirst calls that follow.
    SetHolder loaderSetBuilder = SetHolders.createSized(5, 0);
    loaderSetBuilder.addFirst(loaderWrapper);
    loaderSetBuilder.addFirst(settingsLoader);
    loaderSetBuilder.addFirst(settingsLog);
    loaderSetBuilder.addFirst(setProvider);
    loaderSetBuilder.addFirst(setFactory);
    setHolder = (loaderSetBuilder.build());
    setSupplier = (Providers.of(LoaderSetFactory.of(setHolder)));
    // pairProvider was built long before, next to configSource; all four inputs are assigned by
    // this point, so this node must stay last.
    signalTaskProvider = (Providers.of(FutureLoaderFactory.create(executorProvider, pairProvider, requestFactory, setSupplier)));
  }

  /**
   * Calls get on signalTaskProvider on every request and casts the result. If get yields anything
   * other than a LoadFuture, the cast throws ClassCastException.
   */
  @Override public LoadFuture getFuture() {
    DualTyped bindingObject = signalTaskProvider;
    return ((LoadFuture) bindingObject.get());
  }

  /**
   * Same pattern as getFuture, reading rootSource instead. That node was built from
   * component.receiver, and nativeRequest shares it.
   */
  @Override public LoadResponse getResponse() {
    DualTyped bindingObject = rootSource;
    return ((LoadResponse) bindingObject.get());
  }

}
