/*
 * Adapts a paused activity to a registrar: each callbacks object passed to
 * registerActivityCallbacks gets onActivityPaused with the activity captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

/** ActivityCallbackRegistrar that calls ActivityLifecycleCallbacks.onActivityPaused(activity) on the given callbacks. */
public final class ActivityPauseCallbacks implements ActivityCallbackRegistrar  {
  public final Activity activity;

  public ActivityPauseCallbacks(Dispatcher dispatcher, Activity activity) {
    this.activity = activity;
    // The dispatcher is only checked for null and is not kept.
    Objects.requireNonNull(dispatcher);
  }

  @Override
  public final void registerActivityCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityPaused(this.activity);
  }
}
