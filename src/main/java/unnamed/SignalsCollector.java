/*
 * Builds one future of signals for a request by chaining the providers named in a comma-separated
 * flag value. The chain starts as a failed future. Each provider found in the map is attached as a
 * fallback that runs only if the stage before it failed with SignalsException, so the first listed
 * provider that succeeds supplies the result. A ResultForwarder callback is attached on a direct
 * executor, and the same future is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.Map;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** Collects signals from the providers listed in a flag, falling back from one to the next. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalsCollector implements Converter {
    public final Map providers;
    public final ListeningExecutorService2 executor;
    public final Handle requestTracker;


    public SignalsCollector(Map providers, ListeningExecutorService2 executor,
      Handle requestTracker) {
        this.providers = providers;
        this.executor = executor;
        this.requestTracker = requestTracker;
    }

  @Override
  public final ListenableFuture convert(zzcai request) {
    requestTracker.track(request);
    // If no listed name maps to a provider, callers receive this failure with code 3.
    ListenableFuture signalsFuture = Futures.immediateFailedFuture(new SignalsException(3));

    FlagValue flagValue = AdFlags.providerListFlag;
    String providerList =
        (String) ConfigManager.getInstance().getValue(flagValue);
    // Each listed provider is tried in turn when the ones before it failed.
    for (String providerName : providerList.split(",")) {
      ValueSupplier5 signalsSupplier =
          (ValueSupplier5) providers.get(providerName.trim());
      if (signalsSupplier != null) {
        // Only SignalsException triggers the fallback; other failures pass through the rest of the
        // chain unchanged.
        signalsFuture = Futures.catching(signalsFuture,
          SignalsException.class,
          new ProviderFallback(signalsSupplier, request),
          executor);
      }
    }

    Futures.addCallback(signalsFuture, new ResultForwarder(this),
      Scopes.directExecutor);
    return signalsFuture;
  }

  public final Handle getRequestTracker() {
    return requestTracker;
  }
}
