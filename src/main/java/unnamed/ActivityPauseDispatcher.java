/*
 * Replays a pause event for one activity: register passes the stored activity straight to the
 * given callbacks' onActivityPaused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityPauseDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityPauseDispatcher(WeakLifecycleCallbacks tracker, Activity activity) {
        this.activity = activity;
        // Rejects a null tracker with NullPointerException; the tracker is not stored.
        Objects.requireNonNull(tracker);
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(activity);
    }
}
