/*
 * Provider whose get builds a new SessionTaskProvider around DispatcherProvider.executor() on
 * every call; the constructor argument is ignored.
 */
package unnamed;

public final class TaskHandleFactory implements Provider2 {
    public TaskHandleFactory(DualTyped dualTyped) {}

    public static TaskHandleFactory create(DualTyped handler) {
        return new TaskHandleFactory(handler);
    }

    public static final SessionTaskProvider buildHandle() {
        return new SessionTaskProvider(
                DispatcherProvider.executor()
        );
    }

    @Override
    public final Object get() {
        return buildHandle();
    }
}
