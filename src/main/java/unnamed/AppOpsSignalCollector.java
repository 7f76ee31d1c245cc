/*
 * Tracks how long watched app operations stay active and reports two timings into a signal map
 * under "vs" and "vf". collect() registers an AppOpsManager active-op watcher from API 30 on; the
 * watcher is built with this object. The start time, last-active time, enabled flag and pending
 * value are shared state, guarded by this object's lock. Each map callback first refreshes
 * lastActiveMs while enabled. addSignals then reads the duration and reads and clears the pending
 * value.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

public final class AppOpsSignalCollector implements ParamProvider, SignalProvider {

    // App-op names for establishing a VPN.
    public static final String[] OPS_VPN = {
            "android:establish_vpn_service",
            "android:establish_vpn_manager"
    };

    public final Context context;
    public final ExecutorService executor;
    public final String[] opsList;

    public long activeStartMs = 0L;
    public long lastActiveMs = 0L;
    /**
     * -1 means no pending value. addSignals puts it back to -1 after reporting, so each value is
     * reported at most once.
     */
    public long pendingMs = -1L;
    public boolean enabled = false;

    public AppOpsSignalCollector(Context context, SignalConfig config, ExecutorService executor,String[] opsList) {
        this.context = context;
        this.executor = executor;
        this.opsList = opsList;
    }

    public final void setPendingMs(long ms) { this.pendingMs = ms; }

    @Override
    public ListenableFuture collect() {
        // startWatchingActive exists only from API 30. Older devices get an already-completed
        // future and no watcher, so the timing fields keep their defaults.
        if (Build.VERSION.SDK_INT < 30) {
            return Futures.immediateVoidFuture();
        }

        // Registration runs as a task on the executor, and the same executor is passed for watcher
        // callbacks. Any failure, including a missing service, is swallowed, so the future
        // completes normally even when nothing is being watched.
        return Futures.submit(() -> {
            ActiveOpWatcher watcher = new ActiveOpWatcher(this);
            try {
                Object service = context.getSystemService("appops");
                if (service == null) {
                    // Throwing null raises a NullPointerException, which the catch below swallows.
                    throw null;
                }
                ((AppOpsManager) service).startWatchingActive(opsList, executor, watcher);
            } catch (Throwable ignored) {
            }
        }, executor);
    }

    @Override
    public void collectSignals(Map map) {
        updateLastActive();
    }

    @Override
    public void addSignals(Map map) {
        updateLastActive();
        long activeDuration;
        synchronized (this) {
            // Example: enabled, with activeStartMs 1000 and lastActiveMs just refreshed to 4500,
            // gives "vs" 3500. When disabled, it gives -1.
            activeDuration = enabled ? lastActiveMs - activeStartMs : -1L;
        }
        map.put("vs", activeDuration);
        long pending;
        // The read and the reset happen in one synchronized block, so two concurrent calls cannot
        // both report the same pending value.
        synchronized (this) {
            pending = pendingMs;
            pendingMs = -1L;
        }
        map.put("vf", pending);
    }

    @Override
    public void collectViewSignals(Map map, Context context_, View view) {
        updateLastActive();
    }

    /**
     * While disabled nothing changes, so lastActiveMs keeps its last active timestamp.
     */
    public final void updateLastActive() {
        synchronized (this) {
            if (enabled) lastActiveMs = System.currentTimeMillis();
        }
    }

    // helper methods
    public final void setActiveStartMs(long ms) { this.activeStartMs = ms; }
    public final long getLastActiveMs()          { return lastActiveMs; }
    public final void setEnabled(boolean en)     { this.enabled = en; }
}
