package unnamed;

/**
 * Wires every provider once in the constructor. Later methods only read the fields it fills and
 * create no providers of their own.
 */
public final class ServiceComponent2 extends BaseCallback {

    public final ConfigComponent configSource;
    public final AppComponent5 clientWrapper;
    public final SessionClock clock;
    public final Provider3 contextHolder;
    public final Provider3 requestProvider;
    public final Provider3 clockedRequestProvider;
    public final Provider3 providerSet;
    public final Provider3 setProvider;
    public final Provider3 sharedStateProvider;
    public final Provider3 sessionStateProvider;
    public final Provider3 boundProvider;
    public final Provider3 providerAdapter;
    public final Provider3 appStateProvider;
    public final Provider3 emptyStateProvider;
    public final Provider3 serviceProvider;
    public final Provider3 configLoaderProvider;
    public final Provider3 requestOptionsProvider;
    public final Provider3 nullResultProvider;
    public final Provider3 executorTaskProvider;
    public final Provider3 newInstanceProvider;
    public final Provider3 workerTaskProvider;
    public final Provider3 workerSet;
    public final Provider3 workerParamsProvider;
    public final Provider3 boundParamsProvider;
    public final Provider3 requestManagerProvider;
    public final Provider3 sessionRequestProvider;
    public final Provider3 eventMonitorProvider;
    public final Provider3 sessionEventProvider;
    public final Provider3 sessionSet;
    public final Provider3 setProvider2;
    public final Provider3 keyEventProvider;
    public final Provider3 trackerKeyEventProvider;
    public final Provider3 trackerStateProvider;
    public final Provider3 metricsSourceProvider;
    public final Provider3 trackerMetricsProvider;
    public final Provider3 trackerRequestProvider;
    public final Provider3 trackerSet;
    public final Provider3 assetHelperProvider;
    public final Provider3 reporterKeyEventProvider;
    public final Provider3 reporterStateProvider;
    public final Provider3 reporterWorkerProvider;
    public final Provider3 reporterRequestProvider;
    public final Provider3 reporterSet;
    public final Provider3 setWrapperProvider;
    public final Provider3 viewRequestProvider;
    public final Provider3 viewSet;
    public final Provider3 setViewProvider;
    public final Provider3 pairProvider;
    public final Provider3 pairEventProvider;
    public final Provider3 keyStateProvider;
    public final Provider3 keySet;
    public final Provider3 keySetProvider;
    public final Provider3 clockedSinkProvider;
    public final Provider3 sinkRequestProvider;
    public final Provider3 sinkSet;
    public final Provider3 setProviderA;
    public final Provider3 componentProvider;
    public final Provider3 jobComponentProvider;
    public final Provider3 jobStateProvider;
    public final Provider3 jobSet;
    public final Provider3 setProvider4;
    public final Provider3 delegatedProvider;
    public final Provider3 wrappedProvider;
    public final Provider3 cacheStore;
    public final Provider3 listenerSet;
    public final Provider3 listenerHandlerProvider;
    public final Provider3 resultKeyEventProvider;
    public final Provider3 executorOptionsProvider;
    public final Provider3 resultWrapper;
    public final Provider3 valueProvider;
    public final Provider3 dispatchKeyEventProvider;
    public final Provider3 requestSessionProvider;
    public final Provider3 dispatchSet;
    public final Provider3 dispatchHandlerProvider;
    public final Provider3 queryProvider;
    public final Provider3 resultQueryProvider;
    public final Provider3 resultSet;
    public final Provider3 setProviderC;
    public final Provider3 executorStateProvider;
    public final Provider3 executorRequestProvider;
    public final Provider3 executorSet;
    public final Provider3 executorSetProvider;
    public final Provider3 extraKeyEventProvider;
    public final Provider3 extraSet;
    public final Provider3 schedulerProvider;
    public final Provider3 adRequestInfoProvider;
    public final Provider3 renderProvider;
    public final Provider3 taskSet;
    public final Provider3 taskSetProvider;
    public final Provider3 compositeProvider;
    public final Provider3 queryAdapterProvider;
    public final Provider3 contextLoaderProvider;
    public final Provider3 executorLimitsProvider;
    public final Provider3 executorPolicyProvider;
    public final Provider3 delegateConfigProvider;
    public final Provider3 delegateStoreProvider;
    public final Provider3 moduleProvider;
    public final Provider3 delegateHolder;
    public final Provider3 delegateLoaderProvider;
    public final Provider3 compositeDelegateProvider;
    public final Provider3 keyedProvider;
    public final Provider3 delegateCacheProvider;
    public final Provider3 delegateModuleProvider;
    public final Provider3 resourceProvider;

