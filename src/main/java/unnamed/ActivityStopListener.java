/*
 * Adapter that, when given a lifecycle callback, at once reports its stored activity to that
 * callback as stopped; nothing about the callback is kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityStopListener implements LifecycleRegistrar {
    public final Activity activity;
    public ActivityStopListener(WeakLifecycleCallbacks weakLifecycleCallbacks, Activity activity){this.activity =
            activity;Objects.requireNonNull(weakLifecycleCallbacks);}
    @Override
    public final void register(Application.ActivityLifecycleCallbacks cb){cb.onActivityStopped(activity);}
}
