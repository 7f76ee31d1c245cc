/*
 * Watches the main thread for stalls from a background loop and reports any stall it finds. init
 * runs once and reads both intervals from config, and start then submits a single loop to the
 * executor. Each pass of the loop posts a task that sets a flag on the main thread, then sleeps
 * for the check interval. If the flag is still unset, it logs a "panr" event, optionally with
 * memory figures, and reports an exception that carries the main thread's stack. It then waits
 * until the task has run, so one stall is reported once.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrWatchdog {
    @Nullable
    public ListeningExecutorService2 executor;
    @Nullable
    public ActionReporter eventLogger;
    public Context context;

    /**
     * Set by the first init call, so later calls change nothing.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Keeps start from submitting a second loop while one is already marked as running.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Stays at -1 until init reads config, and start refuses negative values.
     */
    public long checkIntervalMs = -1L;
    public long retryIntervalMs = -1L;


    public final void init(ListeningExecutorService2 executor, ActionReporter eventLogger, Context context) {
        if (started.getAndSet(true)) {
            return;
        }
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.checkIntervalMs = (long) ConfigManager.getInstance().get(AdFlags.checkInterval);
        this.retryIntervalMs = (long) ConfigManager.getInstance().get(AdFlags.retryInterval);
        this.context = context;
    }

    public final void start() {
        // Both init and non-negative intervals are needed, because a -1 interval would make
        // Thread.sleep throw.
        if (!started.get() || checkIntervalMs < 0 || retryIntervalMs < 0) {
            return;
        }

        if (running.compareAndSet(false, true)) {
            final ListeningExecutorService2 executor = this.executor;
            if (executor == null) {
                return;
            }

            Runnable r = this::loop;
            executor.submitListenable(r);
        }
    }

    private void loop(){
        // Each pass gets a fresh flag, so a late task from an earlier pass cannot mark this pass
        // as answered.
        while (running.get()) {
            AtomicBoolean received = new AtomicBoolean(false);

            // Post a task to the main thread so we can ensure it will be able to run
            AdUtil.mainThreadHandler.post(new SetFlagRunnable(received));

            try {
                Thread.sleep(checkIntervalMs);
            } catch (InterruptedException e) {
                // Restores the interrupt status and ends the loop.
                Thread.currentThread().interrupt();
                return;
            }

            if (!received.get()) {
                // The main thread did not run the posted task within the check interval

                if ((boolean) ConfigManager.getInstance().get(AdFlags.eventLoggingEnabled) &&
                        eventLogger != null) {
                    final EventBuilder2 builder = eventLogger.newBuilder();
                    builder.put("action", "panr");

                    if ((boolean) ConfigManager.getInstance().get(AdFlags.memInfoEnabled)) {
                        ActivityManager.MemoryInfo mi = AdUtils.getMemoryInfo(context);
                        if (mi != null) {
                            builder.put("mem_avl", String.valueOf(mi.availMem));
                            builder.put("mem_tt", String.valueOf(mi.totalMem));
                            builder.put("low_m", mi.lowMemory ? "1" : "0");
                        }
                    }

                    builder.send();
                }

                if ((boolean) ConfigManager.getInstance().get(AdFlags.anrReportingEnabled)) {
                    // The exception takes the main thread's current stack instead of this
                    // thread's, so the report shows where the main thread is stuck.
                    StackTraceElement[] stack = Looper.getMainLooper().getThread().getStackTrace();
                    AnrException anrException = new AnrException(
                            "Potential ANR detected");
                    anrException.setStackTrace(stack);

                    // Send our exception through for error reporting
                    if (!(boolean) ConfigManager.getInstance().get(AdFlags.reportViaAttribution)) {
                        ServiceLocator.getErrorReporter().report(anrException,
                                "AnrWatchdog");
                    } else {
                        AttributionSource2 source = AttributionRegistry.forContext(context);
                        // The integer config value is divided by 100f, so 25 becomes a rate of
                        // 0.25f.
                        source.report(anrException, "AnrWatchdog",
                                (int) ConfigManager.getInstance().get(AdFlags.samplePercent) / 100f);
                    }
                }
            }

            // Polls in retry-interval steps until the main thread runs the posted task, which
            // keeps a long stall from being reported on every pass.
            do {
                try {
                    // Wait until the main thread has run the posted task
                    Thread.sleep(retryIntervalMs);
                } catch (InterruptedException e) {
                    // Breaks the wait. The next sleep in the outer loop sees the restored
                    // interrupt and returns.
                    Thread.currentThread().interrupt();
                    break;
                }
            } while (!received.get());
        }
    }

}
