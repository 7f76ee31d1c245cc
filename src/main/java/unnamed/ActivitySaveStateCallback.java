/*
 * Captures an activity and its save-state Bundle, and when handed a lifecycle callback, replays
 * onActivitySaveInstanceState to it with those two values.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivitySaveStateCallback implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle outState;

    public ActivitySaveStateCallback(ActivityCallbackDispatcher dispatcher, Activity activity, Bundle outState) {
        this.activity = activity;
        this.outState = outState;
        // The dispatcher is checked for null but not kept; the check runs after both fields are
        // set.
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public final void registerActivityCallbacks(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivitySaveInstanceState(activity, outState);
    }
}
