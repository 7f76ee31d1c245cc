/*
 * Manages a background load on the calling thread's Looper. startLoading hands the Loadable and
 * LoadCallback to a new LoadTask, while loadTask and fatalError hold the current task and any
 * fatal IOException. maybeThrowError surfaces the fatal error before anything the task reports.
 * release cancels the task and then queues the releaser on the looping executor. Retry decisions
 * are TypedValue3 actions: createRetryAction gives codes 0 and 1, and the two fixed no-retry
 * constants use codes 2 and 3.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class LoadManager {
    @Nullable
    public LoadTask loadTask;
    public final LoopingExecutor loopingExecutor;
    @Nullable
    public IOException fatalError;
    public static final TypedValue3 ACTION_DONT_RETRY;
    public static final TypedValue3 ACTION_DONT_RETRY_FATAL;
    
    public LoadManager(String threadName) {
        // The executor is given a shutdown action that shuts down the ExecutorService handed to
        // it.
        this.loopingExecutor =  LoopingExecutorFactory.create(Logging.getTag("ExoPlayer:Loader:ProgressiveMediaPeriod"),
                executorService -> ((ExecutorService) executorService).shutdown());
    }

    static {
        // Both no-retry actions carry the same delay value, one above Long.MIN_VALUE, and differ
        // only in their code.
        ACTION_DONT_RETRY = new TypedValue3(2, -9223372036854775807L, null);
        ACTION_DONT_RETRY_FATAL = new TypedValue3(3, -9223372036854775807L, null);
    }
    
    /**
     * The code is 1 when the error count should be reset and 0 otherwise. For example, (true,
     * 1000) gives code 1 with a delay of 1000.
     */
    public static TypedValue3 createRetryAction(boolean resetErrorCount, long retryDelayMillis) {
        return new TypedValue3(resetErrorCount ? 1 : 0, retryDelayMillis, null);
    }

    public final LoopingExecutor getExecutor() {
        return loopingExecutor;
    }
    
    public final boolean hasFatalError() {
        return fatalError != null;
    }
    
    public final void clearFatalError() {
        fatalError = null;
    }
    
    public final long startLoading(Loadable loadable, LoadCallback callback, int defaultMinRetryCount) {
        // The calling thread must have a Looper; on one without it, requireNonNull throws
        // NullPointerException.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        // A new load clears any earlier fatal error, so maybeThrowError stops reporting it.
        fatalError = null;
        long startTimeMs = SystemClock.elapsedRealtime();
        new LoadTask(this, looper, loadable, callback, defaultMinRetryCount, startTimeMs).start(0);
        // Returns the same elapsedRealtime value given to the task as its start time, so callers
        // can match the two.
        return startTimeMs;
    }

    public final void cancelLoading() {
        LoadTask loadTask2 = loadTask;
        // Throws NullPointerException when no task is set. release, by contrast, tolerates a
        // missing task and passes true to cancel.
        Objects.requireNonNull(loadTask2);
        loadTask2.cancel(false);
    }

    public final boolean isLoading() {
        return loadTask != null;
    }

    public final void release(@Nullable Releaser releaser) {
        LoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // The releaser may be null. It is wrapped and queued only after any current task has been
        // cancelled.
        loopingExecutor.execute(new DelegatingRunnable(releaser));
        loopingExecutor.runPending();
        
    }

    public final void maybeThrowError(int i) throws IOException {
        // A recorded fatal error takes precedence over the task. With neither an error nor a task,
        // the method returns quietly.
        IOException iOException = fatalError;
        if (iOException != null) {
            throw iOException;
        } else {
            LoadTask loadTask2 = loadTask;
            if (loadTask2 != null) {
                loadTask2.maybeThrowError(i);
            }
        }
    }

    public final LoadTask getLoadTask() {
        return loadTask;
    }

    public final void setLoadTask(LoadTask task) {
        loadTask = task;
    }

    public final void setFatalError(IOException iOException) {
        fatalError = iOException;
    }
    
}
