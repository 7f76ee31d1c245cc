package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import rx.subscriptions.Subscriptions;
import rx.Subscription;
import rx.functions.Action0;

/**
 * A {@link TimeSource} which can be manually advanced to a point in the future.
 */
public class TestScheduler extends TimeSource {
    public final Queue<TimedAction> queue = new PriorityQueue<>(11, new TimedActionComparator());

    public long currentTime;

    @Override
    public ScheduledTask newScheduledTask() {
        return new InnerWorker();
    }

    @Override
    public long getCurrentTimeMillis() {
        return TimeUnit.NANOSECONDS.toMillis(currentTime);
    }

    /**
     * Moves the TimeSource's clock forward by a specific duration in the
     * given time unit.
     * <p>Actions, for which the timer elapses, will be executed in order of the delays specified.
     * @param delayTime the amount of time to move the TimeSource's clock forward
     * @param unit     the units of time that {@code delayTime} represents
     */
    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        advanceTimeTo(currentTime + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    /**
     * Moves the TimeSource's clock to a particular moment in time.
     * <p>Actions, for which the timer elapses, will be executed in order of the delays specified.
     * @param delayTime the point in time to move the TimeSource's clock to
     * @param unit     the units of time that {@code delayTime} represents
     */
    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        runActionsUntil(unit.toNanos(delayTime));
    }

    /**
     * Triggers any actions that have not yet been triggered and that are scheduled to be triggered at or
     * before this TimeSource's present time.
     */
    public void runDueActions() {
        runActionsUntil(currentTime);
    }

    public final void runActionsUntil(long targetTime) {
        while (!queue.isEmpty()) {
            TimedAction current = queue.peek();
            if (current.dueTime > targetTime) {
                break;
            }
            // Immediate actions (due time 0) keep the current time; delayed ones move the clock to their due time.
            currentTime = current.dueTime == 0 ? currentTime : current.dueTime;
            queue.remove();
            if (!current.worker.isUnsubscribed()) {
                current.action.call();
            }
        }

        currentTime = targetTime;
    }

    public static final class TimedAction {
        public final long sequenceNumber = sequenceCounter++;
        public final long dueTime;
        public final Action0 action;
        public final ScheduledTask worker;

        public TimedAction(ScheduledTask worker, long delayTime, Action0 action) {
            this.dueTime = delayTime;
            this.action = action;
            this.worker = worker;
        }

        @Override public String toString() {
            return String.format("TimedAction(time = %d, action = %s)", dueTime, action.toString());
        }
    }

    public static final class TimedActionComparator implements Comparator<TimedAction> {

        @Override
        public int compare(TimedAction action1, TimedAction action2) {
            if (action1.dueTime == action2.dueTime) {
                return action1.sequenceNumber < action2.sequenceNumber
                        ? -1
                        : action1.sequenceNumber > action2.sequenceNumber ? 1 : 0;
            } else {
                return action1.dueTime < action2.dueTime
                        ? -1
                        : action1.dueTime > action2.dueTime ? 1 : 0;
            }
        }
    }

    // Not static - this allows access to instance fields of TestScheduler
    public final class InnerWorker extends ScheduledTask implements PeriodicSchedules.NanoClock {
        public final SubscriptionList subscriptions = new SubscriptionList();

        @Override
        public boolean isUnsubscribed() {
            return subscriptions.isUnsubscribed();
        }

        @Override
        public long nowNanos() {
            return currentTime;
        }

        @Override
        public long getCurrentTimeMillis() {
            return TestScheduler.this.getCurrentTimeMillis();
        }

        @Override
        public Subscription scheduleOnce(final Action0 action) {
            final TimedAction timedAction = new TimedAction(this, 0, action);
            queue.add(timedAction);
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    queue.remove(timedAction);
                }
            });
        }

        @Override
        public Subscription scheduleDelayed(final Action0 action, long delayTime, TimeUnit unit) {
            final TimedAction timedAction = new TimedAction(this, currentTime + unit.toNanos(delayTime), action);
            queue.add(timedAction);
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    queue.remove(timedAction);
                }
            });
        }

        @Override
        public Subscription scheduleRepeating(Action0 action, long initialDelay, long period, TimeUnit unit) {
            return PeriodicSchedules.schedulePeriodically(this, action, initialDelay, period, unit, this);
        }

        @Override
        public void unsubscribe() {
            subscriptions.unsubscribe();
        }
    }

    public static long sequenceCounter = 0;
}
