/*
 * Captures an activity and its state bundle so that each register call replays
 * onActivitySaveInstanceState on whatever callbacks object it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

/** Forwards a save-instance-state event for one activity to the given lifecycle callbacks. */
public final class SaveInstanceStateCallback implements LifecycleRegistrar {

  public final Activity activity;
  public final Bundle savedInstanceState;

  public SaveInstanceStateCallback(
      WeakLifecycleCallbacks weakLifecycleCallbacks, Activity activity, Bundle savedInstanceState) {
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
    // The callbacks holder is only null-checked, not stored, so passing null makes construction
    // fail with NullPointerException.
    Objects.requireNonNull(weakLifecycleCallbacks);
  }

  @Override
  public final void register(Application.ActivityLifecycleCallbacks application) {
    application.onActivitySaveInstanceState(activity, savedInstanceState);
  }
}
