/*
 * Runs an action repeatedly at a fixed rate. After each run the next delay is computed from a
 * start time plus a tick count times the period, so small scheduling delays do not add up, and the
 * count restarts from the current time when the clock jumps beyond the drift tolerance. Time comes
 * from the optional NanoClock or else from the task's millisecond clock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Subscription;
import rx.functions.Action0;

public final class PeriodicSchedules {

    public interface NanoClock {
        long nowNanos();
    }

    /**
     * Clock drift tolerance in nanoseconds. Read in minutes from the system property
     * {@code rx.scheduler.drift-tolerance}, default 15 minutes.
     */
    public static final long DRIFT_TOLERANCE_NANOS;
    static {
        // Long.getLong falls back to 15 when the property is absent or not a number; 15 minutes is
        // 900,000,000,000 ns.
        DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15));
    }

    public PeriodicSchedules() {
        // The constructor always throws, so the class is used only through its static method.
        throw new IllegalStateException("No instances!");
    }

    public static Subscription schedulePeriodically(final TimeSource.ScheduledTask scheduledTask, final Action0 action, final long initialDelay, final long period, final TimeUnit timeUnit, final NanoClock nanoClock) {

        final long periodInNanos = timeUnit.toNanos(period);

        final long firstNowNanos = nanoClock != null ? nanoClock.nowNanos() : TimeUnit.MILLISECONDS.toNanos(scheduledTask.getCurrentTimeMillis());
        final long firstNextTickNanos = firstNowNanos + timeUnit.toNanos(initialDelay);

        final SubscriptionList csub = new SubscriptionList();

        // s is built around csub and also collects every later scheduling; the action checks s to
        // stop rescheduling once it is unsubscribed.
        final SubscriptionList s = new SubscriptionList(csub);

        final Action0 recursiveAction = new Action0() {

            long count;
            long lastNowNanos = firstNowNanos;
            long startInNanos = firstNextTickNanos;

            @Override
            public void call() {
                action.call();

                // A run already under way still calls the action, but no further tick is scheduled
                // after unsubscribe.
                if (!s.isUnsubscribed()) {
                    long nowNanos = nanoClock != null ? nanoClock.nowNanos() : TimeUnit.MILLISECONDS.toNanos(scheduledTask.getCurrentTimeMillis());

                    /*
                     * If the clock went back or forward by more than the drift tolerance (plus one period),
                     * the schedule restarts from the current time; otherwise the next tick keeps the fixed
                     * rate counted from the start time.
                     */
                    long nextTick;
                    if (!(nowNanos + DRIFT_TOLERANCE_NANOS < lastNowNanos || nowNanos >= lastNowNanos + periodInNanos + DRIFT_TOLERANCE_NANOS)) {
                        // Example: start 1000 ns, period 100 ns, count going to 3 gives nextTick
                        // 1300; if now is 1290 the delay is 10.
                        nextTick = startInNanos + (++count) * periodInNanos;
                    }
                    else {
                        nextTick = nowNanos + periodInNanos;
                        // Example: after a jump to now 5000, period 100 and count going to 4,
                        // nextTick is 5100 and start becomes 4700, so later ticks fall on 4700 + k
                        // × 100.
                        startInNanos = nextTick - periodInNanos * (++count);
                    }

                    lastNowNanos = nowNanos;

                    long delay = nextTick - nowNanos;

                    s.add(scheduledTask.scheduleDelayed(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        };

        // The first run uses the caller's delay and unit directly; firstNextTickNanos only seeds
        // the start time for later ticks.
        csub.add(scheduledTask.scheduleDelayed(recursiveAction, initialDelay, timeUnit));

        return s;
    }
}
