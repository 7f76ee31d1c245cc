/*
 * Tracks whether one weakly held view is actually visible, and since when. setView swaps the
 * tracked view and moves an attach listener onto it. When the view is in a window, it also adds
 * scroll, layout, screen-broadcast and activity-lifecycle listeners, each of which reruns
 * updateVisibility. updateVisibility folds seven hiding reasons into a bit set and changes
 * visibleSinceMillis only when that set changes. The result is the elapsed time when nothing hides
 * the view, otherwise -3 minus the flags. State lives in plain fields without locks.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbav;

public final class ViewVisibilityTracker implements View.OnAttachStateChangeListener, android.view.ViewTreeObserver.OnGlobalLayoutListener, android.view.ViewTreeObserver.OnScrollChangedListener, android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Shared main-looper handler that refreshLater posts a TargetRunner to.
     */
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public final zzbav options;
    public final android.content.Context context;
    /**
     * Null when the service is unavailable; the screen-off bit is then never set.
     */
    @Nullable
    public final android.os.PowerManager powerManager;
    /**
     * Null when the service is unavailable; the keyguard bit is then never set.
     */
    @Nullable
    public final android.app.KeyguardManager keyguardManager;

    /**
     * Set by the constructor's setView call and afterwards never null, though the referent may be
     * null or collected.
     */
    @Nullable
    public java.lang.ref.WeakReference viewRef;

    // Bit set of the reasons the view is currently not visible.
    public byte visibilityFlags = -1;
    /**
     * -1 means no activity override, so the view's window visibility is used; lifecycle callbacks
     * set 0 or 4 here instead.
     */
    public int activityVisibility = -1;
    // Time the view became visible; -2 and -3 mark untracked states, lower values encode the flags.
    public long visibleSinceMillis = -3;

    /**
     * Created at most once per registration cycle: registerListeners builds it only when null, and
     * unregisterListeners nulls it after unregistering.
     */
    public android.content.BroadcastReceiver screenReceiver;
    public WeakLifecycleCallbacks lifecycleCallbacks;
    public android.app.Application application;
    /**
     * Remembers the observer the scroll and layout listeners went on, so they can be removed even
     * after the view has a different observer.
     */
    public java.lang.ref.WeakReference observerRef;

    /**
     * Stores the application context, not the caller's. Lifecycle callbacks are available only
     * when that context is an Application; otherwise application stays null and they are skipped.
     */
    public ViewVisibilityTracker(android.content.Context context, zzbav zzbav) {
        this.context = context.getApplicationContext();
        this.options = zzbav;
        this.powerManager = (android.os.PowerManager) this.context.getSystemService("power");
        this.keyguardManager = (android.app.KeyguardManager) this.context.getSystemService("keyguard");
        if (this.context instanceof android.app.Application) {
            this.application = (android.app.Application) this.context;
            this.lifecycleCallbacks = new WeakLifecycleCallbacks((android.app.Application) this.context, this);
        }
        // setView(null) stores an empty weak reference and sets visibleSinceMillis to -3.
        this.setView(null);
    }

    /**
     * Undoes registerListeners step by step, with each step catching its own exception so one
     * failure does not stop the rest.
     */
    public final void unregisterListeners(android.view.View view) {
        try {
            if (this.observerRef != null) {
                android.view.ViewTreeObserver viewTreeObserver = (android.view.ViewTreeObserver) this.observerRef.get();
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnScrollChangedListener(this);
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                this.observerRef = null;
            }
        } catch (Exception ignored) {
        }
        // The view's current observer is tried as well, since it may differ from the one saved in
        // observerRef.
        try {
            android.view.ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnScrollChangedListener(this);
                viewTreeObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        if (this.screenReceiver != null) {
            try {
                this.context.unregisterReceiver(this.screenReceiver);
            } catch (Exception ignored) {
            }
            this.screenReceiver = null;
        }
        // lifecycleCallbacks itself is kept, so a later registerListeners registers the same
        // object again.
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Detaches everything from the previously tracked view before storing the new one.
     * visibleSinceMillis becomes -2 for a non-null view until updateVisibility runs, and -3 for
     * null.
     */
    public final void setView(android.view.View trackedView) {
        android.view.View currentView = this.getView();
        long visibleSinceMillis = -3;
        if (currentView != null) {
            currentView.removeOnAttachStateChangeListener(this);
            this.unregisterListeners(currentView);
        }
        this.viewRef = new java.lang.ref.WeakReference(trackedView);
        if (trackedView != null) {
            // 8 is View.GONE. A view with no window token whose window is gone gets only the
            // attach listener here; onViewAttachedToWindow registers the rest later.
            if (trackedView.getWindowToken() != null || trackedView.getWindowVisibility() != 8) {
                this.registerListeners(trackedView);
            }
            trackedView.addOnAttachStateChangeListener(this);
            visibleSinceMillis = -2;
        }
        this.visibleSinceMillis = visibleSinceMillis;
    }

    @Nullable
    public final android.view.View getView() {
        return this.viewRef != null ? (android.view.View) this.viewRef.get() : null;
    }

    /**
     * Any value of -2 or below is reset to -3 once the view is gone, including flag-encoded
     * values. A real timestamp is returned unchanged even then.
     */
    public final long getVisibleSinceMillis() {
        if (this.visibleSinceMillis <= -2 && this.getView() == null) {
            this.visibleSinceMillis = -3;
        }
        return this.visibleSinceMillis;
    }

    public final void refresh() {
        this.updateVisibility();
    }

    /**
     * Records the visibility only when the activity's decor view shares a root with the tracked
     * view, so callbacks from other activities are ignored.
     */
    public final void setActivityVisibility(android.app.Activity activity, int visibility) {
        if (this.viewRef != null) {
            android.view.Window window = activity.getWindow();
            if (window != null) {
                android.view.View decorView = window.peekDecorView();
                android.view.View trackedView = this.getView();
                if (trackedView != null && decorView != null && trackedView.getRootView() == decorView.getRootView()) {
                    this.activityVisibility = visibility;
                }
            }
        }
    }

    public final void refreshLater() {
        mainHandler.post(new TargetRunner(this));
    }

    /**
     * Bits: 1 view not VISIBLE, 2 not shown, 4 screen off, 8 keyguard restriction, 16 no global
     * visible rect, 32 no local visible rect, 64 activity or window visibility not 0. Example:
     * flags 2 and 16 give 18 and visibleSinceMillis -21. Flags 0 give the current elapsedRealtime.
     */
    public final void updateVisibility() {
        if (this.viewRef != null) {
            android.view.View trackedView = this.getView();
            if (trackedView == null) {
                // A collected view resets both fields. As an int, byte -1 never equals a computed
                // set, which is at most 127, so the next real check always records its result.
                this.visibleSinceMillis = -3;
                this.visibilityFlags = -1;
                return;
            }
            int flags = 0 | (trackedView.getVisibility() != 0 ? 1 : 0);
            if (!trackedView.isShown()) {
                flags |= 2;
            }
            if (this.powerManager != null && !this.powerManager.isScreenOn()) {
                flags |= 4;
            }
            // The keyguard bit is considered only when options.OooO00o() returns false.
            if (!this.options.OooO00o()) {
                if (this.keyguardManager != null && this.keyguardManager.inKeyguardRestrictedInputMode()) {
                    android.view.View rootView = trackedView.getRootView();
                    android.content.Context viewContext = (rootView == null ? trackedView : rootView).getContext();
                    android.app.Activity activity = null;
                    // Looks through at most ten context wrappers for the hosting activity.
                    for (int depth = 0; viewContext instanceof android.content.ContextWrapper && depth < 10; depth++) {
                        if (viewContext instanceof android.app.Activity) {
                            activity = (android.app.Activity) viewContext;
                            break;
                        }
                        viewContext = ((android.content.ContextWrapper) viewContext).getBaseContext();
                    }
                    if (activity != null) {
                        android.view.Window window = activity.getWindow();
                        android.view.WindowManager.LayoutParams attrs = window == null ? null : window.getAttributes();
                        // No activity, no window, no attributes, or attributes without flag bit
                        // 524288 all set the keyguard bit.
                        if (attrs == null || (attrs.flags & 524288) == 0) {
                            flags |= 8;
                        }
                    } else {
                        flags |= 8;
                    }
                }
            }
            if (!trackedView.getGlobalVisibleRect(new android.graphics.Rect())) {
                flags |= 16;
            }
            if (!trackedView.getLocalVisibleRect(new android.graphics.Rect())) {
                flags |= 32;
            }
            int windowVisibility = trackedView.getWindowVisibility();
            if ((this.activityVisibility != -1 ? this.activityVisibility : windowVisibility) != 0) {
                flags |= 64;
            }
            // The timestamp is kept while the flag set stays the same, so it marks when the
            // current state began.
            if (this.visibilityFlags != flags) {
                this.visibilityFlags = (byte) flags;
                this.visibleSinceMillis = flags == 0 ? android.os.SystemClock.elapsedRealtime() : -3 - (long) flags;
            }
        }
    }

    /**
     * Observer listeners are added on every call, the screen receiver only when none exists, and
     * lifecycle callbacks whenever an Application is present.
     */
    public final void registerListeners(android.view.View view) {
        android.view.ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            this.observerRef = new java.lang.ref.WeakReference(viewTreeObserver);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        // The receiver listens for screen on, screen off and user present broadcasts.
        if (this.screenReceiver == null) {
            android.content.IntentFilter filter = new android.content.IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            this.screenReceiver = new ScreenReceiver(this);
            this.context.registerReceiver(this.screenReceiver, filter);
        }
        if (this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
        this.setActivityVisibility(activity, 0);
        this.updateVisibility();
    }

    @Override
    public final void onActivityDestroyed(android.app.Activity activity) {
        this.updateVisibility();
    }

    /**
     * Created, started and resumed set the override to 0 and paused sets 4; stopped, destroyed and
     * save-state only recompute.
     */
    @Override
    public final void onActivityPaused(android.app.Activity activity) {
        this.setActivityVisibility(activity, 4);
        this.updateVisibility();
    }

    /**
     * Resume also posts a later refresh through the main handler after the immediate recompute.
     */
    @Override
    public final void onActivityResumed(android.app.Activity activity) {
        this.setActivityVisibility(activity, 0);
        this.updateVisibility();
        this.refreshLater();
    }

    @Override
    public final void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
        this.updateVisibility();
    }

    @Override
    public final void onActivityStarted(android.app.Activity activity) {
        this.setActivityVisibility(activity, 0);
        this.updateVisibility();
    }

    @Override
    public final void onActivityStopped(android.app.Activity activity) {
        this.updateVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        this.updateVisibility();
    }

    @Override
    public final void onScrollChanged() {
        this.updateVisibility();
    }

    /**
     * Attaching clears the activity override and registers listeners before recomputing.
     */
    @Override
    public final void onViewAttachedToWindow(android.view.View v) {
        this.activityVisibility = -1;
        this.registerListeners(v);
        this.updateVisibility();
    }

    /**
     * Detach recomputes and posts a refresh before removing listeners from the view, so the final
     * state is measured while the listeners are still in place.
     */
    @Override
    public final void onViewDetachedFromWindow(android.view.View v) {
        this.activityVisibility = -1;
        this.updateVisibility();
        this.refreshLater();
        this.unregisterListeners(v);
    }
}
