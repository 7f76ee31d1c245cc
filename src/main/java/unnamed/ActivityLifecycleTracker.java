/*
 * Gates lifecycle signals sent to an AdQualityHooks listener using two atomic flags. enabled is
 * set only by attach. resumed is set by the first non-empty event that reportEvent accepts. Start,
 * stop and resume callbacks reach the listener only while resumed is true. Pause and back press
 * clear the flag and forward only if it was set, so each accepted event opens one window that the
 * next pause or back press closes. reportEvent does nothing until attach has run.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker {
    public final AtomicBoolean resumed;
    public final AtomicBoolean enabled;
    public final AdQualityHooks listener;

    public ActivityLifecycleTracker(AdQualityHooks listener) {
        this.listener = listener;
        this.resumed = new AtomicBoolean(false);
        this.enabled = new AtomicBoolean(false);
    }

    public final void attach(ActivityTracker hook) {
        this.enabled.set(true);
        hook.addCallback(this);
        this.listener.onAttached();
    }

    public final void reportEvent(String adreportevent) {
        if (!StringChecks.isNullOrEmpty(adreportevent)) {
            if (this.enabled.get()) {
                // getAndSet lets only the first event after a pause or back press reach the
                // listener. Later events are dropped until resumed is cleared again.
                if (!this.resumed.getAndSet(true)) {
                    this.listener.reportEvent(adreportevent);
                }
            }
        }
    }

    public final void onResumed() {
        if (this.resumed.get()) {
            this.listener.onResumed();
        }
    }

    public final void onPaused() {
        if (this.resumed.getAndSet(false)) {
            this.listener.onPaused();
        }
    }

    public final void onActivityStarted(Activity activity) {
        if (this.resumed.get()) {
            this.listener.onStart();
        }
    }

    public final void onActivityStopped(Activity activity) {
        if (this.resumed.get()) {
            this.listener.onStop();
        }
    }

    public final boolean onActivityBackPressed(Activity activity) {
        // Returns false on both paths, so this tracker never reports the back press as consumed.
        if (!this.resumed.getAndSet(false)) {
            return false;
        } else {
            this.listener.onBackPressed();
            return false;
        }
    }
}
