/*
 * Runs a task on an executor and passes its outcome to a CombinedResultFuture: setResult hands the
 * value to runWith, and setException maps the failure onto the future. Both first clear the
 * future's task reference.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutingFuture extends RunnableTask {
    public final Executor executor;
    public final CombinedResultFuture future;

    public ExecutingFuture(CombinedResultFuture future, Executor executor) {
        Objects.requireNonNull(future);
        this.future = future;
        // Calling getClass on a null executor throws NullPointerException, so a null executor is
        // rejected at construction.
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void setException(Throwable th) {
        this.future.setTask(null);
        // An ExecutionException is unwrapped so the future fails with the underlying cause, and a
        // CancellationException cancels the future without interrupting it.
        if (th instanceof ExecutionException) {
            this.future.setException(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.future.cancel(false);
        } else {
            this.future.setException(th);
        }
    }

    @Override
    public final void setResult(Object obj) {
        this.future.setTask(null);
        runWith(obj);
    }

    public abstract void runWith(Object obj);

    public final void execute() {
        try {
            this.executor.execute(this);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
