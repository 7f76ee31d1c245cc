/*
 * Calls the callback every 250 ms on the main-thread handler until paused, with each run posting
 * the next one. pause fires one immediate final tick, and any post still pending then does nothing
 * because of the flag.
 */
package unnamed;

import android.os.Handler;

public final class PeriodicTicker implements Runnable {
    public final TickCallback callback;
    public boolean paused = false;

    public PeriodicTicker(TickCallback callback) {
        this.callback = callback;
    }

    public final void pause() {
        this.paused = true;
        this.callback.onPeriodicTick();
    }

    public final void resume() {
        this.paused = false;
        schedule();
    }

    public final void schedule() {
        Handler handler = AdUtil.mainThreadHandler;
        // Removing first keeps at most one pending post of this ticker, even when schedule or
        // resume is called repeatedly.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 250L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.paused) {
            this.callback.onPeriodicTick();
            schedule();
        }
    }
}
