/*
 * Runs one background computation per instance on an executor and delivers progress and the result
 * on the main thread. executeOnExecutor moves the status from PENDING to RUNNING, calls
 * onPreExecute on the caller's thread, and submits mFuture, which runs mWorker and so
 * doInBackground. The worker posts its result through the shared main-looper handler, which calls
 * finish; finish picks onCancelled or onPostExecute and then marks the task FINISHED. mFuture's
 * done hook posts a result only when the worker never started, so a task cancelled before it runs
 * still gets its callback.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.RestrictTo;

public abstract class ModernAsyncTask<Params, Progress, Result> {
  public static final ThreadFactory THREAD_FACTORY;
  public static final String LOG_TAG = "AsyncTask";
  public static final int KEEP_ALIVE = 1;
  public static final int MESSAGE_POST_RESULT = 1;
  public static final int MESSAGE_POST_PROGRESS = 2;

  /**
   * The queue holds at most 10 waiting tasks. With 5 core and 128 maximum threads, the pool adds
   * threads beyond 5 only once the queue is full, and it rejects new work when all 128 threads are
   * busy and the queue is full.
   */
  public static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<>(10);
  public final WorkerRunnable<Params, Result> mWorker;
  public final FutureTask<Result> mFuture;
  public volatile ModernAsyncTask.Status mStatus;
  public final AtomicBoolean mCancelled;
  public final AtomicBoolean mTaskInvoked;

  public static class InternalHandler extends Handler {
    public InternalHandler() {
      super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
      // Code 1 carries the result as the single element of mData, while code 2 carries the whole
      // progress array; any other code is ignored.
      ModernAsyncTask.AsyncTaskResult<?> result = (ModernAsyncTask.AsyncTaskResult)msg.obj;
      switch(msg.what) {
        case 1:
          result.mTask.finish(result.mData[0]);
          break;
        case 2:
          result.mTask.onProgressUpdate(result.mData);
      }

    }
  }

  /**
   * Creates the single main-looper handler lazily under the class lock, so every instance posts
   * through one handler.
   */
  public static Handler getHandler() {
    synchronized(ModernAsyncTask.class) {
      if (sHandler == null) {
        sHandler = new ModernAsyncTask.InternalHandler();
      }

      return sHandler;
    }
  }

  public static void execute(Runnable runnable) {
    sDefaultExecutor.execute(runnable);
  }

  /**
   * sDefaultExecutor is volatile, so a replacement is seen by later execute calls on any thread.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static void setDefaultExecutor(Executor exec) {
    sDefaultExecutor = exec;
  }

  public abstract Result doInBackground(Params... params);

  public ModernAsyncTask() {
    mStatus = Status.PENDING;
    mCancelled = new AtomicBoolean();
    mTaskInvoked = new AtomicBoolean();
    mWorker = new WorkerRunnable<Params, Result>() {
      @Override
      public Result call() throws Exception {
        // Set first so that done() sees that the worker ran and does not post a second result.
        mTaskInvoked.set(true);
        Result result = null;

        try {
          // Priority 10 is the background level of android.os.Process.
          android.os.Process.setThreadPriority(10);
          result = doInBackground(mParams);
          Binder.flushPendingCommands();
          return result;
        } catch (Throwable e) {
          // Marking the task cancelled on failure sends the null result to onCancelled rather than
          // onPostExecute.
          mCancelled.set(true);

          throw e;
        } finally {
          // The finally block posts a result whether doInBackground returned or threw, so each run
          // that starts posts exactly one result message.
          postResult(result);
        }
      }
    };
    mFuture = new FutureTask<Result>(mWorker) {
      @Override
      public void done() {
        try {
          // After a cancel, get() throws CancellationException; the handler below then posts null,
          // but only if the worker never started.
          Result result = get();
          postResultIfNotInvoked(result);
        } catch (InterruptedException e) {
          Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
          // An ExecutionException here means call() threw, so its cause is rethrown wrapped.
          throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
          postResultIfNotInvoked(null);
        } catch (Throwable e) {
          throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
      }
    };
  }

  public final boolean cancel(boolean mayInterruptIfRunning) {
    // The flag is set before the future is cancelled, so finish and publishProgress see the
    // cancellation even while doInBackground is still running.
    mCancelled.set(true);
    return mFuture.cancel(mayInterruptIfRunning);
  }
  public final boolean isCancelled() {
    return mCancelled.get();
  }

  public final ModernAsyncTask<Params, Progress, Result> execute(Params... params) {
    return executeOnExecutor(sDefaultExecutor, params);
  }

  public final Result get() throws InterruptedException, ExecutionException {
    return mFuture.get();
  }
  public final Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return mFuture.get(timeout, unit);
  }
  public final Status getStatus() {
    return mStatus;
  }

  public final ModernAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
    // A task runs only once: any state other than PENDING throws, so running the work again needs
    // a new instance.
    if (mStatus != Status.PENDING) {
      switch(mStatus) {
        case RUNNING:
          throw new IllegalStateException("Cannot execute task: the task is already running.");
        case FINISHED:
          throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
        default:
          throw new IllegalStateException("We should never reach this state");
      }
    } else {
      mStatus = Status.RUNNING;
      onPreExecute();
      mWorker.mParams = params;
      exec.execute(mFuture);
      return this;
    }
  }

  public Result postResult(Result result) {
    Message message = getHandler().obtainMessage(1, new ModernAsyncTask.AsyncTaskResult<>(this, result));
    message.sendToTarget();
    return result;
  }

  public void postResultIfNotInvoked(Result result) {
    boolean wasTaskInvoked = mTaskInvoked.get();
    if (!wasTaskInvoked) {
      postResult(result);
    }

  }

  /**
   * Runs on the main thread from the handler. A task that was cancelled, or whose doInBackground
   * threw, gets onCancelled instead of onPostExecute.
   */
  public void finish(Result result) {
    if (isCancelled()) {
      onCancelled(result);
    } else {
      onPostExecute(result);
    }

    mStatus = Status.FINISHED;
  }
  public void onPreExecute() {}
  public void onPostExecute(Result result) {

  }
  public void onProgressUpdate(Progress... values) {

  }
  public void onCancelled(Result result) {
    onCancelled();
  }
  public void onCancelled() {
  }
  public final void publishProgress(Progress... values) {
    // Progress published after a cancel is dropped, but messages already queued still reach
    // onProgressUpdate.
    if (!isCancelled()) {
      getHandler().obtainMessage(2, new ModernAsyncTask.AsyncTaskResult<>(this, values)).sendToTarget();
    }

  }

  static {
    THREAD_FACTORY = new ThreadFactory() {
      public final AtomicInteger threadCount = new AtomicInteger(1);

      @Override
      public Thread newThread(Runnable runnable) {
        // Threads are numbered from 1 in creation order, for example "ModernAsyncTask #1" and then
        // "ModernAsyncTask #2".
        return new Thread(runnable, "ModernAsyncTask #" + this.threadCount.getAndIncrement());
      }
    };
    THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);
    sDefaultExecutor = ModernAsyncTask.THREAD_POOL_EXECUTOR;
  }

  public static class AsyncTaskResult<Data> {
    public final ModernAsyncTask mTask;
    public final Data[] mData;

    public AsyncTaskResult(ModernAsyncTask task, Data... data) {
      mTask = task;
      mData = data;
    }
  }

  public abstract static class WorkerRunnable<Params, Result> implements Callable<Result> {
    public Params[] mParams;
  }

  public enum Status {
      PENDING,
      RUNNING,
      FINISHED;

      Status() {
      }
  }

  public static InternalHandler sHandler;
  public static final int CORE_POOL_SIZE = 5;
  public static final int MAXIMUM_POOL_SIZE = 128;
  public static final Executor THREAD_POOL_EXECUTOR;
  public static volatile Executor sDefaultExecutor;
}
