/*
 * Downloads the start of a URL into an in-memory buffer to be handed over later, reporting
 * progress and outcome through events. isCacheable opens a data source, wrapped in a caching layer
 * when enabled, then reads 8 KB chunks until end of stream, a full buffer, an abort or a timeout.
 * drainBuffer flips the buffer for reading and sets the abort flag, which stops further writes;
 * bufferLock makes the flip and each write exclusive. A static counter tracks instances, raised in
 * the constructor and lowered by release.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class UrlPreloadTask extends AbstractPrecacheHandler implements PreloadListener {
    public static final AtomicInteger sInstanceCount = new AtomicInteger(0);

    public final PlayerOptions config;
    public final ProgressTracker progressTracker;
    public final SizeEstimator sizeEstimator;
    public final String cacheKey2;
    public final int sourceId;
    public String currentUrl;
    public ByteBuffer buffer;
    /**
     * Set by onReady or drainBuffer; read under the lock before each write and again after it to
     * end the download.
     */
    public boolean aborted;
    public boolean finished;
    public boolean bufferFlipped;
    public final Object bufferLock;

    public UrlPreloadTask(AdFrame adDescriptor, PlayerOptions config) {
        super(adDescriptor);
        this.config = config;
        this.progressTracker = new ProgressTracker();
        this.sizeEstimator = new SizeEstimator();
        this.bufferLock = new Object();
        String mediationId = adDescriptor != null ? adDescriptor.getMediationId() : null;
        this.cacheKey2 = (String) Maybe.fromNullable(mediationId).or("");
        this.sourceId = adDescriptor != null ? adDescriptor.getPlacementType() : 0;

        sInstanceCount.incrementAndGet();
    }

    public static int getInstanceCount() {
        return sInstanceCount.get();
    }

    @Override
    public final boolean isCacheable(String url) {
        this.currentUrl = url;
        // URL-derived key used for events and for registering with the ad frame; cacheKey2 keys
        // the caching layer by ad.
        final String cacheKey = buildCacheKey(url);
        // Names the failure in the posted event; stays "error" unless the abort or timeout branch
        // sets it just before throwing.
        String tag = "error";
        DataSource3 source = null;

        try {
            DataSourceBuilder builder = new DataSourceBuilder();
            builder.setUserAgent(userAgent);
            builder.setConnectTimeoutMs(config.connectTimeoutMs);
            builder.setReadTimeoutMs(config.readTimeoutMs);
            builder.setAllowCrossProtocolRedirects(true);
            // The task listens to its own transfers so onTransferInitiating can pass the source to
            // progressTracker, whose content length notifyProgress reads.
            builder.setTransferListener(this);
            source = builder.build();

            if (config.cacheEnabled) {
                source = new CachingDataSource(context, source, cacheKey2, sourceId, null, null);
            }

            Uri uri = Uri.parse(url);
            source.open(new DataSpec2(uri, 0L, -1L, null));

            AdFrame adFrame = listenerRef.get();
            if (adFrame != null) adFrame.putComponent(cacheKey, this);
            Clock2 clock = AdServices.getClock();
            long startTime = clock.now();

            long checkInterval = (Long) ConfigManager.getInstance().getValue(Flags.PRECACHE_PROGRESS_INTERVAL);
            long timeoutSec = (Long) ConfigManager.getInstance().getValue(Flags.PRECACHE_TIMEOUT_SEC);
            long checkStart = startTime;

            buffer = ByteBuffer.allocate(config.bufferSize);
            byte[] data = new byte[8192];

            while (true) {
                // Never asks for more than the buffer has room for, so the put below cannot
                // overflow: with 3000 bytes left, at most 3000 of the 8192-byte chunk are read.
                int bytesRead = source.read(data, 0, Math.min(buffer.remaining(), data.length));
                // End of stream: the whole resource fit in the buffer, so the task is marked
                // finished and a sized event is posted.
                if (bytesRead == -1) {
                    finished = true;
                    postSizedEvent(url, cacheKey, (int) sizeEstimator.estimate(buffer));
                    return true;
                }

                synchronized (bufferLock) {
                    // Skipping the write once aborted keeps a read that ends after drainBuffer
                    // from writing into the buffer it has already flipped for reading.
                    if (!aborted) {
                        buffer.put(data, 0, bytesRead);
                    }
                }

                // A full buffer ends with success but leaves finished false, so isFinished tells a
                // complete resource apart from a filled prefix.
                if (buffer.remaining() <= 0) {
                    notifyProgress();
                    return true;
                }

                if (aborted) {
                    tag = "externalAbort";
                    throw new IOException("Precache abort at " + buffer.limit() + " bytes");
                }

                long now = clock.now();
                // Progress is posted at most once per configured interval, measured from the last
                // post.
                if (now - checkStart >= checkInterval) {
                    notifyProgress();
                    checkStart = now;
                }

                // The limit is in seconds and is compared in milliseconds from startTime, taken
                // after the source opened: a value of 30 gives 30000 ms.
                if (now - startTime > 1000L * timeoutSec) {
                    tag = "downloadTimeout";
                    throw new IOException("Timeout exceeded. Limit: " + timeoutSec + " sec");
                }
            }
        } catch (Exception e) {
            // Any failure, including the abort and timeout thrown above, is logged, posted with
            // its tag and reported as false.
            String description = e.getClass().getCanonicalName() + ":" + e.getMessage();

            int logLevel = LogConfig.level;
            Logger2.log("Failed to preload url " + url + " Exception: " + description);
            postTaggedEvent(url, cacheKey, tag, description);

            return false;
        } finally {
            // Errors from close are swallowed so they cannot replace the return value or the
            // original failure.
            if (source != null) {
                try {
                    source.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static final String buildCacheKey(String url) {
        // Depends only on the URL, so notifyProgress can rebuild the same key from currentUrl.
        return "cache:" + AdUtils.md5(url);
    }

    @Override
    public final void onTransferInitiating(DataSource3 dataSource, DataSpec2 dataSpec, boolean isNetwork) {
        // Only sources that are TransferSinks can be tracked; others add nothing to
        // progressTracker.
        if (dataSource instanceof TransferSink) {
            progressTracker.track((TransferSink) dataSource);
        }
    }

    @Override
    public final void onTransferStart(DataSource3 dataSource, DataSpec2 dataSpec, boolean isNetwork) { }

    @Override
    public final void onBytesTransferred(DataSource3 dataSource, DataSpec2 dataSpec, boolean isNetwork, int bytesTransferred) { }

    @Override
    public final void onTransferEnd(DataSource3 dataSource, DataSpec2 dataSpec, boolean isNetwork) { }

    @Override
    public final void onReady() {
        // The read loop sees this at its next check, stops writing and ends with the externalAbort
        // tag.
        aborted = true;
    }

    @Override
    public final void release() {
        sInstanceCount.decrementAndGet();
    }

    public final String getCurrentUrl() {
        return currentUrl;
    }

    public final ByteBuffer drainBuffer() {
        synchronized (bufferLock) {
            // Flips at most once, since a second flip would leave a limit of zero and an empty
            // readable range; the flag also stops further writes from the download loop. Returns
            // null if called before isCacheable allocated the buffer.
            if (buffer != null && !bufferFlipped) {
                ((Buffer) buffer).flip();
                bufferFlipped = true;
            }
            aborted = true;
        }
        return buffer;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void notifyProgress() {
        int totalLength = (int) progressTracker.getContentLength();
        int fullSize = (int) sizeEstimator.estimate(buffer);
        int payloadSize = buffer.position();

        // Scales the estimated full size by the fraction received: 100000 bytes received of a
        // 400000-byte content length with an estimate of 2000000 gives 500000.
        int estimatedDownloaded = Math.round(fullSize * ((float) payloadSize / totalLength));

        int maxCacheSize = PlayerAdapter.getMaxCacheSize();
        int cachedCount = PlayerAdapter.getCachedCount();
        // Posts the raw and estimated sizes, whether the estimate is above zero, and the player's
        // cache limit and count.
        postEvent(currentUrl, buildCacheKey(currentUrl), payloadSize, totalLength, estimatedDownloaded, fullSize, estimatedDownloaded > 0, maxCacheSize, cachedCount);
    }
}
