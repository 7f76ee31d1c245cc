/*
 * Relays activity lifecycle events to a set of lifecycle callbacks that are held only weakly. Each
 * lifecycle override wraps its arguments and this dispatcher in a small event object and passes it
 * to dispatch. If the callbacks are still reachable, dispatch hands them to that event object.
 * Once they have been collected, dispatch instead removes this dispatcher from the Application,
 * and does so a single time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Set after the first unregister so that later events arriving with a cleared reference do not
     * unregister again; it never goes back to false.
     */
    public boolean unregistered = false;
    /**
     * The weak reference lets the callbacks be garbage collected while this dispatcher is still
     * registered. It is a raw reference, so dispatch casts the value it reads.
     */
    public final WeakReference callbackRef;
    public final Application application;

    public ActivityCallbackDispatcher(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbackRef = new WeakReference(callbacks);
        this.application = application;
    }

    // Forwards to the weakly held callbacks, or unregisters itself once they are gone.
    public final void dispatch(ActivityCallbackRegistrar registrar) {
        // Any exception, whether from the event object or from unregistering, is caught and logged
        // here, so it never propagates back into the Application's lifecycle dispatch.
        try {
            Application.ActivityLifecycleCallbacks callback = (Application.ActivityLifecycleCallbacks) this.callbackRef.get();
            if (callback != null) {
                // The callbacks are read into a local once, so the null check and this hand-off
                // see the same object even if the referent is cleared in between.
                registrar.registerActivityCallbacks(callback);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            int level = AdsLog.NONE;
            Logger2.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Every override builds a fresh event object around the same dispatcher, and that object
        // is handed the live callbacks in dispatch.
        dispatch(new ActivityCreatedCallback(this, activity, bundle));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedCallback(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPauseCallbacks(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumeDispatcher(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new ActivitySaveStateCallback(this, activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityLifecycleCallback(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedCallback(this, activity));
    }
}
