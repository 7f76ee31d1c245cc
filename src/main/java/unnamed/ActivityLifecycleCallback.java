/*
 * Holds one activity and, when handed a lifecycle-callbacks object, reports that activity to it as
 * started; the dispatcher argument is only checked for null and is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityLifecycleCallback implements ActivityCallbackRegistrar {

  public final Activity activity;

  /**
   * The activity field is assigned before the null check, and a null dispatcher throws
   * NullPointerException.
   */
  public ActivityLifecycleCallback(ActivityCallbackDispatcher activityCallbackDispatcher, Activity activity) {
    this.activity = activity;
    Objects.requireNonNull(activityCallbackDispatcher);
  }

  @Override
  public final void registerActivityCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityStarted(activity);
  }
}
