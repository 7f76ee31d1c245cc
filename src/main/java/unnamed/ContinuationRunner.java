/*
 * Runs one step of a task chain. It applies the ContinuationTask's source continuation to a
 * finished task's result. It then hooks the ContinuationTask onto the returned task, so that
 * task's outcome completes the chain. Errors end the step early through onFailure or onCanceled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunner implements Runnable {
  public final ContinuationTask task;
  public final Task continuation;

  public ContinuationRunner(ContinuationTask task, Task continuation) {
    this.task = task;
    this.continuation = continuation;
  }

  @Override
  public final void run() {
    Task next;
    try {
      next = ContinuationTask.getSource(this.task).apply(this.continuation.getResult());
    } catch (WrappedRuntimeException2 ms) {
      // If the wrapped cause is an Exception, that cause is reported; any other cause reports the
      // wrapper itself.
      Throwable inner = ms.getCause();
      if (inner instanceof Exception) {
        task.onFailure((Exception) inner);
        return;
      }
      task.onFailure(ms);
      return;
    } catch (CancellationException ex) {
      task.onCanceled();
      return;
    } catch (Exception ex) {
      task.onFailure(ex);
      return;
    }
    if (next == null) {
      task.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }

    ContinuationTask task2 = this.task;
    Executor e2 = TaskExecutors.EXECUTOR;
    next.addOnSuccessListener(e2, task2);
    next.addOnCanceledListener(e2, task);
    next.addOnFailureListener(e2, task);
  }
}
