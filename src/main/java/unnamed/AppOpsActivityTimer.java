/*
 * Keeps timing state for watched app operations. On API 30 and above the constructor registers an
 * AppOpsActiveListener with AppOpsManager for the given op names, so activity changes reach this
 * timer from outside. The fields are public and also have setters. Callers read the results
 * through getElapsedTime, getStopTime and consumeLastEventTime, and refresh the stop time with
 * updateStopTime.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class AppOpsActivityTimer {

    /**
     * Default op names that create passes to the constructor, and so to startWatchingActive.
     */
    public static final String[] VPN_OPS =
            {"android:establish_vpn_service", "android:establish_vpn_manager"};

    public long startTime = 0;
    public long stopTime = 0;
    /**
     * The value -1 means no event has been recorded since the last consumeLastEventTime call.
     */
    public long lastEventTime = -1;
    public boolean active = false;

    public static AppOpsActivityTimer create(@NonNull Context context, @NonNull Executor executor) {
        return new AppOpsActivityTimer(context, executor, VPN_OPS);
    }

    public AppOpsActivityTimer(
            @NonNull Context context, @NonNull Executor executor, @NonNull String[] opNames) {
        // startWatchingActive exists only from API 30, so on older versions no listener is
        // registered and the fields change only when set directly.
        if (Build.VERSION.SDK_INT >= 30) {
            // The listener writes the event times and active state back into this timer.
            AppOpsActiveListener listener = new AppOpsActiveListener(this);
            // A NoSuchMethodError or IllegalArgumentException from the lookup or registration is
            // swallowed, which leaves the timer unwatched but still usable.
            try {
                AppOpsManager appOpsManager =
                        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                appOpsManager.startWatchingActive(opNames, executor, listener);
            } catch (NoSuchMethodError e) {
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public final void updateStopTime() {
        // The stop time advances only while active, so after deactivation it keeps the last value
        // recorded.
        if (active) {
            stopTime = System.currentTimeMillis();
        }
    }

    /**
     * Reads and resets the value, so a second call with no new event in between returns -1.
     */
    public final long consumeLastEventTime() {
        long t = lastEventTime;
        lastEventTime = -1;
        return t;
    }

    /**
     * Returns -1 while inactive. For example, start 1000 and stop 4500 while active give 3500;
     * before any updateStopTime call, stopTime is still 0.
     */
    public final long getElapsedTime() {
        if (active) {
            return stopTime - startTime;
        }
        return -1;
    }

    public final long getStopTime() {
        return stopTime;
    }

    public final void setStartTime(long time) {
        startTime = time;
    }

    public final void setLastEventTime(long time) {
        lastEventTime = time;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
