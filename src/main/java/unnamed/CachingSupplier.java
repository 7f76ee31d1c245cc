/*
 * Caches the future from an upstream InfoProvider and decides when to build a new one, using
 * config flags read on every call. With refresh mode off, get reuses the cached entry until it is
 * null or expired, then replaces it. With refresh mode on and periodic refresh enabled, the first
 * call schedules a repeating task that rebuilds the entry on the executor. Refresh mode can also
 * replace an expired entry on request and may hand back the old future while the new one loads.
 * getCount passes straight through to upstream.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.ListenableFuture;

public final class CachingSupplier implements InfoProvider {
    public final AtomicReference cachedValue = new AtomicReference();
    public final ActionReporter eventBuilderFactory;
    public final Executor executor;
    /**
     * Starts FALSE; the getAndSet below flips it once, so each instance schedules at most one
     * periodic task.
     */
    public final AtomicReference refreshScheduled;
    public final Clock2 refreshPolicy;
    public final long refreshIntervalMillis;
    public final InfoProvider upstream;

    public CachingSupplier(InfoProvider upstream, long refreshIntervalMillis, Clock2 refreshPolicy, Executor executor, ActionReporter eventBuilderFactory) {
        this.refreshPolicy = refreshPolicy;
        this.upstream = upstream;
        this.refreshIntervalMillis = refreshIntervalMillis;
        this.executor = executor;
        this.eventBuilderFactory = eventBuilderFactory;
        this.refreshScheduled = new AtomicReference(Boolean.FALSE);
    }

    @Override
    public final ListenableFuture get() {
        CachedEntry entry;
        if (!((Boolean) ConfigManager.getInstance().get(AdFlags.REFRESH_MODE_ENABLED)).booleanValue()) {
            entry = (CachedEntry) this.cachedValue.get();
            // Lazy path: the entry is built on first use and rebuilt only when CachedEntry reports
            // it expired.
            if (entry == null || entry.isExpired()) {
                entry = new CachedEntry(this.upstream.get(), this.refreshIntervalMillis, this.refreshPolicy);
                this.cachedValue.set(entry);
            }
        } else {
            if (((Boolean) ConfigManager.getInstance().get(AdFlags.PERIODIC_REFRESH_ENABLED)).booleanValue() && !((Boolean) this.refreshScheduled.getAndSet(Boolean.TRUE)).booleanValue()) {
                long j = this.refreshIntervalMillis;
                // Initial delay and period both equal refreshIntervalMillis, so with 60000 the
                // first background rebuild runs after one minute. The scheduled thread only hands
                // the upstream call to the executor.
                Scopes.SCHEDULED_EXECUTOR.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public final void run() {
                        CachingSupplier.this.executor.execute(new Runnable() {
                            @Override
                            public final void run() {
                                CachingSupplier.this.cachedValue.set(new CachedEntry(CachingSupplier.this.upstream.get(), CachingSupplier.this.refreshIntervalMillis, CachingSupplier.this.refreshPolicy));
                            }
                        });
                    }
                }, j, j, TimeUnit.MILLISECONDS);
            }
            // Locked so that two first callers cannot each build and store an initial entry.
            synchronized (this) {
                entry = (CachedEntry) this.cachedValue.get();
                if (entry == null) {
                    CachedEntry newEntry = new CachedEntry(this.upstream.get(), this.refreshIntervalMillis, this.refreshPolicy);
                    this.cachedValue.set(newEntry);
                    return newEntry.future;
                }
            }
            // While a periodic task is scheduled, expiry is ignored here and the background task
            // keeps the entry current. Otherwise an expired entry is replaced on this call.
            if (!((Boolean) this.refreshScheduled.get()).booleanValue() && entry.isExpired()) {
                ListenableFuture listenableFuture = entry.future;
                entry = new CachedEntry(this.upstream.get(), this.refreshIntervalMillis, this.refreshPolicy);
                this.cachedValue.set(entry);
                // Optionally hand back the stale value while the refreshed one loads.
                if (((Boolean) ConfigManager.getInstance().get(AdFlags.RETURN_STALE_ON_EXPIRY)).booleanValue()) {
                    if (((Boolean) ConfigManager.getInstance().get(AdFlags.REPORT_STALE_RETURN)).booleanValue()) {
                        EventBuilder2 newBuilder = this.eventBuilderFactory.newBuilder();
                        newBuilder.put("action", "");
                        newBuilder.put("", String.valueOf(this.upstream.getCount()));
                        newBuilder.send();
                    }
                    // Stale-return mode: the new entry is already stored for later callers, but
                    // this caller gets the previous future.
                    return listenableFuture;
                }
            }
        }
        return entry.future;
    }

    @Override
    public final int getCount() {
        return this.upstream.getCount();
    }
}
