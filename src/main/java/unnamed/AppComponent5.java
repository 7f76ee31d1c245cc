/*
 * Builds and holds an object graph: the constructor wires more than a hundred bindings from five
 * module arguments, each factory receiving earlier bindings as its inputs, and stores the results
 * in public final DualTyped fields. The overridden accessors either pull a value from one binding
 * with get() and cast it to the requested type, or construct a new Impl object that is given this
 * instance. Several accessors read fields whose names differ from what they return, so the
 * field-to-accessor pairs noted below are the real contract. The constructor must finish before
 * any accessor is used, since every binding those accessors read is assigned there.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent5 extends AdManagerFactory {
    /**
     * The Module passed to the constructor as m; many factories receive it directly, and it is
     * kept so getDeferredInitializer and getModule can still reach it after construction.
     */
    public final Module module;
    /**
     * Every DualTyped binding is read through get(), whose Object result the accessors cast, so
     * the type a factory produces must match the cast in its accessor or that call fails with
     * ClassCastException.
     */
    public final DualTyped executor;
    public final DualTyped executorFactory;
    public final DualTyped scheduledExecutor;
    public final DualTyped constantProvider;
    public final DualTyped clock;
    public final DualTyped context;
    public final DualTyped stringProvider;
    public final DualTyped contextStrings;
    public final DualTyped versionInfo;
    public final DualTyped contextHelper;
    public final DualTyped serviceProvider;
    public final DualTyped handlerProvider;
    public final DualTyped settingsProvider;
    public final DualTyped loaderConfig;
    public final DualTyped sessionProvider;
    public final DualTyped reporter;
    public final DualTyped providerFactory;
    public final DualTyped twoWayProvider;
    public final DualTyped contextParcel;
    public final DualTyped producer;
    public final DualTyped objectSupplier;
    public final DualTyped pairedProvider;
    public final DualTyped parcelProvider;
    public final DualTyped flagProvider;
    public final DualTyped moduleContext;
    public final DualTyped stringSupplier;
    public final DualTyped mixedProvider;
    public final DualTyped ephemeralProvider;
    public final DualTyped singletonSetProvider;
    public final DualTyped mergedItems;
    public final DualTyped itemsSet;
    public final DualTyped providerImpl;
    public final DualTyped adLoader;
    public final DualTyped adRegistry;
    public final DualTyped requestProvider;
    public final DualTyped trackingProvider;
    public final DualTyped handlerFactory;
    public final DualTyped contextBoundProvider;
    public final DualTyped tester;
    public final DualTyped pairProvider;
    public final DualTyped serviceFactory;
    public final DualTyped contextComponent;
    public final DualTyped sessionFactory;
    public final DualTyped valueSupplier;
    public final DualTyped eventSource;
    public final DualTyped contextBasedProvider;
    public final DualTyped managerProvider;
    public final DualTyped configProvider;
    public final DualTyped managerFactory;
    public final DualTyped adServiceProvider;
    public final DualTyped executorProvider;
    public final DualTyped scheduledSource;
    public final DualTyped resourceProvider;
    public final DualTyped adServices;
    public final DualTyped factory7;
    public final DualTyped contextFactory;
    public final DualTyped finalProvider;
    public final DualTyped setHelper;
    public final DualTyped appContext;
    public final DualTyped appInfoProvider;
    public final DualTyped signalProvider;
    public final DualTyped loaderProvider;
    public final DualTyped serviceSupplier;
    public final DualTyped versionProvider;
    public final DualTyped serviceWrapper;
    public final DualTyped contextFactory3;
    public final DualTyped providerFour;
    public final DualTyped signalReporter;
    public final DualTyped componentFactory;
    public final DualTyped objectPoolProvider;
    public final DualTyped trackingClient;
    public final DualTyped adSignalSource;
    public final DualTyped signalCollector;
    public final DualTyped nativeAdSignalHandler;
    public final DualTyped trackerService;
    public final DualTyped payloadProvider;
    public final DualTyped contextResources;
    public final DualTyped contextHolder2;
    public final DualTyped moduleInfo;
    public final DualTyped activitySource;
    public final DualTyped sourceWrapper;
    public final DualTyped activityProvider;
    public final DualTyped adListener;
    public final DualTyped registry2;
    public final DualTyped loaderStatus;
    public final DualTyped serializer;
    public final DualTyped managerBinding;
    public final DualTyped providerWrapper;
    public final DualTyped stringContext;
    public final DualTyped stringContextHandler;
    public final DualTyped defaultConfig;
    public final DualTyped serviceEvents;
    public final DualTyped quadProvider;
    public final DualTyped csvList;
    public final DualTyped dispatchSource;
    public final DualTyped dispatchHandler;
    public final DualTyped componentSource;
    public final DualTyped componentHandler;
    public final DualTyped messengerSource;
    public final DualTyped messengerHandler;
    public final DualTyped appContextSupplier;
    public final DualTyped stateProvider;
    public final DualTyped taskHandleFactory;
    public final DualTyped wsStateFactory;
    public final DualTyped constantFactory;
    public final DualTyped pairProvider5;
    public final DualTyped managerSource;
    public final DualTyped stateSupplier;
    public final DualTyped contextBoundFactory4;
    public final DualTyped contextBoundHandler;
    public final DualTyped versionInfoSupplier;
    public final DualTyped compositeSupplier;
    public final DualTyped intentProvider;
    public final DualTyped contextIntent;
    public final DualTyped intentHandler;
    public final DualTyped taskSupplier;
    public final DualTyped moduleFlags;
    public final DualTyped backgroundContext;
    public final DualTyped sessionFactory4;
    public final DualTyped accessProvider;
    public final DualTyped objectProvider2;
    public final DualTyped extrasProvider;
    public final DualTyped adapterFactory;
    public final DualTyped pairedBinding;
    public final DualTyped loaderOptions;
    public final DualTyped requestLoader;
    public final DualTyped loaderSettings;
    public final DualTyped scheduledRunnerProvider;
    public final DualTyped requestFactory;
    public final DualTyped timingProvider;
    public final DualTyped contextKeeper;
    public final DualTyped wrapper5;
    public final DualTyped objectFactory;
    public final DualTyped contextFactory4;
    public final AppComponent5 self;

    /**
     * The m argument feeds most context and config bindings; loaderModule is read by
     * loaderProvider, adapterFactory, loaderOptions and loaderSettings; requestModule only by
     * requestLoader; producerModule by producer and requestProvider; clockModule only by clock.
     */
    public AppComponent5(Module m, LoaderModule loaderModule, RequestModule requestModule, ProducerModule producerModule, ClockModule clockModule) {
        // Each assignment below may only read fields assigned above it: a blank final field read
        // by its simple name before definite assignment does not compile, so any reordering must
        // keep every input ahead of its consumers.
        self = this;
        module = m;
        // executor comes from its own singleton factory and does not depend on executorFactory;
        // adRegistry and componentFactory consume it and getExecutor returns it.
        executor = ProviderUtils.of(SingletonProvider2.getInstance());
        executorFactory = ProviderUtils.of(SingletonFactory.getInstance());
        // scheduledExecutor derives from executorFactory, not from executor; providerImpl,
        // adRegistry, executorProvider, resourceProvider, adServices, signalCollector,
        // nativeAdSignalHandler and scheduledRunnerProvider all take it, and getScheduledExecutor
        // returns it.
        scheduledExecutor = ProviderUtils.of(ScheduledExecutorSupplier.of(executorFactory));
        constantProvider = ProviderUtils.of(ConstantProviderFactory.create());
        clock = ProviderUtils.of(ClockFactory.create(clockModule));
        // The local named context shadows the field for the rest of the constructor, but both
        // refer to the same object, so later uses of context read the local; stringFactory
        // likewise stands in for stringProvider.
        DualTyped context = ContextHolder2.create(m);
        this.context = context;
        DualTyped stringFactory = ProviderUtils.of(StringFactory.of(m));
        this.stringProvider = stringFactory;
        // contextStrings is the only binding wrapped with SingleCheckUtils.of instead of
        // ProviderUtils.of; it combines context with stringProvider and is later passed to
        // sessionProvider, contextFactory3 and providerFour.
        contextStrings = SingleCheckUtils.of(ContextStringsFactory.create(context, stringFactory));
        // Stored without a ProviderUtils.of wrapper, as are context, loaderConfig, producer,
        // configProvider and the other raw factory results below.
        versionInfo = VersionInfoHolder.create(m);
        contextHelper = ProviderUtils.of(ContextHelperFactory.create(context));
        serviceProvider = ProviderUtils.of(ServiceProviderFactory.create(context, contextHelper));
        handlerProvider = ProviderUtils.of(HandlerProviderFactory.create(context));
        settingsProvider = ProviderUtils.of(SettingsProviderFactory.create(context));
        // loaderConfig gathers context, versionInfo and the three context-derived providers just
        // above, which therefore have to be assigned first; sessionProvider is its only consumer.
        loaderConfig = LoaderConfigFactory.create(context, versionInfo, serviceProvider, handlerProvider, settingsProvider);
        sessionProvider = ProviderUtils.of(ServiceFactory10.create(DispatcherProvider.create(), contextStrings, loaderConfig, SessionDefaultsFactory.create(), context));
        // reporter depends on sessionProvider, so contextStrings, loaderConfig and sessionProvider
        // must all precede it; reporter is then handed to many later bindings and is what
        // getActionReporter returns.
        reporter = ProviderUtils.of(ReporterFactory.create(sessionProvider, DispatcherProvider.create()));
        providerFactory = ProviderUtils.of(ProviderFactory18.getInstance());
        twoWayProvider = ProviderUtils.of(TwoWayFactory.create(providerFactory, reporter));
        contextParcel = ProviderUtils.of(ContextParcelFactory.create(context, versionInfo, DispatcherProvider.create()));
        // producer combines producerModule with context and stays unwrapped; pairedProvider,
        // adServiceProvider and adServices take it.
        producer = Producer.create(producerModule, context);
        objectSupplier = ProviderUtils.of(ObjectSupplier.getInstance());
        // pairedProvider feeds parcelProvider, adRegistry, adServiceProvider and pairedBinding.
        pairedProvider = ProviderUtils.of(PairedProviderFactory.of(producer, objectSupplier));
        parcelProvider = ProviderUtils.of(ParcelProviderFactory.create(m, pairedProvider));
        flagProvider = ProviderUtils.of(FlagProviderFactory.create(DispatcherProvider.create()));
        moduleContext = ModuleContextFactory.create(m);
        stringSupplier = ProviderUtils.of(StringSupplierFactory.create(m));
        mixedProvider = ProviderUtils.of(MixedProviderFactory.create(stringSupplier, sessionProvider));
        ephemeralProvider = ProviderUtils.of(ProviderFactory14.getInstance());
        // singletonSetProvider is the single collection contribution added to the set builder
        // below.
        singletonSetProvider = ProviderUtils.of(SingletonSetProvider3.create(ephemeralProvider, DispatcherProvider.create()));
        // Set binding with no single elements and one collection contribution
        MergedSetProvider setBuilder = SetFactory.builder(0, 1);
        setBuilder.addFirst(singletonSetProvider);
        mergedItems = setBuilder.build();
        // itemsSet wraps the merged set and is the form adRegistry receives.
        itemsSet = SetHelper.create(mergedItems);
        // providerImpl pairs providerFactory with scheduledExecutor and is passed to adLoader and
        // contextFactory3.
        providerImpl = ProviderUtils.of(ProviderFactoryImpl.create(providerFactory, scheduledExecutor));
        // adLoader is built with two fixed INSTANCE strategies and feeds adRegistry, eventSource,
        // adServiceProvider, contextFactory3, loaderStatus and requestLoader; getExecutor2 returns
        // it as a LoaderExecutor.
        adLoader = ProviderUtils.of(AdLoaderFactory.create(context, versionInfo, objectSupplier, LoaderPolicy.INSTANCE, LoaderStrategy.INSTANCE, providerImpl));
        // This dispatcher is held in a local and passed as adRegistry's fourth argument; most
        // other uses call DispatcherProvider.create() inline.
        DispatcherProvider t = DispatcherProvider.create();
        // adRegistry takes ten inputs, including itemsSet and adLoader built just above, and is
        // itself an input to pairProvider and adServiceProvider.
        adRegistry = ProviderUtils.of(AdRegistryFactory.create(executor, context, moduleContext, t, pairedProvider, scheduledExecutor, mixedProvider, versionInfo, itemsSet, adLoader));
        requestProvider = ProviderUtils.of(RequestProviderFactory.create(producerModule));
        trackingProvider = ProviderUtils.of(TrackingProviderFactory.create(DispatcherProvider.create()));
        handlerFactory = ProviderUtils.of(HandlerFactoryCreator.create(context, versionInfo));
        contextBoundProvider = ProviderUtils.of(ContextBoundProviderFactory.create(context));
        this.tester = ProviderUtils.of(TesterFactory.create(context));
        this.pairProvider = ProviderUtils.of(PairProviderFactory.create(adRegistry, objectSupplier));
        this.serviceFactory = ProviderUtils.of(ServiceFactory3.create(context, moduleContext, handlerFactory, ServiceDefaultsFactory.create(), DispatcherProvider.create()));
        contextComponent = ContextComponentFactory.create(m, context);
        // The same EmptyProviderFactory getter supplies two arguments of SessionFactory7, once
        // through this local and once inline.
        EmptyProviderFactory sources = EmptyProviderFactory.getInstance();
        // sessionFactory is an input to adServiceProvider and is what getSession returns.
        this.sessionFactory = ProviderUtils.of(SessionFactory7.create(handlerFactory, contextBoundProvider, tester, context, versionInfo, pairProvider, serviceFactory, sources, EmptyProviderFactory.getInstance(), contextComponent));
        valueSupplier = ValueSupplier3.create(m);
        eventSource = ProviderUtils.of(EventSourceFactory.create(context, adLoader, versionInfo, DispatcherProvider.create()));
        contextBasedProvider = ProviderUtils.of(ContextBasedProvider.create(context));
        managerProvider = ProviderUtils.of(ManagerProviderFactory.of(m));
        // configProvider combines m with managerProvider, so managerProvider must be assigned
        // first; managerFactory, resourceProvider and contextFactory share it.
        configProvider = ConfigProviderFactory.create(m, managerProvider);
        managerFactory = ProviderUtils.of(ManagerFactoryCreator.create(contextBasedProvider, reporter, context, configProvider));
        // adServiceProvider takes fifteen inputs spanning most bindings built so far, so it has to
        // come after all of them; getMobileAdsManager returns it.
        adServiceProvider = ProviderUtils.of(AdServiceProviderFactory.create(context, versionInfo, pairedProvider, parcelProvider, flagProvider, adRegistry, requestProvider, trackingProvider, sessionFactory, valueSupplier, adLoader, producer, eventSource, reporter, managerFactory));
        executorProvider = ProviderUtils.of(ExecutorProviderFactory.create(scheduledExecutor, DispatcherProvider.create()));
        // scheduledSource stays unwrapped and is shared by resourceProvider, factory7 and
        // contextFactory.
        this.scheduledSource = ScheduledSourceFactory.create(reporter, context);
        this.resourceProvider = ProviderUtils.of(ResourceProviderFactory.create(configProvider, scheduledExecutor, scheduledSource, clock));
        this.adServices = ProviderUtils.of(AdServicesFactory.create(context, versionInfo, scheduledExecutor, executorProvider, producer, clock, resourceProvider));
        // factory7 and contextFactory both read adServices, scheduledSource, context and clock;
        // contextFactory additionally takes resourceProvider and configProvider.
        this.factory7 = ProviderUtils.of(PrimarySourceFactory.create(adServices, scheduledSource, context, clock));
        this.contextFactory = ProviderUtils.of(SecondarySourceFactory.create(adServices, scheduledSource, context, clock, resourceProvider, configProvider));
        // finalProvider merges the two sources above and is what getDataSource returns.
        finalProvider = ProviderUtils.of(DataSourceFactory.create(factory7, contextFactory));
        // setHelper wraps this component while the constructor is still running, so every field
        // assigned after this line stays null until construction ends; nativeAdSignalHandler and
        // registry2 receive it.
        setHelper = InstanceFactory.create(this);
        appContext = ProviderUtils.of(AppContextFactory.create(m));
        appInfoProvider = ProviderUtils.of(AppInfoFactory.create(m));
        // signalProvider combines m, appContext and appInfoProvider and feeds componentFactory,
        // signalReporter and nativeAdSignalHandler.
        signalProvider = ProviderUtils.of(SignalProviderFactory.create(m, appContext, appInfoProvider));
        loaderProvider = LoaderProviderFactory.create(loaderModule);
        serviceSupplier = ProviderUtils.of(ServiceSupplierFactory.create(context, DispatcherProvider.create()));
        versionProvider = ProviderUtils.of(VersionProviderFactory.create());
        serviceWrapper = ProviderUtils.of(ServiceWrapperFactory.create(serviceSupplier));
        DispatcherProvider t1 = DispatcherProvider.create();
        // contextFactory3 receives the local dispatcher t1 along with versionProvider,
        // contextStrings, serviceWrapper, adLoader and providerImpl, and is shared by
        // componentFactory and nativeAdSignalHandler.
        contextFactory3 = ProviderUtils.of(SignalContextFactory.create(context, t1, versionProvider, contextStrings, serviceWrapper, adLoader, providerImpl));
        providerFour = ProviderUtils.of(WidgetModelFactory.create(context, serviceSupplier, contextStrings, reporter));
        signalReporter = ProviderUtils.of(SignalReporterFactory.create(signalProvider));
        ComponentConfig config = DefaultComponentConfig.INSTANCE;
        // componentFactory takes eleven inputs, including the fixed DefaultComponentConfig;
        // objectPoolProvider wraps it on the next line, and getObjectPool returns that wrapper.
        componentFactory = ProviderUtils.of(ComponentFactoryCreator.create(context, executor, signalProvider, versionInfo, loaderProvider, config, serviceSupplier, contextFactory3, reporter, providerFour, signalReporter));
        objectPoolProvider = ProviderUtils.of(ObjectPoolFactory.create(componentFactory, DispatcherProvider.create()));
        trackingClient = ProviderUtils.of(TrackingClientFactory.create(context, sessionProvider, DispatcherProvider.create()));
        adSignalSource = ProviderUtils.of(AdSignalSourceFactory.create(context, SignalSourceConfig.INSTANCE, SignalDefaultsFactory.create(), versionInfo));
        // signalCollector stays unwrapped and reuses trackingClient and adSignalSource from the
        // two lines above, which nativeAdSignalHandler also receives directly.
        signalCollector = SignalCollectorFactory.create(scheduledExecutor, trackingClient, adSignalSource, sessionProvider);
        // nativeAdSignalHandler takes thirteen inputs, among them setHelper, so it depends on the
        // component reference created earlier; getNativeAdSignalHandler returns it.
        nativeAdSignalHandler = ProviderUtils.of(NativeAdSignalHandlerFactory.create(setHelper, context, signalProvider, objectPoolProvider, DispatcherProvider.create(), scheduledExecutor, sessionProvider, contextFactory3, versionInfo, signalCollector, signalReporter, trackingClient, adSignalSource));
        // trackerService depends only on sessionProvider and is what getTrackerService returns.
        trackerService = ProviderUtils.of(TrackerServiceFactory.create(sessionProvider));
        payloadProvider = ProviderUtils.of(RequestHandlerFactory.create());
        contextResources = ProviderUtils.of(ContextResourcesFactory.create(context));
        contextHolder2 = ContextHolder2Factory.create(m);
        moduleInfo = ModuleInfoFactory.create(m, ModuleInfoDefaults.create());
        // activitySource combines contextHolder2 with moduleInfo; activityProvider builds on it,
        // and adListener wraps activityProvider for getActivityTracker.
        activitySource = ProviderUtils.of(ActivitySourceFactory.create(contextHolder2, moduleInfo));
        sourceWrapper = ProviderUtils.of(SourceWrapperFactory.create(reporter));
        this.activityProvider = ActivityProviderFactory.create(activitySource, moduleInfo, sourceWrapper, ActivityDefaultsFactory.create());
        adListener = ProviderUtils.of(ActivityTrackerFactory.create(activityProvider));
        registry2 = Registry2Factory.create(m, setHelper);
        loaderStatus = LoaderStatusFactory.create(context, adLoader, DispatcherProvider.create());
        serializer = ProviderUtils.of(SerializerFactory.INSTANCE);
        managerBinding = ManagerBindingFactory.create(m, managerProvider);
        providerWrapper = ProviderUtils.of(ProviderWrapperFactory.create(clock));
        // From here through sessionFactory4, most bindings come in pairs: an unwrapped source
        // built from a dispatcher plus context-derived inputs, then a wrapped handler built from
        // that source, clock, a new DispatcherProvider and reporter.
        stringContext = StringContextFactory.create(DispatcherProvider.create(), context, contextParcel, handlerProvider);
        stringContextHandler = ProviderUtils.of(StringContextHandlerFactory.create(stringContext, clock, DispatcherProvider.create(), reporter));
        defaultConfig = ProviderUtils.of(DefaultConfigFactory.create());
        serviceEvents = ServiceEventsFactory.create(contextHelper, serviceProvider, context);
        quadProvider = ProviderUtils.of(QuadProviderFactory.create(serviceEvents, clock, DispatcherProvider.create(), reporter));
        csvList = ProviderUtils.of(CsvListFactory.create());
        dispatchSource = DispatchSourceFactory.create(DispatcherProvider.create(), context);
        dispatchHandler = ProviderUtils.of(DispatchHandlerFactory.create(dispatchSource, clock, DispatcherProvider.create(), reporter));
        componentSource = ComponentSourceFactory.create(DispatcherProvider.create(), context, versionInfo, contextComponent);
        componentHandler = ProviderUtils.of(ComponentHandlerFactory.create(componentSource, clock, DispatcherProvider.create(), reporter));
        messengerSource = MessengerSourceFactory.create(DispatcherProvider.create(), context);
        messengerHandler = ProviderUtils.of(MessengerHandlerFactory.create(messengerSource, clock, DispatcherProvider.create(), reporter));
        appContextSupplier = AppContextSupplierFactory.create(DispatcherProvider.create(), context);
        stateProvider = ProviderUtils.of(StateProviderFactory.create(appContextSupplier, clock, DispatcherProvider.create(), reporter));
        taskHandleFactory = TaskHandleFactoryCreator.create(DispatcherProvider.create());
        wsStateFactory = ProviderUtils.of(WsStateFactoryCreator.create(taskHandleFactory, clock, DispatcherProvider.create(), reporter));
        constantFactory = ProviderUtils.of(ConstantFactoryCreator.create());
        pairProvider5 = ProviderUtils.of(PairProvider5Factory.create(clock, reporter));
        managerSource = ManagerSourceFactory.create(DispatcherProvider.create(), managerProvider);
        stateSupplier = ProviderUtils.of(StateSupplierFactory.create(managerSource, clock, DispatcherProvider.create(), reporter));
        contextBoundFactory4 = ContextBoundFactory4Creator.create(context);
        contextBoundHandler = ProviderUtils.of(ContextBoundHandlerFactory.create(contextBoundFactory4, clock, DispatcherProvider.create(), reporter));
        versionInfoSupplier = VersionInfoSupplierFactory.create(versionInfo, DispatcherProvider.create());
        compositeSupplier = ProviderUtils.of(CompositeSupplierFactory.create(versionInfoSupplier, clock, DispatcherProvider.create(), reporter));
        intentProvider = ProviderUtils.of(IntentProviderFactory.create(m));
        contextIntent = ContextIntentFactory.create(context, intentProvider);
        intentHandler = ProviderUtils.of(IntentHandlerFactory.create(contextIntent, clock, DispatcherProvider.create(), reporter));
        taskSupplier = ProviderUtils.of(TaskSupplierFactory.create());
        moduleFlags = ProviderUtils.of(ModuleFlagsFactory.create(m));
        backgroundContext = BackgroundContextFactory.create(context, DispatcherProvider.create());
        sessionFactory4 = ProviderUtils.of(SessionFactory4Creator.create(backgroundContext, clock, DispatcherProvider.create(), reporter));
        accessProvider = AccessProviderFactory.create(context);
        objectProvider2 = ProviderUtils.of(ObjectProvider2Factory.create());
        this.extrasProvider = ProviderUtils.of(ExtrasProviderFactory.create());
        adapterFactory = AdapterFactoryCreator.create(loaderModule);
        pairedBinding = ProviderUtils.of(PairedBindingFactory.create(m, pairedProvider));
        loaderOptions = LoaderOptionsFactory.create(loaderModule);
        this.requestLoader = ProviderUtils.of(RequestLoaderFactory.create(requestModule, context, versionInfo, adLoader));
        loaderSettings = LoaderSettingsFactory.create(loaderModule);
        // scheduledRunnerProvider takes the same three inputs that getScheduledRunner passes to
        // ScheduledRunnerFactory.provide.
        scheduledRunnerProvider = ScheduledRunnerFactory.create(scheduledExecutor, clock, reporter);
        requestFactory = ProviderUtils.of(RequestFactoryCreator.create());
        this.timingProvider = ProviderUtils.of(TimingProviderFactory.create());
        this.contextKeeper = ProviderUtils.of(ContextKeeperFactory.create(context));
        this.wrapper5 = ProviderUtils.of(Wrapper5Factory.create(reporter));
        objectFactory = ProviderUtils.of(ObjectFactoryCreator.create());
        this.contextFactory4 = ProviderUtils.of(ContextFactory4Creator.create(context));
    }

    @Override
    public final AdComponent adComponent() {
        // Constructs a new AdComponentImpl on every call, passing this component and null; the
        // other Impl accessors below follow the same shape, and none of their results is kept in a
        // field.
        return new AdComponentImpl(this, null);
    }

    @Override
    public final RequestHandler requestHandler() {
        // requestHandler reads the payloadProvider binding, not a field named after the request
        // handler.
        DualTyped masyncState = payloadProvider;
        return (RequestHandler) masyncState.get();
    }

    @Override
    public final Tester getTester() {
        // getTester reads serviceFactory rather than the tester field, casting its value to
        // Tester.
        DualTyped mtester = serviceFactory;
        return (Tester) mtester.get();
    }

    @Override
    public final ActivityTracker getActivityTracker() {
        // The ActivityTracker comes from the adListener binding, which wraps activityProvider.
        DualTyped mactivityState = adListener;
        return (ActivityTracker) mactivityState.get();
    }

    @Override
    public final ActionReporter getActionReporter() {
        DualTyped mactionReporter = reporter;
        return (ActionReporter) mactionReporter.get();
    }

    @Override
    public final EmptyMarker getEmptyMarker() {
        // Created through the factory on each call; no binding field backs this value.
        return EmptyMarkerFactory.create();
    }

    @Override
    public final Executor getExecutor() {
        DualTyped mexecutor = executor;
        return (Executor) mexecutor.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        DualTyped mscheduledExecutor = scheduledExecutor;
        return (ScheduledExecutorService) mscheduledExecutor.get();
    }

    @Override
    public final ScheduledRunner getScheduledRunner() {
        DualTyped mscheduledExecutor = scheduledExecutor;
        // Builds a runner from the current scheduledExecutor, clock and reporter values through
        // the static provide method instead of reading scheduledRunnerProvider.
        return ScheduledRunnerFactory.provide((ScheduledExecutorService) mscheduledExecutor.get(), (Clock) clock.get(), (ActionReporter) reporter.get());
    }

    @Override
    public final DataSource getDataSource() {
        // finalProvider, the merge of factory7 and contextFactory, backs the DataSource.
        DualTyped msettingsProvider = finalProvider;
        return (DataSource) msettingsProvider.get();
    }

    @Override
    public final MobileAdsManager getMobileAdsManager() {
        // The MobileAdsManager is the adServiceProvider binding, the one with fifteen inputs.
        DualTyped msessionFactory = adServiceProvider;
        return (MobileAdsManager) msessionFactory.get();
    }

    @Override
    public final DeferredInitializer getDeferredInitializer() {
        // Passes this component together with values from the static provide methods of
        // ContextHolder2 (given module) and DispatcherProvider, instead of reading the context
        // field.
        return DeferredInitializerFactory.create(this, ContextHolder2.provide(module), DispatcherProvider.provide());
    }

    @Override
    public final ContextBoundFactory getContextBoundFactory() {
        return new ContextBoundFactoryImpl(this, null);
    }

    @Override
    public final AdBuilder getAdBuilder() {
        return new AdBuilderImpl(this, null);
    }

    @Override
    public final RequestChain getRequestChain() {
        return new RequestChainImpl(this, null);
    }

    @Override
    public final FeatureComponent getFeatureComponent() {
        return new FeatureComponentImpl(this, null);
    }

    @Override
    public final ConfigurableRequest getConfigurableRequest() {
        return new ConfigurableRequestImpl(this, null);
    }

    @Override
    public final ConfigBuilder getConfigBuilder() {
        return new ConfigBuilderImpl(this, null);
    }

    @Override
    public final TaskComponent getTaskComponent() {
        return new TaskComponentImpl(this, null);
    }

    @Override
    public final ReportComponent getReportComponent() {
        return new ReportComponentImpl(this, null);
    }

    @Override
    public final ChainableOptions getChainableOptions() {
        return new ChainableOptionsImpl(this, null);
    }

    @Override
    public final ComponentBuilder getBuilder() {
        return new ComponentBuilderImpl(this, null);
    }

    @Override
    public final AdBuilder2 getAdBuilder2() {
        return new AdBuilder2Impl(this, null);
    }

    @Override
    public final NativeAdSignalHandler getNativeAdSignalHandler() {
        DualTyped actionReporter = nativeAdSignalHandler;
        return (NativeAdSignalHandler) actionReporter.get();
    }

    @Override
    public final TrackerService getTrackerService() {
        DualTyped actionReporter = trackerService;
        return (TrackerService) actionReporter.get();
    }

    @Override
    public final WidgetModel getWidgetModel() {
        // The WidgetModel is backed by the providerFour binding.
        DualTyped actionReporter = providerFour;
        return (WidgetModel) actionReporter.get();
    }

    @Override
    public final ObjectPool getObjectPool() {
        DualTyped actionReporter = objectPoolProvider;
        // objectPoolProvider wraps componentFactory, so obtaining the pool depends on that
        // binding's inputs.
        return (ObjectPool) actionReporter.get();
    }

    public final AppState getAppState() {
        DualTyped appState = managerProvider;
        // managerProvider yields an AppStateHolder, and the AppState is taken from it on every
        // call; configProvider, managerBinding and managerSource read the same binding.
        return ((AppStateHolder) appState.get()).getAppState();
    }

    @Override
    public final Session getSession() {
        // sessionFactory's value is cast to Session here.
        return (Session) sessionFactory.get();
    }

    @Override
    public final LoaderExecutor getExecutor2() {
        // adLoader's value is cast to LoaderExecutor; the name getExecutor2 is unrelated to the
        // executor field.
        DualTyped m = adLoader;
        return (LoaderExecutor) m.get();
    }

    @Override
    public final ProviderSet getProviderSet(ProviderSource source) {
        // Unlike the other Impl accessors, this passes the caller's ProviderSource as the second
        // argument instead of null.
        return new ProviderSetImpl(this, source);
    }

    public final Module getModule() {
        // Returns the same Module that the constructor received as m.
        return module;
    }
}
