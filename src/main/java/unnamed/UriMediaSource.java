/*
 * Media source that serves one URI as a single-period timeline. Preparation records the listener,
 * requires a Looper on the calling thread and publishes a first timeline. Each period gets a fresh
 * data source and a UriMediaPeriod. onSourceInfoRefreshed caches the duration, live and playing
 * state, and republishes the timeline only when one of them changes or a refresh is still pending.
 * The media item is read and replaced under the object's lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public final class UriMediaSource extends BaseMediaSource implements MediaSource {

  public final Transformer extractorsFactory;
  public final DataSourceFactory dataSourceFactory;
  public final int continueLoadingCheckIntervalBytes;
  public final TransferListener transferListener;
  public final DecoderSelector loadErrorHandlingPolicy;

  /**
   * Starts true, so the first timeline is wrapped in LoggingTimeline and the first source info
   * report always republishes.
   */
  public boolean pendingTimelineRefresh;
  public long lastSourceInfoTimeUs;
  public boolean lastIsLive;
  public boolean lastIsPlaying;

  @Nullable public PreloadListener drmSessionManager;

  @GuardedBy("this")
  public Event3 mediaItem;

  public UriMediaSource(
      Event3 mediaItem,
      DataSourceFactory dataSourceFactory,
      Transformer extractorsFactory,
      DecoderSelector loadErrorHandlingPolicy,
      TransferListener transferListener,
      int continueLoadingCheckIntervalBytes,
      boolean isLocal,
      int imageScaleType,
      Format2 bitmapConfig,
      Provider6 ormVersion,
      byte[] fallbackImage) {

    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.transferListener = transferListener;
    this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    this.pendingTimelineRefresh = true;
    // Time not set.
    this.lastSourceInfoTimeUs = -9223372036854775807L;
  }

  @Override
  public final synchronized Event3 getMediaItem() {
    return mediaItem;
  }

  @Override
  public final synchronized void setMediaItem(Event3 mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public final void prepareSourceInternal(@Nullable PreloadListener mediaTransferListener) {
    drmSessionManager = mediaTransferListener;
    // Throws NullPointerException when the calling thread has no Looper.
    Objects.requireNonNull(Looper.myLooper());
    getPlayerId();
    refreshTimeline();
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {}

  @Override
  public final MediaPeriod createPeriod(FirstPart id, BufferPool allocator, long startPositionUs) {
    DataSource3 dataSource = dataSourceFactory.createDataSource();
    // Attached only when prepare received a non-null listener.
    if (drmSessionManager != null) dataSource.addListener(drmSessionManager);
    // Read through the synchronized getter, so a new period sees the latest setMediaItem value.
    Uri uri = getMediaItem().drmInitData.uri;
    Transformer extractorsFactory = this.extractorsFactory;
    return new UriMediaPeriod(
            uri,
            dataSource,
            extractorsFactory.transform(getPlayerId()),
            loadErrorHandlingPolicy,
            createEventDispatcher(id),
            transferListener,
            createDrmEventDispatcher(id),
            this,
            allocator,
            null,
            continueLoadingCheckIntervalBytes,
            false,
            0,
            null,
            Utils.msToUs(-9223372036854775807L),
            null);
  }

  /**
   * Accepts only periods created by createPeriod; any other type throws ClassCastException.
   */
  @Override
  public final void releasePeriod(MediaPeriod mediaPeriod) {
    ((UriMediaPeriod) mediaPeriod).release();
  }

  @Override
  public final void releaseSourceInternal() {}

  @Override
  public final void onSourceInfoRefreshed(long durationUs, SeekMap seekMap, boolean isPlaying) {
    // An unset duration keeps the last known one.
    if (durationUs == -9223372036854775807L) {
      // For example, a last known duration of 5,000,000 and an unset report give 5,000,000. If
      // live and playing state are also unchanged and no refresh is pending, nothing is
      // republished.
      durationUs = lastSourceInfoTimeUs;
    }
    boolean isLive = seekMap.isLive();
    boolean sourceChanged = pendingTimelineRefresh
            || lastSourceInfoTimeUs != durationUs
            || lastIsLive != isLive
            || lastIsPlaying != isPlaying;
    if (sourceChanged) {
      lastSourceInfoTimeUs = durationUs;
      lastIsLive = isLive;
      lastIsPlaying = isPlaying;
      // Cleared before refreshTimeline, so this timeline and later ones are not wrapped.
      pendingTimelineRefresh = false;
      refreshTimeline();
    }
  }

  public final void refreshTimeline() {
    Event3 currentItem = getMediaItem();
    // lastSourceInfoTimeUs fills two consecutive arguments while the three leading times stay
    // unset. The item's timing is passed only while the last report said playing.
    Timeline timeline =
            new SinglePeriodTimeline(
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    lastSourceInfoTimeUs, lastSourceInfoTimeUs,
                    0,
                    0, lastIsLive, false,
                    false, null, currentItem,
                    lastIsPlaying ? currentItem.timing : null);

    if (pendingTimelineRefresh) {
      timeline = new LoggingTimeline(UriMediaSource.this, timeline);
    }
    refreshSourceInfo(timeline);
  }

}
