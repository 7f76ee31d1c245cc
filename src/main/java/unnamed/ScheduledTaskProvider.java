/*
 * A Provider2 that builds a SignalTask from four injected sources: a bundle context, a secure
 * context, a list and a scheduled executor. All four sources are read on every get(), even though
 * only one of the two contexts ends up in the task. The list decides which context that is, and
 * the timeout always comes from the SIGNAL_TASK_TIMEOUT config value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskProvider 
implements Provider2 {
    public final DualTyped bundleSource;
    public final DualTyped wsSource;
    public final DualTyped listSource;
    public final DualTyped executorSource;

    public ScheduledTaskProvider(DualTyped bundleSource, DualTyped wsSource, DualTyped listSource, DualTyped executorSource) {
        this.bundleSource = bundleSource;
        this.wsSource = wsSource;
        this.listSource = listSource;
        this.executorSource = executorSource;
    }

    public static ScheduledTaskProvider create(DualTyped bundleSource, DualTyped wsSource, DualTyped listSource, DualTyped executorSource) {
        return new ScheduledTaskProvider(bundleSource, wsSource, listSource, executorSource);
    }

    @Override
    public final Object get() {
        // The source itself is cast to AppSignalContextProvider before get() is called, so
        // bundleSource must be of that concrete type or a ClassCastException follows.
        AppSignalContext appSignalContext = ((AppSignalContextProvider) this.bundleSource).get();
        SecureAppContext secureAppContext = (SecureAppContext) this.wsSource.get();
        List list = (List) this.listSource.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorSource.get();
        // When the list lacks the string "60", the task wraps the app context; when the list
        // contains it, the task wraps the secure context.
        if (!list.contains("60")) {
            return new SignalTask(appSignalContext, ((Integer) ConfigManager.getInstance().getValue(AdFlags.SIGNAL_TASK_TIMEOUT)).intValue(), scheduledExecutorService);
        }
        return new SignalTask(secureAppContext, ((Integer) ConfigManager.getInstance().getValue(AdFlags.SIGNAL_TASK_TIMEOUT)).intValue(), scheduledExecutorService);
    }
}
