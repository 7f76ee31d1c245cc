/*
 * Builds a fresh scheduled task on each get from the task state, a scheduled executor and a poll
 * interval read from the flag registry at call time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class PeriodicTaskFactory implements Provider2 {

    public final DualTyped stateProvider;
    public final DualTyped executorProvider;

    public PeriodicTaskFactory(final DualTyped stateProvider,
                                final DualTyped executorProvider) {
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
    }

    public static PeriodicTaskFactory create(final DualTyped stateProvider,
                                             final DualTyped executorProvider) {
        return new PeriodicTaskFactory(stateProvider, executorProvider);
    }

    @Override
    public Object get() {
        // The state provider must be a StateHolder and the executor provider must yield a
        // ScheduledExecutorService, or these casts throw ClassCastException.
        final TaskState state = ((StateHolder) stateProvider).getState();
        final ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        // The flag's Integer is widened to long; nothing is cached between calls.
        final long interval = ((Integer) FlagRegistry
                .getInstance()
                .getFlagValue(ConfigKeys.POLL_INTERVAL)).intValue();
        return new ScheduledTask3(state, interval, executor);
    }
}