    /**
     * Statement order follows dependencies. Each factory receives the provider objects passed to
     * it at creation, so a provider must be assigned before any line that passes it on. The one
     * cycle, through delegateHolder, is closed by the last statement.
     */
    public ServiceComponent2(AppComponent5 clientWrapper, ConfigComponent configSource, AdRequest adRequest, Config2 srConfig, ExecutorModule executorConfig) {
        this.clientWrapper = clientWrapper;
        this.configSource = configSource;
        // A new clock per component. clockedRequestProvider, clockedSinkProvider and
        // jobComponentProvider all read this same instance.
        clock = new SessionClock();
        // Built from adRequest alone and passed to many factories below, so it must stay ahead of
        // all of them.
        contextHolder = NetworkConfigHolder.create(adRequest);
        // Used here and again by clockedSinkProvider, so both clocked providers wrap the same
        // request source.
        requestProvider = Providers.singleton(RequestFactory.create(configSource.sessionConfigProvider, contextHolder, clientWrapper.requestSourceProvider));
        clockedRequestProvider = Providers.singleton(ClockedRequestFactory.create(clock, requestProvider));

        // The two size arguments match the calls that follow: here one addFirst and two addSecond.
        // Every SetHolder.createSized below keeps this count, so adjust it whenever a contribution
        // is added or removed.
        PairBuilder builder = SetHolder.createSized(1, 2);
        builder.addSecond(configSource.providerPrimaryElements);
        builder.addSecond(configSource.providerSecondaryElements);
        builder.addFirst(clockedRequestProvider);
        providerSet = builder.build();

        setProvider = Providers.singleton(AppCompatFactory.create(providerSet));
        // Paired with the context provider, this also seeds the session, executor task, tracker,
        // reporter, key, job and executor state providers.
        sharedStateProvider = Providers.singleton(SharedStateFactory.create());

        // Same object as clientWrapper.contextProvider. Later lines use either name.
        Provider3 contextSource = clientWrapper.contextProvider;
        sessionStateProvider = Providers.singleton(SessionStateFactory.create(sharedStateProvider, contextSource));

        Provider3 appSource = clientWrapper.appProvider;
        boundProvider = BoundProvider.create(adRequest);
        providerAdapter = ProviderAdapter2.of(adRequest);

        appStateProvider = Providers.singleton(AppStateFactory.create(appSource));
        emptyStateProvider = Providers.singleton(EmptyStateFactory.create());
        // Consumed only by configLoaderProvider, which feeds requestManagerProvider in turn.
        serviceProvider = Providers.singleton(ServiceFactory6.create(appSource, clientWrapper.settingsProvider, appStateProvider, emptyStateProvider, Clocks.getInstance(), clientWrapper.serviceOptionsProvider, clientWrapper.executorProvider));

        configLoaderProvider = Providers.singleton(ConfigLoaderFactory.create(clientWrapper.loaderSourceProvider, clientWrapper.loaderOptionsProvider, contextHolder, providerAdapter, serviceProvider,
                configSource.loaderConfigProvider));

        // srConfig is read here and again for nullResultProvider, delegatedProvider and
        // resourceProvider.
        requestOptionsProvider = RequestOptionsFactory.create(srConfig);
        nullResultProvider = NullResultProvider.create(srConfig);
        executorTaskProvider = Providers.singleton(ExecutorTaskProvider.create(sharedStateProvider, contextSource));
        newInstanceProvider = Providers.singleton(NewInstanceProvider.getInstance());
        workerTaskProvider = WorkerTaskFactory.create(newInstanceProvider, Clocks.getInstance());

        builder = SetHolder.createSized(2, 1);
        builder.addSecond(configSource.workerElements);
        builder.addFirst(executorTaskProvider);
        builder.addFirst(workerTaskProvider);
        workerSet = builder.build();

        workerParamsProvider = Providers.singleton(WorkerParamsFactory.create(workerSet, contextHolder, boundProvider));
        boundParamsProvider = Providers.singleton(BoundParamsFactory.create(boundProvider));
        // Feeds seven per-purpose providers below (session, tracker, reporter, view, sink,
        // requestSession and executor), each paired with Clocks.getInstance().
        requestManagerProvider = Providers.singleton(RequestManagerFactory.create(clientWrapper.appProvider, Clocks.getInstance(), clientWrapper.contextProvider,
                clientWrapper.executorProvider, boundProvider, contextHolder, configSource.requestParamsProvider,
                configLoaderProvider, requestOptionsProvider, nullResultProvider, clientWrapper.errorHandlerProvider,
                configSource.requestPolicyProvider, clientWrapper.requestLimitsProvider, configSource.loaderConfigProvider,
                configSource.requestFiltersProvider, workerParamsProvider, boundParamsProvider, configSource.requestInfoProvider));
        sessionRequestProvider = SessionRequestFactory.create(requestManagerProvider, Clocks.getInstance());
        eventMonitorProvider = Providers.singleton(EventMonitorFactory.create(contextHolder, clientWrapper.eventSourceProvider));
        sessionEventProvider = SessionEventFactory.create(eventMonitorProvider, Clocks.getInstance());

        builder = SetHolder.createSized(4, 2);
        builder.addFirst(configSource.sessionElement);
        builder.addSecond(configSource.sessionPrimaryElements);
        builder.addSecond(configSource.sessionSecondaryElements);
        builder.addFirst(sessionStateProvider);
        builder.addFirst(sessionRequestProvider);
        builder.addFirst(sessionEventProvider);
        sessionSet = builder.build();

        // Built from sessionSet. The snapshot builders hand this out as the AlarmScheduler, and
        // the componentProvider field wraps it too.
        setProvider2 = Providers.singleton(AlarmSchedulerFactory.create(sessionSet));
        // Shared source for the tracker, reporter, result, dispatch and extra key event providers.
        keyEventProvider = Providers.singleton(KeyEventFactory.create(clientWrapper.appProvider, clientWrapper.keyStoreProvider, clientWrapper.cacheProvider,
                boundProvider, contextHolder, clientWrapper.keyOptionsProvider, DefaultOptionsFactory.create()));
        trackerKeyEventProvider = Providers.singleton(TrackerKeyEventFactory.create(keyEventProvider, Clocks.getInstance()));
        trackerStateProvider = Providers.singleton(DualProviderFactory.of(sharedStateProvider, clientWrapper.contextProvider));
        metricsSourceProvider = Providers.singleton(MetricsSourceFactory.create(clientWrapper.metricsProvider, configSource.timeSourceProvider));
        trackerMetricsProvider = Providers.singleton(TrackerMetricsFactory.create(metricsSourceProvider, Clocks.getInstance()));
        trackerRequestProvider = TrackerRequestFactory.create(requestManagerProvider, Clocks.getInstance());

        // Counts 5 and 3. Two config elements plus three providers go first; two config
        // collections plus trackerMetricsProvider go second.
        builder = SetHolder.createSized(5, 3);
        builder.addFirst(configSource.trackerPrimaryElement);
        builder.addFirst(configSource.trackerSecondaryElement);
        builder.addSecond(configSource.trackerPrimaryElements);
        builder.addSecond(configSource.trackerSecondaryElements);
        builder.addFirst(trackerKeyEventProvider);
        builder.addFirst(trackerStateProvider);
        builder.addSecond(trackerMetricsProvider);
        builder.addFirst(trackerRequestProvider);
        trackerSet = builder.build();

        assetHelperProvider = Providers.singleton(AssetHelperFactory.create(trackerSet));
        reporterKeyEventProvider = Providers.singleton(ReporterKeyEventFactory.create(keyEventProvider, Clocks.getInstance()));
        reporterStateProvider = Providers.singleton(ReporterStateFactory.create(sharedStateProvider, clientWrapper.contextProvider));
        reporterWorkerProvider = ReporterWorkerFactory.create(workerParamsProvider, Clocks.getInstance());
        reporterRequestProvider = ReporterRequestFactory.create(requestManagerProvider, Clocks.getInstance());

        builder = SetHolder.createSized(6, 2);
        builder.addFirst(configSource.reporterPrimaryElement);
        builder.addFirst(configSource.reporterSecondaryElement);
        builder.addSecond(configSource.reporterPrimaryElements);
        builder.addSecond(configSource.reporterSecondaryElements);
        builder.addFirst(reporterKeyEventProvider);
        builder.addFirst(reporterStateProvider);
        builder.addFirst(reporterWorkerProvider);
        builder.addFirst(reporterRequestProvider);
        reporterSet = builder.build();

        setWrapperProvider = Providers.singleton(SetWrapperFactory.create(reporterSet));
        viewRequestProvider = ViewRequestFactory.create(requestManagerProvider, Clocks.getInstance());

        builder = SetHolder.createSized(1, 1);
        builder.addSecond(configSource.viewElements);
        builder.addFirst(viewRequestProvider);
        viewSet = builder.build();

        setViewProvider = Providers.singleton(SetViewFactory.create(viewSet));
        pairProvider = Providers.singleton(ProviderPairFactory.create(contextHolder, clientWrapper.loaderSourceProvider));
        pairEventProvider = PairEventFactory.create(pairProvider, Clocks.getInstance());

        // This set is built but never stored.
        builder = SetHolder.createSized(1, 1);
        builder.addSecond(configSource.pairElements);
        builder.addFirst(pairEventProvider);
        builder.build();

        keyStateProvider = Providers.singleton(KeyStateFactory.create(sharedStateProvider, clientWrapper.contextProvider));

        builder = SetHolder.createSized(1, 1);
        builder.addSecond(configSource.keyElements);
        builder.addFirst(keyStateProvider);
        keySet = builder.build();

        keySetProvider = Providers.singleton(KeySetProviderFactory.create(keySet));
        clockedSinkProvider = Providers.singleton(ClockedSinkFactory.create(clock, requestProvider));
        sinkRequestProvider = SinkRequestFactory.create(requestManagerProvider, Clocks.getInstance());

        // Largest set: seven addFirst calls (five config elements, the clocked sink and the sink
        // request) and four addSecond calls, interleaved.
        builder = SetHolder.createSized(7, 4);
        builder.addFirst(configSource.sinkPrimaryElement);
        builder.addSecond(configSource.sinkPrimaryElements);
        builder.addFirst(configSource.sinkSecondaryElement);
        builder.addFirst(configSource.sinkTertiaryElement);
        builder.addSecond(configSource.sinkSecondaryElements);
        builder.addSecond(configSource.sinkTertiaryElements);
        builder.addSecond(configSource.sinkQuaternaryElements);
        builder.addFirst(configSource.sinkQuaternaryElement);
        builder.addFirst(configSource.sinkQuinaryElement);
        builder.addFirst(clockedSinkProvider);
        builder.addFirst(sinkRequestProvider);
        sinkSet = builder.build();

        setProviderA = Providers.singleton(SetProviderA.create(sinkSet));
        // This field wraps setProvider2. The local of the same name near the end of the
        // constructor is a different provider.
        componentProvider = Providers.singleton(ComponentProviderFactory.of(setProvider2));
        jobComponentProvider = JobComponentFactory.create(clock, componentProvider);
        jobStateProvider = Providers.singleton(JobStateFactory.create(sharedStateProvider, clientWrapper.contextProvider));

        builder = SetHolder.createSized(2, 1);
        builder.addSecond(configSource.jobElements);
        builder.addFirst(jobComponentProvider);
        builder.addFirst(jobStateProvider);
        jobSet = builder.build();

        setProvider4 = Providers.singleton(SetProviderFactory4.create(jobSet));
        // delegatedProvider reaches the wrapped provider, the module, the delegate factories and
        // the final component, so srConfig shapes all of them.
        delegatedProvider = DelegatedProviderFactory.create(srConfig);
        wrappedProvider = ProviderFactory8.of(delegatedProvider);
        cacheStore = ExecutorProviderFactory.create(executorConfig, wrappedProvider, clientWrapper.contextProvider);

        builder = SetHolder.createSized(1, 1);
        builder.addSecond(configSource.listenerElements);
        builder.addFirst(cacheStore);
        listenerSet = builder.build();

        listenerHandlerProvider = Providers.singleton(ListenerHandlerFactory.create(listenerSet));
        resultKeyEventProvider = Providers.singleton(ResultKeyEventFactory.create(keyEventProvider, Clocks.getInstance()));
        executorOptionsProvider = ExecutorOptionsFactory.create(executorConfig);
        resultWrapper = ResultWrapper.of(executorConfig);
        valueProvider = ValueProvider3.of(executorConfig);
        dispatchKeyEventProvider = Providers.singleton(DispatchKeyEventFactory.create(keyEventProvider, Clocks.getInstance()));
        requestSessionProvider = RequestSessionProvider.create(requestManagerProvider, Clocks.getInstance());

        builder = SetHolder.createSized(2, 1);
        builder.addSecond(configSource.dispatchElements);
        builder.addFirst(dispatchKeyEventProvider);
        builder.addFirst(requestSessionProvider);
        dispatchSet = builder.build();

        dispatchHandlerProvider = Providers.singleton(DispatchHandlerFactory.create(dispatchSet));
        // Gathers the handler providers from the reporter, dispatch, tracker and key sets.
        // resultQueryProvider and queryAdapterProvider both build on it.
        queryProvider = Providers.singleton(QueryFactory.create(executorOptionsProvider, resultWrapper, valueProvider, setWrapperProvider, dispatchHandlerProvider,
                assetHelperProvider, keySetProvider, configSource.sessionConfigProvider, contextHolder,
                clientWrapper.mainExecutorProvider, configSource.timeSourceProvider));
        resultQueryProvider = ResultQueryFactory.create(executorConfig, queryProvider);

        builder = SetHolder.createSized(1, 1);
        builder.addFirst(resultKeyEventProvider);
        builder.addSecond(resultQueryProvider);
        resultSet = builder.build();

        setProviderC = Providers.singleton(ResultHandlerFactory.create(resultSet));
        executorStateProvider = Providers.singleton(ExecutorStateFactory.create(sharedStateProvider, clientWrapper.contextProvider));
        executorRequestProvider = ExecutorRequestFactory.create(requestManagerProvider, Clocks.getInstance());

        builder = SetHolder.createSized(2, 1);
        builder.addSecond(configSource.executorElements);
        builder.addFirst(executorStateProvider);
        builder.addFirst(executorRequestProvider);
        executorSet = builder.build();

        executorSetProvider = ExecutorSetFactory.create(executorSet);
        extraKeyEventProvider = Providers.singleton(ExtraKeyEventFactory.create(keyEventProvider, Clocks.getInstance()));

        // The second count is 0 because no addSecond call follows.
        builder = SetHolder.createSized(1, 0);
        builder.addFirst(extraKeyEventProvider);
        extraSet = builder.build();

        schedulerProvider = Providers.singleton(SchedulerProvider4.create(executorSetProvider, extraSet, Clocks.getInstance(), clientWrapper.executorProvider));
        adRequestInfoProvider = AdRequestInfoFactory.create(adRequest);
        renderProvider = RenderFactory.create(contextHolder, adRequestInfoProvider, configSource.renderConfigProvider,
                providerAdapter, configSource.renderOptionsProvider);

        builder = SetHolder.createSized(1, 1);
        builder.addSecond(configSource.taskElements);
        builder.addFirst(configSource.taskElement);
        taskSet = builder.build();

        taskSetProvider = TaskSetFactory.create(taskSet);
        // Takes the providers built from providerSet, sinkSet and viewSet. It is passed only to
        // the final component below.
        compositeProvider = CompositeProviderFactory.create(boundProvider, contextHolder, setProvider, setProviderA, configSource.compositeConfigProvider,
                renderProvider, sharedStateProvider, taskSetProvider, setViewProvider, boundParamsProvider,
                clientWrapper.compositeOptionsProvider);
        queryAdapterProvider = QueryAdapterFactory.create(executorConfig, queryProvider);
        contextLoaderProvider = Providers.singleton(ContextLoaderFactory.create(contextHolder));
        executorLimitsProvider = ExecutorLimitsFactory.create(executorConfig);
        executorPolicyProvider = ExecutorPolicyFactory.create(executorConfig);
        delegateConfigProvider = DelegateConfigFactory.create(delegatedProvider);
        delegateStoreProvider = Providers.singleton(DelegateStoreFactory.create(delegateConfigProvider));
        moduleProvider = ModuleFactory2.create(clientWrapper.settingsProvider, configSource.timeSourceProvider, contextLoaderProvider, delegatedProvider, executorLimitsProvider,
                executorPolicyProvider, clientWrapper.contextProvider, Clocks.getInstance(), delegateStoreProvider);
        // The holder is handed out before its delegate exists; the delegate is set at the end.
        delegateHolder = new DelegateHolder();
        // These factories take delegateHolder instead of the final component, because that
        // component is built from them and does not exist yet.
        delegateLoaderProvider = Providers.singleton(DelegateLoaderFactory.create(adRequestInfoProvider, delegateHolder, delegatedProvider));
        compositeDelegateProvider = Providers.singleton(CompositeFactory.of(adRequestInfoProvider, delegateHolder, delegatedProvider));
        keyedProvider = Providers.singleton(KeyedProviderFactory.of(adRequestInfoProvider, delegateHolder, delegatedProvider, clientWrapper.cacheProvider));
        delegateCacheProvider = Providers.singleton(DelegateCacheFactory.create(delegateHolder, delegatedProvider));
        delegateModuleProvider = Providers.singleton(DelegateModuleFactory.create(clientWrapper.appProvider, delegatedProvider, moduleProvider, delegateHolder));
        resourceProvider = ResourceFactory.create(srConfig, clientWrapper.appProvider, configSource.timeSourceProvider);
        // This local shadows the field componentProvider, which keeps its earlier value. The
        // object built here reaches the rest of the graph only through delegateHolder.
        Provider3 componentProvider = Providers.singleton(ComponentFactory10.create(
                compositeProvider, contextSource, delegatedProvider, queryAdapterProvider, moduleProvider,
                contextLoaderProvider, configSource.componentConfigProvider, delegateLoaderProvider, compositeDelegateProvider, keyedProvider,
                delegateCacheProvider, delegateModuleProvider, resourceProvider, clientWrapper.errorHandlerProvider,
                clientWrapper.mainExecutorProvider, clientWrapper.appProvider, delegateStoreProvider,
                newInstanceProvider, clientWrapper.componentOptionsProvider));

        // Must run after componentProvider exists and must stay the last step. Anything reading
        // delegateHolder depends on this assignment.
        DelegateHolder.setDelegate(delegateHolder, componentProvider);
    }

