/*
 * Provider whose get returns the executor held in Scopes.defaultExecutor.
 * Preconditions.checkNotNull fails the call when that executor is null.
 */
package unnamed;

public final class RequestFactoryB implements Provider2 {
    public static RequestFactoryB getInstance() {
        return Singletons2.INSTANCE;
    }

    @Override
    public final Object get() {
        return createDefaultTarget();
    }

    public static ListeningExecutorService2 createDefaultTarget() {
        ListeningExecutorService2 lDefaultExecutor = Scopes.defaultExecutor;
        Preconditions.checkNotNull(lDefaultExecutor);
        return lDefaultExecutor;
    }
}
