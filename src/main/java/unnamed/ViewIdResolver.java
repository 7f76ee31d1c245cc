/*
 * Resolves an availability result for a client and caches it, keyed by the client's minimum
 * version. A client that does not require the service gets 0 at once. Otherwise resolveId uses a
 * cached value for the key, then reuses a 0 cached under any higher key, and only then asks the
 * ApiAvailability2 checker. Whatever result it gets is stored. clearCache empties the map, so
 * later calls ask the checker again.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import androidx.annotation.NonNull;

public final class ViewIdResolver {
    public final SparseIntArray idCache = new SparseIntArray();
    public ApiAvailability2 resolver;

    public ViewIdResolver() {
        this(ApiAvailability.getInstance());
    }

    public ViewIdResolver(@NonNull ApiAvailability2 apiAvailabilityCheck) {
        Preconditions2.checkNotNull(apiAvailabilityCheck);
        this.resolver = apiAvailabilityCheck;
    }

    public final int getCachedId(Context context, int key) {
        // -1 marks a missing key because SparseIntArray returns the given default.
        return this.idCache.get(key, -1);
    }

    public final int resolveId(@NonNull Context context, @NonNull ApiDefinition.ClientHandle client) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(client);
        // This early 0 is neither read from nor written to the cache.
        if (!client.requiresPlayServices()) {
            return 0;
        } else {
            int key = client.getMinVersion();
            int cachedId = this.getCachedId(context, key);
            if (cachedId != -1) {
                return cachedId;
            } else {
                int id = 0;
                int resolvedId;
                // A cached 0 for a higher key also counts as 0 here.
                while(true) {
                    // Scans the keys in ascending order; with {20:0} cached, a request for key 10
                    // returns 0 without calling the checker and then caches 10 as 0.
                    if (id >= this.idCache.size()) {
                        resolvedId = -1;
                        break;
                    }

                    int storedId = this.idCache.keyAt(id);
                    if (storedId > key && this.idCache.get(storedId) == 0) {
                        resolvedId = 0;
                        break;
                    }

                    ++id;
                }

                if (resolvedId == -1) {
                    resolvedId = this.resolver.checkAvailability(context, key);
                }

                // The result is stored under this key even when it was borrowed from a higher key.
                this.idCache.put(key, resolvedId);
                return resolvedId;
            }
        }
    }

    public final void clearCache() {
    this.idCache.clear();}
}
