/*
 * Produces a ResponseBundle of ad signals as a future and keeps one in a mutable field that
 * callers can read or replace. When nothing is cached, a flag picks the path. One path builds a
 * bundle around a PoolKey derived from the current request config. The other fetches through the
 * settings cache, transforms the result and recovers from IntBackedHolder failures. Both paths
 * finish with a ResultCaster transform on the executor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

/**
 * Loads ad signals and keeps the resulting state for reuse.
 */
public final class AdSignalsLoader {
  /**
   * Null until setCachedState or the direct branch of getSignals stores a bundle; while non-null,
   * getSignals returns it without any fetch.
   */
  public ResponseBundle cachedState;

  public final CachedResponse settings;

  public final Executor executor;

  public final PoolCache signalsService;

  public AdSignalsLoader(PoolCache signalsService, CachedResponse settings, Executor executor) {
    this.signalsService = signalsService;
    this.settings = settings;
    this.executor = executor;
  }

  /**
   * Builds the key from the request params, ad unit id and ad sizes of the request config, which
   * is read afresh on each call.
   */
  @Deprecated
  public PoolKey fetchSignals() {
    AdConfigParcel config = this.settings.getRequestConfig();
    zzm params = config.requestParams;
    String adUnitId = config.adUnitId;
    zzx size = config.adSizes;
    PoolKey key = this.signalsService.getPoolKey(params, adUnitId, size);
    return key;
  }

  /**
   * Returns the cached state when one is set; otherwise builds it, either directly or through the cache depending
   * on a flag.
   */
  public Future2 getSignals() {
    if (cachedState == null) {
      Future2 futureCached;
      if (!((Boolean) UrlFlags.separateUrlGeneration.get()).booleanValue()) {
        // This branch stores the bundle into cachedState, so later calls take the cached path at
        // the end of the method.
        cachedState = new ResponseBundle(null, fetchSignals(), null);
        futureCached = Futures.immediateFuture(cachedState);
      } else {
        // Load through the cache and fall back when that fails.
        futureCached = Futures.transform(
            PendingResult.immediate(this.settings.getCache().fetch(this.signalsService.getKey())),
            new ResponseTransformer(this),
            this.executor);

        // Only failures of type IntBackedHolder go to FallbackFunction; any other failure passes
        // through unchanged.
        futureCached = Futures.catching(
            (PendingResult) futureCached,
            IntBackedHolder.class,
            new FallbackFunction(this),
            this.executor);
      }

      futureCached = Futures.transform(futureCached, ResultCaster.INSTANCE, this.executor);
      return futureCached;
    }

    // Returns the stored bundle directly, without the ResultCaster transform applied on the
    // uncached paths.
    return Futures.immediateFuture(cachedState);
  }

  public ResponseBundle getCachedState() {
    return cachedState;
  }

  public void setCachedState(ResponseBundle state) {
    cachedState = state;
  }

  public PoolKey getFetchedSignals() {
    return fetchSignals();
  }
}
