/*
 * Forwards a task's outcome to a CompletableTask: success sets its result, cancellation cancels it
 * and an exception marks it failed. onFailure instead submits a ContinuationRunnable, built from
 * this object and the task, to the stored executor. The static getters expose the continuation and
 * completion source, and onComplete throws UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class TaskContinuation<TResult, TContinuationResult> implements Keyed<TContinuationResult>, Describable, Versioned, ResultListener6 {

    public final Executor executor;

    public final Transformer2 continuation;

    public final CompletableTask completionSource;

    public TaskContinuation(@NonNull Executor executor, @NonNull Transformer2 continuation, @NonNull CompletableTask completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    public static Transformer2 getContinuation(TaskContinuation v) {
        return v.continuation;
    }

    public static CompletableTask getCompletionSource(TaskContinuation v) {
        return v.completionSource;
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public void onComplete() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCancelled() {
        this.completionSource.setCancelled();
    }

    @Override
    public void onFailure(@NonNull Task6 task6) {
        // The executor decides which thread runs the ContinuationRunnable; this method only
        // submits it.
        this.executor.execute(new ContinuationRunnable(this, task6));
    }

    @Override
    public void onError(@NonNull Exception e) {
        this.completionSource.setException(e);
    }
}
