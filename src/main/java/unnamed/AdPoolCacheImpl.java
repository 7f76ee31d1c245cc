/*
 * Caches pending ad request states per PoolKey, each key owning a SlidingWindowLimiter built from
 * the shared zzflz config. put stamps the request and creates the key's limiter on first use. If
 * the map already has config.OooooOo keys, put first evicts one existing key, then offers the
 * request to the limiter. get polls the next request back out, and canUse checks for room before a
 * put. All three lock this instance, so the lookup, eviction and insertion in put happen as one
 * step even though the map is concurrent; each put and get updates PoolStats and calls logPool.
 */
package unnamed;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzflz;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdPoolCacheImpl implements PoolCache {
    public final ConcurrentHashMap pool;
    public final zzflz config;
    public final PoolStats stats;

    public AdPoolCacheImpl(zzflz config) {
        // The map's initial capacity reuses config.Oooooo0, the same value each limiter is built
        // with and that canUse and logPool treat as a key's slot count.
        pool = new ConcurrentHashMap<>(config.Oooooo0);
        this.config = config;
        this.stats = new PoolStats();
    }

    @Override
    public final boolean canUse(PoolKey key) {
        synchronized (this) {
            SlidingWindowLimiter limiter = (SlidingWindowLimiter) pool.get(key);
            if (limiter == null) {
                // No limiter for this key yet
                return true;
            }

            int size;
            int limitSize;
            size = limiter.size();
            limitSize = config.Oooooo0;
            // Room remains while the limiter holds fewer than config.Oooooo0 entries: with Oooooo0
            // = 3, sizes 0 to 2 give true and 3 gives false. The answer holds only while the lock
            // is held, and another thread may fill the slot before a later put.
            return size < limitSize;
        }
    }

    @Override
    public final synchronized boolean put(PoolKey key, RequestState2 requestState) {
        ConcurrentHashMap pool = this.pool;
        SlidingWindowLimiter limiter = (SlidingWindowLimiter) pool.get(key);

        // The timestamp is written before tryAdd, so it is set on the request even when the
        // limiter declines it.
        requestState.timestamp = AdServices.getTimeSource().getCurrentTimeMillis();

        if (limiter == null) {
            zzflz config = this.config;
            // A new limiter takes config.Oooooo0 and config.Oooooo multiplied by 1000 as its two
            // arguments.
            SlidingWindowLimiter limiterNew = new SlidingWindowLimiter(
                    config.Oooooo0,
                    config.Oooooo * 1000
            );

            // Eviction runs only when the incoming key is new and the map holds exactly
            // config.OooooOo keys; a put for an existing key never evicts.
            if (pool.size() == config.OooooOo) {
                // Pool is full: evict one entry according to the configured strategy
                int strategy = config.o00Oo0;
                // Strategies map to indexes 0, 1 and 2. Strategy 1 evicts the key with the
                // smallest firstTimestamp, 2 the smallest lastTimestamp and 3 the smallest
                // accessCount. For example strategy 2 gives index 1 and reaches the lastTimestamp
                // loop, while any other nonzero value removes nothing.
                int strategyIndex = strategy - 1;
                PoolKey evictKey = null;
                // A strategy of 0 ends the put here with a NullPointerException before any key is
                // removed or added.
                if (strategy == 0) {
                    throw null;
                }
                // minTime serves both timestamp strategies; starting at Long.MAX_VALUE lets the
                // first entry below that value become the candidate.
                long minTime = Long.MAX_VALUE;
                if (strategyIndex != 0) {
                    if (strategyIndex != 1) {
                        if (strategyIndex == 2) {
                            int minCount = Integer.MAX_VALUE;
                            // The strict less-than in each loop keeps the first entry found among
                            // equal values, so ties go to whichever key the map iterates first.
                            for (Map.Entry entry : (Set<Map.Entry>) pool.entrySet()) {
                                if (((SlidingWindowLimiter) entry.getValue()).accessCount() < minCount) {
                                    minCount = ((SlidingWindowLimiter) entry.getValue()).accessCount();
                                    evictKey = (PoolKey) entry.getKey();
                                }
                            }

                            if (evictKey != null) {
                                pool.remove(evictKey);
                            }
                        }
                    } else {
                        for (Map.Entry entry : (Set<Map.Entry>) pool.entrySet()) {
                            if (((SlidingWindowLimiter) entry.getValue()).lastTimestamp() < minTime) {
                                minTime = ((SlidingWindowLimiter) entry.getValue()).lastTimestamp();
                                evictKey = (PoolKey) entry.getKey();
                            }
                        }

                        if (evictKey != null) {
                            pool.remove(evictKey);
                        }
                    }
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) pool.entrySet()) {
                        if (((SlidingWindowLimiter) entry.getValue()).firstTimestamp() < minTime) {
                            minTime = ((SlidingWindowLimiter) entry.getValue()).firstTimestamp();
                            evictKey = (PoolKey) entry.getKey();
                        }
                    }

                    if (evictKey != null) {
                        pool.remove(evictKey);
                    }
                }

                // The eviction is counted whenever the map was full, even when the strategy
                // matched no branch and nothing was removed.
                stats.recordEviction();
            }

            // Reassigning limiter lets the single tryAdd below serve new and existing keys alike.
            limiter = limiterNew;
            pool.put(key, limiterNew);
            stats.recordInsertion();
        }

        // The limiter's verdict becomes the result; the access is recorded whether or not the
        // request was accepted.
        boolean flag = limiter.tryAdd(requestState);
        stats.recordAccess();

        // The create record combines the key and mode from the pool-wide stats snapshot with the
        // count from this key's limiter snapshot.
        var statsSnapshot = stats.snapshot();
        var timesSnapshot = limiter.snapshot();
        AdRequestParams fy = AdRequestParams.newBuilder()
                .setOptions(OptionsBuilder5.newBuilder()
                        .addFilter(CacheMode2.IN_MEMORY)
                        .addSortBuilder(SortBuilders.newBuilder()
                                .setKey(statsSnapshot.key)
                                .setMode(statsSnapshot.mode)
                                .setValue(timesSnapshot.count)))
                .build();

        // Logging goes through the request's own session, so requestState.session must be set
        // before put is called.
        requestState.session.getAdManager().getLogger().logCreate(fy);

        logPool();
        return flag;
    }

    @Override
    public final zzflz getConfig() {
        return config;
    }

    @Override
    @Nullable
    public final synchronized RequestState2 get(PoolKey key) {
        RequestState2 requestState = null;

        // A missing limiter means the key was never put or has been evicted, and counts as a miss;
        // a present limiter with nothing to poll counts as expired instead.
        SlidingWindowLimiter limiter = (SlidingWindowLimiter) pool.get(key);
        if (limiter != null) {
            requestState = limiter.poll();

            if (requestState == null) {
                stats.recordExpired();
            }

            var snapshot = limiter.snapshot();
            // A read is logged only after a successful poll, because the session comes from the
            // returned request.
            if (requestState != null) {
                AdRequestParams fy = AdRequestParams.newBuilder()
                        .setOptions(OptionsBuilder5.newBuilder()
                                .addFilter(CacheMode2.IN_MEMORY)
                                .addFilterBuilder(FlagMessage.newBuilder()
                                        .setVisible(snapshot.enabled)
                                        .setMode(snapshot.count)))
                        .build();

                requestState.session.getAdManager().getLogger().logRead(fy);
            }
            logPool();
        } else {
            stats.recordMiss();
            logPool();
        }

        return requestState;
    }

    /**
     * Builds a text picture of the pool only when AdFlags.LOG_POOL is true, then hands it to
     * Logger2.
     */
    public final void logPool() {
        Parcelable.Creator<zzflz> creator = zzflz.CREATOR;
        Boolean bool = (Boolean) ConfigManager.getInstance().getValue(AdFlags.LOG_POOL);
        if (bool.booleanValue()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.config.OooooOO);
            sb.append(" PoolCollection");
            sb.append(stats.describe());

            int i = 0;
            // Keys are numbered from 1 in map iteration order, and i ends as the key count, which
            // the trailing loop continues from.
            for (Map.Entry entry : (Set<Map.Entry>) pool.entrySet()) {
                i++;
                sb.append(i);
                sb.append(". ");
                sb.append(entry.getValue());
                sb.append("#");
                sb.append(((PoolKey) entry.getKey()).hashCode());
                sb.append("    ");

                // One slot marker per capacity unit: filled ones first, then free ones
                for (int j = 0; j < ((SlidingWindowLimiter) entry.getValue()).size(); j++) {
                    sb.append("[O]");
                }

                // Free markers fill up to config.Oooooo0: with size 2 and Oooooo0 = 4 the row
                // reads [O][O][ ][ ].
                for (int j = ((SlidingWindowLimiter) entry.getValue()).size(); j < this.config.Oooooo0; j++) {
                    sb.append("[ ]");
                }

                sb.append("\n");
                sb.append(((SlidingWindowLimiter) entry.getValue()).describe());
                sb.append("\n");
            }

            for (int j = i; j < this.config.OooooOo; j++) {
                i++;
                sb.append(i);
                sb.append(".\n");
            }

            int logLevel = LogState.level;
            Logger2.log(sb.toString());
        }
    }

    @Override
    @Deprecated
    public final PoolKey createRequest(zzm request, String word, zzx x) {
        zzflz config = this.config;
        // The timeout comes from a TimeoutConfigBuilder over config.Ooooo0o; config.OoooooO is
        // passed to the PoolRequest unchanged.
        int i = new TimeoutConfigBuilder(config.Ooooo0o).build().timeout;

        return new PoolRequest(
                request,
                word,
                i,
                config.OoooooO,
                x
        );
    }
}
