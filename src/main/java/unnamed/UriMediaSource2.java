package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public final class UriMediaSource2 extends BaseManifestSource {

  public final Uri uri;
  @Nullable public final String cacheKey;

  /**
   * Creates a new instance without a cache key.
   *
   * @param uri The {@link Uri} of the media.
   */
  public UriMediaSource2(Uri uri) {
    this(uri, /* cacheKey= */ null);
  }

  /**
   * Creates a new instance.
   *
   * @param uri The {@link Uri} of the media.
   * @param cacheKey A cache key for the URI, or {@code null}.
   */
  public UriMediaSource2(Uri uri, @Nullable String cacheKey) {
    super();
    this.uri = uri;
    this.cacheKey = cacheKey;
  }

  @Override
  public int getTrackGroupCount() {
    return 1;
  }

  @Override
  public TrackGroupArray getTrackGroups(int trackGroupIndex) {
    return TrackGroupArray.EMPTY;
  }

  @Override
  public void maybeThrowError() {}

  @Override
  public com.google.android.exoplayer2.offline.ProgressiveDownloadAction createDownloadRequest(
      @Nullable byte[] karaokeData, List<IntTriple3> streamKeys) {
    return com.google.android.exoplayer2.offline.ProgressiveDownloadAction.createDownloadAction(
        uri, karaokeData, cacheKey);
  }

  @Override
  public com.google.android.exoplayer2.offline.ProgressiveDownloadAction createRemoveRequest(
      @Nullable byte[] karaokeData) {
    return com.google.android.exoplayer2.offline.ProgressiveDownloadAction.createRemoveAction(
        uri, karaokeData, cacheKey);
  }
}
