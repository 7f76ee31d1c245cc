/*
 * Collects ad signals through one of two delegates, chosen by a config-driven mode: mode 1 reads
 * primaryDelegate and mode 2 reads secondaryDelegate. The constructor reads config flags and then
 * runs run either on a background executor or inline. run builds the delegate, can fall back to
 * mode 1, and in all cases counts down initLatch and clears context and versionInfo. Signal
 * getters block on the latch. Touches and custom events are queued in pendingEvents until a
 * delegate exists and are replayed before the next delegate call. NullPointerExceptions from a
 * delegate are swallowed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.VisibleForTesting;

public final class SignalsCollector2 implements Runnable, TouchSignalCollector {
    /**
     * Captured once, when the class loads, and passed to the token generated on timeout.
     */
    public static final long LOAD_TIME = System.currentTimeMillis();

    /**
     * run sets context and versionInfo to null when it finishes. The background preload and the
     * timeout path use appContext and finalVersionInfo instead.
     */
    public Context context;
    /**
     * When true, run switches to mode 1 and builds the primary delegate if the secondary reports
     * that it is not initialized.
     */
    public final boolean fallbackOnFailure;
    public final EventLogger2 logger;
    public final boolean lookupEnabled;

    public final Context appContext;

    public final VersionInfoParcel finalVersionInfo;
    /**
     * One-element arrays hold a MotionEvent and three-element arrays hold custom event ints. The
     * Vector's own monitor is also held by flushPendingEvents during replay, so an add cannot
     * interleave with a replay and clear.
     */
    public final List<Object[]> pendingEvents = new Vector<>();
    public final AtomicReference primaryDelegate = new AtomicReference<>();
    public final AtomicReference secondaryDelegate = new AtomicReference<>();
    /**
     * Counted down once in the finally block of run, so awaiting callers are released whether
     * initialization succeeded or threw.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public final Executor executor;
    public VersionInfoParcel versionInfo;

    @VisibleForTesting
    public boolean useSdkSignals;
    public final boolean useNewSignals;
    /**
     * Holds 1 or 2. It is set from config in the constructor, and run lowers it to 1 when the
     * secondary path fails.
     */
    public int signalMode;

    public SignalsCollector2(Context context, VersionInfoParcel versionInfoParcel) {
        this.context = context;
        this.appContext = context;
        this.versionInfo = versionInfoParcel;
        this.finalVersionInfo = versionInfoParcel;
        this.executor = Executors.newCachedThreadPool();
        boolean booleanValue2 = ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SIGNALS_LOOKUP_ENABLED)).booleanValue();
        this.lookupEnabled = booleanValue2;
        this.logger = EventLogger2.create(context, this.executor, booleanValue2);
        this.useNewSignals = ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.NEW_SIGNALS_ENABLED)).booleanValue();
        boolean booleanValue = ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SIGNALS_FALLBACK_ENABLED)).booleanValue();
        this.fallbackOnFailure = booleanValue;
        if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SIGNALS_MODE_SECONDARY)).booleanValue()) {
            this.signalMode = 2;
        } else {
            this.signalMode = 1;
        }
        // When the SDK check is not deferred to the background, it runs synchronously here.
        // Otherwise run performs it before choosing a delegate.
        if (!((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SDK_CHECK_IN_BACKGROUND)).booleanValue()) {
            this.useSdkSignals = checkSdkEnabled();
        }
        // With async init, this Runnable is queued before TokenSource.initialize is called.
        // Otherwise initialization happens first, and run executes inline only when
        // AdUtil.shouldRunAsync returns false.
        if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.INIT_ASYNC)).booleanValue()) {
            BackgroundExecutors.DEFAULT.execute(this);
            return;
        }
        TokenSource.initialize();
        if (AdUtil.shouldRunAsync()) {
            BackgroundExecutors.DEFAULT.execute(this);
            return;
        }
        run();
    }

    private final void initDelegate(boolean z) {
        String str = this.versionInfo.Ooooo00;
        Context applicationContext = toAppContext(this.context);
        EventConfigBuilder builder = HostSettings.newBuilder();
        builder.setEnabled(z);
        builder.setVersion(str);
        // The primary delegate gets the parcel's version string and the enabled flag, and is built
        // with the application context.
        this.primaryDelegate.set(ContextTaskFactory.create(applicationContext, (HostSettings) builder.build()));
    }

    /**
     * Builds a jar cache manager over this.context and asks whether module 1 is ready. It is only
     * reached from the constructor and from run before run clears context.
     */
    public final boolean checkSdkEnabled() {
        TimingReporter timingReporter = new TimingReporter(this);
        JarHandle jarHandle = JarStore.open(this.context, this.logger);
        boolean moduleCheckFlag = ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.MODULE_CHECK_FLAG)).booleanValue();
        return new JarCacheManager(this.context, jarHandle, timingReporter, moduleCheckFlag).isModuleReady(1);
    }

    /**
     * Falls back to the given context when getApplicationContext returns null.
     */
    public static final Context toAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    public static final SecondarySignals createSignalsImpl(Context context, VersionInfoParcel versionInfoParcel, boolean z, boolean z2) {
        EventConfigBuilder builder = HostSettings.newBuilder();
        builder.setEnabled(z);
        builder.setVersion(versionInfoParcel.Ooooo00);
        return SecondarySignals.create(toAppContext(context), (HostSettings) builder.build(), z2);
    }

    /**
     * Mode 1 is forced when new signals are enabled but the SDK check failed or has not run. For
     * example, useNewSignals true, useSdkSignals false and signalMode 2 give 1. Otherwise the
     * stored mode is returned.
     */
    public final int getEffectiveMode() {
        if (this.useNewSignals && !this.useSdkSignals) {
            return 1;
        }
        return this.signalMode;
    }

    @Override
    public final void trackView(View view) {
        // Unlike touches, views are neither queued nor replayed. With no delegate the call is
        // dropped.
        TouchSignalCollector delegate = getDelegate();
        if (delegate != null) {
            try {
                delegate.trackView(view);
            } catch (NullPointerException unused) {
            }
        }
    }

    /**
     * Blocks with no timeout until run counts the latch down. Returns false only if the thread is
     * interrupted while waiting.
     */
    public final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            int i = AdsLog.NONE;
            Logger2.logError("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    public final String getSignals(Context context, byte[] bArr) {
        // Replays queued events and then asks the delegate for a context-only signal using the
        // application context. Returns an empty string if the wait was interrupted, if no delegate
        // is set, or if the delegate throws NullPointerException.
        if (awaitInit()) {
            TouchSignalCollector delegate = getDelegate();
            if (delegate != null) {
                flushPendingEvents();
                try {
                    return delegate.getSignalFromContextOnly(toAppContext(context));
                } catch (NullPointerException unused) {
                    return "";
                }
            }
        }
        return "";
    }

    @Override
    public final void trackCustomEvent(int i, int i2, int i3) {
        TouchSignalCollector delegate = getDelegate();
        if (delegate != null) {
            flushPendingEvents();
            try {
                delegate.trackCustomEvent(i, i2, i3);
            } catch (NullPointerException unused) {
            }
            return;
        }
        // With no delegate yet, the values are boxed and queued, to be replayed by the next flush.
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public final void trackTouch(MotionEvent motionEvent) {
        TouchSignalCollector delegate = getDelegate();
        if (delegate != null) {
            flushPendingEvents();
            try {
                delegate.trackTouch(motionEvent);
            } catch (NullPointerException unused) {
            }
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public final String getSignalFromContext(Context context) {
        // Runs the lookup on the cached pool with a millisecond timeout taken from config.
        // Interruption or failure returns "17". A timeout returns a token generated from the
        // stored version string and LOAD_TIME.
        CallablePair callablePair = new CallablePair(this, context);
        Executor executor = this.executor;
        Future future = FutureUtil.submit(callablePair, executor);
        try {
            return (String) future.get(((Integer) ConfigManager.getInstance().getValue(ConfigKeys.SIGNALS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException unused) {
            return Integer.toString(17);
        } catch (TimeoutException unused2) {
            return TokenGenerator.generate(context, this.finalVersionInfo.Ooooo00, LOAD_TIME, true);
        }
    }

    @Override
    public final String getSignalWithViewAndActivity(Context context, String str, View view, Activity activity) {
        if (awaitInit()) {
            TouchSignalCollector delegate = getDelegate();
            // The view location is logged before the delegate null check, so logging happens even
            // when no signal is produced.
            if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.LOG_VIEW_SIGNALS)).booleanValue()) {
                ServiceLocator.ensureLoaded();
                ViewSignalLogger.logViewLocation(view, 4, null);
            }
            if (delegate != null) {
                flushPendingEvents();
                try {
                    return delegate.getSignalWithViewAndActivity(toAppContext(context), str, view, activity);
                } catch (NullPointerException unused) {
                    return "";
                }
            }
        }
        return "";
    }

    @Override
    public final void reportStackTrace(StackTraceElement[] stackTraceElementArr) {
        // With the no-wait flag set, the call returns at once while initialization is still
        // running instead of blocking. Otherwise it waits on the latch like the getters do. Stack
        // traces are never queued.
        if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.STACK_TRACE_NO_WAIT)).booleanValue()) {
            if (this.initLatch.getCount() != 0) {
                return;
            }
            TouchSignalCollector delegate = getDelegate();
            if (delegate == null) {
                return;
            }
            try {
                delegate.reportStackTrace(stackTraceElementArr);
                return;
            } catch (NullPointerException unused) {
                return;
            }
        }
        if (!awaitInit()) {
            return;
        }
        TouchSignalCollector delegate2 = getDelegate();
        if (delegate2 == null) {
            return;
        }
        try {
            delegate2.reportStackTrace(stackTraceElementArr);
        } catch (NullPointerException unused2) {
        }
    }

    @Override
    public final String getSignalFromContextOnly(Context context) {
        return getSignals(context, null);
    }

    @Override
    public final String getSignalWithView(Context context, String str, View view) {
        return getSignalWithViewAndActivity(context, str, view, null);
    }

    @Override
    public final String getSignalWithActivity(Context context, View view, Activity activity) {
        // When waiting is disabled, this path uses whatever delegate is set at this moment, which
        // may be none. Unlike the other getters, neither branch flushes queued events, and both
        // pass the caller's context unchanged.
        if (!((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.AWAIT_INIT_FOR_VIEW_SIGNALS)).booleanValue()) {
            TouchSignalCollector delegate2 = getDelegate();
            if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.LOG_VIEW_SIGNALS)).booleanValue()) {
                ServiceLocator.ensureLoaded();
                ViewSignalLogger.logViewLocation(view, 2, null);
            }
            if (delegate2 != null) {
                try {
                    return delegate2.getSignalWithActivity(context, view, activity);
                } catch (NullPointerException unused) {
                    return "";
                }
            }
            return "";
        }
        if (awaitInit()) {
            TouchSignalCollector delegate = getDelegate();
            if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.LOG_VIEW_SIGNALS)).booleanValue()) {
                ServiceLocator.ensureLoaded();
                ViewSignalLogger.logViewLocation(view, 2, null);
            }
            if (delegate != null) {
                try {
                    return delegate.getSignalWithActivity(context, view, activity);
                } catch (NullPointerException unused) {
                }
            }
        }
        return "";
    }

    /**
     * Maps signalMode 1 to "1" and any other nonzero value to "2". A value of zero throws
     * NullPointerException.
     */
    public final String getModeString() {
        int mode = this.signalMode;
        int index = mode - 1;
        if (mode == 0) {
            throw new NullPointerException();
        }
        return index != 0 ? "2" : "1";
    }

    public final EventLogger2 getEventLogger() {
        return this.logger;
    }

    /**
     * Reads the delegate outside the lock, then replays and clears the queue while holding the
     * Vector's monitor. A NullPointerException from one event skips only that event. The queue is
     * still cleared at the end.
     */
    public final void flushPendingEvents() {
        List<Object[]> list = this.pendingEvents;
        TouchSignalCollector delegate = getDelegate();
        if (!list.isEmpty() && delegate != null) {
            synchronized (list) {
                for (Object[] objArr : list) {
                    try {
                        int length = objArr.length;
                        if (length == 1) {
                            delegate.trackTouch((MotionEvent) objArr[0]);
                            continue;
                        }
                        if (length == 3) {
                            delegate.trackCustomEvent(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
                        }
                    } catch (NullPointerException unused) {
                    }
                }
                list.clear();
            }
        }
    }

    @Nullable
    public final TouchSignalCollector getDelegate() {
        // The reference is chosen by effective mode on each call, so when run changes signalMode,
        // later calls are redirected without touching the stored references.
        if (getEffectiveMode() == 2) {
            return (TouchSignalCollector) this.secondaryDelegate.get();
        }
        return (TouchSignalCollector) this.primaryDelegate.get();
    }

    @Override
    public final void run() {
        boolean z;
        try {
            if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SDK_CHECK_IN_BACKGROUND)).booleanValue()) {
                this.useSdkSignals = checkSdkEnabled();
            }
            VersionInfoParcel versionInfoParcel = this.versionInfo;
            boolean z2 = versionInfoParcel.OooooOO;
            // The delegate is enabled only when the parcel's OooooOO flag is set and the
            // ignore-client-jar config is off.
            if (!((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.IGNORE_CLIENT_JAR)).booleanValue() && z2) {
                z = true;
            } else {
                z = false;
            }
            if (getEffectiveMode() == 1) {
                initDelegate(z);
                // When mode 2 was configured but getEffectiveMode forced mode 1, a secondary
                // instance is still created on the pool and preloaded. It is not stored in
                // secondaryDelegate.
                if (this.signalMode == 2) {
                    // warm up the secondary implementation in the background
                    this.executor.execute(() -> {
                        long startTime = System.currentTimeMillis();
                        try {
                            // This lambda can run after the finally block has cleared context and
                            // versionInfo, so it reads appContext and finalVersionInfo. A
                            // NullPointerException here is reported with code 2027 and the elapsed
                            // milliseconds.
                            createSignalsImpl(this.appContext, this.finalVersionInfo, z, this.lookupEnabled).preload();
                        } catch (NullPointerException e) {
                            this.logger.reportError(2027, System.currentTimeMillis() - startTime, e);
                        }
                    });
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    SecondarySignals signalsImpl = createSignalsImpl(this.context, versionInfoParcel, z, this.lookupEnabled);
                    // If fallback is on and the secondary is not initialized, switch to mode 1 and
                    // build the primary. secondaryDelegate is still set afterwards, but getDelegate
                    // no longer reads it.
                    if (this.fallbackOnFailure && !signalsImpl.isInitialized()) {
                        this.signalMode = 1;
                        initDelegate(z);
                    }
                    this.secondaryDelegate.set(signalsImpl);
                } catch (NullPointerException e) {
                    // Any NullPointerException while creating the secondary falls back to mode 1
                    // and builds the primary. It is reported with code 2031 and the elapsed
                    // milliseconds.
                    this.signalMode = 1;
                    initDelegate(z);
                    this.logger.reportError(2031, System.currentTimeMillis() - currentTimeMillis, e);
                }
            }
        } finally {
            // Runs even when initialization throws, so callers blocked in awaitInit are always
            // released. The fields cleared here are read by checkSdkEnabled and initDelegate, so
            // neither can run after this point.
            this.initLatch.countDown();
            this.context = null;
            this.versionInfo = null;
        }
    }
}
