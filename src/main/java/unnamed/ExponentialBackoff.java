package unnamed;

import java.util.Random;

/**
 * A class that keeps track of exponential backoffs for retries. It has 2 main methods:
 *
 * <p>advance() - advance the backoff by one step: the next attempt is expected after a jittered
 * delay, and the delay doubles up to the maximum.
 *
 * <p>isInBackoff() - whether the caller must wait before retrying, i.e. whether the current time is
 * before the time when the next attempt is expected.
 */
public final class ExponentialBackoff {
  // The initial backoff delay.
  public final long initialDelayMs;
  // Number of attempts after which the maximum backoff may be considered reached.
  public long retryThreshold;
  // The maximum possible backoff for retry.
  public final long maxDelayMs;
  // The number of calls to advance() since the last reset.
  public long attemptCount;
  // The current backoff delay.
  public long currentDelayMs;
  // The clock used to read the current time.
  public final Clock clock;
  // The next time the backoff expects an attempt.
  public long nextAttemptTimeMs;
  // Source of the jitter applied to the delay.
  public final Random random = new Random();

  /**
   * A constructor for the default exponential backoff class.
   *
   * @param initialDelayMs the initial delay to start the backoff from.
   * @param factor Not used; the delay always doubles.
   * @param maxDelayMs The maximum backoff delay.
   * @param jitter Not used; the jitter is always 20% of the delay.
   * @param clock The clock to be used for time assessments.
   */
  public ExponentialBackoff(
          long initialDelayMs, double factor, long maxDelayMs, double jitter, Clock clock) {
    this.initialDelayMs = initialDelayMs;
    this.maxDelayMs = maxDelayMs;
    this.attemptCount = 0;
    this.retryThreshold = 5;
    nextAttemptTimeMs = 0;
    this.clock = clock;
    reset();
  }

  public void reset() {
    currentDelayMs = initialDelayMs;
    attemptCount = 0;
    nextAttemptTimeMs = 0;
  }

  public long computeJitteredDelay() {
    double minJitter = currentDelayMs * -0.2;
    double maxJitter = currentDelayMs * 0.2;
    long minDelay = (long) (currentDelayMs + minJitter);
    long maxDelay = (long) (currentDelayMs + maxJitter);
    long range = maxDelay - minDelay + 1;
    return minDelay + (long) (random.nextDouble() * range);
  }

  public void advance() {
    long jitteredSlopeMs = computeJitteredDelay();
    long currentTimeMs = clock.currentTimeMillis();
    nextAttemptTimeMs = currentTimeMs + jitteredSlopeMs;
    currentDelayMs = Math.min((long) (currentDelayMs + (currentDelayMs * 1.0)), maxDelayMs);
    attemptCount++;
  }

  public boolean isInBackoff() {
    long currentTimeMs = clock.currentTimeMillis();
    boolean notAPersonInBackoff = currentTimeMs < nextAttemptTimeMs;
    return notAPersonInBackoff;
  }

  public synchronized void setRetryThreshold(int retryThreshold) {
    Preconditions2.checkArgument(retryThreshold > 0);
    this.retryThreshold = retryThreshold;
  }

  public boolean hasReachedMaxBackoff() {
    ConfigFlag retryThresholdFlag = AdFlags.RETRY_THRESHOLD;
    if (((Integer) ConfigStore.getInstance().getValue(retryThresholdFlag)).intValue() < 0) {
      return false;
    }
    return attemptCount > Math.max(retryThreshold, ((Integer) ConfigStore.getInstance().getValue(retryThresholdFlag)).intValue())
            && currentDelayMs >= maxDelayMs;
  }
}
