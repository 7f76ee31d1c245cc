/*
 * Runs a Callable as a step of an ExecutingFuture. compute calls the callable, runWith passes that
 * result to the wrapped ResultFuture, and pendingToString describes the pending work by the
 * callable's own text.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends ExecutingFuture {
    public final Callable callable;
    public final ResultFuture future;

    public CallableFutureTask(ResultFuture future, Callable callable, Executor executor) {
        super(future, executor);
        // The null check runs after the superclass constructor has already been given the future,
        // so a null future ends in a NullPointerException here.
        Objects.requireNonNull(future);
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void runWith(Object obj) {
        this.future.setResult(obj);
    }
}
