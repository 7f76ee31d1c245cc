/*
 * Scheduler base that gives the current wall-clock time and creates workers that run an action
 * once, after a delay, or repeatedly.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.Completable;
import rx.functions.Func1;
import rx.functions.Action0;

public abstract class TimeSource {

    public static abstract class ScheduledTask implements Subscription {
        public long getCurrentTimeMillis() {
            return System.currentTimeMillis();
        }

        public abstract Subscription scheduleDelayed(Action0 action, long delayTime, TimeUnit unit);

        public abstract Subscription scheduleOnce(Action0 action);

        public Subscription scheduleRepeating(Action0 action, long initialDelay, long period, TimeUnit unit) {
            // By default, repeating runs are handed to PeriodicSchedules together with this
            // worker; subclasses may override this.
            return PeriodicSchedules.schedulePeriodically(this, action, initialDelay, period, unit, null);
        }
    }

    public abstract ScheduledTask newScheduledTask();

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public <S extends TimeSource & Subscription> S createScheduler(Func1<Observable<Observable<Completable>>, Completable> action) {
        // Returns an ObservableWorker that wraps the action with this source; the cast is
        // unchecked, so S is not verified at runtime.
        return (S) new ObservableWorker(action, this);
    }
}
