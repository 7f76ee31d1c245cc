/*
 * Builds a new PipelineComponents on each get() from four providers asked in order a to d: a
 * scheduled executor, an executor service, a response parser and a stage.
 */
package unnamed;

public final class QuadProvider implements Provider2 {
    public final DualTyped aProvider;
    public final DualTyped bProvider;
    public final DualTyped cProvider;
    public final DualTyped dProvider;

    public QuadProvider(DualTyped aProvider, DualTyped bProvider, DualTyped cProvider, DualTyped dProvider) {
        this.aProvider = aProvider;
        this.bProvider = bProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
    }

    public static QuadProvider of(DualTyped aProvider, DualTyped bProvider, DualTyped cProvider, DualTyped dProvider) {
        return new QuadProvider(aProvider, bProvider, cProvider, dProvider);
    }

    @Override
    public final PipelineComponents get() {
        // Each cast throws ClassCastException if a provider yields the wrong type. The providers
        // are asked again on every call, so whether instances are shared depends only on them.
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor)this.aProvider.get();
        ListeningExecutorService2 executorService = (ListeningExecutorService2)this.bProvider.get();
        ResponseParser responseParser = (ResponseParser)this.cProvider.get();
        Stage stage = (Stage)this.dProvider.get();
        return new PipelineComponents(scheduledExecutor, executorService, responseParser, stage);
    }
}
