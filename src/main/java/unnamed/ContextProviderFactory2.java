/*
 * Builds a new AppChecksumProvider on each get call from four injected providers: an Android
 * Context, a TraceLogger, a Config4 and a ListeningExecutorService2. The constructor and the
 * static create method only store the providers. They are resolved when get runs, so each call
 * pulls current values from them.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements Provider2 {

    public final DualTyped contextProvider;

    public final DualTyped traceLoggerProvider;

    public final DualTyped configProvider;

    public final DualTyped executorProvider;

    public ContextProviderFactory2(DualTyped contextProvider, DualTyped traceLoggerProvider, DualTyped configProvider, DualTyped executorProvider) {
        this.contextProvider = contextProvider;
        this.traceLoggerProvider = traceLoggerProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static ContextProviderFactory2 create(DualTyped contextProvider, DualTyped traceLoggerProvider, DualTyped configProvider, DualTyped executorProvider) {
        return new ContextProviderFactory2(contextProvider, traceLoggerProvider, configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        TraceLogger traceLogger = (TraceLogger) this.traceLoggerProvider.get();
        Config4 config = (Config4) this.configProvider.get();
        // Argument order must match the AppChecksumProvider constructor: context, logger, config,
        // then executor.
        return new AppChecksumProvider(context, traceLogger, config, (ListeningExecutorService2) this.executorProvider.get());
    }
}
