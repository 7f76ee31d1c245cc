/*
 * Maps media timestamps to system time using a smoothed rate. Each update measures elapsed system
 * time per unit of media time since the previous update, clamps it to a range and blends it into
 * scale. mapTimestamp extrapolates from the last update with that scale.
 */
package unnamed;

import android.util.Range;
import androidx.annotation.FloatRange;

public final class SmoothedClock {
  public Range<Double> range;
  public double scale;
  public long lastMediaTime;
  public long lastSystemTime;

  public SmoothedClock(@FloatRange(from = 0.0, fromInclusive = false) float maxSpeed) {
    this.range = new Range<>(0.000, 1.000);
    this.scale = range.getUpper();
    // This value marks an unset time: update rejects it as input, and mapTimestamp returns it
    // until the first update.
    this.lastMediaTime = -9223372036854775807L;
    this.lastSystemTime = -9223372036854775807L;
  }

  public final void update(long mediaTime, long systemTime) {
    Checks.checkArgument(mediaTime != -9223372036854775807L);
    Checks.checkArgument(systemTime != -9223372036854775807L);
    double deltaSystem = systemTime - lastSystemTime;
    double deltaMedia = mediaTime - lastMediaTime;
    // With no previous sample, or with unchanged media time, the range's upper bound is used as
    // the measured rate.
    double result = 
        lastMediaTime != -9223372036854775807L 
        && lastSystemTime != -9223372036854775807L 
        && mediaTime != lastMediaTime 
        ? deltaSystem / deltaMedia 
        : range.getUpper();
    // For example, scale 1.0 and a clamped rate of 0.5 give 0.8 + 0.1 = 0.9.
    result = range.clamp(result);
    // Exponential moving average of the observed speed.
    scale = scale * 0.800000011920929 + result * 0.20000000298023224;
    lastMediaTime = mediaTime;
    lastSystemTime = systemTime;
  }

  public final long mapTimestamp(long mediaTime) {
    // For example, lastSystemTime 1000, lastMediaTime 500, mediaTime 700 and scale 0.9 give 1000 +
    // 180 = 1180.
    return lastMediaTime == -9223372036854775807L
        ? -9223372036854775807L
        : (long) (lastSystemTime + (mediaTime - lastMediaTime) * scale);
  }

  public final void setMaxSpeed(@FloatRange(from = 0.0, fromInclusive = false) float maxSpeed) {
    Checks.checkArgument(maxSpeed > 0.000);
    // A maxSpeed of 2 limits the rate to the range 0 to 0.5, and reset restarts scale at that
    // upper bound.
    range = new Range<>(0.000, 1.000 / maxSpeed);
    reset();
  }

  public final void reset() {
    scale = range.getUpper();
    lastMediaTime = -9223372036854775807L;
    lastSystemTime = -9223372036854775807L;
  }

}
