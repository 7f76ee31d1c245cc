/*
 * Tracks whether the app is in the background and tells listeners when that changes. register
 * hooks the single shared instance into the Application once. Activity created and resumed
 * callbacks clear the background flag, and a UI-hidden trim callback sets it. checkInBackground
 * can seed the flag from the process importance if no callback has run yet. The instance is also
 * the lock around registration and the listener list.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.util.PlatformVersion;
import unnamed.ApiMarker7;

/**
 * Notify on the Foreground Change
 */
@ApiMarker7
public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Shared singleton that serves both as the registered callbacks and as the lock.
     */
    public static final ForegroundObserver instance = new ForegroundObserver();
    /**
     * Changed only through compareAndSet in the callbacks, so each real transition notifies
     * listeners just once.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Once true, checkInBackground stops querying the process and returns the stored flag.
     */
    public final AtomicBoolean activityVisible = new AtomicBoolean();
    /**
     * Untyped list, read and written only while holding the instance lock.
     */
    public final ArrayList listeners = new ArrayList<>();
    public boolean registered = false;

    @ApiMarker7
    public ForegroundObserver() {
    }

    @ApiMarker7
    public interface ForegroundListener {
        @ApiMarker7
        void onForegroundChanged(boolean z);
    }

    @ApiMarker7
    public static void register(@NonNull Application application) {
        // The lock and the registered flag make later calls do nothing, so callbacks are never
        // added twice.
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }

    @NonNull
    @ApiMarker7
    public static ForegroundObserver getInstance() {
        return instance;
    }


    @ApiMarker7
    public boolean isInBackground() {
        return this.inBackground.get();
    }

    // Reads the process importance once to initialize the background state.
    @ApiMarker7
    public boolean checkInBackground(boolean isOnlyActivityCheck) {
        if (!this.activityVisible.get()) {
            if (PlatformVersion.isAtLeastJellyBean()) {
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(info);
                // getAndSet lets only the first caller to flip the flag seed the state. Importance
                // values above IMPORTANCE_FOREGROUND (100) mean less important, so a cached
                // process at 400 is marked as background.
                if (!this.activityVisible.getAndSet(true) && info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    this.inBackground.set(true);
                }
            } else {
                // Before Jelly Bean the process state is not queried. The caller's argument is
                // returned and the stored state stays untouched.
                return isOnlyActivityCheck;
            }
        }
        return isInBackground();
    }

    @ApiMarker7
    public void addListener(@NonNull ForegroundListener foregroundListener) {
        synchronized (instance) {
            this.listeners.add(foregroundListener);
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Listeners are told only when the flag really moves from true to false; opening a second
        // activity while in the foreground sends no event.
        boolean andSet = this.inBackground.compareAndSet(true, false);
        this.activityVisible.set(true);
        if (andSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Same transition as on creation, so coming back from the background notifies listeners
        // with false.
        boolean andSet = this.inBackground.compareAndSet(true, false);
        this.activityVisible.set(true);
        if (andSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int i) {
        // Only the UI-hidden level counts, and only the first false-to-true change notifies; later
        // trims at that level send nothing.
        if (i == TRIM_MEMORY_UI_HIDDEN && this.inBackground.compareAndSet(false, true)) {
            this.activityVisible.set(true);
            notifyListeners(true);
        }
    }

    /**
     * Listeners run in the order they were added, with the instance lock held; the argument is
     * true when going to the background.
     */
    public final void notifyListeners(boolean z) {
        synchronized (instance) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ForegroundListener) it.next()).onForegroundChanged(z);
            }
        }
    }
}
