/*
 * Future that mirrors an input future and owns a scheduled timeout task. scheduleTimeout builds
 * the wrapper, schedules a TimeoutRunnable on the given executor and adds the same runnable as a
 * listener on the input. That runnable is therefore triggered both by the delay elapsing and by
 * the input completing. When the wrapper finishes, afterDone calls maybePropagateCancellationTo on
 * the input, cancels the timer without interrupting it, and drops both references. pendingToString
 * reads those same fields to describe a pending future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

/** Wraps an input future together with a scheduled timeout task. */
public final class TimeoutFuture<V> extends DefaultComponent<V> {
  public ListenableFuture<V> inputFuture;
  public ScheduledFuture<?> timeoutFuture;

  public TimeoutFuture(ListenableFuture<V> delegate) {
    this.inputFuture = Objects.requireNonNull(delegate);
  }

  public static <V> ListenableFuture<V> scheduleTimeout(
      ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    TimeoutFuture<V> result = new TimeoutFuture<V>(delegate);
    TimeoutRunnable ref = new TimeoutRunnable(result);
    result.timeoutFuture = scheduledExecutor.schedule(ref, time, unit);
    delegate.addListener(ref, DirectExecutor.INSTANCE);
    return result;
  }

  @Override
  public final void afterDone() {
    maybePropagateCancellationTo(inputFuture);

    // Copied to a local so the null check and the cancel call use the same reference even if the
    // field is cleared concurrently.
    Future<?> localTimer = timeoutFuture;
    // Cancel the pending timeout task, if any.
    if (localTimer != null) {
      localTimer.cancel(false);
    }
    // null the fields
    inputFuture = null;
    timeoutFuture = null;
  }

  @Override
  public final String pendingToString() {
    ListenableFuture<? extends V> localInputFuture = inputFuture;
    ScheduledFuture<?> localTimeoutFuture = timeoutFuture;
    if (localInputFuture != null) {
      String message = "inputFuture=[" + localInputFuture + "]";
      if (localTimeoutFuture != null) {
        // getDelay is zero or negative once the timeout is due, which is why the check below is
        // needed.
        long delay = localTimeoutFuture.getDelay(TimeUnit.MILLISECONDS);
        // Only a positive remaining delay is reported.
        if (delay > 0) {
          message += ", remaining delay=[" + delay + " ms]";
        }
      }
      return message;
    }
    return null;
  }

  public final ListenableFuture<V> getInputFuture() {
    return inputFuture;
  }

  public final ScheduledFuture<?> getTimeoutFuture() {
    return timeoutFuture;
  }

  /** Forgets the scheduled timeout task; the argument is not used. */
  public final void clearTimeoutFuture(ScheduledFuture<?> runnable) {
    timeoutFuture = null;
  }
}
