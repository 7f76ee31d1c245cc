/*
 * Produces a future of signals for an ad request by submitting one of two tasks to the executor
 * from DispatcherProvider. The recent-signals task runs only when the request passes the
 * configured filter and the time since the timeSource value is below the max-age flag. Every other
 * case submits SignalsCallable. The context and settings sources are cast to their holder types,
 * so they must actually be those types.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;

public final class SignalsTask implements Provider2 {

  public final DualTyped signalsSource;
  public final DualTyped contextSource;
  public final DualTyped settingsSource;
  public final DualTyped timeSource;

  public SignalsTask(DualTyped signalsSource,
    DualTyped contextSource,
    DualTyped settingsSource,
    DualTyped timeSource,
    DualTyped extraSource) {

    this.signalsSource = signalsSource;

    this.contextSource = contextSource;
    this.settingsSource = settingsSource;
    this.timeSource = timeSource;
  }

  public static SignalsTask create(DualTyped signalsSource,
    DualTyped contextSource,
    DualTyped settingsSource,
    DualTyped timeSource,
    DualTyped extraSource) {

    return new SignalsTask(
                signalsSource, contextSource, settingsSource, timeSource, extraSource

            );

  }

  @Override
  public Object get() {
    AdSettings adSettings = (AdSettings) signalsSource.get();
    Context context = ((ContextHolder2) contextSource).context();
    AdRequestConfig5 adRequestConfig5 = ((AdRequestConfigProvider) settingsSource).requestConfig();
    long requestTime = (Long) timeSource.get();
    ListeningExecutorService2 executor = DispatcherProvider.provideExecutor();
    FlagValue requestFilterFlag = AdFlags.requestFilterFlag;
    int requestFilter = (Integer) ConfigManager.getInstance().getValue(requestFilterFlag);
    ListenableFuture future;
    // A filter of -1 matches every request.
    boolean matches = true;
    if (requestFilter != -1) {
      zzm request = adRequestConfig5.request;
      // The filter is compared as a decimal string with the request's key: a filter of 3 matches
      // only when keyOf returns "3".
      matches = Integer.toString(requestFilter)
          .equals(RequestParcels.keyOf(RequestParcels.extract(request)));
    }
    if (matches) {
      // Example: now 10500 and request time 10000 give 500, which takes the recent path under a
      // max age of 1000. An elapsed time equal to the max age falls back to the full task.
      long elapsed = AdsServices.clock().now() - requestTime;
      FlagValue maxAgeFlag = AdFlags.maxAgeMillisFlag;
      if (elapsed < ((Integer) ConfigManager.getInstance().getValue(maxAgeFlag)).intValue()) {
        future = executor.submit(new RecentSignalsCallable(adSettings, context));
        ProvidesChecks.checkNotNull(future);
        return future;
      }
    }
    future = executor.submit(new SignalsCallable(adSettings, context));
    ProvidesChecks.checkNotNull(future);
    return future;
  }
}
