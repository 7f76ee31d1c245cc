/*
 * Forwards a resume event for one fixed activity: each callbacks object passed to
 * registerActivityCallbacks receives onActivityResumed with the activity captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

/**
 * 事件分配调度
 *
 */
public final class ActivityResumeDispatcher implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher(ActivityCallbackDispatcher eventHandler, Activity activity) {
        this.activity = activity;
        // The handler is only null-checked and not kept, so a null handler fails here rather than
        // later.
        Objects.requireNonNull(eventHandler);
    }

    /**
     * 向回调分发 onActivityResumed
     *
     * @param activityLifecycleCallbacks
     */
    @Override
    public final void registerActivityCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
