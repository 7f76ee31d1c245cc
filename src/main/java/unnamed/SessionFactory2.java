/*
 * Each create call wraps this provider in a new ElapsedTimeCallable and submits it to the held
 * listening executor, returning its future; getPriority reports a fixed 55.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A {@link InfoProvider} which submits an {@link ElapsedTimeCallable} to the executor service.
 */
public final class SessionFactory2 implements InfoProvider {
    public final ListeningExecutorService2 source;

    public SessionFactory2(ListeningExecutorService2 source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture create() {
        ElapsedTimeCallable callable = new ElapsedTimeCallable(this);

        return this.source.submitCallableListenable(callable);
    }

    @Override
    public final int getPriority() {
        return 55;
    }
}
