/*
 * Provider that builds a new ScheduledTaskRunner2 on each get call from a TaskConfig and a
 * ScheduledExecutorService taken from two DualTyped providers. create is a static shorthand for
 * the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactoryImpl implements Provider2 {
    public final DualTyped configProvider;
    public final DualTyped executorProvider;

    public ProviderFactoryImpl(DualTyped dualTyped, DualTyped dualTyped2) {
        this.configProvider = dualTyped;
        this.executorProvider = dualTyped2;
    }

    public static ProviderFactoryImpl create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new ProviderFactoryImpl(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // Each call asks both providers again. A provider returning another type fails the cast
        // with ClassCastException.
        return new ScheduledTaskRunner2((TaskConfig) this.configProvider.get(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
