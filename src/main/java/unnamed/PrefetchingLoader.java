/*
 * Loads ads by first trying a prefetch path and then falling back to a network delegate.
 * loadWithResponse converts the signal bundle into a CachedResponse tagged with cacheKey. When two
 * request fields are both null, it asks prefetchLoader for a result and then serves either a ready
 * state, an entry started from the shared cache, or a network load that uses the prefetched
 * request info. Otherwise it goes straight to the delegate. lastResponse records which response
 * the current load is using, and every write to it happens under this object's lock.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.concurrent.Executor;

public final class PrefetchingLoader implements AdLoader4 {

    public final AdLoader4 delegate;
    public final AdLoader4 prefetchLoader;
    public final RequestScheduler2 cache;
    public final String cacheKey;
    public final Executor executor;
    /**
     * Guarded by this object's monitor; it is read through getLastResponse and written from both
     * the synchronous path and the asynchronous continuations.
     */
    public CachedResponse lastResponse;

    public PrefetchingLoader(
            AdLoader4 delegate,
            AdLoader4 prefetchLoader,
            RequestScheduler2 cache,
            String cacheKey,
            Executor executor) {
        this.delegate = delegate;
        this.prefetchLoader = prefetchLoader;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.executor = executor;
    }

    @Override
    public final AdFuture load(
            SignalBundle signalBundle, Converter2 converter, Object state) {
        // The state argument is not passed on, and the previous response is always null from this
        // entry point.
        return loadWithResponse(signalBundle, converter, null);
    }

    @Override
    public final synchronized CachedResponse getLastResponse() {
        return lastResponse;
    }

    public final synchronized AdFuture loadWithResponse(
            SignalBundle signalBundle,
            Converter2 converter,
            CachedResponse previousResponse) {
        ConfigBuilder configBuilder = converter.convert(signalBundle.adConfig);
        // Tags the request with cacheKey before building, so the built response carries this
        // loader's key.
        configBuilder.withSortOrder(new NamedValue3(cacheKey));
        CachedResponse cachedResponse = (CachedResponse) configBuilder.build();
        cachedResponse.getRequestConfig();
        cachedResponse.getRequestConfig();
        zzm requestParams =
                cachedResponse.getRequestConfig().requestParams;
        // Without these request fields set, the shared prefetch cache is consulted first.
        if (requestParams.o00oO0O == null
                && requestParams.o0Oo0oo == null) {
            AdRequestConfig5 requestConfig =
                    cachedResponse.getRequestConfig();
            zzm configParams =
                    requestConfig.requestParams;
            // First keyed with null; the continuation rebuilds it with the prefetch key once the
            // prefetch result is known.
            PrefetchState prefetchState =
                    new PrefetchState(
                            converter,
                            signalBundle,
                            configParams,
                            requestConfig.adUnitId,
                            executor,
                            requestConfig.adSizes,
                            null);
            PendingResult pendingPrefetch =
                    PendingResult.from(
                            ((AsyncRequestRunner) prefetchLoader)
                                    .startRequest(
                                            signalBundle,
                                            converter,
                                            cachedResponse));
            // The continuation runs on the executor after this synchronized method has returned,
            // so its writes to lastResponse take the lock explicitly.
            return FutureUtil.transformAsync(
                    pendingPrefetch,
                    result -> {
                        PrefetchResult prefetchResult = (PrefetchResult) result;
                        SignalBundle signalBundle2 = signalBundle;
                        if (prefetchResult != null) {
                            PrefetchState prefetchState2 =
                                    new PrefetchState(
                                            prefetchState.converter,
                                            prefetchState.signalBundle,
                                            prefetchState.requestParams,
                                            prefetchState.adUnitId,
                                            prefetchState.executor,
                                            prefetchState.adSizes,
                                            prefetchResult.prefetchKey);
                            RequestState2 requestState2 =
                                    prefetchResult.requestState;
                            // The prefetch already holds a ready request state: the keyed state is
                            // queued in the cache and that state is served without a further
                            // lookup.
                            if (requestState2 != null) {
                                synchronized (this) {
                                    // Cleared here and then set to the session inside
                                    // handleCacheEntry.
                                    lastResponse = null;
                                }
                                cache.enqueue(prefetchState2);
                                return handleCacheEntry(requestState2, signalBundle);
                            }
                            // A null future means the cache has nothing to start for this key, and
                            // control falls through to the network path below.
                            AdFuture cachedEntry =
                                    cache.start(prefetchState2);
                            if (cachedEntry != null) {
                                synchronized (this) {
                                    lastResponse = null;
                                }
                                return FutureUtil.transformAsync(
                                        cachedEntry,
                                        readResult -> {
                                            CacheReadResult cacheReadResult = (CacheReadResult) readResult;
                                            // If the result, its request state or its cache value
                                            // is null, the chain falls through to the
                                            // ErrorCodeException3 with code 1.
                                            if (cacheReadResult != null) {
                                                RequestState2 cachedState =
                                                        cacheReadResult.requestState;
                                                if (cachedState != null) {
                                                    CacheValue cacheValue =
                                                            cacheReadResult.cacheValue;
                                                    if (cacheValue != null) {
                                                        // The cached value's own signal bundle is used, not
                                                        // the bundle from this call.
                                                        PrefetchState prefetchState3 =
                                                                (PrefetchState) cacheValue;
                                                        AdRequestParamsBuilder paramsBuilder =
                                                                AdRequestParams.newBuilder();
                                                        CacheOptionsBuilder optionsBuilder =
                                                                OptionsBuilder5.newBuilder();
                                                        // Marks the request parameters with the in-memory
                                                        // mode and a default flag filter before they are
                                                        // attached to the cached session.
                                                        optionsBuilder.addFilter(CacheMode2.IN_MEMORY);
                                                        optionsBuilder.setFilter(FlagMessage.getDefaultInstance());
                                                        paramsBuilder.setOptions(optionsBuilder);
                                                        AdRequestParams adRequestParams =
                                                                (AdRequestParams) paramsBuilder.build();
                                                        cachedState
                                                                .session
                                                                .getRequestContext()
                                                                .getParamsHolder()
                                                                .setAdRequestParams(
                                                                        adRequestParams);
                                                        return handleCacheEntry(
                                                                cachedState, prefetchState3.signalBundle);
                                                    }
                                                }
                                            }
                                            throw new ErrorCodeException3(1, "Empty prefetch");
                                        },
                                        executor);
                            }
                            // Cache miss: the keyed state is queued for later lookups, and the
                            // network load uses the prefetch's request info in place of the
                            // original.
                            cache.enqueue(prefetchState2);
                            signalBundle2 =
                                    new SignalBundle(signalBundle.adConfig, prefetchResult.requestInfo);
                        }
                        // Reached either from a cache miss or from a null prefetch result; in the
                        // null case the original bundle is used unchanged.
                        AdFuture loadFuture =
                                ((NetworkLoader) delegate)
                                        .loadAd(
                                                signalBundle2,
                                                converter,
                                                cachedResponse);
                        // Set once the delegate has returned its future, not when that future
                        // completes.
                        synchronized (this) {
                            lastResponse = cachedResponse;
                        }
                        return loadFuture;
                    },
                    executor);
        }
        // Direct path, taken when either request field is set; no prefetch or cache lookup
        // happens.
        lastResponse = cachedResponse;
        return ((NetworkLoader) delegate)
                .loadAd(signalBundle, converter, cachedResponse);
    }

    /**
     * Serves a request state from the prefetch or cache path. If it already carries a loaded
     * config, the session's event listener is attached to it and the config is returned as a
     * completed future. Otherwise the stored response info is copied into the session and the
     * delegate loads with a null converter.
     */
    public final AdFuture handleCacheEntry(
            RequestState2 requestState, SignalBundle signalBundle) {
        CachedResponse session = requestState.session;
        synchronized (this) {
            // Records the session of the entry being served as the current response.
            lastResponse = session;
        }
        if (requestState.config != null) {
            // The listener is attached only when the session has one, so a config served without a
            // listener gets no extra listener.
            if (session.getEventListener() != null) {
                requestState.config.getEventDispatcher().addListener(requestState.session.getEventListener());
            }
            return FutureUtil.immediateFuture(requestState.config);
        }
        session.getRequestContext().setResponseInfo(requestState.info);
        return ((NetworkLoader) delegate)
                .loadAd(signalBundle, null, requestState.session);
    }
}
