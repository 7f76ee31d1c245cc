/*
 * Loads ad signals asynchronously and turns them into a PrefetchResult, and may pass the ad
 * response to a cached response's handler. startRequest builds an AdSignalsLoader over the shared
 * PoolCache and executor. It then looks up the provider for the result's pool key on the executor,
 * and any exception in the chain goes to ExceptionMapper. load ignores its extra argument and
 * passes no cached response, so requests made through it never reach the handler step.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

public final class AsyncRequestRunner implements RequestRunner {

    /**
     * One callback, built with a reference to this runner, is attached to every handler future
     * this runner starts.
     */
    public final ResultCallback9 resultHandler = new CacheHitCallback(this);
    public final PoolCache registry;
    public final Executor executor;

    public AsyncRequestRunner(PoolCache cache, Executor executor) {
        this.registry = cache;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture load(SignalBundle bundle, Converter2 converter,
                                       Object extra) {
        return startRequest(bundle, converter, null);
    }

    /**
     * Always null, because this runner keeps no cached value of its own.
     */
    @Override
    public final Object getCachedValue() {
        return null;
    }

    public final ListenableFuture startRequest(SignalBundle bundle, Converter2 converter,
                                               CachedResponse cached) {
        Executor executor = this.executor;
        AdSignalsLoader loader = new AdSignalsLoader(registry, cached, executor);
        FluentFuture inner = FluentFuture.from(loader.load());
        // Runs on the executor once the loader's future succeeds; a failed loader future skips
        // this step and goes straight to the catching stage.
        FluentFuture resolved = (FluentFuture) Futures.transformAsync(inner, result -> {
            ResponseBundle rb = (ResponseBundle) result;
            PoolCache registry = this.registry;
            PoolKey poolKey = rb.config;
            zzcai adResponse = rb.adResponse;
            RequestState2 provider = registry.lookup(poolKey);
            // Without a provider, an ad response or a cached response, the result is returned as-is
            // and no handler is called.
            if (provider == null || adResponse == null || cached == null) {
                return Futures.immediateFuture(new PrefetchResult(poolKey, adResponse, provider));
            }
            ListenableFuture cachedResult = cached.getHandler().handle(adResponse);
            // The handler's future is only observed through the callback, and the returned
            // PrefetchResult does not wait for it to finish.
            Futures.addCallback(cachedResult, resultHandler, executor);
            return Futures.immediateFuture(new PrefetchResult(poolKey, adResponse, provider));
        }, executor);
        // An Exception from the loader or from the transform is handed to ExceptionMapper, and the
        // mapper's result decides what the returned future yields.
        return (FluentFuture) Futures.catching(resolved, Exception.class, new ExceptionMapper(this),
                executor);
    }
}
