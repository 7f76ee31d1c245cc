/*
 * Completion callback that clears the scheduler's current operation while holding the scheduler's
 * monitor. Only a success also puts the entry back at the head of the pending queue, and it
 * retries when the state is 1.
 */
package unnamed;

import java.util.Objects;

public final class OperationCallback implements ResultCallback9 {
    public final CacheValue entry;
    public final RequestScheduler2 monitor;

    public OperationCallback(RequestScheduler2 scheduler, CacheValue entry) {
        this.entry = entry;
        Objects.requireNonNull(scheduler);
        this.monitor = scheduler;
    }

    @Override
    public final void onFailure(Throwable error) {
        RequestScheduler2 scheduler = this.monitor;
        synchronized (scheduler) {
            scheduler.clearCurrent(null);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Only null passes a cast to Void, so any other value throws ClassCastException before the
        // lock is taken.
        Void result = (Void) value;
        RequestScheduler2 scheduler = this.monitor;
        synchronized (scheduler) {
            scheduler.clearCurrent(null);
            scheduler.getPendingRequests().addFirst(this.entry);
            if (scheduler.getState() == 1) {
                scheduler.retry();
            }
        }
    }
}
