/*
 * Provider that assembles a Settings8 from ten injected DualTyped providers: seven are resolved
 * with get and cast to the types Settings8 expects, while the listener, callback and handler
 * providers are handed over unresolved. Each get call resolves them again and constructs a new
 * Settings8.
 */
package unnamed;

public final class ProviderFactory24
implements Provider2 {
    public final DualTyped executorProvider;
    public final DualTyped tokenEncoderProvider;
    public final DualTyped configSourceProvider;
    public final DualTyped sinkProvider;
    public final DualTyped stringProvider;
    public final DualTyped analyticsBuilderProvider;
    public final DualTyped listenerProvider;
    public final DualTyped callbackProvider;
    public final DualTyped handlerProvider;
    public final DualTyped infoProvider;

    /**
     * Arguments map to fields by position, so reordering them at a call site silently swaps
     * dependencies that all share the DualTyped type.
     */
    public ProviderFactory24(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8, DualTyped dualTyped9, DualTyped dualTyped10) {
        this.executorProvider = dualTyped;
        this.tokenEncoderProvider = dualTyped2;
        this.configSourceProvider = dualTyped3;
        this.sinkProvider = dualTyped4;
        this.stringProvider = dualTyped5;
        this.analyticsBuilderProvider = dualTyped6;
        this.listenerProvider = dualTyped7;
        this.callbackProvider = dualTyped8;
        this.handlerProvider = dualTyped9;
        this.infoProvider = dualTyped10;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static ProviderFactory24 of(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8, DualTyped dualTyped9, DualTyped dualTyped10) {
        return new ProviderFactory24(dualTyped, dualTyped2, dualTyped3, dualTyped4, dualTyped5, dualTyped6, dualTyped7, dualTyped8, dualTyped9, dualTyped10);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an object of another type, and
        // the argument order here must match the Settings8 constructor.
        return new Settings8((ListeningExecutorService2)this.executorProvider.get(), (SecureTokenEncoder)this.tokenEncoderProvider.get(), (ConfigSource2)this.configSourceProvider.get(), (Sink)this.sinkProvider.get(), (String)this.stringProvider.get(), (ClientAnalyticsBuilder)this.analyticsBuilderProvider.get(), this.listenerProvider, this.callbackProvider, this.handlerProvider, (TraceLogger)this.infoProvider.get());
    }
}
