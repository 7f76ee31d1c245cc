/*
 * Builds a new TouchEventTracker on every get call from a context, a scheduled executor, a fresh
 * adapter and a load response taken from the injected providers. The context is read by casting
 * the first provider to ContextHolder2 and calling getContext rather than get. The executor and
 * the load response come from get on the second and fourth providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskSchedulerProvider implements Provider2 {
    public final DualTyped configProvider;
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;

    public TaskSchedulerProvider(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        this.contextProvider = dualTyped;
        this.executorProvider = dualTyped2;
        this.configProvider = dualTyped4;
    }

    public static TaskSchedulerProvider create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        return new TaskSchedulerProvider(dualTyped, dualTyped2, dualTyped3, dualTyped4);
    }

    @Override
    public final Object get() {
        return new TouchEventTracker(((ContextHolder2) this.contextProvider).getContext(), (ScheduledExecutorService) this.executorProvider.get(), AdapterFactory.newAdapter(), (LoadResponse) this.configProvider.get());
    }
}
