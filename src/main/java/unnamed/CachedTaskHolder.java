/*
 * Wraps the future from connector.connect and decides, once, whether the connected item goes to a
 * caller that reused the task or back into poolCache. Both lambdas and tryReuse lock on this
 * holder, so the started and reused flags settle the outcome. A tryReuse that wins before the item
 * arrives makes the task yield a CacheReadResult; otherwise the item is cached under the config's
 * key and the task yields null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachedTaskHolder {
    public final ListenableFuture task;
    public final CacheValue config;
    /**
     * Set only by tryReuse, and read by the item lambda to choose between returning the item and
     * caching it.
     */
    public boolean reused = false;
    /**
     * Set when either lambda runs, after which tryReuse refuses to hand out the task.
     */
    public boolean started = false;

    public CachedTaskHolder(PoolCache poolCache, Connector connector, CacheValue ref) {
        this.config = ref;
        this.task = jp2.OooO0oo(jp2.OooOO0(connector.connect(ref), value -> {
            CachedItem m = (CachedItem) value;
            synchronized(this) {
                started = true;
                connector.disconnect(m);
                if (reused) {
                    return jp2.OooO00o(new CacheReadResult(m, ref));
                } else {
                    poolCache.put(ref.getKey(), m);
                    return jp2.OooO00o(null);
                }
            }
        }, ref.getExecutor()), Exception.class, error -> {
            Exception e = (Exception) error;
            synchronized(this) {
                started = true;
                // A failure still marks the holder started, then rethrows the same exception into
                // the task.
                throw e;
            }
        }, ref.getExecutor());
    }

    public synchronized void addListener(gp2 callback) {
        jp2.OooOOo(jp2.OooOO0(task, ObjectMapper.INSTANCE, config.getExecutor()), callback, config.getExecutor());
    }

    public synchronized ListenableFuture tryReuse(CacheValue config) {
        // Reuse needs a non-null key on both configs and equal keys; even then only the first
        // matching call gets the task, because a second finds reused already true and returns
        // null.
        if (started || reused || this.config.getKey() == null || config.getKey() == null || !this.config.getKey().equals(config.getKey())) {
            return null;
        } else {
            reused = true;
            return task;
        }
    }
}
