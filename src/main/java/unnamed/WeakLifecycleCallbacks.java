/*
 * Listens to an Application's activity lifecycle while holding the real callbacks only weakly, so
 * it does not keep them reachable. Each lifecycle method wraps its arguments in an event object
 * and passes it to dispatch, which forwards it while the callbacks still exist. Once they have
 * been collected, the wrapper unregisters itself from the application one time, and later events
 * are dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;

  public final Application application;

  /**
   * Ensures unregisterActivityLifecycleCallbacks is called at most once.
   */
  public boolean unregistered = false;

  public WeakLifecycleCallbacks(
      Application application, Application.ActivityLifecycleCallbacks callbacks) {
    this.callbacksRef = new WeakReference<>(callbacks);
    this.application = application;
  }

  public final void dispatch(LifecycleRegistrar registrar) {
    // Exceptions from the event handler or from unregistering are swallowed and do not reach the
    // lifecycle caller.
    try {
      Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
      if (callbacks != null) {
        registrar.register(callbacks);
      } else {
        if (!unregistered) {
          application.unregisterActivityLifecycleCallbacks(this);
          unregistered = true;
        }
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    dispatch(new ActivityCreatedEvent(this, activity, savedInstanceState));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    dispatch(new ActivityDestroyedEmitter(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    dispatch(new ActivityPauseDispatcher(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    dispatch(new ActivityResumeDispatcher2(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    dispatch(new SaveInstanceStateCallback(this, activity, outState));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    dispatch(new ActivityStartDispatcher(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    dispatch(new ActivityStopListener(this, activity));
  }
}
