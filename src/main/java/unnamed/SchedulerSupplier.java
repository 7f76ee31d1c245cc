/*
 * Provider that builds a new ScheduledTask3 on each get call, from a signal source, a scheduled
 * executor and an interval read from the config flags.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements Provider2 {
    public final DualTyped executorProvider;
    public final DualTyped firstProvider;

    public SchedulerSupplier(DualTyped firstProvider, DualTyped executorProvider) {
        this.firstProvider = firstProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerSupplier create(DualTyped firstProvider, DualTyped executorProvider) {
        return new SchedulerSupplier(firstProvider, executorProvider);
    }

    @Override
    public final Object get() {
        AdSizeSignalSource firstValue = ((ServiceFactory4) this.firstProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        // The interval flag is read on each get call rather than stored in the constructor, and
        // the Integer is widened to long.
        long value = ((Integer) ConfigManager.getInstance().getValue(AdFlags.intervalFlag)).intValue();
        return new ScheduledTask3(firstValue, value, executor);
    }
}
