/*
 * Forwards context lifecycle events to a mediation adapter: attach pauses it, configure resumes it
 * and then, when the context is non-null, passes the new context to it, and detach destroys it. An
 * AdException from the adapter is logged as a warning and swallowed, so a failing adapter never
 * interrupts whoever calls the listener.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class AdapterLifecycle implements ContextLifecycleListener {
    public final MediationAdapter adapter;

    public AdapterLifecycle(MediationAdapter mediationAdapter) {
        this.adapter = mediationAdapter;
    }

    @Override // unnamed.ContextLifecycleListener
    public final void onAttached(@Nullable Context context) {
        try {
            this.adapter.pause();
        } catch (AdException e) {
            int i = AdLogSettings.level;
            AdLogger.warn("Cannot invoke onPause for the mediation adapter.", e);
        }
    }

    @Override // unnamed.ContextLifecycleListener
    public final void onConfigured(@Nullable Context context) {
        try {
            MediationAdapter mediationAdapter = this.adapter;
            mediationAdapter.resume();
            // Resume still runs for a null context; only the context update is skipped.
            if (context != null) {
                mediationAdapter.updateContext(context);
            }
        } catch (AdException e) {
            int i = AdLogSettings.level;
            AdLogger.warn("Cannot invoke onResume for the mediation adapter.", e);
        }
    }

    @Override // unnamed.ContextLifecycleListener
    public final void onDetached(@Nullable Context context) {
        try {
            // A failed destroy is only logged, so the adapter may be left in whatever state it
            // reached.
            this.adapter.destroy();
        } catch (AdException e) {
            int i = AdLogSettings.level;
            AdLogger.warn("Cannot invoke onDestroy for the mediation adapter.", e);
        }
    }
}
