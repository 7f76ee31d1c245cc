/*
 * Lazily builds one combined future and caches it. On the first getFuture call it takes a future
 * from each item in the listeners set, combines them, maps the result through NullListMapper on
 * the executor, traces it on the DownloadConfig from stateProvider, and stores it. Only after
 * caching does it call getValue on each item of the callbackSetProvider set. requireFuture only
 * reads the cache and throws NullPointerException if getFuture has not yet stored a future. All
 * reads and writes of cachedFuture happen under this object's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class AggregateFutureHolder {
    /**
     * Null until getFuture first stores the transformed future; read and written only while
     * holding this object's monitor.
     */
    public Future2 cachedFuture;
    public final ProviderWrapper callbackSetProvider;
    public final ProviderWrapper listeners;
    public final ExecutorService executor;
    public final ProviderWrapper stateProvider;

    public AggregateFutureHolder(
            ProviderWrapper callbackSetProvider,
            ProviderWrapper listeners,
            ExecutorService executor,
            ProviderWrapper stateProvider
    ) {
        this.cachedFuture = null;
        this.callbackSetProvider = callbackSetProvider;
        this.listeners = listeners;
        this.executor = executor;
        this.stateProvider = stateProvider;
    }

    /**
     * Never builds the future, so calling this before any getFuture call throws
     * NullPointerException.
     */
    public final Future2 requireFuture() {
        Future2 f;
        synchronized (this) {
            f = cachedFuture;
        }
        if (f != null) return f;
        else {
            throw new NullPointerException();
        }
    }

    public final Future2 getFuture() {
        synchronized (this) {
            Future2 self = cachedFuture;
            // Fast path: once a future is cached, later calls return that same future and neither
            // provider is read again.
            if (self != null) {
                return self;
            }

            // Collect one future per item
            Set<DestinationWrapper> callbacks =
                    (Set<DestinationWrapper>) listeners.get();

            List<Future2> callbackFutures =
                    new ArrayList<>(callbacks.size());

            for (DestinationWrapper item : callbacks) {
                callbackFutures.add(item.getValue());
            }

            DownloadConfig downloadConfig =
                    (DownloadConfig) stateProvider.get();

            // Combine futures
            Future2 combined =
                    FutureUtils.combine(callbackFutures);

            Future2 transformed =
                    FutureUtils.transform(
                            combined,
                            NullListMapper.INSTANCE,
                            executor
                    );

            // The transformed future is traced, not the raw combined one.
            downloadConfig.traceFuture(2, transformed);

            // Cache immediately
            this.cachedFuture = transformed;

            // Run the other items after the future is cached
            Set<DestinationWrapper> listenerSet =
                    (Set<DestinationWrapper>) callbackSetProvider.get();

            // The getValue results are discarded, so these calls matter only for their effects.
            // The lock is reentrant, so code reached here that calls getFuture or requireFuture on
            // this thread gets the cached future rather than building a second one.
            for (DestinationWrapper listener : listenerSet) {
                listener.getValue();
            }

            // Rereads the field under the same lock, since code run by the loop above could have
            // reassigned the public field.
            Future2 result = this.cachedFuture;
            if (result == null) {
                throw new NullPointerException();
            }
            return result;
        }
    }
}
