/*
 * Provider whose get() resolves six providers in a fixed order, casting each to its expected type,
 * and builds a new FetchPipeline each time. The config itself is not passed on. Only three options
 * read from its pipeline config reach the pipeline, after the other five dependencies.
 */
package unnamed;

public final class UfFactory implements Provider2 {
    public final DualTyped matchFilterProvider;
    public final DualTyped fetchComponentProvider;
    public final DualTyped fetchDependencyProvider;
    public final DualTyped traceLoggerProvider;
    public final DualTyped schedulerProvider;
    public final DualTyped configProvider;

    public UfFactory(DualTyped matchFilterProvider, DualTyped fetchComponentProvider, DualTyped fetchDependencyProvider, DualTyped traceLoggerProvider, DualTyped schedulerProvider, DualTyped configProvider) {
        this.matchFilterProvider = matchFilterProvider;
        this.fetchComponentProvider = fetchComponentProvider;
        this.fetchDependencyProvider = fetchDependencyProvider;
        this.traceLoggerProvider = traceLoggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    public static UfFactory create(DualTyped matchFilterProvider, DualTyped fetchComponentProvider, DualTyped fetchDependencyProvider, DualTyped traceLoggerProvider, DualTyped schedulerProvider, DualTyped configProvider) {
        return new UfFactory(matchFilterProvider, fetchComponentProvider, fetchDependencyProvider, traceLoggerProvider, schedulerProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Any provider that yields an object of the wrong type makes its cast throw
        // ClassCastException, and the providers after it are then never called.
        MatchFilter matchFilter = (MatchFilter) this.matchFilterProvider.get();
        FetchComponent fetchComponent = (FetchComponent) this.fetchComponentProvider.get();
        FetchDependency fetchDependency = (FetchDependency) this.fetchDependencyProvider.get();
        TraceLogger traceLogger = (TraceLogger) this.traceLoggerProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        Config4 config = (Config4) this.configProvider.get();
        // getPipelineConfig is called once per option, so each option comes from whatever object
        // that call returns at that moment.
        return new FetchPipeline(matchFilter, fetchComponent, fetchDependency, traceLogger, scheduler, config.getPipelineConfig().getPrimaryOption(), config.getPipelineConfig().getSecondaryOption(), config.getPipelineConfig().getTertiaryOption());
    }
}
