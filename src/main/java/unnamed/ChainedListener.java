/*
 * Forwards some service events to an optional fallback listener and drives a CancelHolder: a start
 * event cancels it and each progress event releases it. Close and refresh events only reach the
 * fallback, and the remaining callbacks do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ChainedListener implements ServiceEventListener {

    public final CancelHolder primary;
    @Nullable
    public final ServiceEventListener fallback;

    public ChainedListener(CancelHolder primary, @Nullable ServiceEventListener fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final void onStart() {
        ServiceEventListener fallback = this.fallback;
        if (fallback != null) {
            fallback.onStart();
        }
        // The fallback sees onStart before the primary is cancelled, and a null fallback only
        // skips the forwarding, never the cancel.
        this.primary.cancel();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onReady2() {
    }

    @Override
    public final void onClose() {
        ServiceEventListener fallback = this.fallback;
        if (fallback != null) {
            fallback.onClose();
        }
    }

    @Override
    public final void onRefresh() {
        ServiceEventListener fallback = this.fallback;
        if (fallback != null) {
            fallback.onRefresh();
        }
    }

    @Override
    public final void onProgress(int progress) {
        ServiceEventListener fallback = this.fallback;
        if (fallback != null) {
            fallback.onProgress(progress);
        }
        // Release runs after the progress value is forwarded, on every call, whatever the value.
        this.primary.release();
    }
}
