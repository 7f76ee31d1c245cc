/*
 * Wraps ad and token requests so each waits first on the primary loader's future and then on a
 * follow-up load, under a bounded wait. The three resolve methods share one shape: open an
 * errorLog scope, chain through FutureChains.transformAsync on ExecutorProvider.executor(), wait
 * with a timeout, turn timeouts, execution failures and interrupts into fixed strings, and in
 * every case finish the scope and cancel releaseHandler. Timing values are read from Config4 once
 * at construction, and startTimeMs records construction time. The other methods forward directly
 * to adProvider or batchReporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedAdLoader2 {

    public final AggregateFutureHolder primaryLoader;
    public final AdSessionHandler adProvider;
    public final ParamCollector batchReporter;
    public final TraceLogger errorLog;
    public final Scheduler releaseHandler;
    /**
     * The default wait for every resolve call; resolveString swaps in timeoutMs while the timing
     * window is active.
     */
    public final long initTimeoutMs;
    public final ObjectProvider3 fallbackProvider;
    public final long timeoutMs;
    /**
     * Captured at construction; resolveString measures the timing window from it and passes it to
     * the cached fallback.
     */
    public final long startTimeMs;
    public final boolean timingEnabled;
    public final long timingWindowMs;

    public TimedAdLoader2(AggregateFutureHolder primaryLoader, AdSessionHandler adProvider,
                          ParamCollector batchReporter, TraceLogger errorLog, Scheduler releaseHandler,
                          ObjectProvider3 fallbackProvider, Config4 config) {
        this.primaryLoader = primaryLoader;
        this.adProvider = adProvider;
        this.batchReporter = batchReporter;
        this.errorLog = errorLog;
        this.releaseHandler = releaseHandler;
        this.initTimeoutMs = config.getInitTimeoutMs();
        this.fallbackProvider = fallbackProvider;
        this.timeoutMs = config.getTimeoutMs();
        this.startTimeMs = System.currentTimeMillis();
        this.timingEnabled = config.isTimingEnabled();
        this.timingWindowMs = config.getTimingWindowMs();
    }

    public final ResultFuture getPrimaryAd() {
        return primaryLoader.getFuture();
    }

    public final ResultFuture fetchAd(Context context, String placement, View view, Activity activity,
                                     Void activityState) {
        // Only context, placement and view reach adProvider; activity and activityState are not
        // passed on.
        return adProvider.showAdInActivity(context, placement, view, null);
    }

    public final ResultFuture fetchAdSecondary(Context context, String placement, View view, Activity activity,
                                              Void activityState) {
        // Here placement is dropped and activity is passed instead, the reverse of fetchAd.
        return adProvider.showAdInView(context, null, view, activity);
    }

    public final String resolveString(Context context) {
        try {
            // The window counts from construction, e.g. with timingWindowMs of 5000 it stays
            // active up to and including 5000 ms after startTimeMs; with timing disabled it is
            // never active.
            boolean deadlineActive = timingEnabled && (System.currentTimeMillis() - startTimeMs) <= timingWindowMs;

            // Each resolve method opens its scope with a different number: 3 here, 4 and 5 in the
            // other two.
            ReportSession reportSession = errorLog.newScope(3);
            try {
                reportSession.start();
                // loadAd runs only after the primary future completes, and the whole chain is
                // bounded by timeoutMs inside the window or initTimeoutMs outside it.
                return FutureChains.transformAsync(primaryLoader.requireFuture(),
                        v -> adProvider.loadAd(context),
                        ExecutorProvider.executor())
                        .get(deadlineActive ? timeoutMs : initTimeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // Inside the window a timeout falls back to the cached string, passing true and
                // the start time; outside it the timeout is logged under code 56 and "17" is
                // returned.
                if (deadlineActive) {
                    return ((CachedStringSource) fallbackProvider.get()).fetchCached(true, startTimeMs);
                }
                // Timing window not active
                errorLog.logCode(56);
                return Integer.toString(17);
            } catch (ExecutionException e) {
                // The underlying cause is recorded when present, and the caller gets the string
                // "3" instead of an exception.
                Throwable cause = e.getCause();
                reportSession.recordError(cause != null ? cause : e);
                return Integer.toString(3);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so code further up can still see the interrupt,
                // and an empty string is returned.
                Thread.currentThread().interrupt();
                reportSession.recordError(e);
                return "";
            } catch (Throwable t) {
                // Any other throwable is recorded and rethrown unchanged.
                reportSession.recordError(t);
                throw t;
            } finally {
                // Runs on every exit, including the fallback return and the rethrow, so each call
                // closes its scope and cancels releaseHandler once.
                reportSession.finish();
                releaseHandler.cancel();
            }
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, checked ones included, though the method declares
            // none.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final String resolveAdString(Context context, String placement,
                                                    View view, Activity activity) {
        try {
            ReportSession reportSession = errorLog.newScope(4);
            try {
                reportSession.start();
                return FutureChains.transformAsync(primaryLoader.requireFuture(),
                        new AdViewCreator3(this, context, null, view, activity),
                        ExecutorProvider.executor())
                        .get(initTimeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // Unlike resolveString there is no fallback: the wait always uses initTimeoutMs,
                // and a timeout logs code 57 and returns "17".
                errorLog.logCode(57);
                return Integer.toString(17);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                reportSession.recordError(cause != null ? cause : e);
                return Integer.toString(3);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                reportSession.recordError(e);
                return "";
            } catch (Throwable t) {
                reportSession.recordError(t);
                throw t;
            } finally {
                reportSession.finish();
                releaseHandler.cancel();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final String resolveTokenString(Context context, String nonce,
                                                       View view, Activity activity) {
        try {
            ReportSession reportSession = errorLog.newScope(5);
            try {
                reportSession.start();
                return FutureChains.transformAsync(primaryLoader.requireFuture(),
                        new TokenFetchTask(this, context, nonce, view, null),
                        ExecutorProvider.executor())
                        .get(initTimeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // Same timeout handling as resolveAdString, logged under code 58.
                errorLog.logCode(58);
                return Integer.toString(17);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                reportSession.recordError(cause != null ? cause : e);
                return Integer.toString(3);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                reportSession.recordError(e);
                return "";
            } catch (Throwable t) {
                reportSession.recordError(t);
                throw t;
            } finally {
                reportSession.finish();
                releaseHandler.cancel();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // --- Forward input event ---

    public final void reportInputEvent(InputEvent event) {
        adProvider.reportInputEvent(event);
    }

    // --- Batch report ---

    public final void submitBatch(List list) {
        batchReporter.dispatch(list);
    }

    public final int getAdCount() {
        // Returns adProvider's session state as it is, with no counting done here.
        return adProvider.getSessionState();
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown with no throws clause; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(...), though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
