/*
 * Records an activity and its saved state when it is created, then replays them as an
 * onActivityCreated call on whichever callbacks object is passed to register.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityCreatedEvent implements LifecycleRegistrar {

  public final Activity activity;
  public final Bundle savedInstanceState;

  public ActivityCreatedEvent(
      WeakLifecycleCallbacks weakRefCache, Activity activity,
      Bundle savedInstanceState) {
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
    // The cache argument is only null-checked, not stored. A null throws NullPointerException
    // after both fields are already set.
    Objects.requireNonNull(weakRefCache);
  }

  @Override
  public void register(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(activity, savedInstanceState);
  }
}
