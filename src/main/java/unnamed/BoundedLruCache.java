/*
 * Caps a LinkedHashMap at the size held in a shared CacheConfig, and appends each removed entry's
 * key and ScopedKey name to that config's evicted list.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class BoundedLruCache extends LinkedHashMap {
    public final CacheConfig config;

    public BoundedLruCache(CacheConfig cacheConfig) {
        Objects.requireNonNull(cacheConfig);
        this.config = cacheConfig;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        CacheConfig cacheConfig = this.config;
        // Holding the config's lock keeps the max and the evicted list consistent with other code
        // that locks the same config.
        synchronized (cacheConfig) {
            int size = size();
            int maxSize = cacheConfig.getMaxSize();
            boolean z = false;
            if (size <= maxSize) {
                return false;
            }
            cacheConfig.getEvictedEntries().add(new Pair<>((String) entry.getKey(), ((ScopedKey) entry.getValue()).name));
            if (size() > cacheConfig.getMaxSize()) {
                z = true;
            }
            return z;
        }
    }
}
