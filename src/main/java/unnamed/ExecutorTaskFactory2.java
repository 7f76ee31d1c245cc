package unnamed;

public final class ExecutorTaskFactory2 implements Factory2 {
    public final Provider3 provider;

    public ExecutorTaskFactory2(final Module module, final Provider3 provider1) {
        this.provider = provider1;
    }

    public static ExecutorTaskFactory2 create(final Module module, final Provider3 provider1) {
        return new ExecutorTaskFactory2(module, provider1);
    }

    @Override // unnamed.Factory2
    public final Object get() {
        final Dependency task = (Dependency) this.provider.get();
        // Each call wraps a freshly provided Dependency together with the shared ExecutorHolder
        // executor.
        return new ExecutorTask(task, ExecutorHolder.executor);
    }
}
