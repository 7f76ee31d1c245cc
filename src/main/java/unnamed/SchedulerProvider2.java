/*
 * Provider that builds a new ScheduledTask3 on each get call from a signal source, a scheduled
 * executor and a configured timeout.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider2 implements Provider2 {
    public final DualTyped firstSupplier;
    public final DualTyped secondSupplier;

    public SchedulerProvider2(DualTyped firstSupplier, DualTyped secondSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    public static SchedulerProvider2 create(DualTyped firstSupplier, DualTyped secondSupplier) {
        return new SchedulerProvider2(firstSupplier, secondSupplier);
    }

    @Override
    public final Object get() {
        // Both suppliers are resolved on every call. The first supplier must be a
        // SignalSourceFactory, or the cast throws ClassCastException.
        SignalSource source = ((SignalSourceFactory) this.firstSupplier).get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.secondSupplier.get();
        // The configured int is widened to a long millisecond value.
        long timeoutMs = ((Integer) ConfigStore.getInstance().get(ConfigKeys.scheduledTaskTimeoutMs)).intValue();
        return new ScheduledTask3(source, timeoutMs, scheduler);
    }
}