    @Override
    public final AppCompat getAppCompat() {
        // Returns what setProvider yields, built from providerSet. The cast throws
        // ClassCastException if the result is not an AppCompat.
        return (AppCompat) setProvider.get();
    }

    @Override
    public final AlarmScheduler getAlarmScheduler() {
        throw null;
    }

    @Override
    public final AdEventDispatcher2 buildDataSnapshot() {
        // Calls get() on ten providers per snapshot. Argument order must match the
        // AdEventDispatcher2 constructor, and each cast throws ClassCastException on a mismatched
        // type.
        return new AdEventDispatcher2(
                (AssetHelper) assetHelperProvider.get(), (KeySetHandler) keySetProvider.get(), (SetNotifier) setWrapperProvider.get(),
                (AlarmScheduler) setProvider2.get(), (SinkHandler) setProviderA.get(),
                (RuntimeHandler) configSource.runtimeHandlerProvider.get(), (JobHandler) setProvider4.get(),
                (ListenerHandler) listenerHandlerProvider.get(), (ResultHandler) setProviderC.get(), (TaskScheduler) schedulerProvider.get());
    }

    @Override
    public final ScheduledTaskRunner buildRecordSnapshot() {
        // Same ten providers in the same order as buildDataSnapshot, so change both together.
        return new ScheduledTaskRunner(
                (AssetHelper) assetHelperProvider.get(), (KeySetHandler) keySetProvider.get(), (SetNotifier) setWrapperProvider.get(),
                (AlarmScheduler) setProvider2.get(), (SinkHandler) setProviderA.get(),
                (RuntimeHandler) configSource.runtimeHandlerProvider.get(), (JobHandler) setProvider4.get(),
                (ListenerHandler) listenerHandlerProvider.get(), (ResultHandler) setProviderC.get(), (TaskScheduler) schedulerProvider.get());
    }

    @Override
    public final AssetHelper getBrowserHost() {
        throw null;
    }

    @Override
    public final VideoLog getTaskQueue() {
        // Reads through the holder, so the result comes from the delegate set at the end of the
        // constructor.
        return (VideoLog) delegateHolder.get();
    }

    @Override
    public final SetNotifier getLoggerSink() {
        throw null;
    }

    @Override
    public final Action2 getSyncClient() {
        throw null;
    }
}
