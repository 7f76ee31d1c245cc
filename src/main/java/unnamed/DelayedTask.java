/*
 * Runs a delegate action once the time in delayMillis is reached on the timer's clock, unless the
 * timer is unsubscribed before or after the wait.
 */
package unnamed;

import rx.functions.Action0;

public class DelayedTask implements Action0 {
    public final Action0 delegate;
    public final TimeSource.ScheduledTask timer;
    public final long delayMillis;

    public DelayedTask(Action0 delegate, TimeSource.ScheduledTask scheduledTask, long delayMs) {
        this.delegate = delegate;
        this.timer = scheduledTask;
        this.delayMillis = delayMs;
    }

    @Override
    public void call() {
        if (timer.isUnsubscribed()) {
            return;
        }
        // delayMillis is treated as a point in time: with delayMillis 5000 and a clock reading
        // 4200 the thread sleeps 800 ms, and a time already past runs at once.
        long delayRemainderMillis = delayMillis - timer.getCurrentTimeMillis();
        if (delayRemainderMillis > 0) {
            try {
                Thread.sleep(delayRemainderMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                CrashLogger.report(e);
            }
        }
        // Checked again because unsubscribing may happen during the sleep; an interrupted sleep
        // still reaches this check.
        if (!timer.isUnsubscribed()) {
            delegate.call();
        }
    }
}
