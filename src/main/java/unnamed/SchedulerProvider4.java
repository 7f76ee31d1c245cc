package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new ScheduledTaskRunner from the task config, the merged set, the static
 * dispatcher and the scheduled executor.
 */
public final class SchedulerProvider4 implements Provider2 {
    public final DualTyped taskConfigProvider;
    public final DualTyped setProvider;
    public final DualTyped schedulerProvider;

    public SchedulerProvider4(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        this.taskConfigProvider = dualTyped;
        this.setProvider = dualTyped2;
        this.schedulerProvider = dualTyped4;
    }

    public static SchedulerProvider4 create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        return new SchedulerProvider4(dualTyped, dualTyped2, dualTyped3, dualTyped4);
    }

    /**
     * Each provider is cast to the concrete type the runner needs, so wiring a different type
     * fails here at runtime.
     */
    @Override
    public final Object get() {
        return new ScheduledTaskRunner(((TaskConfigFactory) taskConfigProvider).get(), ((MergedSetProvider) setProvider).combinedSet(), DispatcherProvider.dispatcher(), (ScheduledExecutorService) schedulerProvider.get());
    }
}
