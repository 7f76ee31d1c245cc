/*
 * Delivers one activity-destroyed event: the activity captured at construction is passed to the
 * onActivityDestroyed hook of the callbacks object that register receives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityDestroyedEmitter implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityDestroyedEmitter(WeakLifecycleCallbacks weakActivityLifecycleCallbacks, Activity activity) {
        this.activity = activity;
        // The callbacks argument is only null-checked and not stored, so a null argument fails
        // construction with a NullPointerException.
        Objects.requireNonNull(weakActivityLifecycleCallbacks);
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The callbacks are not kept; the destroyed hook runs at once, on the calling thread.
        activityLifecycleCallbacks.onActivityDestroyed(activity);
    }
}
