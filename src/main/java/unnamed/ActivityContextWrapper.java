/*
 * Sends system-service lookups and activity launches to the Activity given through setActivity,
 * and falls back to the wrapped Application when none is set. The field is copied into a local
 * once per call, so the null check and the call always use the same reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ActivityContextWrapper extends ContextWrapper {

    public Activity activity;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getSystemService(String name) {
        Activity activity = this.activity;
        if (activity != null) {
            return activity.getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public final void startActivity(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // An application context has no task of its own, so launching from it needs
            // FLAG_ACTIVITY_NEW_TASK; setFlags also replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        }
    }

    public ActivityContextWrapper(Application application) {
        super(application);
    }
}
