/*
 * Provider that builds a new SignalTask on each get. The task gets the signal source from the
 * timer provider, the executor from the executor provider and the current AdFlags.signalTimeout
 * value.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceFactory implements Provider2 {
    public final DualTyped executorProvider;
    public final DualTyped timerProvider;

    public ScheduledServiceFactory(DualTyped timerProvider, DualTyped executorProvider) {
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    public static ScheduledServiceFactory create(DualTyped timerProvider, DualTyped executorProvider) {
        return new ScheduledServiceFactory(timerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The timer provider must be a FactoryHolder2, or this cast throws.
        DelegateSignalSource signalSource = ((FactoryHolder2) this.timerProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        FlagValue flagValue = AdFlags.signalTimeout;
        // The Integer flag is read on every call and widened to long, so a changed flag affects
        // only tasks built afterwards.
        return new SignalTask(signalSource, (long) ((Integer) ConfigManager.getInstance().getValue(flagValue)).intValue(), scheduledExecutorService);
    }
}
