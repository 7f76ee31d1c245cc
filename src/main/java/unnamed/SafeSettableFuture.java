/*
 * ListenableFuture that forwards listeners, cancellation, state checks and both blocking gets to
 * an inner ContextHolder future. set and setException go through checkSetResult, so a completion
 * attempt the inner future refuses is reported to the ServiceLocator's exception reporter instead
 * of being silently ignored. The false result is still returned to the caller.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.annotation.Nullable;

@ClassMarker
public class SafeSettableFuture implements ListenableFuture {
    public final ContextHolder future = ContextHolder.create();

    /**
     * The first set typically returns true and passes through unreported. A second set returns
     * false, which reports an IllegalStateException tagged "SettableFuture" and returns false
     * without throwing.
     */
    public static final boolean checkSetResult(boolean wasSet) {
        if (!wasSet) {
            ServiceLocator.getInstance().reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return wasSet;
    }

    public final boolean set(@Nullable Object value) {
        return checkSetResult(this.future.set(value));
    }

    /**
     * A failure offered after a value, or after an earlier failure, is reported the same way as a
     * duplicate set.
     */
    public final boolean setException(Throwable throwable) {
        return checkSetResult(this.future.setException(throwable));
    }

    @Override // unnamed.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Not final, unlike the other overrides, so a subclass may change cancellation.
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
