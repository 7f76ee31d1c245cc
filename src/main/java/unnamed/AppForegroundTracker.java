/*
 * Tracks whether the app is in the foreground by combining activity start and stop callbacks with
 * the process importance reported by ActivityManager. register attaches it to an Application and
 * start records the initial state. setForeground reports a change only when the value actually
 * changes and start has run; it reports to onForegroundChanged and to the optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean started;
    public boolean foreground;
    public BooleanListener listener;

    public final boolean isInForeground() {
        ActivityManager.RunningAppProcessInfo ai = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(ai);

        // Subclasses can force a true result by overriding isForegroundOverride.
        return ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isForegroundOverride();
    }

    public boolean isForegroundOverride() {
        return false;
    }

    public void onForegroundChanged(boolean isForeground) {
    }

    public final void register(@NonNull Context context) {
        // Any other Context, such as an Activity, is silently ignored.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * foreground is left as is, so changes after reset still update it without notifying anyone.
     */
    public final void reset() {
        started = false;
        listener = null;
    }

    public final void start() {
        started = true;
        foreground = isInForeground();
        // The hook runs here even when the state is unchanged, but the listener is not called.
        onForegroundChanged(foreground);
    }

    public final void setListener(BooleanListener listener) {
        this.listener = listener;
    }

    public final void setForeground(boolean newForeground) {
        if (foreground != newForeground) {
            foreground = newForeground;
            if (started) {
                onForegroundChanged(newForeground);
                // Reading the field once means a reset between the null check and the call cannot
                // lead to a null dereference.
                BooleanListener current = listener;
                if (current != null) {
                    current.onChanged(newForeground);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setForeground(true);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopping one activity does not prove the app left the foreground, so the process state
        // is checked again.
        setForeground(isInForeground());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
