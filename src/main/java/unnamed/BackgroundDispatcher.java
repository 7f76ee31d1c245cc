/*
 * Runnable that, under the tracker's lock, marks the app as background only when it is still
 * flagged foreground and is paused, then tells each registered listener; in every other case it
 * only logs.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BackgroundDispatcher implements Runnable {
  /** The lifecycle. */
  public final AppActivityTracker lifecycle;

  /** Instantiates a new background dispatcher. */
  public BackgroundDispatcher(AppActivityTracker lifecycle) {
    this.lifecycle = Objects.requireNonNull(lifecycle);
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    // Holding the lock makes the check of the foreground flag and paused state one atomic step
    // with the flag change and the listener calls.
    synchronized (lifecycle.getLock()) {
      if (lifecycle.getForeground().get() && lifecycle.isPaused()) {
        lifecycle.getForeground().set(false);
        int logLevel = LogVerbosity.level;
        ClientLogger.info("App went background");
        List<ActivityStateListener> listeners = lifecycle.getCallbacks();
        for (ActivityStateListener activityStateListener : listeners) {
          // An exception from one listener is logged and swallowed, so the remaining listeners
          // still hear about the change.
          try {
            activityStateListener.onStateChanged(/* isForeground= */ false);
          } catch (Exception exception) {
            ClientLogger.error("", exception);
          }
        }
      } else {
        int logLevel = LogVerbosity.level;
        ClientLogger.info("App is still foreground");
      }
    }
  }
}
