package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;

public final class SmoothStreamingMediaSource extends BaseMediaSource
        implements Loader.OnLoadCallback<ManifestLoader<SsManifest>> {

    /**
     * The minimum default start position for live streams, relative to the start of the live window,
     * in microseconds.
     */
    public static final long MIN_LIVE_START_OFFSET_US = 5000000L;

    /**
     * The default presentation delay for live streams, in milliseconds.
     */
    public static final long DEFAULT_LIVE_PRESENTATION_DELAY_MS = 30000;

    static {
        ExoPlayerLibraryInfo.registerModule("goog.exo.smoothstreaming");
    }

    /**
     * Factory for {@link SmoothStreamingMediaSource}s.
     */
    public static final class SmoothStreamingFactory implements MediaSourceFactory {

        public final TrackSelection2.Factory chunkSourceFactory;

        @Nullable
        public final DataSource4.Factory manifestDataSourceFactory;

        @Nullable
        public ManifestLoader.Factory<? extends SsManifest> manifestParserFactory;
        public CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
        public RetryPolicy loadErrorHandlingPolicy;
        public long livePresentationDelayMs;
        public boolean isCreateCalled;

        @Nullable
        public Object tag;

        /**
         * Creates a new factory for {@link SmoothStreamingMediaSource}s, using a {@link DefaultSsChunkSource.Factory}
         * for the chunk sources.
         *
         * @param manifestDataSourceFactory A {@link DataSource4.Factory} to create {@link DataSource4} instances for downloading the manifest.
         */
        public SmoothStreamingFactory(DataSource4.Factory manifestDataSourceFactory) {
            this(new DefaultSsChunkSource.Factory(manifestDataSourceFactory), manifestDataSourceFactory);
        }

        /**
         * Creates a new factory for {@link SmoothStreamingMediaSource}s, using the given factories.
         *
         * @param chunkSourceFactory        A factory for the chunk sources.
         * @param manifestDataSourceFactory A {@link DataSource4.Factory} to create {@link DataSource4} instances for downloading the manifest, or {@code null}.
         */
        public SmoothStreamingFactory(
                TrackSelection2.Factory chunkSourceFactory, @Nullable DataSource4.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = Assertions.checkNotNull(chunkSourceFactory);
            this.manifestDataSourceFactory = manifestDataSourceFactory;
            loadErrorHandlingPolicy = new DefaultRetryPolicy();
            livePresentationDelayMs = DEFAULT_LIVE_PRESENTATION_DELAY_MS;
            compositeSequenceableLoaderFactory = new DefaultCompositeSequenceableLoaderFactory();
        }

        /**
         * @deprecated Use {@link #setLoadErrorHandlingPolicy(RetryPolicy)} instead.
         */
        @Deprecated
        public SmoothStreamingFactory setMinLoadableRetryCount(int minLoadableRetryCount) {
            return setLoadErrorHandlingPolicy(new DefaultRetryPolicy(minLoadableRetryCount));
        }

        /**
         * Sets the {@link RetryPolicy}. If this method is not called,
         * {@link DefaultRetryPolicy} is used.
         *
         * @param loadErrorHandlingPolicy A {@link RetryPolicy}.
         * @return This factory, for convenience.
         */
        public SmoothStreamingFactory setLoadErrorHandlingPolicy(RetryPolicy loadErrorHandlingPolicy) {
            Assertions.checkState(!isCreateCalled);
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
            return this;
        }

        /**
         * Sets the duration in milliseconds by which the default start position should precede the end
         * of the live window for live streams. The default is {@value #DEFAULT_LIVE_PRESENTATION_DELAY_MS}.
         *
         * @param livePresentationDelayMs For live streams, the duration in milliseconds by which the
         *                                default start position should precede the end of the live window.
         * @return This factory, for convenience.
         */
        public SmoothStreamingFactory setLivePresentationDelayMs(long livePresentationDelayMs) {
            Assertions.checkState(!isCreateCalled);
            this.livePresentationDelayMs = livePresentationDelayMs;
            return this;
        }

        /**
         * Sets the {@link CompositeSequenceableLoaderFactory}.
         *
         * @param compositeSequenceableLoaderFactory The factory.
         * @return This factory, for convenience.
         */
        public SmoothStreamingFactory setCompositeSequenceableLoaderFactory(CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory) {
            Assertions.checkState(!isCreateCalled);
            this.compositeSequenceableLoaderFactory = Assertions.checkNotNull(compositeSequenceableLoaderFactory);
            return this;
        }

        /**
         * Sets a tag for the media source.
         *
         * @param tag A tag for the media source.
         * @return This factory, for convenience.
         */
        public SmoothStreamingFactory setTag(Object tag) {
            Assertions.checkState(!isCreateCalled);
            this.tag = tag;
            return this;
        }

        /**
         * Sets the factory to create {@link ManifestLoader}s for parsing the loaded data.
         *
         * @param manifestParserFactory The parser factory.
         * @return This factory, for convenience.
         */
        public SmoothStreamingFactory setManifestParserFactory(ManifestLoader.Factory<? extends SsManifest> manifestParserFactory) {
            Assertions.checkState(!isCreateCalled);
            this.manifestParserFactory = Assertions.checkNotNull(manifestParserFactory);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[]{1};
        }

        /**
         * Returns a new {@link SmoothStreamingMediaSource} using the current parameters.
         *
         * @param manifest The manifest.
         * @return The new {@link SmoothStreamingMediaSource}.
         */
        public SmoothStreamingMediaSource createMediaSourceFromManifest(SsManifest manifest) {
            Assertions.checkArgument(!manifest.isLive);
            isCreateCalled = true;
            return new SmoothStreamingMediaSource(manifest, null, null, null, chunkSourceFactory, compositeSequenceableLoaderFactory, loadErrorHandlingPolicy, livePresentationDelayMs, tag);
        }

        /**
         * Returns a new {@link SmoothStreamingMediaSource} for the given manifest and adds the given
         * listener if both the handler and the listener are set.
         *
         * @param manifest          The manifest.
         * @param eventHandler      A handler for events.
         * @param eventListener     A listener of events.
         * @return The new {@link SmoothStreamingMediaSource}.
         * @deprecated Use {@link #createMediaSourceFromManifest(SsManifest)} instead.
         */
        @Deprecated
        public SmoothStreamingMediaSource createMediaSourceFromManifestWithEvents(
                SsManifest manifest, @Nullable Handler eventHandler, @Nullable MediaSourceEventListener eventListener) {
            SmoothStreamingMediaSource sourceBasedOnManifest = createMediaSourceFromManifest(manifest);
            if (eventHandler != null && eventListener != null) {
                sourceBasedOnManifest.addEventListener(eventHandler, eventListener);
            }
            return sourceBasedOnManifest;
        }

        @Override
        public SmoothStreamingMediaSource createMediaSource(Uri manifestUri) {
            isCreateCalled = true;
            if (manifestParserFactory == null) {
                manifestParserFactory = new SsManifestParser();
            }
            return new SmoothStreamingMediaSource(null, Assertions.checkNotNull(manifestUri), manifestDataSourceFactory, manifestParserFactory, chunkSourceFactory, compositeSequenceableLoaderFactory, loadErrorHandlingPolicy, livePresentationDelayMs, tag);
        }

        /**
         * Creates a new {@link SmoothStreamingMediaSource} using the specified manifest {@link Uri}.
         *
         * @param manifestUri The manifest {@link Uri}.
         * @param eventHandler  A handler for events.
         * @param eventListener A listener of events.
         * @return The new {@link SmoothStreamingMediaSource}.
         * @deprecated Use {@link #createMediaSource(Uri)} instead.
         */
        @Deprecated
        public SmoothStreamingMediaSource createMediaSourceWithEvents(
                Uri manifestUri, @Nullable Handler eventHandler, @Nullable MediaSourceEventListener eventListener) {
            SmoothStreamingMediaSource sourceBasedOnUri = createMediaSource(manifestUri);
            if (eventHandler != null && eventListener != null) {
                sourceBasedOnUri.addEventListener(eventHandler, eventListener);
            }
            return sourceBasedOnUri;
        }
    }

    /**
     * The delay in milliseconds after a completed manifest load before the manifest of a live stream
     * is loaded again.
     */
    public static final int MANIFEST_REFRESH_DELAY_MS = 5000;

    public final Uri manifestUri;
    public final DataSource4.Factory manifestDataSourceFactory;
    public final TrackSelection2.Factory chunkSourceFactory;
    public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    public final RetryPolicy loadErrorHandlingPolicy;
    public final long livePresentationDelayMs;
    public final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    public final ManifestLoader.Factory<? extends SsManifest> manifestParserFactory;
    public final ArrayList<SsMediaPeriod> mediaPeriods;
    @Nullable
    public final Object manifestTag;

    public final boolean isLiveStream;

    public SsManifest manifest;
    public Handler manifestRefreshHandler;
    public Loader manifestLoader;
    public DataSource4 manifestDataSource;
    public ByteSink loaderErrorThrower;
    public long elapsedRealtimeOffsetMs;

    @Nullable
    public PlaybackCallback transferListener;

    public SmoothStreamingMediaSource(
            SsManifest manifest,
            Uri manifestUri,
            DataSource4.Factory manifestDataSourceFactory,
            ManifestLoader.Factory<? extends SsManifest> manifestParserFactory,
            TrackSelection2.Factory chunkSourceFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            RetryPolicy loadErrorHandlingPolicy,
            long livePresentationDelayMs,
            @Nullable Object tag) {
        Assertions.checkState(manifest == null || !manifest.isLive);
        this.manifest = manifest;
        this.manifestUri =
                manifestUri == null ? null : ManifestUriUtil.normalize(manifestUri);
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParserFactory = manifestParserFactory;
        this.chunkSourceFactory = chunkSourceFactory;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.livePresentationDelayMs = livePresentationDelayMs;
        mediaSourceEventDispatcher = createEventDispatcher(null);
        manifestTag = tag;
        isLiveStream = manifest != null;
        mediaPeriods = new ArrayList<>();
    }

    @Deprecated
    public SmoothStreamingMediaSource(
            SsManifest manifest,
            TrackSelection2.Factory chunkSourceFactory,
            Handler eventHandler,
            MediaSourceEventListener eventListener) {
        this(manifest, chunkSourceFactory, 3, eventHandler, eventListener);
    }

    @Deprecated
    public SmoothStreamingMediaSource(
            SsManifest manifest,
            TrackSelection2.Factory chunkSourceFactory,
            int minLoadableRetryCount,
            Handler eventHandler,
            MediaSourceEventListener eventListener) {
        this(manifest, null, null, null, chunkSourceFactory, new DefaultCompositeSequenceableLoaderFactory(),
                new DefaultRetryPolicy(minLoadableRetryCount),
                DEFAULT_LIVE_PRESENTATION_DELAY_MS, null);
        if (eventHandler != null && eventListener != null) {
            addEventListener(eventHandler, eventListener);
        }
    }

    @Deprecated
    public SmoothStreamingMediaSource(
            Uri manifestUri,
            DataSource4.Factory manifestDataSourceFactory,
            TrackSelection2.Factory chunkSourceFactory,
            Handler eventHandler,
            MediaSourceEventListener eventListener) {
        this(manifestUri, manifestDataSourceFactory, chunkSourceFactory,
                3, DEFAULT_LIVE_PRESENTATION_DELAY_MS, eventHandler, eventListener);
    }

    @Deprecated
    public SmoothStreamingMediaSource(
            Uri manifestUri,
            DataSource4.Factory manifestDataSourceFactory,
            TrackSelection2.Factory chunkSourceFactory,
            int minLoadableRetryCount,
            long livePresentationDelayMs,
            Handler eventHandler,
            MediaSourceEventListener eventListener) {
        this(manifestUri, manifestDataSourceFactory, new SsManifestParser(), chunkSourceFactory,
                minLoadableRetryCount, livePresentationDelayMs, eventHandler, eventListener);
    }

    @Deprecated
    public SmoothStreamingMediaSource(
            Uri manifestUri,
            DataSource4.Factory manifestDataSourceFactory,
            ManifestLoader.Factory<? extends SsManifest> manifestParserFactory,
            TrackSelection2.Factory chunkSourceFactory,
            int minLoadableRetryCount,
            long livePresentationDelayMs,
            Handler eventHandler,
            MediaSourceEventListener eventListener) {
        this(null, manifestUri, manifestDataSourceFactory, manifestParserFactory, chunkSourceFactory,
                new DefaultCompositeSequenceableLoaderFactory(),
                new DefaultRetryPolicy(minLoadableRetryCount),
                livePresentationDelayMs, null);
        if (eventHandler != null && eventListener != null) {
            addEventListener(eventHandler, eventListener);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        loaderErrorThrower.onEnd();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator) {
        MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher =
                createEventDispatcher(id);
        SsMediaPeriod period =
                new SsMediaPeriod(manifest, chunkSourceFactory, transferListener,
                        compositeSequenceableLoaderFactory, loadErrorHandlingPolicy,
                        mediaSourceEventDispatcher, loaderErrorThrower, allocator);
        mediaPeriods.add(period);
        return period;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((SsMediaPeriod) mediaPeriod).release();
        mediaPeriods.remove(mediaPeriod);
    }

    @Override
    public void prepareSourceInternal(ExoPlayer player, boolean isTopLevelSource,
            @Nullable PlaybackCallback mediaTransferListener) {
        transferListener = mediaTransferListener;
        if (isLiveStream) {
            loaderErrorThrower = new ByteSink.NoOp();
            processManifest();
        } else {
            manifestDataSource = manifestDataSourceFactory.createDataSource();
            manifestLoader = new Loader("Loader:Manifest");
            loaderErrorThrower = manifestLoader;
            manifestRefreshHandler = new Handler();
            startManifestLoad();
        }
    }

    @Override
    public void releaseSourceInternal() {
        manifest = isLiveStream ? manifest : null;
        manifestDataSource = null;
        elapsedRealtimeOffsetMs = 0;
        if (manifestLoader != null) {
            manifestLoader.release();
            manifestLoader = null;
        }
        if (manifestRefreshHandler != null) {
            manifestRefreshHandler.removeCallbacksAndMessages(null);
            manifestRefreshHandler = null;
        }
    }

    // OnLoadCallback implementation.

    @Override
    public void onLoadCanceled(ManifestLoader<SsManifest> loadable, long elapsedRealtimeMs,
            long loadDurationMs, boolean released) {
        mediaSourceEventDispatcher.loadCanceled(loadable.dataSpec, loadable.getResponseHeaders(), loadable.getUri(), loadable.type, elapsedRealtimeMs, loadDurationMs, loadable.getBytesLoaded());
    }

    @Override
    public void onLoadCompleted(ManifestLoader<SsManifest> loadable, long elapsedRealtimeMs,
            long loadDurationMs) {
        mediaSourceEventDispatcher.loadCompleted(loadable.dataSpec, loadable.getResponseHeaders(), loadable.getUri(), loadable.type, elapsedRealtimeMs, loadDurationMs, loadable.getBytesLoaded());
        manifest = loadable.getResult();
        elapsedRealtimeOffsetMs = elapsedRealtimeMs - loadDurationMs;
        processManifest();
        scheduleManifestRefresh();
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ManifestLoader<SsManifest> loadable, long elapsedRealtimeMs,
            long loadDurationMs, IOException error, int errorCount) {
        boolean isFatal = error instanceof IoFailureException;
        mediaSourceEventDispatcher.loadError(loadable.dataSpec, loadable.getResponseHeaders(), loadable.getUri(), loadable.type, elapsedRealtimeMs, loadDurationMs, loadable.getBytesLoaded(), error, isFatal);
        return isFatal ? Loader.DONT_RETRY_FATAL : Loader.RETRY;
    }

    // Internal logic.

    private void startManifestLoad() {
        ManifestLoader<SsManifest> loadable =
                new ManifestLoader<>(manifestDataSource, manifestUri, 4,
                        manifestParserFactory);
        long elapsedRealtimeMs =
                manifestLoader.startLoading(loadable, this,
                        loadErrorHandlingPolicy.backoffDelay(loadable.type));
        mediaSourceEventDispatcher.loadStarted(loadable.dataSpec, loadable.type, elapsedRealtimeMs);
    }

    public final void scheduleManifestRefresh() {
        if (!manifest.isLive) {
            return;
        }
        long nextLoadTimestamp = elapsedRealtimeOffsetMs + MANIFEST_REFRESH_DELAY_MS;
        long delayUntilNexLoad = Math.max(0, nextLoadTimestamp - SystemClock.elapsedRealtime());
        manifestRefreshHandler.postDelayed(this::startManifestLoad, delayUntilNexLoad);
    }

    public final void processManifest() {
        for (int i = 0; i < mediaPeriods.size(); i++) {
            mediaPeriods.get(i).updateManifest(manifest);
        }

        long startTimeUs = Long.MAX_VALUE;
        long endTimeUs = Long.MIN_VALUE;
        for (SsManifest.StreamElement element : manifest.streamElements) {
            if (element.chunkCount > 0) {
                startTimeUs = Math.min(startTimeUs, element.getChunkStartTimeUs(0));
                endTimeUs = Math.max(endTimeUs, element.getChunkStartTimeUs(element.chunkCount - 1)
                        + element.getChunkDurationUs(element.chunkCount - 1));
            }
        }

        SinglePeriodTimeline timeline;
        if (startTimeUs == Long.MAX_VALUE) {
            long periodDurationUs = manifest.isLive ? -9223372036854775807L : 0;
            timeline = new SinglePeriodTimeline(periodDurationUs, /* windowDurationUs= */ 0,
                    /* windowPositionInPeriodUs= */ 0, /* windowDefaultStartPositionUs= */ 0,
                    /* isSeekable= */ true, /* isDynamic= */ manifest.isLive,
                    manifestTag);
        } else {
            if (manifest.isLive) {
                if (manifest.dvrWindowLengthUs != -9223372036854775807L && manifest.dvrWindowLengthUs > 0) {
                    startTimeUs = Math.max(startTimeUs, endTimeUs - manifest.dvrWindowLengthUs);
                }
                long durationUs = endTimeUs - startTimeUs;
                long defaultStartPositionUs = durationUs - Util.msToUs(livePresentationDelayMs);
                if (defaultStartPositionUs < MIN_LIVE_START_OFFSET_US) {
                    // The default start position is too close to the start of the live window. Set it to the
                    // minimum default start position provided the window is at least twice as big. Else set
                    // it to the middle of the window.
                    defaultStartPositionUs = Math.min(MIN_LIVE_START_OFFSET_US, durationUs / 2);
                }
                timeline = new SinglePeriodTimeline(-9223372036854775807L, durationUs, startTimeUs,
                        defaultStartPositionUs, /* isSeekable= */ true, /* isDynamic= */ true,
                        manifestTag);
            } else {
                long durationUs = manifest.durationUs != -9223372036854775807L ? manifest.durationUs
                        : endTimeUs - startTimeUs;
                timeline = new SinglePeriodTimeline(
                        startTimeUs + durationUs, durationUs, startTimeUs, /* windowDefaultStartPositionUs= */ 0,
                        /* isSeekable= */ true, /* isDynamic= */ false,
                        manifestTag);
            }
        }
        refreshSourceInfo(timeline, manifest);
    }
}
