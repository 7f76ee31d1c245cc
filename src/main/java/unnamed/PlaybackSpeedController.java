/*
 * Computes a playback speed that steers the live offset, media time minus playback position,
 * toward a target offset. recomputeTargetOffset derives the ideal target from the configured,
 * override, min and max values, and whenever it changes it clears the smoothing and timing state.
 * getAdjustedPlaybackSpeed smooths observed offsets, adjusts the current target at most once a
 * second, and maps the remaining error to a speed clamped between the speed bounds.
 * advanceTargetOffset raises the target by a fixed step.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackSpeedController {
  private static final long TIME_UNSET = -9223372036854775807L;

  public final long granularityUs;
  public final long targetOffsetIncrementOnRebufferUs;
  public long mediaConfigurationTargetOffsetUs;
  public long targetOffsetOverrideUs;
  public long minTargetOffsetUs;
  public long maxTargetOffsetUs;
  public float minPlaybackSpeed;
  public float maxPlaybackSpeed;
  public float adjustedPlaybackSpeed;
  public long lastSpeedUpdateTimeMs;
  public long idealTargetOffsetUs;
  public long targetOffsetUs;
  public long smoothedMinOffsetUs;
  public long smoothedMinOffsetDeviationUs;

  /** Smooths with a fixed factor of 0.999; {@code w} is not used. */
  public static long weightedAverage(long av, long bv, float w) {
    // Result is truncated toward zero, e.g. av 1000 and bv 2000 give about 1000.99, so 1000.
    return (long) (av * 0.999f + bv * 0.0009999871f);
  }

  public PlaybackSpeedController(
      float minPlaybackSpeed,
      float maxPlaybackSpeed,
      long minUpdateIntervalMs,
      float proportionalControlFactor,
      long maxLiveDelayUs,
      long minLiveDelayUs,
      float maxLiveDelayFraction,
      byte[] minLiveDelayMs) {
    // Used as a dead band: errors smaller than this keep the speed at exactly 1.0.
    granularityUs = maxLiveDelayUs;
    // Step that advanceTargetOffset adds to the current target.
    targetOffsetIncrementOnRebufferUs = minLiveDelayUs;
    mediaConfigurationTargetOffsetUs = TIME_UNSET;
    targetOffsetOverrideUs = TIME_UNSET;
    minTargetOffsetUs = TIME_UNSET;
    maxTargetOffsetUs = TIME_UNSET;
    // Speed bounds are fixed at 0.97 and 1.03 and restored the same way by onSeekReset.
    this.minPlaybackSpeed = 0.97f;
    this.maxPlaybackSpeed = 1.03f;
    adjustedPlaybackSpeed = 1.0f;
    lastSpeedUpdateTimeMs = TIME_UNSET;
    idealTargetOffsetUs = TIME_UNSET;
    targetOffsetUs = TIME_UNSET;
    smoothedMinOffsetUs = TIME_UNSET;
    smoothedMinOffsetDeviationUs = TIME_UNSET;
  }

  /**
   * Clears the configured, min and max offsets and the speed bounds, then recomputes so that a
   * changed ideal target also resets smoothing.
   */
  public final void onSeekReset(PositionInfo2 positionInfo) {
    long positionUs = positionInfo.positionUs;
    mediaConfigurationTargetOffsetUs = Util.msToUs(TIME_UNSET);
    minTargetOffsetUs = Util.msToUs(TIME_UNSET);
    maxTargetOffsetUs = Util.msToUs(TIME_UNSET);
    minPlaybackSpeed = 0.97f;
    maxPlaybackSpeed = 1.03f;
    recomputeTargetOffset();
  }

  public final void setTargetOffset(long targetOffsetUs) {
    targetOffsetOverrideUs = targetOffsetUs;
    recomputeTargetOffset();
  }

  public final void advanceTargetOffset() {
    if (targetOffsetUs == TIME_UNSET) {
      return;
    }
    // E.g. a target of 2000000 plus a step of 500000 gives 2500000, then clamped to the maximum
    // when one is set.
    long duration = targetOffsetUs + this.targetOffsetIncrementOnRebufferUs;
    targetOffsetUs = duration;
    if (maxTargetOffsetUs != TIME_UNSET && targetOffsetUs > maxTargetOffsetUs) {
      targetOffsetUs = maxTargetOffsetUs;
    }
    // Clearing the timestamp lets the next speed query recompute at once instead of waiting out
    // the one-second window.
    lastSpeedUpdateTimeMs = TIME_UNSET;
  }

  public final float getAdjustedPlaybackSpeed(long mediaTimeUs, long playbackPositionUs) {
    if (mediaConfigurationTargetOffsetUs == TIME_UNSET) {
      return 1.0f;
    }
    long deviation = mediaTimeUs - playbackPositionUs;
    if (smoothedMinOffsetUs == TIME_UNSET) {
      smoothedMinOffsetUs = deviation;
      smoothedMinOffsetDeviationUs = 0;
    } else {
      // The smoothed value rises at once to any larger deviation but falls by only about 0.1% of
      // the gap per call.
      smoothedMinOffsetUs =
          Math.max(deviation, weightedAverage(smoothedMinOffsetUs, deviation, 0.999f));
      long cv = Math.abs(deviation - smoothedMinOffsetUs);
      smoothedMinOffsetDeviationUs = weightedAverage(smoothedMinOffsetDeviationUs, cv, 0.999f);
    }
    // The speed is recomputed at most once per second.
    if (lastSpeedUpdateTimeMs != TIME_UNSET
        && SystemClock.elapsedRealtime() - lastSpeedUpdateTimeMs < 1000) {
      return adjustedPlaybackSpeed;
    }
    lastSpeedUpdateTimeMs = SystemClock.elapsedRealtime();
    // Lower bound for the target: smoothed offset plus three times its spread, e.g. 1000000 + 3 ×
    // 20000 = 1060000.
    long minDesiredSpeedContribution = smoothedMinOffsetUs + 3 * smoothedMinOffsetDeviationUs;
    // If the target is above that bound, it is lowered, but by no more than
    // requiredErrorToOverwritePrevious per update and never below the bound or the ideal target.
    if (targetOffsetUs > minDesiredSpeedContribution) {
      long requiredFallAvoidanceError = Util.msToUs(1000);
      // One second's worth of error scaled by (current speed − 1) plus (max speed − 1); at speed
      // 1.0 with max 1.03, that is 3% of the span.
      long requiredErrorToOverwritePrevious =
          (long) (requiredFallAvoidanceError * (adjustedPlaybackSpeed - 1))
              + (long) ((maxPlaybackSpeed - 1) * requiredFallAvoidanceError);
      long adjustedLiveDelay =
          Math.max(
              Math.max(minDesiredSpeedContribution, idealTargetOffsetUs),
              targetOffsetUs - requiredErrorToOverwritePrevious);
      targetOffsetUs = adjustedLiveDelay;
    } else {
      // Otherwise the target is only raised, toward the smaller of this value and the bound; e.g.
      // speed 1.01 subtracts 0.01 / 1e-7 = 100000 µs from the media time.
      long adjustedLiveDelay =
          mediaTimeUs
              - (long)
                  (Math.max(0.0f, adjustedPlaybackSpeed - 1) / 0.0000001f);
      targetOffsetUs =
          Math.max(targetOffsetUs, Math.min(adjustedLiveDelay, minDesiredSpeedContribution));
      if (maxTargetOffsetUs != TIME_UNSET && targetOffsetUs > maxTargetOffsetUs) {
        targetOffsetUs = maxTargetOffsetUs;
      }
    }
    long error = mediaTimeUs - targetOffsetUs;
    if (Math.abs(error) < granularityUs) {
      adjustedPlaybackSpeed = 1.0f;
    } else {
      // Proportional control: e.g. an error of 200000 gives 1.02, 500000 clamps to 1.03 and
      // −100000 gives 0.99.
      adjustedPlaybackSpeed =
          Math.max(minPlaybackSpeed, Math.min(1.0f + 0.0000001f * error, maxPlaybackSpeed));
    }
    return adjustedPlaybackSpeed;
  }

  /**
   * The override replaces min/max clamping, but only while a configured offset is set; otherwise
   * the result stays TIME_UNSET.
   */
  public final void recomputeTargetOffset() {
    long targetOffsetUs = this.mediaConfigurationTargetOffsetUs;
    if (targetOffsetUs != TIME_UNSET) {
      if (targetOffsetOverrideUs != TIME_UNSET) {
        targetOffsetUs = targetOffsetOverrideUs;
      } else {
        if (minTargetOffsetUs != TIME_UNSET) {
          targetOffsetUs = Math.max(targetOffsetUs, minTargetOffsetUs);
        }
        if (maxTargetOffsetUs != TIME_UNSET) {
          targetOffsetUs = Math.min(targetOffsetUs, maxTargetOffsetUs);
        }
      }
    }
    // Smoothing state is cleared only when the ideal target actually changes, so repeated calls
    // with equal inputs keep the current adaptation.
    if (idealTargetOffsetUs != targetOffsetUs) {
      idealTargetOffsetUs = targetOffsetUs;
      this.targetOffsetUs = targetOffsetUs;
      smoothedMinOffsetUs = TIME_UNSET;
      smoothedMinOffsetDeviationUs = TIME_UNSET;
      lastSpeedUpdateTimeMs = TIME_UNSET;
    }
  }

  /**
   * May be TIME_UNSET until a configured offset has been applied.
   */
  public final long getAdjustedLiveOffsetUs() {
    return targetOffsetUs;
  }
}
