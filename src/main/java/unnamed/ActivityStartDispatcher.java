/*
 * Replays an activity-started event: register calls onActivityStarted on the given callbacks with
 * the activity stored at construction, while the constructor's callbacks argument is only
 * null-checked.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityStartDispatcher implements LifecycleRegistrar {

    public final Activity activity;

    public ActivityStartDispatcher(WeakLifecycleCallbacks weakLifecycleCallbacks, Activity activity) {
        this.activity = activity;
        // Throws NullPointerException at construction when the callbacks argument is null, even
        // though it is not stored.
        Objects.requireNonNull(weakLifecycleCallbacks);
    }

    @Override // unnamed.LifecycleRegistrar
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(activity);
    }
}
