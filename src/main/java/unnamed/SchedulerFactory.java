/*
 * Provider that builds a new ScheduledTask3 on each get call. It combines a LoadTaskProvider, a
 * ScheduledExecutorService and an interval read from ConfigManager's INTERVAL flag.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Provider2 {
    public final DualTyped dependencyProvider;
    public final DualTyped executorProvider;

    public SchedulerFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.dependencyProvider = dualTyped;
        this.executorProvider = dualTyped2;
    }

    public static SchedulerFactory create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new SchedulerFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // dependencyProvider must itself be a DependencyProvider, since its get is called
        // directly. executorProvider goes through the generic get and a cast instead.
        LoadTaskProvider loadTaskProvider = ((DependencyProvider) this.dependencyProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        FlagValue flagValue = AdFlags.INTERVAL;
        ConfigManager configManager = ConfigManager.getInstance();
        // The flag is read on every get, so a changed value affects only tasks created afterwards.
        // The value must be an Integer, or the cast throws, and it is widened to long, so 30
        // becomes 30L.
        return new ScheduledTask3(loadTaskProvider, (long) ((Integer) configManager.get(flagValue)).intValue(),
                scheduledExecutorService);
    }
}
