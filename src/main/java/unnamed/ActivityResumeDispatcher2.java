/*
 * Forwards a resume event for the activity captured at construction: register calls
 * onActivityResumed on whatever callbacks object it receives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

/** Dispatches the activity resume event to lifecycle callbacks. */
public final class ActivityResumeDispatcher2 implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityResumeDispatcher2(WeakLifecycleCallbacks owner, Activity activity) {
    this.activity = activity;
    // The owner is only null-checked, never stored; a null owner throws NullPointerException after
    // the activity field is already set.
    Objects.requireNonNull(owner);
  }

  @Override
  public void register(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityResumed(activity);
  }
}
