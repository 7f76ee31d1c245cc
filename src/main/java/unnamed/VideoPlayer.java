/*
 * Contract for a video playback component. It covers choosing a source and DRM callback, the
 * prepare and release lifecycle, transport controls and position, and volume, speed, repeat and
 * scaling. It also covers video size, rotation and touch handling, and per-renderer track
 * selection keyed by TrackRef. PositionListener reports position and duration as ints.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.IntRange;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public interface VideoPlayer {
  void prepare();
  void setSource(@Nullable Uri uri, @Nullable MediaSource mediaSource);
  void release();
  void setCaptionListener(@Nullable CaptionListener captionListener);
  void setDrmCallback(@Nullable com.google.android.exoplayer2.drm.MediaDrmCallback mediaDrmCallback);

  boolean isPrepared();
  boolean isReady();
  boolean isPlaying();
  /**
   * Position and duration are annotated as non-negative; seekTo names its argument in
   * milliseconds.
   */
  @IntRange(from = 0)
  long getCurrentPosition();
  @IntRange(from = 0)
  long getDuration();
  void seekTo(@IntRange(from = 0) long positionMs);
  void start();
  void pausePlayback();

  @IntRange(from = 0, to = 100)
  int getBufferedPercent();
  void setVideoUri(@Nullable Uri videoUri);
  void setMuted(boolean muted);
  /**
   * Volume is annotated to 0.0 through 1.0, the same range getVolume reports.
   */
  boolean trySetVolume(@FloatRange(from = 0.0, to = 1.0) float volume);
  @FloatRange(from = 0.0, to = 1.0)
  float getVolume();
  boolean trySetPlaybackSpeed(float speed);
  float getPlaybackSpeed();
  void setRepeatMode(int repeatMode);
  void setScaleType(@NonNull VideoScaleType scaleType);
  @NonNull
  VideoScaleType getScaleType();

  int getWidth();
  int getHeight();
  void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
  /**
   * Rotation is annotated to 0 through 359, with mirroring as a separate switch.
   */
  void setRotation(@IntRange(from = 0, to = 359) int rotation, boolean mirror);
  void setOnTouchListener(View.OnTouchListener touchListener);
  void setMeasureBasedOnAspectRatioEnabled(boolean enabled);

  @Nullable
  TrackInfo getWindowInfo();
  void selectTrack(@NonNull MediaTypes.TrackRef trackRef);
  boolean canSelectTrack(@NonNull MediaTypes.TrackRef trackRef);
  void setTrackEnabled(@NonNull MediaTypes.TrackRef trackRef, boolean enabled);
  /**
   * A track is addressed by its TrackRef, a group index and a track index within that group.
   */
  void setTrackOverride(@NonNull MediaTypes.TrackRef trackRef, int trackGroupIndex, int trackIndex);
  int getSelectedIndex(@NonNull MediaTypes.TrackRef trackRef, int trackGroupIndex);
  /**
   * Maps each TrackRef to its TrackGroupArray; may return null.
   */
  @Nullable
  Map<MediaTypes.TrackRef, TrackGroupArray> getAvailableTracks();
  void setListenerMux(ListenerMux listenerMux);

  /**
   * Takes only a group index; setTrackOverride also takes a track index within the group.
   */
  @Deprecated
  void setSelectedTrack(@NonNull MediaTypes.TrackRef trackRef, int trackGroupIndex);

  public interface PositionListener {
    void onPositionChanged(int position, int duration);
  }
}
