/*
 * Clock that accumulates elapsed real time while running, adjusted by a PlaybackRate. start and
 * stop toggle running; getTimestamp adds the time since startTime, converted or scaled by the
 * rate, to the accumulated base. setElapsed and setValue rebase accumulated and startTime so that
 * time already passed keeps the rate that was in force.
 */
package unnamed;

import android.os.SystemClock;

public final class Stopwatch2 implements TimestampHolder {
  public PlaybackRate rate = PlaybackRate.DEFAULT;

  public long startTime;

  public long accumulated;
  public boolean running;

  public Stopwatch2(TimeSource clock) {
  }

  public final void start() {
    if (!running) {
      this.startTime = SystemClock.elapsedRealtime();
      this.running = true;
    }
  }

  public final void stop() {
    if (running) {
      // Folds the running interval into accumulated before clearing running, so the value stays
      // frozen after stop.
      setElapsed(getTimestamp());
      this.running = false;
    }
  }

  public final void setElapsed(long duration) {
    accumulated = duration;
    if (running) {
      // Restarting the interval keeps time already counted in duration from being added again.
      this.startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final PlaybackRate getValue() {
    return this.rate;
  }

  @Override
  public final long getTimestamp() {
    long accumulated = this.accumulated;
    if (running) {
      long delta = SystemClock.elapsedRealtime() - startTime;
      PlaybackRate rate = this.rate;
      // At speed 1.0 the raw delta only goes through Logging.convertElapsed; any other speed is
      // scaled.
      if (rate.speed == 1.0F) {
        delta = Logging.convertElapsed(delta);
      } else {
        delta = rate.scaleDuration(delta);
      }
      accumulated += delta;
    }
    return accumulated;
  }

  @Override
  public final void setValue(PlaybackRate timeSource) {
    if (running) {
      // Banks the time elapsed at the old rate before switching, so that time is not rescaled by
      // the new rate.
      setElapsed(getTimestamp());
    }
    this.rate = timeSource;
  }

  @Override
  public boolean isValid() {
    return PermissionChecks.isSupported(this);
  }
}
