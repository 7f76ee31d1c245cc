/*
 * Provider that returns the shared Scopes.executor on every get after a Preconditions.checkNotNull
 * check; getInstance returns Holder.INSTANCE.
 */
package unnamed;

public final class SingletonProvider2 implements Provider2 {
    public static SingletonProvider2 getInstance() {
        return Holder.INSTANCE;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ListeningExecutorService2 executor = Scopes.executor;
        Preconditions.checkNotNull(executor);
        return executor;
    }
}
