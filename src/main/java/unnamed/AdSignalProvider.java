/*
 * Produces a future holding ad signals, and config flags read on every call pick its source.
 * Collection can be turned off, or the signals can come from the signal cache's task or from a
 * context-based task. The future can be bounded by a timeout, with any failure sent to a fallback.
 * The constructor creates the cache unless both the context-task and fallback flags are on, and
 * collectSignals reads those same flags again to decide which path runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.annotation.VisibleForTesting;

/**
 * Provides ad signals from a signal cache or a context-based task.
 */
public final class AdSignalProvider implements InfoProvider {
  @VisibleForTesting public final AppState signalConfig;
  @VisibleForTesting public SignalCacheStore signalCache;
  public final Context context;
  public final ScheduledExecutorService scheduler;
  public final BackgroundExecutor executor;

  public AdSignalProvider(
      Context context,
      AppState signalConfig,
      ScheduledExecutorService scheduler,
      BackgroundExecutor executor) {
    // When both flags are on, collectSignals takes the context-task branch and never reads the
    // cache, so signalCache stays unset.
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.USE_CONTEXT_SIGNAL_TASK)
        || !(Boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_TASK_WITH_FALLBACK)) {
      signalCache = SignalCacheStoreFactory.create(context);
    }
    this.context = context;
    this.signalConfig = signalConfig;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  /**
   * Returns the collected signals, or an empty result when collection is
   * disabled or no signal task is available.
   */
  @Override
  public ResultFuture collectSignals() {
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_COLLECTION_ENABLED)
        || (Boolean) ConfigManager.getInstance().get(AdFlags.SKIP_SIGNAL_COLLECTION)) {
      // When collection is disabled or skipped, the future resolves at once with no signals
      // instead of failing.
      return FutureUtils.immediateFuture(
          new SignalResult(null /* signals */, -1));
    }
    // Without the fallback flag, the cache task is adapted and chained through PairToStateMapper
    // with no null check, timeout or exception handler.
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_TASK_WITH_FALLBACK)) {
      return FutureUtils.transformAsync(
          FutureAdapter.adapt(signalCache.loadSignals(), null),
          PairToStateMapper.instance, Scopes.DEFAULT_EXECUTOR);
    }

    SignalTask signalTask;
    signalTask =
        (Boolean) ConfigManager.getInstance().get(AdFlags.USE_CONTEXT_SIGNAL_TASK)
            ? ContextTasks.create(context) : signalCache.loadSignals();

    if (signalTask == null) {
      return FutureUtils.immediateFuture(
          new SignalResult(null /* signals */, -1));
    }

    ResultFuture signalsFuture = FutureUtils.transform(
        FutureAdapter.adapt(signalTask, null /* cancellationSignal */),
        ResultMapper2.INSTANCE,
        Scopes.DEFAULT_EXECUTOR);

    // The timeout is optional and its length is read from config in milliseconds on each call,
    // using the injected scheduler to fire it.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_TIMEOUT_ENABLED)) {
      signalsFuture = FutureUtils.withTimeout(
          signalsFuture,
          ((Long) ConfigManager.getInstance().get(AdFlags.SIGNAL_TIMEOUT_MS)),
          TimeUnit.MILLISECONDS,
          scheduler);
    }
    // Any Exception from the task, the result mapping or the timeout goes to a SignalFallback that
    // is given this provider, and it runs on the injected executor.
    return FutureUtils.catching(signalsFuture, Exception.class,
        new SignalFallback(this),
        executor);
  }

  @Override
  public int getSignalType() {
    return 11;
  }
}
