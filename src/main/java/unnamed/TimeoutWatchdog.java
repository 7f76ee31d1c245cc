/*
 * Watchdog thread, started by its own constructor, that waits up to timeoutMillis on a one-count
 * latch. If the wait expires or is interrupted, it calls handleTimeout on the owner and sets
 * timedOut. The owner is held weakly, so a collected owner gets no callback and timedOut stays
 * false. Counting doneLatch down before the deadline skips the callback.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Thread that will call {@link TimeoutOwner#handleTimeout} on a TimeoutOwner unless its latch is released first.
 */

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
  public final WeakReference<TimeoutOwner> ownerRef;
  public final long timeoutMillis;
  public final CountDownLatch doneLatch;
  public boolean timedOut;

  public TimeoutWatchdog(TimeoutOwner owner, long timeoutMillis) {
    ownerRef = new WeakReference<>(owner);
    this.timeoutMillis = timeoutMillis;
    this.doneLatch = new CountDownLatch(1);
    this.timedOut = false;
    start();
  }

  public final void onTimeout() {
    TimeoutOwner owner = ownerRef.get();

    if (owner != null) {
      owner.handleTimeout();
      timedOut = true;
    }
  }

  @Override
  public final void run() {
    try {
      if (!doneLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
        onTimeout();
      }
    } catch (InterruptedException e) {
      onTimeout();
    }
  }
}
