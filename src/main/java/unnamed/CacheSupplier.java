/*
 * Each get resolves a file, a task factory and a trace logger from three providers. It then
 * returns the result of TaskFactory.createFromStream on that file, passing the default
 * ProtoMessage5 instance and a callback that reports to the logger.
 */
package unnamed;

import java.io.File;

public final class CacheSupplier implements Provider2 {

    public final DualTyped fileProvider;

    public final DualTyped taskFactoryProvider;

    public final DualTyped traceLoggerProvider;

    public CacheSupplier(DualTyped fileProvider, DualTyped taskFactoryProvider, DualTyped traceLoggerProvider) {
        this.fileProvider = fileProvider;
        this.taskFactoryProvider = taskFactoryProvider;
        this.traceLoggerProvider = traceLoggerProvider;
    }

    public static CacheSupplier create(DualTyped fileProvider, DualTyped taskFactoryProvider, DualTyped traceLoggerProvider) {
        return new CacheSupplier(fileProvider, taskFactoryProvider, traceLoggerProvider);
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider yields an object of another type.
        File file = (File) this.fileProvider.get();
        TaskFactory taskFactory = (TaskFactory) this.taskFactoryProvider.get();
        TraceLogger traceLogger = (TraceLogger) this.traceLoggerProvider.get();
        return taskFactory.createFromStream(file, ProtoMessage5.getDefaultInstance(), new TraceLoggerCallback(traceLogger));
    }
}
