/*
 * Static helpers for Task6 that build tasks already finished, block a caller until a task ends,
 * and merge many tasks into one. Merging goes through whenAllCollection, which hands one
 * CountingListener to every task through addListeners; the list and result variants chain onto
 * that merged task with continueWith or continueWithValues on a given executor, by default
 * TaskExecutorSet.defaultExecutor. Blocking waits attach a CountDownWaiter through the same
 * addListeners and then read the outcome with getResult, which turns failure or cancellation into
 * exceptions. Null or empty inputs give a task already holding null or an empty list.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskUtils {
    @NonNull
    public static Task6<Void> whenAll(@Nullable Task6<?>... taskArr) {
        // A null or empty array never reaches whenAllCollection and yields a task already
        // completed with null.
        return (taskArr == null || taskArr.length == 0) ? forResult(null) : whenAllCollection(Arrays.asList(taskArr));
    }

    public static <TResult> TResult await(@NonNull Task6<TResult> task) throws ExecutionException, InterruptedException {
        // The Preconditions2 checks run before the completion test, so they apply even when the
        // task has already finished.
        Preconditions2.checkNotMainThread();
        Preconditions2.checkNotGoogleApiThread();
        Preconditions2.checkNotNull(task, "Task must not be null");
        // A finished task is read at once, without registering any listener.
        if (task.isComplete()) {
            return (TResult) getResult(task);
        }
        CountDownWaiter countDownWaiter = new CountDownWaiter(null);
        // The waiter hears success, failure and cancellation alike, so any ending releases await;
        // getResult then picks between the value and an exception.
        addListeners(task, countDownWaiter);
        countDownWaiter.await();
        return (TResult) getResult(task);
    }

    public static <TResult> TResult awaitWithTimeout(@NonNull Task6<TResult> task, long j, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions2.checkNotMainThread();
        Preconditions2.checkNotGoogleApiThread();
        Preconditions2.checkNotNull(task, "Task must not be null");
        Preconditions2.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return (TResult) getResult(task);
        }
        CountDownWaiter countDownWaiter = new CountDownWaiter(null);
        addListeners(task, countDownWaiter);
        // A false return means time ran out before any listener fired; this code does not cancel
        // the task.
        if (countDownWaiter.await(j, timeUnit)) {
            return (TResult) getResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    @Deprecated
    @NonNull
    public static <TResult> Task6<TResult> callAsync(@NonNull Callable<TResult> callable) {
        return callAsyncOn(TaskExecutorSet.defaultExecutor, callable);
    }

    @Deprecated
    @NonNull
    public static <TResult> Task6<TResult> callAsyncOn(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
        Preconditions2.checkNotNull(executor, "Executor must not be null");
        Preconditions2.checkNotNull(callable, "Callback must not be null");
        // The returned task is completed by CallableRunnable on the executor; callAsync uses
        // TaskExecutorSet.defaultExecutor.
        CompletableTask completableTask = new CompletableTask();
        executor.execute(new CallableRunnable(completableTask, callable));
        return completableTask;
    }

    @NonNull
    public static <TResult> Task6<TResult> forException(@NonNull Exception exc) {
        CompletableTask completableTask = new CompletableTask();
        completableTask.setException(exc);
        return completableTask;
    }

    @NonNull
    public static <TResult> Task6<TResult> forCanceled() {
        CompletableTask completableTask = new CompletableTask();
        completableTask.setCanceled();
        return completableTask;
    }

    @NonNull
    public static <TResult> Task6<TResult> forResult(TResult tresult) {
        CompletableTask completableTask = new CompletableTask();
        completableTask.setResult(tresult);
        return completableTask;
    }

    @NonNull
    public static Task6<Void> whenAllCollection(@Nullable Collection<? extends Task6<?>> collection) {
        if (collection == null || collection.isEmpty()) {
            return forResult(null);
        }
        // Every element is checked for null before any listener is added, so a null element fails
        // the call without leaving listeners on the other tasks.
        Iterator<? extends Task6<?>> it = collection.iterator();
        while (it.hasNext()) {
            if (it.next() == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        CompletableTask completableTask = new CompletableTask();
        // The listener is sized to the collection, e.g. three tasks give a count of 3, and
        // receives completableTask; the same listener is then added to each task.
        CountingListener countingListener = new CountingListener(collection.size(), completableTask);
        Iterator<? extends Task6<?>> it2 = collection.iterator();
        while (it2.hasNext()) {
            addListeners(it2.next(), countingListener);
        }
        return completableTask;
    }

    @NonNull
    public static Task6<List<Task6<?>>> whenAllComplete(@Nullable Collection<? extends Task6<?>> collection) {
        return whenAllCompleteOn(TaskExecutorSet.defaultExecutor, collection);
    }

    @NonNull
    public static Task6<List<Task6<?>>> whenAllCompleteOn(@NonNull Executor executor, @Nullable Collection<? extends Task6<?>> collection) {
        // The merged task is continued on executor with a CollectionToListCallable built from the
        // original collection; an empty or null collection skips this and yields an empty list.
        return (collection == null || collection.isEmpty()) ? forResult(Collections.emptyList()) : whenAllCollection(collection).continueWith(executor, new CollectionToListCallable(collection));
    }

    @NonNull
    public static Task6<List<Task6<?>>> whenAllCompleteVarargsOn(@NonNull Executor executor, @Nullable Task6<?>... taskArr) {
        return (taskArr == null || taskArr.length == 0) ? forResult(Collections.emptyList()) : whenAllCompleteOn(executor, Arrays.asList(taskArr));
    }

    @NonNull
    public static <TResult> Task6<List<TResult>> whenAllResults(@Nullable Collection<? extends Task6> collection) {
        return whenAllResultsOn(TaskExecutorSet.defaultExecutor, collection);
    }

    @NonNull
    public static Task6<List<Task6<?>>> whenAllCompleteVarargs(@Nullable Task6<?>... taskArr) {
        return (taskArr == null || taskArr.length == 0) ? forResult(Collections.emptyList()) : whenAllComplete(Arrays.asList(taskArr));
    }

    @NonNull
    public static <TResult> Task6<List<TResult>> whenAllResultsOn(@NonNull Executor executor, @Nullable Collection<? extends Task6> collection) {
        // ValueCollector, built from the same collection, produces the result list through
        // continueWithValues once every task has ended.
        return (collection == null || collection.isEmpty()) ? forResult(Collections.emptyList()) : whenAllCollection(collection).continueWithValues(executor, new ValueCollector(collection));
    }

    @NonNull
    public static <TResult> Task6<List<TResult>> whenAllResultsVarargsOn(@NonNull Executor executor, @Nullable Task6... taskArr) {
        return (taskArr == null || taskArr.length == 0) ? forResult(Collections.emptyList()) : whenAllResultsOn(executor, Arrays.asList(taskArr));
    }

    @NonNull
    public static <T> Task6<T> withTimeout(@NonNull Task6<T> task, long j, @NonNull TimeUnit timeUnit) {
        Preconditions2.checkNotNull(task, "Task must not be null");
        // Zero or negative timeouts are rejected before any timer is posted.
        Preconditions2.checkArgument(j > 0, "Timeout must be positive");
        Preconditions2.checkNotNull(timeUnit, "TimeUnit must not be null");
        DisposableList disposableList = new DisposableList();
        TaskSource taskSource = new TaskSource(disposableList);
        MainHandler2 mainHandler2 = new MainHandler2(Looper.getMainLooper());
        // The timeout runnable is posted on the main looper with the delay converted to
        // milliseconds, e.g. 2 seconds become 2000.
        mainHandler2.postDelayed(new TimeoutRunnable(taskSource), timeUnit.toMillis(j));
        // The completion callback gets the same handler, source and disposable list; the caller
        // receives taskSource's task, not the input task.
        task.addOnCompleteListener(new TaskCompletionCallback(mainHandler2, taskSource, disposableList));
        return taskSource.getTask();
    }

    @NonNull
    public static <TResult> Task6<List<TResult>> whenAllResultsVarargs(@Nullable Task6... taskArr) {
        return (taskArr == null || taskArr.length == 0) ? forResult(Collections.emptyList()) : whenAllResults(Arrays.asList(taskArr));
    }

    public static Object getResult(@NonNull Task6 task) throws ExecutionException {
        // Called only on a finished task: success is tested first, a canceled task raises
        // CancellationException, and any other outcome wraps getException in ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    public static void addListeners(Task6 task, TypedObject typedObject) {
        // The direct executor runs the callbacks on whatever thread finishes the task; typedObject
        // is registered for success, failure and cancellation.
        Executor executor = TaskExecutorSet.directExecutor;
        task.addOnSuccessListener(executor, typedObject);
        task.addOnFailureListener(executor, typedObject);
        task.addOnCanceledListener(executor, typedObject);
    }
}
