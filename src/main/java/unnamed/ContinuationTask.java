/*
 * Bridges a task continuation to a CompletableTask. When the observed task completes,
 * onTaskComplete schedules a ContinuationRunner on the given executor rather than running it
 * inline. The success, failure and cancellation callbacks settle the listener with the result, the
 * exception or a cancellation. onComplete is not supported and always throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements Keyed<TContinuationResult>, Describable, Versioned, ResultListener6 {
    public final Executor executor;

    public final TaskContinuation source;

    public final CompletableTask listener;

    public ContinuationTask(
            @NonNull Executor executor, @NonNull TaskContinuation source, @NonNull CompletableTask listener) {
        this.executor = executor;
        this.source = source;
        this.listener = listener;
    }

    /**
     * Static accessor that exposes the continuation stored in a given instance.
     */
    public static TaskContinuation getSource(ContinuationTask instance) {
        return instance.source;
    }

    @Override
    public final void onSuccess(TContinuationResult obj) {
        Object result = obj;
        this.listener.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.listener.setCanceled();
    }

    @Override
    public final void onTaskComplete(@NonNull Task6 task) {
        ContinuationRunner continuationRunner = new ContinuationRunner(this, task);
        // The continuation runs on the supplied executor, so the thread that completed the task
        // does not execute it.
        this.executor.execute(continuationRunner);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.listener.setException(exception);
    }

    @Override
    public final void onComplete() {
        // This plain completion signal is rejected with UnsupportedOperationException; results
        // arrive only through onSuccess, onFailure and onCanceled.
        throw new UnsupportedOperationException();
    }
}
