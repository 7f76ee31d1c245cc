/*
 * Owns a CompletableTask and exposes it read-only as Task6, while only this object's set and
 * trySet methods complete it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskSource<TResult> {
    public final CompletableTask<TResult> taskSource;

    public static CompletableTask getSource(TaskSource tcs) {
        return tcs.taskSource;
    }

    public TaskSource() {
        this.taskSource = new CompletableTask();
    }

    @NonNull
    public Task6<TResult> getTask() {
        return this.taskSource;
    }

    public void setException(@NonNull Exception exception) {
        this.taskSource.setException(exception);
    }

    public void setResult(@Nullable TResult result) {
        this.taskSource.setResult(result);
    }

    /**
     * The try forms return a boolean telling whether this call completed the task.
     */
    public boolean trySetException(@NonNull Exception exception) {
        return this.taskSource.trySetException(exception);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return this.taskSource.trySetResult(result);
    }

    /**
     * Registers an OwnerNotifier with the cancellation token, which receives this source, so
     * cancelling through the token can reach the task.
     */
    public TaskSource(@NonNull CancellationRegistrar cancellationToken) {
        this();
        cancellationToken.register(new OwnerNotifier(this));
    }
}
