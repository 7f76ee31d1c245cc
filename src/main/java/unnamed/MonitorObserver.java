package unnamed;

import java.util.Objects;

/**
 * Callback that hands the analytics collector of each received session to the monitor and starts
 * playback, both while holding the monitor's lock.
 */
public final class MonitorObserver implements ResultCallback5 {
  public final AdapterWrapper monitor;

  public MonitorObserver(AdapterWrapper monitor) {
    this.monitor = Objects.requireNonNull(monitor);
  }

  @Override
  public final void onStart() {
    synchronized (monitor) {
    }
  }

  @Override
  public final void onResult(Object value) {
    PlaybackSession targetSession = (PlaybackSession) value;
    synchronized (monitor) {
      monitor.setListener(targetSession.getAnalyticsCollector());
      targetSession.startPlayback();
    }
  }
}
