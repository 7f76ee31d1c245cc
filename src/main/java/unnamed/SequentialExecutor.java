/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor, by queueing
 * them in a shared deque and submitting a single worker that drains it. state and workerRunCount,
 * guarded by the queue's lock, tell execute whether a worker is already pending or running, so it
 * only enqueues, or must be submitted. The worker polls until the queue is empty and then returns
 * to IDLE, so the next execute submits it again. A task's RuntimeException is logged and draining
 * goes on; an Error resets state to IDLE and propagates.
 */
package unnamed;

import com.google.j2objc.annotations.RetainedWith;
import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

@PlatformSpecific
@NonNullByDefault
public final class SequentialExecutor implements Executor {
  public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

  /**
   * IDLE: no worker submitted; QUEUING: execute has submitted the worker but not confirmed it;
   * QUEUED: submitted and not yet started; RUNNING: draining the queue.
   */
  public enum WorkerState {
    IDLE,

    QUEUING,

    QUEUED,

    RUNNING;
  }

  public final Executor executor;

  @GuardedBy("queue")
  public final Deque<Runnable> queue = new ArrayDeque<>();

  @GuardedBy("queue")
  public WorkerState state = WorkerState.IDLE;

  /**
   * Incremented each time the worker takes over the queue; execute compares it with a snapshot to
   * learn whether the worker started after submission.
   */
  @GuardedBy("queue")
  public long workerRunCount = 0;

  @RetainedWith
  public final QueueWorker worker = new QueueWorker();

  public SequentialExecutor(Executor executor) {
    this.executor = Preconditions.checkNotNull(executor);
  }

  @Override
  public void execute(final Runnable task) {
    Preconditions.checkNotNull(task);
    final Runnable submittedTask;
    final long oldRunCount;
    synchronized (queue) {

      // A pending or running worker will reach the new task, so no new submission is needed.
      if (state == WorkerState.RUNNING || state == WorkerState.QUEUED) {
        queue.add(task);
        return;
      }
      oldRunCount = workerRunCount;

      // A fresh wrapper compares by identity, so removeLastOccurrence removes exactly this
      // submission if the delegate rejects the worker, even when the same task was queued before.
      submittedTask =
          new Runnable() {
            @Override
            public void run() {
              task.run();
            }

            @Override
            public String toString() {
              return task.toString();
            }
          };
      queue.add(submittedTask);
      // QUEUING rather than QUEUED, because the worker may start before the submission below
      // returns.
      state = WorkerState.QUEUING;
    }

    try {
      executor.execute(worker);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // Removal is tried only while no worker has claimed the queue. If it succeeds the task
        // will not run, so the exception is rethrown. A RejectedExecutionException with nothing
        // removed is swallowed, because a worker will still run the task; other throwables are
        // always rethrown.
        boolean removed =
            (state == WorkerState.IDLE || state == WorkerState.QUEUING)
                && queue.removeLastOccurrence(submittedTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }

    // Early exit when the worker has already moved the state on; the locked block repeats the
    // check.
    if (state != WorkerState.QUEUING) {
      return;
    }

    synchronized (queue) {

      // Example: snapshot 5; if the worker has started and raised the count to 6, the state it set
      // is kept, and no QUEUED state is claimed for a worker that may already be idle.
      if (workerRunCount == oldRunCount && state == WorkerState.QUEUING) {
        state = WorkerState.QUEUED;
      }
    }
  }

  public final class QueueWorker implements Runnable {
    /**
     * The task in progress, kept so toString can report it; cleared after each run.
     */
    @Nullable public Runnable task;

    @Override
    public void run() {
      try {
        workOnQueue();
      } catch (Error e) {
        synchronized (queue) {
          // Resetting to IDLE makes the next execute submit the worker again instead of enqueueing
          // behind a worker that has stopped.
          state = WorkerState.IDLE;
        }
        throw e;
      }
    }

    public final void workOnQueue() {
      boolean interruptedDuringTask = false;
      boolean iterationRequiresAcquire = true;
      try {
        while (true) {
          synchronized (queue) {
            if (iterationRequiresAcquire) {

              // Another run of this worker is already draining, so this run exits at once and
              // tasks never run in parallel.
              if (state == WorkerState.RUNNING) {
                return;
              }
              workerRunCount++;
              state = WorkerState.RUNNING;
              iterationRequiresAcquire = false;
            }
            task = queue.poll();
            if (task == null) {
              // Set under the same lock as the empty poll, so any later execute sees IDLE and
              // submits the worker.
              state = WorkerState.IDLE;
              return;
            }
          }
          // Clears a pending interrupt before each task and restores it once the worker stops.
          interruptedDuringTask |= Thread.interrupted();
          try {
            task.run();
          } catch (RuntimeException e) {

            // Only RuntimeExceptions are logged here; Errors propagate to run.
            log.log(
                Level.SEVERE,
                "Exception while executing runnable " + task,
                e);
          } finally {
            task = null;
          }
        }
      } finally {
        if (interruptedDuringTask) {
          Thread.currentThread().interrupt();
        }
      }
    }

    @Override
    public String toString() {
      // Reads the field once so the null check and the printed value refer to the same task.
      Runnable currentlyRunning = task;
      if (currentlyRunning != null) {
        return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
      }
      return "SequentialExecutorWorker{state=" + state + "}";
    }
  }

  @Override
  public String toString() {
    return "SequentialExecutor@"
        + System.identityHashCode(this)
        + "{"
        + executor
        + "}";
  }
}
