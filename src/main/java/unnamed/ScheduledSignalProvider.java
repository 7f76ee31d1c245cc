/*
 * Provider whose get builds, on each call, either a ScheduledTask3 wrapped by HashUtils.of or
 * HashUtils.empty. The choice depends on the scheduledSignalEnabled flag read from ConfigManager.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledSignalProvider implements Provider2<Object> {
    public final DualTyped executorProvider;

    public ScheduledSignalProvider(DualTyped executorProvider, DualTyped taskProvider) {
        this.executorProvider = taskProvider;
    }

    public static ScheduledSignalProvider create(DualTyped executorProvider, DualTyped taskProvider) {
        return new ScheduledSignalProvider(executorProvider, taskProvider);
    }

    @Override
    public final Object get() {
        SessionFactory2 sessionFactory2 = SessionFactoryProvider.createSessionFactory();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();

        HashUtils hashUtils;
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.scheduledSignalEnabled)) {
            // The interval flag is read as an Integer and widened to long; for example, 30 becomes
            // 30L. It is passed to ScheduledTask3 together with the new session factory and the
            // executor.
            long intValue = (long) ((Integer) ConfigManager.getInstance().getValue(AdFlags.scheduledSignalInterval)).intValue();
            hashUtils = HashUtils.of(new ScheduledTask3(sessionFactory2, intValue, scheduledExecutorService));

        } else {
            hashUtils = HashUtils.empty();
        }

        Preconditions.checkNotNull(hashUtils);
        return hashUtils;
    }
}
