/*
 * On each get, wraps the built result of the stored provider, which must be a ResultProvider, in a
 * new BindingProvider with the default scope.
 */
package unnamed;

public final class WorkerProvider implements Provider2 {
    public final DualTyped delegate;

    public WorkerProvider(ExecutorProvider delegate, DualTyped persId) {
        // The ExecutorProvider argument is ignored; only persId is stored and used by get.
        this.delegate = persId;
    }

    public static WorkerProvider create(ExecutorProvider delegate, DualTyped persId) {
        return new WorkerProvider(delegate, persId);
    }

    @Override public final Object get() {
        return new BindingProvider(((ResultProvider) delegate).build(), Scopes.DEFAULT);
    }
}
