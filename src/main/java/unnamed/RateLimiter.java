package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.errorprone.annotations.ThreadSafe;
import com.google.errorprone.annotations.Immutable;
import androidx.annotation.Nullable;

/**
 * Hands out permits at a configurable rate. Callers that ask for a permit before it is available
 * wait until it becomes available.
 */
@ThreadSafe
@Immutable
@KeepAnnotation
public abstract class RateLimiter {

    public final SleepingStopwatch stopwatch;

    // Lock object, created lazily by getMutex()
    @Nullable
    public volatile Object mutex;

    public RateLimiter(SleepingStopwatch stopwatch) {
        this.stopwatch = Preconditions2.checkNotNull(stopwatch);
    }

    public static void checkPermits(int permits) {
        Preconditions2.checkArgument(permits > 0, "Requested permits (%s) must be positive", permits);
    }

    public static RateLimiter create(double permitsPerSecond, long warmupPeriod, TimeUnit unit) {
        Preconditions2.checkArgument(
                warmupPeriod >= 0, "warmupPeriod must not be negative: %s", warmupPeriod);
        return createWithWarmup(
                permitsPerSecond, warmupPeriod, unit, 3.0, SleepingStopwatch.createFromSystemTimer());
    }

    /**
     * Creates a {@code RateLimiter} with the given stable rate, in permits per second.
     *
     * @param permitsPerSecond how many permits become available per second
     */
    public static RateLimiter create(double permitsPerSecond) {
        return createBursty(permitsPerSecond, SleepingStopwatch.createFromSystemTimer());
    }

    @Memoized
    public static RateLimiter createWithWarmup(
            double permitsPerSecond,
            long warmupPeriod,
            TimeUnit unit,
            double coldFactor,
            SleepingStopwatch stopwatch) {

        RateLimiter rateLimiter = new TokenBucket.WarmUpBucket(stopwatch, warmupPeriod, unit, coldFactor);
        rateLimiter.setRate(permitsPerSecond);
        return rateLimiter;
    }

    @Memoized
    public static RateLimiter createBursty(double permitsPerSecond, SleepingStopwatch stopwatch) {
        RateLimiter rateLimiter = new TokenBucket.BurstyBucket(stopwatch, 1.0);
        rateLimiter.setRate(permitsPerSecond);
        return rateLimiter;
    }

    /**
     * Returns the lock object, creating it on first use with double-checked locking.
     */
    public final Object getMutex() {
        Object aVoid = mutex;
        if (aVoid == null) {
            synchronized (this) {
                aVoid = mutex;
                if (aVoid == null) {
                    mutex = aVoid = new Object();
                }
            }
        }
        return aVoid;
    }

    /**
     * Source of time in microseconds that can also sleep.
     */
    public abstract static class SleepingStopwatch {

        public static SleepingStopwatch createFromSystemTimer() {
            return new SleepingStopwatch() {
                public final Stopwatch stopwatch = Stopwatch.createStarted();

                @Override
                public long readMicros() {
                    return stopwatch.elapsed(TimeUnit.MICROSECONDS);
                }

                @Override
                public void sleepMicrosUninterruptibly(long micros) {
                    if (micros > 0) {
                        Uninterruptibles.sleepUninterruptibly(micros, TimeUnit.MICROSECONDS);
                    }
                }
            };
        }

        public abstract long readMicros();

        public abstract void sleepMicrosUninterruptibly(long micros);
    }

    /**
     * Reserves the permits and returns how many microseconds the caller has to wait for them.
     */
    public final long reserve(int permits) {
        checkPermits(permits);
        synchronized (getMutex()) {
            return reserveAndGetWaitLength(permits, stopwatch.readMicros());
        }
    }

    /**
     * Reserves the permits and returns the wait in microseconds, never negative.
     */
    public final long reserveAndGetWaitLength(int permits, long nowMicros) {
        long momentAvailable = reserveEarliestAvailable(permits, nowMicros);
        return Math.max(momentAvailable - nowMicros, 0);
    }

    /**
     * Reserves the permits and returns the moment at which they become available.
     * Called while holding the mutex.
     */
    public abstract long reserveEarliestAvailable(int permits, long nowMicros);


    public boolean tryAcquire() {
        return tryAcquire(1, 0, TimeUnit.MICROSECONDS);
    }


    public boolean tryAcquire(int permits) {
        return tryAcquire(permits, 0, TimeUnit.MICROSECONDS);
    }

    public final void setRate(double permitsPerSecond) {
        Preconditions2.checkArgument(
                permitsPerSecond > 0.0 && !Double.isNaN(permitsPerSecond), "rate must be positive");

        synchronized (getMutex()) {
            doSetRate(permitsPerSecond, stopwatch.readMicros());
        }
    }

    // Acquires the permits only if they become available within the timeout, then waits for them
    public boolean tryAcquire(int permits, long timeout, TimeUnit unit) {
        long timeoutMicros = Math.max(unit.toMicros(timeout), 0);
        checkPermits(permits);
        long microsToWait;
        synchronized (getMutex()) {
            long nowMicros = stopwatch.readMicros();
            if (!canAcquire(nowMicros, timeoutMicros)) {
                return false;
            } else {
                microsToWait = reserveAndGetWaitLength(permits, nowMicros);
            }
        }
        stopwatch.sleepMicrosUninterruptibly(microsToWait);
        return true;
    }

    /**
     * Returns whether a permit becomes available within the given timeout.
     */
    public final boolean canAcquire(long nowMicros, long timeoutMicros) {
        return nextFreeTicketMicros(nowMicros) - timeoutMicros <= nowMicros;
    }

    public abstract void doSetRate(double permitsPerSecond, long nowMicros);

    public final double getRate() {
        synchronized (getMutex()) {
            return doGetRate();
        }
    }

    public abstract double doGetRate();

    public abstract long nextFreeTicketMicros(long nowMicros);

    @IgnorableResult
    public double acquire() {
        return acquire(1);
    }

    // Returns the time spent waiting, in seconds
    @IgnorableResult
    public double acquire(int permits) {
        long microsToWait = reserve(permits);
        stopwatch.sleepMicrosUninterruptibly(microsToWait);
        return 1.0 * microsToWait / TimeUnit.SECONDS.toMicros(1L);
    }

    public boolean tryAcquire(long timeout, TimeUnit unit) {
        return tryAcquire(1, timeout, unit);
    }

    @Override public String toString() {
        return String.format(Locale.ROOT, "RateLimiter[stableRate=%3.1fqps]", getRate());
    }
}
