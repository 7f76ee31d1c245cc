/*
 * Moves a running work item into the foreground on a background thread and returns a future for
 * the outcome. The task checks the item's stored state, tells the foreground processor, and then
 * starts the foreground service with a start intent. It completes the future with null on success
 * or with the thrown error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.google.common.util.concurrent.ListenableFuture;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WorkForegroundUpdater implements ForegroundUpdater {
    public static final String TAG = Logger.tagWithPrefix("WMFgUpdater");
    public final ForegroundProcessor foregroundProcessor;
    public final WorkSpecDao workSpecDao;

    public final TaskExecutor taskExecutor;

    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundProcessor foregroundProcessor, @NonNull TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setForegroundAsync(@NonNull final Context context, @NonNull final UUID uuid, @NonNull final ForegroundInfo foregroundInfo) {
        // The future is returned at once and completed later by the background task. Failures
        // therefore reach the caller through the future and are not thrown on the calling thread.
        final SettableFuture create = SettableFuture.create();
        this.taskExecutor.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cancelled future skips every start step but still reaches set(null) below.
                    if (!create.isCancelled()) {
                        String workSpecId = uuid.toString();
                        WorkInfo.State state = WorkForegroundUpdater.this.workSpecDao.getState(workSpecId);
                        // A null state means no stored row for this id, and a finished state means
                        // the work has already ended. Either way the start is refused, and the
                        // exception lands in the future.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told before the service is started. The intent is built
                        // from the same id and info.
                        WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                        Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
                        context.startService(intent);
                    }
                    create.set(null);
                } catch (Throwable th) {
                    // Catching Throwable means every failure, the state check included, completes
                    // the future instead of being lost on the executor thread.
                    create.setException(th);
                }
            }
        });
        return create;
    }
}
