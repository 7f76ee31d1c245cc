/*
 * Records the newest touch-down and touch-up events and supplies a timed task for taps.
 * onTouchEvent keeps its own copy of each newer ACTION_UP or ACTION_DOWN. getTapTimeoutTask wraps
 * an already-completed future with a timeout, in milliseconds, read from Flags.TAP_TIMEOUT,
 * scheduled on the executor from the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventTracker {
    public final ScheduledExecutorService executor;
    /**
     * Seeded with events at time 0, action 1 being ACTION_UP and 0 being ACTION_DOWN, so the time
     * comparisons work before any real touch.
     */
    public MotionEvent lastUpEvent = MotionEvent.obtain(0, 0, 1, 0.0F, 0.0F, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0, 0, 0, 0.0F, 0.0F, 0);

    public TouchEventTracker(Context context, ScheduledExecutorService scheduledExecutorService, Clock clock, RequestTracker requestTracker) {
        this.executor = scheduledExecutorService;
    }

    public final void onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() > this.lastUpEvent.getEventTime()) {
            // obtain stores a copy because the framework may recycle the dispatched event; only
            // strictly newer events replace the stored one.
            this.lastUpEvent = MotionEvent.obtain(event);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(event);
        }
    }

    public final Future2 getTapTimeoutTask() {
        PendingResult pending = PendingResult.wrap(FutureUtils.immediateFuture(null));
        Long timeout = (Long)Flags.TAP_TIMEOUT.get();
        ScheduledExecutorService scheduler = this.executor;
        return (PendingResult)FutureUtils.withTimeout(pending, timeout, TimeUnit.MILLISECONDS, scheduler);
    }
}
