/*
 * When run, cancels input, allowing interruption, if task has been cancelled; otherwise it does
 * nothing.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureCancellationRunnable implements Runnable {
  public final SafeSettableFuture task;
  public final Future input;

  public FutureCancellationRunnable(SafeSettableFuture task, Future future) {
    this.task = task;
    this.input = future;
  }

  @Override
  public final void run() {
    if (this.task.isCancelled()) {
      this.input.cancel(true);
    }
  }
}
