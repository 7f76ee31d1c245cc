/*
 * Keeps one connection to a remote ad cache service and sends cache lookups through it. initialize
 * stores the application context and, depending on flags, either opens the session at once or
 * registers a ToggleListener; ensureSession then creates and connects a ConnectionClient whose
 * callbacks receive this manager. Fetches and size queries need cacheService, which only
 * setCacheService fills in, and until then return an empty zzbgd or -2. State changes go through
 * the shared lock that getLock exposes, and release tears the session down so a later
 * ensureSession can start again.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgg;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import androidx.annotation.VisibleForTesting;

/** Manages the ad cache. */
public final class AdCacheManager {
    /**
     * Null until ensureSession creates it; release and clearSession set it back to null.
     */
    @Nullable public ConnectionClient session;
    /**
     * While null, fetchAdFromCache returns an empty zzbgd and queryCacheValue returns -2.
     */
    @Nullable public CacheServiceProxy cacheService;
    /**
     * Application context, set once by initialize; ensureSession does nothing while it is null.
     * release leaves it in place, so a later ensureSession can reconnect.
     */
    @Nullable public Context context;

    public final ConnectionClient getSession() {
        return session;
    }

    /**
     * Latest pending run of refreshTask; scheduleRefresh cancels it before replacing it, so at
     * most one run scheduled through this field is pending.
     */
    public ScheduledFuture scheduledFuture = null;

    public final Runnable refreshTask = new StopRunnable(this);

    /**
     * Monitor held by every method here that synchronizes on it while reading or changing session,
     * cacheService, context or scheduledFuture.
     */
    public final Object lock = new Object();

    /** Initializes the ad cache service. */
    public final void initialize(Context context) {
        if (context == null) {
            return;
        }

        synchronized (lock) {
            // Only the first call with a non-null context does anything; later calls return
            // without reading the flags again.
            if (this.context == null) {
                // The application context is kept rather than the caller's, so the stored
                // reference is not tied to one activity.
                this.context = context.getApplicationContext();
                if ((Boolean) FlagStore.getInstance().getValue(AdFlags.CACHE_ENABLED)) {
                    this.ensureSession();
                } else {
                    boolean listenerEnabled =
                            (Boolean) FlagStore.getInstance().getValue(AdFlags.CACHE_LISTENER_ENABLED);
                    // With caching off, a ToggleListener built on this manager is registered with
                    // AdServices only when the listener flag is set; otherwise nothing else
                    // happens.
                    if (listenerEnabled) {
                        ToggleListener listener = new ToggleListener(this);
                        AdServices.getServices().registerListener(listener);
                    }
                }
            } else {
                return;
            }
        }
    }

    /** Opens a session to the cache service once a context is known and no session exists. */
    public final void ensureSession() {
        synchronized (lock) {
            if (context == null) {
                return;
            }
            // An existing session, whether connected or still connecting, is reused, so repeated
            // calls open at most one connection.
            if (session != null) {
                return;
            }
            // Both callbacks receive this manager, so they can act on its state when the
            // connection succeeds or fails.
            BaseServiceClient.ConnectionCallbacks cb = new ServiceBindCallback(this);
            BaseServiceClient.OnConnectionFailedListener failureHandler = new ConnectionFailureHandler(this);
            session = createSession(cb, failureHandler);
            // The session is assigned and connected while lock is still held, so a concurrent
            // caller sees it and returns early.
            session.connect2();
        }
    }

    /**
     * Schedules the refresh task after the configured delay, cancelling any pending one.
     */
    public final void scheduleRefresh() {
        // The flag is read outside the lock; when it is off, no session is opened and nothing is
        // scheduled.
        boolean enabled = (Boolean) FlagStore.getInstance().getValue(AdFlags.CACHE_REFRESH_ENABLED);
        if (enabled) {
            synchronized (lock) {
                // Java monitors are reentrant, so calling ensureSession while already holding lock
                // works.
                this.ensureSession();
                if (scheduledFuture != null) {
                    // cancel(false) does not interrupt a run that has already started; it only
                    // stops one that has not begun.
                    scheduledFuture.cancel(false);
                }
                // The delay comes from CACHE_REFRESH_INTERVAL_MS; a value of 500 runs refreshTask
                // once, 500 ms later, on Scopes5.SCHEDULER.
                scheduledFuture =
                        Scopes5.SCHEDULER.schedule(
                                refreshTask,
                                ((Long) FlagStore.getInstance().getValue(AdFlags.CACHE_REFRESH_INTERVAL_MS)).longValue(),
                                TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Fetches an ad from the cache. */
    public final zzbgd fetchAdFromCache(zzbgg request) {
        synchronized (lock) {
            if (cacheService == null) {
                return new zzbgd();
            }
            try {
                // A session bound to the service uses getCacheEntry; any other session state uses
                // createCacheEntry.
                if (session.isBoundToService()) {
                    return cacheService.getCacheEntry(request);
                }
                return cacheService.createCacheEntry(request);
            } catch (RemoteException ex) {
                int level = LogConfig.LEVEL;
                Logger2.logError("Unable to call into cache service.", ex);
                return new zzbgd();
            }
        }
    }

    /** Returns the size of the cache, or -2 when it cannot be queried. */
    public final long queryCacheValue(zzbgg request) {
        synchronized (lock) {
            // A missing service, an unbound session and a failed call all yield -2, so a caller
            // cannot tell them apart from the value.
            if (cacheService == null) {
                return -2;
            }

            if (!session.isBoundToService()) {
                return -2;
            }

            try {
                return cacheService.getCacheSize(request);
            } catch (RemoteException ex) {
                int level = LogConfig.LEVEL;
                Logger2.logError("Unable to call into cache service.", ex);
                return -2;
            }
        }
    }

    /** Connects to the cache service if no session exists yet. */
    public final void refreshCache() {
        ensureSession();
    }

    @VisibleForTesting
    public final synchronized ConnectionClient createSession(
            BaseServiceClient.ConnectionCallbacks cb, BaseServiceClient.OnConnectionFailedListener failureHandler) {
        // This method synchronizes on the instance, a different monitor from lock, and
        // ensureSession calls it while holding lock. The looper comes from the AdServices looper
        // provider.
        return new ConnectionClient(
                context, AdServices.getLooperProvider().getLooper(), cb, failureHandler);
    }

    public final void release() {
        synchronized (lock) {
            // disconnect runs only for a connected or connecting session; the references are
            // cleared in either case.
            if (session != null) {
                if (session.isConnected()) {
                    session.disconnect();
                } else if (session.isConnecting()) {
                    session.disconnect();
                }

                session = null;
                cacheService = null;

                // Binder.flushPendingCommands pushes binder commands queued by this thread to the
                // kernel driver.
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Lets other classes synchronize on the same monitor this manager uses.
     */
    public final Object getLock() {
        return lock;
    }

    public final void clearSession(ConnectionClient session) {
        // With session cleared, the next ensureSession creates a fresh ConnectionClient.
        this.session = null;
    }

    /**
     * Fills the field that fetchAdFromCache and queryCacheValue check before making any remote
     * call.
     */
    public final void setCacheService(CacheServiceProxy cacheService) {
        this.cacheService = cacheService;
    }
}
