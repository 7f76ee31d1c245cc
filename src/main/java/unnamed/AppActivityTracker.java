/*
 * Tracks the current activity and whether the app is in the foreground, after init registers this
 * object once for the Application's activity lifecycle callbacks. Lifecycle events update
 * currentActivity through setCurrentActivity and are passed to the ActivityLifecycleTracker
 * listeners while the shared lock is held. Each listener exception is reported and logged, so the
 * remaining listeners still run. A pause posts a BackgroundDispatcher to the main-thread handler
 * after backgroundDelay ms. A resume cancels it, sets foreground to true and, only if it was false
 * before, calls onForegroundChanged(true) on each ActivityStateListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.Nullable;

public final class AppActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Guards init, so registration with the Application happens only once and later calls do
     * nothing.
     */
    public boolean initialized = false;
    /**
     * Held whenever the listeners or callbacks lists are changed or iterated, and when
     * currentActivity is changed; getLock exposes it so outside code can synchronize on the same
     * monitor.
     */
    public final Object lock = new Object();
    /**
     * Delay in milliseconds for the pause-triggered dispatcher; init reads it from ConfigManager,
     * so it is 0 until init runs.
     */
    public long backgroundDelay;

    @Nullable
    public Activity currentActivity;

    public Context appContext;
    /**
     * Starts true; onActivityResumed swaps in true and uses the old value to decide whether a
     * foreground change happened.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(true);

    /**
     * True from a pause until the next resume.
     */
    public boolean paused = false;

    /**
     * The last dispatcher posted by onActivityPaused, kept so that a later pause or resume can
     * remove it from the handler before it runs.
     */
    public Runnable pendingRunnable;
    /**
     * Receives only foreground transitions, from onActivityResumed.
     */
    public final List<ActivityStateListener> callbacks = new ArrayList<>();
    /**
     * Receives per-activity events from the destroyed, paused and resumed handlers.
     */
    public final List<ActivityLifecycleTracker> listeners = new ArrayList<>();

    public final List<ActivityStateListener> getCallbacks()
    {
        // Returns the same list object that onActivityResumed iterates, not a copy.
        return callbacks;
    }


    public final void init(Application application, Context applicationContext) {
        if (!initialized) {
            application.registerActivityLifecycleCallbacks(this);
            if (applicationContext instanceof Activity) {
                setCurrentActivity((Activity) applicationContext);
            }
            appContext = application;
            // The config value must be a Long: another type throws ClassCastException, and null
            // throws NullPointerException on unboxing. Either failure leaves initialized false
            // after this object has already registered.
            backgroundDelay = (Long) ConfigManager.getInstance().getValue(AdFlags.backgroundDelayKey);
            initialized = true;
        }
    }

    public final void addCallback(ActivityStateListener callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }
    }

    public final void removeCallback(ActivityStateListener callback) {
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }

    @Nullable
    public final Activity getCurrentActivity()
    {
        return currentActivity;
    }

    public final Object getLock()
    {
        return lock;
    }

    @Nullable
    public final Context getAppContext()
    {
        return appContext;
    }

    public final AtomicBoolean getForeground() {
        return foreground;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void addListener(ActivityLifecycleTracker listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final void setCurrentActivity(Activity activity) {
        synchronized (lock) {
            // currentActivity is replaced only when this class-name check passes; otherwise the
            // previous activity stays current.
            if (!activity.getClass().getName().startsWith("")) {
                currentActivity = activity;
            }
        }
    }

    @Override
    public final void onActivityCreated( Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // Listeners are notified whenever some activity is current, even when a different one
            // was destroyed; if currentActivity is already null, no listener hears about the
            // destroy.
            if (currentActivity != null) {
                if (currentActivity.equals(activity)) {
                    currentActivity = null;
                }
                for (ActivityLifecycleTracker listener : listeners) {
                    // Each listener gets its own try, so one failure is reported through
                    // ServiceLocator and logged while the rest still receive the event.
                    try {
                        listener.onActivityBackPressed(activity);
                    } catch (Exception e) {
                        ServiceLocator.getInstance().reportException(e, "AppActivityTracker.ActivityListener.onActivityDestroyed");
                        int logLevel = LogSettings.level;
                        Logger2.logError("", e);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
            setCurrentActivity(activity);
            synchronized (lock) {
                for (ActivityLifecycleTracker listener : listeners) {
                    try {
                        listener.onActivityStarted(activity);
                    } catch (Exception e) {
                        ServiceLocator.getInstance().reportException(e, "AppActivityTracker.ActivityListener.onActivityPaused");
                        int logLevel = LogSettings.level;
                        Logger2.logError("", e);
                    }
                }
            }
            paused = true;
            // Removing the earlier dispatcher keeps only one queued, and each pause restarts the
            // delay. For example, with backgroundDelay 700, pauses at t=0 and t=500 leave a single
            // run at t=1200 unless a resume comes first.
            if (pendingRunnable != null) {
                AdUtil.mainThreadHandler.removeCallbacks(pendingRunnable);
            }
            pendingRunnable = new BackgroundDispatcher(this);
            AdUtil.mainThreadHandler.postDelayed(pendingRunnable, backgroundDelay);

    }

    @Override
    public final void onActivityResumed( Activity activity) {
        setCurrentActivity(activity);
            paused = false;
            // Holds the value from before the swap; false means it was set false at some point
            // since it was last set true.
            boolean foreground = this.foreground.getAndSet(true);
            // A pause followed by a resume within backgroundDelay therefore never runs the
            // dispatcher; the field still holds the cancelled runnable.
            if (pendingRunnable != null) {
                AdUtil.mainThreadHandler.removeCallbacks(pendingRunnable);
            }
            synchronized (lock) {
                for (ActivityLifecycleTracker listener : listeners) {
                    try {
                        listener.onActivityStopped(activity);
                    } catch (Exception e) {
                        ServiceLocator.getInstance().reportException(e, "AppActivityTracker.ActivityListener.onActivityResumed");
                    int logLevel = LogSettings.level;
                    Logger2.logError("", e);
                    }
                }
                // Only a false-to-true change fires onForegroundChanged(true). Moving between
                // activities while visible pauses one and resumes the next, so it only logs that
                // the app is still foreground.
                if (!foreground) {
                    for (ActivityStateListener listener : callbacks) {
                        try {
                            // Callback failures here are only logged, not reported through
                            // ServiceLocator as listener failures are.
                            listener.onForegroundChanged(true);
                        } catch (Exception e) {
                        int logLevel = LogSettings.level;
                        Logger2.logError("", e);
                        }
                    }
                } else {
                    int logLevel = LogSettings.level;
                    Logger2.logInfo("App is still foreground.");
                }
            }
    }

    @Override
    public final void onActivitySaveInstanceState( Activity activity,  Bundle bundle) {
    }

    @Override
    public final void onActivityStarted( Activity activity) {
        // Making started activities current means currentActivity is set before the first resume
        // arrives.
        setCurrentActivity(activity);
    }

    @Override
    public final void onActivityStopped( Activity activity) {
    }
}
