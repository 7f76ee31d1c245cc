/*
 * Provider that builds a new ScheduledTask3 on each get call. It combines a runner from one
 * provider, a ScheduledExecutorService from another and an interval read from config.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements Provider2 {
    public final DualTyped intervalProvider;
    public final DualTyped executorProvider;

    public SchedulerFactory2(DualTyped intervalProvider, DualTyped executorProvider) {
        this.intervalProvider = intervalProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerFactory2 of(DualTyped intervalProvider, DualTyped executorProvider) {
        return new SchedulerFactory2(intervalProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // intervalProvider must be a SignalCollectorFactory or this cast fails; despite its name,
        // it supplies the runner, not the interval.
        SignalCollector intervalRunner = ((SignalCollectorFactory) intervalProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();

        // 获取定时时间间隔
        FlagValue flagValue = AdFlags.INTERVAL_FLAG;
        // The config value must be an Integer, which is widened to long; it is read again on every
        // get, so later tasks pick up changes.
        long intervalMs = ((Integer) ConfigManager.getInstance().getValue(flagValue)).intValue();
        return new ScheduledTask3(intervalRunner, intervalMs, executor);
    }
}
