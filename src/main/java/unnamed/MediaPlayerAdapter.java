/*
 * Wraps a media player built with a custom renderer factory behind the PlayerAdapter interface,
 * passing playback commands to it and relaying its events to one PlayerEventListener and, as
 * metadata maps, to a weakly held AdFrame. The constructor fixes the data-source chain once: an
 * upstream source chosen from config, optionally wrapped in a caching source and a byte-array
 * source, feeding the media source factory that createMediaSource later uses. Load callbacks fill
 * shared state: byte and frame counters, a lock-guarded queue of pending loads whose
 * Content-Length headers getContentLength sums, and the latest caching source that the cache-aware
 * getters consult. prepareWithData hands sources to the player, and release drops it so hasPlayer
 * turns false.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaPlayerAdapter extends PlayerAdapter implements PreloadListener, AnalyticsObserver {
    public static final int initialFlag;
    /**
     * Read into a local before each call, so it can be replaced or cleared with setListener while
     * playback runs.
     */
    public PlayerEventListener listener;
    /**
     * The constructor copies limit bytes from this buffer into a byte-array data source when it is
     * non-null and non-empty.
     */
    public ByteBuffer pendingData;
    public boolean pendingSecure;
    /**
     * Guards pendingLoads and totalContentLength between onLoadStarted and getContentLength.
     */
    public final Object lock;
    /**
     * Weak references to each DownloadDataSource the factory creates, so onSessionChanged can
     * reach live ones without keeping them from collection.
     */
    public final Set weakPlayers;
    public final Context context;
    public final PlayerOptions config;
    @Nullable public Integer sessionId;
    /**
     * Weak reference to the AdFrame that metadata and cache events go to; events are skipped once
     * it is cleared.
     */
    public final WeakReference playerRef;
    public final EventRelay eventRelay;
    public final ChunkConstants trackSelector;
    @Nullable public CachingPlayer player;
    /**
     * Running sum from onBytesTransferred; being an int, it wraps past Integer.MAX_VALUE.
     */
    public int bytesLoaded;
    /**
     * Cumulative Content-Length of drained pending loads; it only grows and is touched under lock.
     */
    public long totalContentLength;
    public int droppedFrames;
    /**
     * PendingLoad sources queued by onLoadStarted and drained by getContentLength, both under
     * lock.
     */
    public final ArrayList pendingLoads;
    /**
     * Latest CachingDataSource seen by onLoadStarted; volatile so a value set in a load callback
     * is visible to getters on other threads.
     */
    @Nullable public volatile CachingDataSource cacheSource;
    public final String cacheKey;
    public final int cacheFlags;
    public final MediaItemSourceFactory mediaSourceFactory;

    static {
        initialFlag = 0;
    }

    public MediaPlayerAdapter(final Context context, final PlayerOptions config, final AdFrame adFrame, @Nullable final Integer sessionId) {
        super();
        this.lock = new Object();
        this.weakPlayers = new HashSet<>();
        this.context = context;
        this.config = config;
        this.sessionId = sessionId;
        this.playerRef = new WeakReference<>(adFrame);
        this.eventRelay = new EventRelay();
        this.trackSelector = new ChunkConstants(context);
        if (AdsLog.isLoggable()) {
            AdsLog.logVerbose("SimpleExoPlayerAdapter initialize " + this.toString());
        }
        // Counts live adapters; finalize decrements the same counter.
        PlayerAdapter.getCounter().incrementAndGet();
        // Builds exactly two renderers, audio at index 0 and video at index 1, the indices
        // setTrackSelectionsEnabled toggles.
        RendererFactory renderersFactory_ = (handler, videoListener, audioListener, textOutput, metadataOutput) -> {
            CodecSelector codecSelector = CodecSelector.DEFAULT;
            Context rendererContext = this.context;
            // The audio sink and codec adapter provider are created anew on each factory call from
            // the adapter's context.
            OutputSink audioSink = new SinkBuilder(rendererContext).build();
            CodecAdapterProvider codecAdapterProvider = new CodecAdapterProvider(rendererContext, null, null);
            AudioCodecRenderer audioRenderer = new AudioCodecRenderer(rendererContext, codecAdapterProvider, codecSelector, false, handler, audioListener, audioSink);
            VideoRendererBuilder videoRendererBuilder = new VideoRendererBuilder(rendererContext);
            videoRendererBuilder.setCodecSelector(codecSelector);
            videoRendererBuilder.setEventHandler(handler);
            videoRendererBuilder.setEventListener(videoListener);
            return new PlaybackEngine[] {audioRenderer, videoRendererBuilder.build()};
        };
        AdBuilder simpleExoPlayerBuilder = new AdBuilder(context, renderersFactory_);
        // trackSelector is installed as load control and eventRelay as track selector; the relay
        // later receives stream type, repeat mode and buffering updates.
        simpleExoPlayerBuilder.setLoadControl(this.trackSelector);
        simpleExoPlayerBuilder.setTrackSelector(this.eventRelay);
        this.player = simpleExoPlayerBuilder.build();
        // Registering the adapter routes playback state, frame, format and error events into the
        // on* methods below.
        this.player.addListener(this);
        // True hands the adapter itself to each upstream source built below; false hands null.
        boolean useTransferListener = false;
        this.bytesLoaded = 0;
        this.totalContentLength = 0L;
        this.droppedFrames = 0;
        this.pendingLoads = new ArrayList<>();
        this.cacheSource = null;
        // A missing AdFrame or mediation id gives an empty cache key; the placement type defaults
        // to 0.
        this.cacheKey = (String) Maybe.of((adFrame != null) ? adFrame.getMediationId() : null).get("");
        this.cacheFlags = ((adFrame != null) ? adFrame.getPlacementType() : 0);
        final String value = AdServices.getInstance().resolveUserAgent(context, adFrame.getVersionInfo().value);
        DataSourceFactory dataSourceFactory_;
        // With the secure flag and data present, fixed bytes replace the whole upstream chain.
        if (this.pendingSecure && this.pendingData.limit() > 0) {
            final byte[] array = new byte[this.pendingData.limit()];
            this.pendingData.get(array);
            dataSourceFactory_ = new FixedBytesFactory(array);
        }
        else {
            final ConfigKey cacheKeyFlag = ConfigKeys.cacheKeyFlag;
            // With both cacheKeyFlag and metadataEventsKey on, the flag is set and the caching
            // check is skipped; otherwise it is set only when caching is disabled. Example:
            // cacheKeyFlag on, metadataEventsKey off, caching on gives false.
            Label_0389: {
                if ((Boolean) ConfigManager.getInstance().getValue(cacheKeyFlag)) {
                    final ConfigKey metadataEventsKey = ConfigKeys.metadataEventsKey;
                    if ((Boolean) ConfigManager.getInstance().getValue(metadataEventsKey)) {
                        useTransferListener = true;
                        break Label_0389;
                    }
                }
                if (!config.cachingEnabled) {
                    useTransferListener = true;
                }
            }
            // Upstream choice: the custom HTTP source first, then a DownloadDataSource when
            // pendingLimit is positive, else a cookie-enabled source from RequestBuilder8; each
            // lambda builds a fresh source per create call.
            if (config.useCustomSource) {
                final boolean attachListener = useTransferListener;
                dataSourceFactory_ = () -> new ConfiguredHttpSource(value, attachListener ? this : null, config.connectTimeout, config.readTimeout, config.bufferSize, config.maxRetries);
            }
            else if (config.pendingLimit > 0) {
                final boolean attachListener = useTransferListener;
                dataSourceFactory_ = () -> {
                    final DownloadDataSource downloadDataSource_ = new DownloadDataSource(value, attachListener ? this : null, config.connectTimeout, config.readTimeout, config.pendingLimit);
                    // Tracked weakly so onSessionChanged can forward buffering updates to it.
                    this.weakPlayers.add(new WeakReference<>(downloadDataSource_));
                    return downloadDataSource_;
                };
            }
            else {
                final boolean attachListener = useTransferListener;
                dataSourceFactory_ = () -> {
                    final RequestBuilder8 builder = new RequestBuilder8();
                    builder.setUserAgent(value);
                    builder.setProxy(attachListener ? this : null);
                    builder.setConnectTimeout(config.connectTimeout);
                    builder.setReadTimeout(config.readTimeout);
                    builder.setCookiesEnabled(true);
                    return builder.build();
                };
            }
            // Caching wraps whichever upstream was chosen; the callback reads listener at event
            // time, so a listener set after construction still gets cache events.
            if (config.cachingEnabled) {
                final DataSourceFactory dataSourceFactory2 = dataSourceFactory_;
                dataSourceFactory_ = () -> {
                    final DataSource3 upstream = dataSourceFactory2.create();
                    final CacheEventCallback cacheEventCallback = (event, l) -> {
                        final PlayerEventListener listener = this.listener;
                        if (listener != null) {
                            listener.onCacheEvent(event, l);
                        }
                    };
                    return new CachingDataSource(this.context, upstream, this.cacheKey, this.cacheFlags, this, cacheEventCallback);
                };
            }
            // Byte-array wrapping is outermost, applied after caching, and reads limit bytes from
            // the buffer's current position.
            if (this.pendingData != null && this.pendingData.limit() > 0) {
                final byte[] array2 = new byte[this.pendingData.limit()];
                this.pendingData.get(array2);
                dataSourceFactory_ = new ByteArrayDataSourceFactory(dataSourceFactory_, array2);
            }
        }
        final ConfigKey defaultExtractorsKey = ConfigKeys.defaultExtractorsKey;
        // Config picks the built-in extractors or the null factory for every media source created
        // later.
        final ExtractorsProvider extractorsFactory_ = ((Boolean) ConfigManager.getInstance().getValue(defaultExtractorsKey)).booleanValue() ? BuiltInExtractorsFactory.INSTANCE : NullExtractorsFactory.INSTANCE;
        this.mediaSourceFactory = new MediaItemSourceFactory(dataSourceFactory_, extractorsFactory_);
    }

    @Override
    public final void setAudioStreamType(final int n) {
        this.eventRelay.setAudioStreamType(n);
    }

    @Override
    public final long getCurrentPosition() {
        final CachingPlayer player = this.player;
        return player.getCurrentPosition();
    }

    @Override
    public final int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    @Override
    public final void setPlayWhenReady(final boolean b) {
        this.player.setPlayWhenReady(b);
    }

    @Override
    public final void setRepeatMode(final int n) {
        this.eventRelay.setRepeatMode(n);
    }

    @Override
    public final long getBytesLoaded() {
        return (long)this.bytesLoaded;
    }

    @Override
    public final long getLoadedBytes() {
        // Reports 0 while a caching source holds content, otherwise the transferred-byte total.
        return this.hasCacheSource() ? 0L : this.bytesLoaded;
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public final long getCacheBufferedBytes() {
        // Non-zero only on a cache hit, and capped by bytesLoaded. Example: 5000 bytes loaded and
        // 3000 cached gives 3000.
        if (!this.hasCacheSource() || !this.cacheSource.isCacheHit()) {
            return 0L;
        }
        return Math.min((long)this.bytesLoaded, this.cacheSource.getCachedBytes());
    }

    @Override
    public final int getDroppedFrames() {
        return this.droppedFrames;
    }

    @Override
    public final long getContentLength() {
        // Without cached content, drains every queued load and adds its Content-Length; with
        // cached content, returns the caching source's position instead.
        if (!this.hasCacheSource()) {
            final Object lock = this.lock;
            synchronized (lock) {
                // Each load is removed as it is read, so its header counts once. Example: loads of
                // 1000 and 2500 bytes leave 3500, and a later call with no new loads returns 3500
                // again.
                while (!this.pendingLoads.isEmpty()) {
                    final long totalContentLength_ = this.totalContentLength;
                    final Map map = ((PendingLoad) this.pendingLoads.remove(0)).getResponseHeaders();
                    long resolveDownloadSize_ = 0L;
                    if (map != null) {
                        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (entry != null) {
                                try {
                                    // The header name matches case-insensitively; only the first
                                    // value is parsed, and the first parseable match ends the
                                    // scan. A load with no matching header adds 0.
                                    if (entry.getKey() != null && AsciiText.equalsIgnoreCase("content-length", (CharSequence)entry.getKey()) && entry.getValue() != null && ((List)entry.getValue()).get(0) != null) {
                                        resolveDownloadSize_ = Long.parseLong((String)((List)entry.getValue()).get(0));
                                        break;
                                    }
                                }
                                catch (NumberFormatException ex) {
                                    // a malformed header value is skipped
                                }
                            }
                        }
                    }
                    this.totalContentLength = totalContentLength_ + resolveDownloadSize_;
                }
                return this.totalContentLength;
            }
        }
        return this.cacheSource.getCachedPosition();
    }

    @Override
    public final void setTrackSelectionsEnabled(final boolean b) {
        // Sets renderer-disabled for indices 0 and 1 only, the audio and video renderers from the
        // factory, disabling both when b is false; each index rebuilds and sets the parameters
        // separately.
        if (this.player != null) {
            int i = 0;
            while (true) {
                this.player.getRendererCount();
                if (i >= 2) {
                    return;
                }
                final ChunkConstants trackSelector2 = this.trackSelector;
                final SelectionParamsBuilder buildUpon = trackSelector2.getParameters().buildUpon();
                buildUpon.setRendererDisabled(i, !b);
                trackSelector2.setParameters(buildUpon);
                i++;
            }
        }
    }

    @Override
    public final long getTotalBufferedDuration() {
        return this.player.getTotalBufferedDuration();
    }

    @Override
    public final void release() {
        // Notifies with onTrailer, flushes, then nulls the field so hasPlayer reports false and
        // prepareWithData does nothing; the counter decremented here is the one prepareWithData
        // increments.
        final CachingPlayer player = this.player;
        if (player != null) {
            player.onTrailer(this);
            this.player.flush();
            this.player = null;
            PlayerAdapter.getCounterDecrement().decrementAndGet();
        }
    }

    @Override
    public final boolean hasPlayer() {
        return this.player != null;
    }

    @Override
    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void prepare(final Uri[] array, final String s) {
        // Plain prepare passes an empty, non-secure buffer.
        this.prepareWithData(array, s, ByteBuffer.allocate(0), false);
    }

    @Override
    public final void setSessionId(@Nullable final Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final void prepareWithData(final Uri[] array, final String s, final ByteBuffer pendingData, final boolean pendingSecure) {
        if (this.player != null) {
            this.pendingData = pendingData;
            this.pendingSecure = pendingSecure;
            final int length = array.length;
            PlayableSource mediaSource_;
            // One URI gives a single source; any other count, including zero, gives a
            // CombinedSource over the per-URI sources.
            if (length == 1) {
                mediaSource_ = this.createMediaSource(array[0]);
            }
            else {
                final PlayableSource[] array2 = new PlayableSource[length];
                for (int i = 0; i < array.length; ++i) {
                    array2[i] = this.createMediaSource(array[i]);
                }
                mediaSource_ = new CombinedSource(false, false, new PlaybackOrder(), array2);
            }
            // The source is handed over with onHeader before prepare.
            this.player.onHeader(mediaSource_);
            this.player.prepare();
            PlayerAdapter.getCounterDecrement().incrementAndGet();
        }
    }

    @Override
    public final void setListener(final PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void seekTo(final long n) {
        this.player.seekTo(n);
    }

    @Override
    public final void setPlaybackSpeed(final float n, final boolean b) {
        final MediaPlayerApi player = this.player;
        if (player != null) {
            player.setVolume(n);
        }
    }

    @Override
    public final void setVideoSurface(final Surface videoSurface, final boolean b) {
        final MediaPlayerApi player = this.player;
        if (player != null) {
            player.setVideoSurface(videoSurface);
        }
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final void setStreamType(final int n) {
        this.eventRelay.setStreamType(n);
    }

    @ExposedForTesting
    public final PlayableSource createMediaSource(final Uri uri) {
        final MediaItemBuilder myMediaItemBuilder = new MediaItemBuilder();
        myMediaItemBuilder.setUri(uri);
        final MediaDescriptor mediaDescriptor = myMediaItemBuilder.build();
        final MediaItemSourceFactory mediaSourceFactory = this.mediaSourceFactory;
        // Applies config.sourceFlags to the shared factory before every creation, so all sources
        // get the same policy.
        mediaSourceFactory.setDrmPolicy(this.config.sourceFlags);
        return mediaSourceFactory.createMediaSource(mediaDescriptor);
    }

    public final boolean hasCacheSource() {
        final CachingDataSource cacheSource = this.cacheSource;
        // True only once a caching source has been seen and reports cached content; this chooses
        // between cache and network figures in the getters.
        return cacheSource != null && cacheSource.hasCachedContent();
    }

    @Override
    public final void onLoadStarted(final DataSource3 dataSource, final DataSpec2 dataSpec, final boolean b) {
        // HTTP-style loads are queued for getContentLength; a caching source replaces cacheSource
        // and may report its cache status.
        if (dataSource instanceof final PendingLoad pendingHttpDataSource) {
            final Object o = this.lock;
            synchronized (o) {
                this.pendingLoads.add(pendingHttpDataSource);
            }
        }
        else if (dataSource instanceof final CachingDataSource cacheSource) {
            this.cacheSource = cacheSource;
            final AdFrame adFrame = (AdFrame)this.playerRef.get();
            final ConfigKey metadataEventsKey = ConfigKeys.metadataEventsKey;
            // Posts on the main-thread handler only when metadata events are on, the frame is
            // still alive and caching is enabled; the values go as "true" or "false" strings.
            if ((Boolean) ConfigManager.getInstance().getValue(metadataEventsKey) && adFrame != null && this.cacheSource.isCacheEnabled()) {
                final HashMap map = new HashMap();
                map.put("gcacheHit", String.valueOf(this.cacheSource.isCacheHit()));
                map.put("gcacheDownloaded", String.valueOf(this.cacheSource.isDownloaded()));
                AdUtil.mainThreadHandler.post(new CacheEventRunnable(adFrame, map));
            }
        }
    }

    @Override
    public final void onLoadCompleted(final DataSource3 dataSource, final DataSpec2 dataSpec, final boolean b) {
    }

    @Override
    public final void onLoadCanceled(final DataSource3 dataSource, final DataSpec2 dataSpec, final boolean b) {
    }

    @Override
    public final void onLoadError(final SnapshotKey snapshotKey, final DataSpec3 dataSpec, final LayoutRecord mediaLoadData, final IOException e, final boolean b) {
        final PlayerEventListener listener = this.listener;
        if (listener != null) {
            // cachingFlag selects which listener method reports the failure; both receive the
            // IOException.
            if (this.config.cachingFlag) {
                listener.onLoadException("onLoadException", e);
            }
            else {
                listener.onLoadError("onLoadError", e);
            }
        }
    }

    @Override
    public final void onBytesTransferred(final DataSource3 dataSource, final DataSpec2 dataSpec, final boolean b, final int n) {
        // Adds each reported chunk to the total that getBytesLoaded and the cache getters read.
        this.bytesLoaded += n;
    }

    @Override
    public final void onPlaybackStateChanged(final SnapshotKey eventTime, final int n) {
        final PlayerEventListener listener = this.listener;
        if (listener != null) {
            listener.setPlaybackState(n);
        }
    }

    @Override
    public final void onRenderedFirstFrame(final SnapshotKey snapshotKey, final Object o, final long n) {
        final PlayerEventListener listener = this.listener;
        if (listener != null) {
            listener.onRenderedFirstFrame();
        }
    }

    @Override
    public final void onVideoSizeChanged(final SnapshotKey eventTime, final VideoDimensions videoSize) {
        final PlayerEventListener listener = this.listener;
        if (listener != null) {
            listener.onVideoSize(videoSize.width, videoSize.height);
        }
    }

    @Override
    public final void onDroppedVideoFrames(final SnapshotKey snapshotKey, final int n, final long n2) {
        // Accumulates drop counts across events; the elapsed-time argument is not used.
        this.droppedFrames += n;
    }

    @Override
    public final void onPlayerError(final SnapshotKey snapshotKey, final PlayerFailure playbackException) {
        final PlayerEventListener listener = this.listener;
        if (listener != null) {
            // Player errors reuse onLoadError with their own tag.
            listener.onLoadError("onPlayerError", playbackException);
        }
    }

    @Override
    public final void onVideoInputFormatChanged(final SnapshotKey snapshotKey, final Format2 format, @Nullable final ResourceKey decoderReuseEvaluation) {
        final EventDispatcher adFrame = (AdFrame)this.playerRef.get();
        final ConfigKey metadataEventsKey = ConfigKeys.metadataEventsKey;
        // Metadata maps go to the frame only when the config flag is on and the weak reference
        // still holds it.
        if ((Boolean) ConfigManager.getInstance().getValue(metadataEventsKey) && adFrame != null) {
            final HashMap map = new HashMap();
            map.put("frameRate", String.valueOf(format.frameRate));
            map.put("bitRate", String.valueOf(format.bitRate));
            final int width = format.width;
            final int height = format.height;
            final int length = String.valueOf(width).length();
            final int length1 = String.valueOf(height).length();
            // Resolution is width, "x", height; 1920 and 1080 give "1920x1080", and the builder is
            // presized to the digit counts plus one.
            map.put("resolution", new StringBuilder(length + 1 + length1).append(width).append("x").append(height).toString());
            // Mime and codec entries are added only when non-null.
            if (format.sampleMime != null) {
                map.put("videoMime", format.sampleMime);
            }
            if (format.trackSampleMime != null) {
                map.put("videoSampleMime", format.trackSampleMime);
            }
            if (format.audioCodec != null) {
                map.put("videoCodec", format.audioCodec);
            }
            adFrame.dispatchEvent("onMetadataEvent", map);
        }
    }

    @Override
    public final void onAudioInputFormatChanged(final SnapshotKey snapshotKey, final Format2 format, @Nullable final ResourceKey decoderReuseEvaluation) {
        final EventDispatcher adFrame = (AdFrame)this.playerRef.get();
        final ConfigKey metadataEventsKey = ConfigKeys.metadataEventsKey;
        if ((Boolean) ConfigManager.getInstance().getValue(metadataEventsKey) && adFrame != null) {
            final HashMap map = new HashMap();
            if (format.sampleMime != null) {
                map.put("audioMime", format.sampleMime);
            }
            if (format.trackSampleMime != null) {
                map.put("audioSampleMime", format.trackSampleMime);
            }
            if (format.audioCodec != null) {
                map.put("audioCodec", format.audioCodec);
            }
            adFrame.dispatchEvent("onMetadataEvent", map);
        }
    }

    /**
     * This and the next four callbacks pass straight to StreamEventHooks with the adapter as first
     * argument.
     */
    @Override
    public void onDroppedFrames(final SnapshotKey snapshotKey, final int n, final long n2, final long n3) {
        StreamEventHooks.onProgress(this, snapshotKey, n, n2, n3);
    }

    @Override
    public void onDownstreamFormatChanged(final SnapshotKey snapshotKey, final DecoderStats decoderCounters) {
        StreamEventHooks.onState(this, snapshotKey, decoderCounters);
    }

    @Override
    public void onUpstreamDiscarded(final SnapshotKey snapshotKey, final LayoutRecord mediaLoadData) {
        StreamEventHooks.onError(this, snapshotKey, mediaLoadData);
    }

    @Override
    public void onDecoderInitialized(final MediaPlayerApi mediaPlayerApi, final IndexedItemTable indexedItemTable) {
        StreamEventHooks.onMessage(this, mediaPlayerApi, indexedItemTable);
    }

    @Override
    public void onPositionDiscontinuity(final SnapshotKey snapshotKey, final PlaybackPosition positionInfo, final PlaybackPosition positionInfo2, final int n) {
        StreamEventHooks.onPairEvent(this, snapshotKey, positionInfo, positionInfo2, n);
    }

    @Override
    public final void onSessionChanged(final int n) {
        // Forwards to every download source still reachable; cleared references are skipped but
        // stay in the set.
        for (final WeakReference reference : (Set<WeakReference>) this.weakPlayers) {
            final DownloadDataSource downloadDataSource = (DownloadDataSource) reference.get();
            if (downloadDataSource != null) {
                downloadDataSource.onBufferingUpdate(n);
            }
        }
    }

    @Override
    public final void onBufferingUpdate(final int n) {
        this.eventRelay.onBufferingUpdate(n);
    }

    /**
     * Balances the constructor's increment when the adapter is collected.
     */
    @Override
    public final void finalize() {
        PlayerAdapter.getCounter().decrementAndGet();
        if (AdsLog.isLoggable()) {
            AdsLog.logVerbose("SimpleExoPlayerAdapter finalize " + this.toString());
        }
    }
}
