/*
 * Forwards every Future call to the future returned by the abstract delegate(), which subclasses
 * supply. delegate() is invoked anew on each call, so it must keep returning the same future for
 * cancel, get and the status checks to agree.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends DelegatingStringer implements Future {
    @Override
    public Object delegateObject() {
        throw null;
    }

    public abstract Future delegate();

    /**
     * Left non-final, unlike the other Future methods here, so subclasses may change cancellation.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate().isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }
}
