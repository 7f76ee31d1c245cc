/*
 * Reports one precache progress snapshot. The constructor captures the source strings, durations,
 * byte counts, readiness and player counts. run turns them into a map of string values and passes
 * it to the handler under the name onPrecacheEvent. The byte counts and a report time are added
 * only while the PRECACHE_QOE_REPORTING_ENABLED flag is on.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class PrecacheProgressTask implements Runnable {

    public final String src;

    public final String cachedSrc;

    public final long bufferedDuration;

    public final long totalDuration;

    public final long qoeLoadedBytes;

    public final long qoeCachedBytes;

    public final long totalBytes;

    public final boolean cacheReady;

    public final int playerCount;

    public final int playerPreparedCount;

    public final AbstractPrecacheHandler handler;

    public PrecacheProgressTask(AbstractPrecacheHandler handler, String src, String cachedSrc, long bufferedDuration, long totalDuration, long qoeLoadedBytes, long qoeCachedBytes, long totalBytes, boolean cacheReady, int playerCount, int playerPreparedCount) {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bufferedDuration = bufferedDuration;
        this.totalDuration = totalDuration;
        this.qoeLoadedBytes = qoeLoadedBytes;
        this.qoeCachedBytes = qoeCachedBytes;
        this.totalBytes = totalBytes;
        this.cacheReady = cacheReady;
        this.playerCount = playerCount;
        this.playerPreparedCount = playerPreparedCount;
        // A null handler makes construction throw NullPointerException, so no task exists whose
        // run would dispatch to null.
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("bufferedDuration", Long.toString(this.bufferedDuration));
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        // The flag is read when run executes, not when the task is built, so a task queued before
        // a flag change follows the new value.
        if (((Boolean) ConfigManager.getStore().getValue(AdFlags.PRECACHE_QOE_REPORTING_ENABLED)).booleanValue()) {
            hashMap.put("qoeLoadedBytes", Long.toString(this.qoeLoadedBytes));
            hashMap.put("qoeCachedBytes", Long.toString(this.qoeCachedBytes));
            hashMap.put("totalBytes", Long.toString(this.totalBytes));
            // reportTime is the clock reading when run executes, which can be later than the
            // moment the counts were captured.
            hashMap.put("reportTime", Long.toString(ServiceLocator.getClock().currentTimeMillis()));
        }
        // Encodes the boolean as "1" when cacheReady is true and as "0" otherwise.
        hashMap.put("cacheReady", true != this.cacheReady ? "0" : "1");
        hashMap.put("playerCount", Integer.toString(this.playerCount));
        hashMap.put("playerPreparedCount", Integer.toString(this.playerPreparedCount));
        this.handler.dispatchPrecacheEvent("onPrecacheEvent", hashMap);
    }
}
