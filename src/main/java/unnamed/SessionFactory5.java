/*
 * Builds a SessionHolder2 from seven providers kept in fields. Nothing is resolved at
 * construction: each get call asks every provider for a value, casts it to the type SessionHolder2
 * takes in that position and constructs a new holder, so every call yields a fresh holder built
 * from whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class SessionFactory5 implements Provider2 {
    public final DualTyped analyticsBuilderProvider;
    public final DualTyped configSourceProvider;
    public final DualTyped mapProvider;
    public final DualTyped contextProvider;
    public final DualTyped sinkProvider;
    public final DualTyped configProvider;
    public final DualTyped traceLoggerProvider;

    public SessionFactory5(DualTyped analyticsBuilderProvider, DualTyped configSourceProvider, DualTyped mapProvider, DualTyped contextProvider, DualTyped sinkProvider, DualTyped configProvider, DualTyped traceLoggerProvider) {
        this.analyticsBuilderProvider = analyticsBuilderProvider;
        this.configSourceProvider = configSourceProvider;
        this.mapProvider = mapProvider;
        this.contextProvider = contextProvider;
        this.sinkProvider = sinkProvider;
        this.configProvider = configProvider;
        this.traceLoggerProvider = traceLoggerProvider;
    }

    /**
     * Static factory equal to the constructor, taking the providers in the same order.
     */
    public static SessionFactory5 create(DualTyped analyticsBuilderProvider, DualTyped configSourceProvider, DualTyped mapProvider, DualTyped contextProvider, DualTyped sinkProvider, DualTyped configProvider, DualTyped traceLoggerProvider) {
        return new SessionFactory5(analyticsBuilderProvider, configSourceProvider, mapProvider, contextProvider, sinkProvider, configProvider, traceLoggerProvider);
    }

    @Override
    public final Object get() {
        // Values are passed by position, so each provider must be supplied in its matching slot; a
        // provider returning another type fails here with a ClassCastException rather than when
        // the factory is created.
        return new SessionHolder2((ClientAnalyticsBuilder) analyticsBuilderProvider.get(), (ConfigSource2) configSourceProvider.get(), (Map) mapProvider.get(), (Context) contextProvider.get(), (Sink) sinkProvider.get(), (Config4) configProvider.get(), (TraceLogger) traceLoggerProvider.get());
    }
}
