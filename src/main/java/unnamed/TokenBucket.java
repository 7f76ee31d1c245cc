package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Token-bucket based {@link RateLimiter}.
 * <p>
 * Unused permits are stored in the bucket, up to {@link #maxPermits}, one per
 * {@link #coolDownIntervalMicros()}. A request spends stored permits first and pays
 * for the rest at the stable interval, which pushes {@link #nextFreeTicketMicros}
 * into the future.
 */
@Internal2
@PlatformSpecific
public abstract class TokenBucket extends RateLimiter {

  /**
   * The time when the next request (no matter its size) will be
   * granted. After granting a request, this is pushed further in
   * the future.
   */
  public long nextFreeTicketMicros = 0L;

  /**
   * The maximum number of permits that can be stored.
   */
  public double maxPermits;

  /**
   * The number of permits available now; a resync never raises it above
   * {@link #maxPermits}.
   */
  public double storedPermits;

  /**
   * The interval between two unit requests when permits
   * are not available, at the stable, steady rate that is
   * recomputed when the rate of the limiter changes.
   */
  public double stableIntervalMicros;

  public TokenBucket(SleepingStopwatch stopwatch) {
    super(stopwatch);
  }

  @Override
  public final double doGetRate() {
    // Permits per second; an interval of 200000 µs gives 1000000 / 200000 = 5.
    return TimeUnit.SECONDS.toMicros(1L) / stableIntervalMicros;
  }

  @Override
  public final void doSetRate(double permitsPerSecond, long nowMicros) {
    // Resync first so permits earned up to now accrue at the old cool-down interval.
    resync(nowMicros);
    // Example: 5 permits per second gives 200000 µs.
    stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
    doSetRate(permitsPerSecond, stableIntervalMicros);
  }

  public abstract void doSetRate(double permitsPerSecond, double stableIntervalMicros);

  @Override
  public final long nextFreeTicketMicros(long nowMicros) {
    return nextFreeTicketMicros;
  }

  @Override
  public final long reserveEarliestAvailable(int requiredPermits, long nowMicros) {
    resync(nowMicros);
    // The caller is granted the old ticket, and this request's cost delays the next caller.
    // Example: 2 stored, 5 requested, 200000 µs interval: 3 fresh permits add 600000 µs plus the
    // cost of the stored ones.
    long returnValue = nextFreeTicketMicros;
    double storedPermitsToSpend = Math.min(requiredPermits, storedPermits);
    double freshPermits = requiredPermits - storedPermitsToSpend;
    long waitMicros =
        storedPermitsToWaitTime(storedPermits, storedPermitsToSpend)
            + (long) (freshPermits * stableIntervalMicros);

    // Saturating, so a huge wait clamps at Long.MAX_VALUE instead of wrapping negative.
    nextFreeTicketMicros = SaturatedMath.saturatedAdd(nextFreeTicketMicros, waitMicros);
  storedPermits -= storedPermitsToSpend;
    return returnValue;
  }

  /**
   * Translates a specified portion of our currently stored permits which we want to
   * spend/acquire, into a throttling time. Conceptually, this evaluates the integral
   * of the underlying function we use, for the range of
   * [(storedPermits - permitsToTake), storedPermits].
   */
  public abstract long storedPermitsToWaitTime(double storedPermits, double permitsToTake);

  /**
   * Returns the number of microseconds during cool down that we have to wait to get a new permit.
   */
  public abstract double coolDownIntervalMicros();

  /**
   * Updates {@code storedPermits} and {@code nextFreeTicketMicros} based on the current time.
   */
  public void resync(long nowMicros) {
    // if nextFreeTicket is in the past, add the permits earned since then and move it to now
    if (nowMicros > nextFreeTicketMicros) {
      // Example: 1000000 µs elapsed at a 200000 µs cool-down earns 5 permits.
      double newPermits = (nowMicros - nextFreeTicketMicros) / coolDownIntervalMicros();
      storedPermits = Math.min(maxPermits, storedPermits + newPermits);
      // Only moves forward; a ticket already in the future stays put.
      nextFreeTicketMicros = nowMicros;
    }
  }

  /**
   * Starts cold: while more than {@link #thresholdPermits} permits are stored, spending one
   * takes longer than the stable interval, rising linearly up to {@code coldFactor} times it
   * at {@link #maxPermits}.
   */
  public static final class WarmUpBucket extends TokenBucket {

    /**
     * The slope of the line from the stable interval (at thresholdPermits) to the cold interval
     * (at maxPermits).
     */
    public double slopeOfPermits;

    public final long warmupPeriodMicros;

    public double coldFactor;

    /**
     * Stored permits above which spending a permit costs more than the stable interval.
     */
    public double thresholdPermits;

    public WarmUpBucket(SleepingStopwatch stopwatch, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
      super(stopwatch);
      warmupPeriodMicros = timeUnit.toMicros(warmupPeriod);
      this.coldFactor = coldFactor;
    }

    @Override
    public double coolDownIntervalMicros() {
      // An empty bucket refills to maxPermits over exactly one warm-up period.
      return warmupPeriodMicros / maxPermits;
    }

    @Override
    public void doSetRate(double permitsPerSecond, double stableIntervalMicros){
      double oldMaxPermits = maxPermits;
      double coldIntervalMicros = stableIntervalMicros * coldFactor;
      // Example: a 200000 µs interval, a 2000000 µs warm-up and coldFactor 3 give threshold 5,
      // cold interval 600000, maxPermits 5 + 4000000/800000 = 10 and slope 80000.
      thresholdPermits = 0.5 * warmupPeriodMicros / stableIntervalMicros;
      maxPermits =
          thresholdPermits + 2.0 * warmupPeriodMicros / (stableIntervalMicros + coldIntervalMicros);
      slopeOfPermits = (coldIntervalMicros - stableIntervalMicros) / (maxPermits - thresholdPermits);

      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        // if we don't special-case this, we would get storedPermits == NaN, below
        storedPermits = 0.0;
      } else {
        // On a rate change, stored permits keep the same fraction of the new maximum. The first
        // configuration starts full, which is cold.
        storedPermits =
            (oldMaxPermits == 0.0)
                ? maxPermits // initial state is cold
                : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
     double availablePermitsAboveThreshold = storedPermits - thresholdPermits;
      long micros = 0;
      // measuring the integral on the right part of the function (the
      // climbing line)
      if (availablePermitsAboveThreshold > 0.0) {
        double permitsAboveThresholdToTake = Math.min(availablePermitsAboveThreshold, permitsToTake);
        double length =
            permitsToTime(availablePermitsAboveThreshold)
                + permitsToTime(availablePermitsAboveThreshold - permitsAboveThresholdToTake);
        // area of the trapezoid under the climbing line
        micros = (long) (permitsAboveThresholdToTake * length / 2.0);
        permitsToTake -= permitsAboveThresholdToTake;
      }
      // measuring the integral on the left part of the function (the
      // horizontal line)
      micros += (long) (stableIntervalMicros * permitsToTake);

      return micros;
    }

    /**
     * At 0 permits above threshold this gives the stable interval; at maxPermits -
     * thresholdPermits it gives the cold interval.
     */
    public final double permitsToTime(double permits) {
      return stableIntervalMicros + permits * slopeOfPermits;
    }

  }

  /**
   * Lets unused permits pile up for up to {@code maxBurstSeconds} of the current rate and
   * hands stored permits out without waiting.
   */
  public static final class BurstyBucket extends TokenBucket {

    public final double maxBurstSeconds;

    public BurstyBucket(SleepingStopwatch stopwatch, double maxBurstSeconds) {
      super(stopwatch);
      this.maxBurstSeconds = maxBurstSeconds;
    }

    @Override
    public double coolDownIntervalMicros() {
      // Unused permits come back at the configured rate.
      return stableIntervalMicros;
    }

    @Override
    public void doSetRate(double permitsPerSecond, double stableIntervalMicros) {
      double oldMaxPermits = this.maxPermits;
      // Example: 1.0 second at 5 permits per second stores at most 5.
      maxPermits = maxBurstSeconds * permitsPerSecond;
      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        // if we don't special-case this, we would get storedPermits == NaN, below
        storedPermits = maxPermits;
      } else {
        // The first configuration starts empty; later rate changes keep the same fraction of the
        // new maximum.
        storedPermits =
            (oldMaxPermits == 0.0) ? 0.0 // initial state
                : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public long storedPermitsToWaitTime(double storedPermits, double permitsToTake) {
      // Stored permits cost no wait time.
      return 0L;
    }
  }
}
