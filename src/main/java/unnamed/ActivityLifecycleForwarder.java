/*
 * Forwards every activity lifecycle callback to a BinderHolder by wrapping the activity, and any
 * bundle, in a task object that goes to BinderHolder.execute along with this forwarder. Only the
 * save-instance-state callback waits for a reply, because it must fill outState before it returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {

  /**
   * Shared by all callbacks; each task is executed against this holder.
   */
  public final BinderHolder dispatcher;

  public ActivityLifecycleForwarder(BinderHolder dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    BinderHolder.execute(dispatcher,
        new ActivityCreatedTask(this, savedInstanceState, activity));
  }

  @Override
  public final void onActivityStarted(final Activity activity) {
    BinderHolder.execute(dispatcher,
        new ActivityStartedTask(this, activity));
  }

  @Override
  public final void onActivityResumed(final Activity activity) {
    BinderHolder.execute(dispatcher,
        new ActivityResumedTask(this, activity));
  }

  @Override
  public final void onActivityPaused(final Activity activity) {
    BinderHolder.execute(dispatcher,
        new ActivityPausedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(final Activity activity) {
    BinderHolder.execute(dispatcher,
        new ActivityStoppedTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(final Activity activity, Bundle outState) {
    BundleReceiver outBundle = new BundleReceiver();
    BinderHolder.execute(dispatcher,
        new SaveInstanceStateTask(this, activity, outBundle));
    // Waits on the receiver the task was given, with a limit of 50L, so outState is filled only
    // after the task has had a chance to supply a bundle.
    Bundle bundle = outBundle.awaitBundle(50L);
    if (bundle != null) {
      // A null result leaves outState as the framework passed it; otherwise putAll merges the keys
      // and overwrites any existing key with the same name.
      outState.putAll(bundle);
    }
  }

  @Override
  public final void onActivityDestroyed(final Activity activity) {
    BinderHolder.execute(dispatcher,
        new ActivityDestroyedTask(this, activity));
  }
}
