/*
 * Shifts a wrapped MediaPeriod's times by offsetUs: positions passed in have offsetUs subtracted,
 * and times coming back have it added. Sample streams are wrapped in OffsetSampleStream with the
 * same offset. The class also stands in as the wrapped period's callback and forwards onPrepared
 * and onContinueLoadingRequested with itself as the source. These forwards use the callback that
 * readData stores, so readData must run before them.
 */
package unnamed;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaPeriod, DecoderInputBuffer {

  public final MediaPeriod mediaPeriod;
  public final long offsetUs;

  public DecoderInputBuffer mediaPeriodCallback;

  public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
    this.mediaPeriod = mediaPeriod;
    this.offsetUs = offsetUs;
  }

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    mediaPeriodCallback.onPrepared(this);
  }

  @Override
  public void onContinueLoadingRequested(TimerControl source) {
    mediaPeriodCallback.onContinueLoadingRequested(this);
  }

  @Override
  public long getStartTime() {
    long startTimeUs = mediaPeriod.getStartTime();
    // Long.MIN_VALUE is passed through as is, because adding offsetUs to it would turn it into an
    // ordinary time.
    return startTimeUs == Long.MIN_VALUE ? Long.MIN_VALUE : startTimeUs + offsetUs;
  }

  @Override
  public boolean schedule(PlaybackSnapshot PlaybackSnapshot) {
    // Only the timestamp is shifted into the wrapped period's time.
    return mediaPeriod.schedule(PlaybackSnapshot.toBuilder()
        .setTimestampUs(PlaybackSnapshot.timestamp - offsetUs).build());
  }

  @Override
  public void setTimeout(long timeoutUs) {
    mediaPeriod.setTimeout(timeoutUs - offsetUs);
  }

  public MediaPeriod getWrappedMediaPeriod() {
    return mediaPeriod;
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public void readData(DecoderInputBuffer mediaPeriodCallback, long readPositionUs) {
    // The callback is stored before delegating because the wrapped period reports back to this
    // wrapper, which forwards each report to it.
    this.mediaPeriodCallback = mediaPeriodCallback;
    mediaPeriod.readData(this, readPositionUs - offsetUs);
  }

  @Override
  public long readDiscontinuity() {
    long discontinuityTimeUs = mediaPeriod.readDiscontinuity();
    // The same pass-through as in getStartTime, here for the value -9223372036854775807L.
    return discontinuityTimeUs == -9223372036854775807L
        ? -9223372036854775807L
        : (discontinuityTimeUs + offsetUs);
  }

  @Override
  public long getDeadline() {
    long deadlineUs = mediaPeriod.getDeadline();
    // Long.MIN_VALUE is passed through unshifted, as in getStartTime.
    return deadlineUs == Long.MIN_VALUE ? Long.MIN_VALUE : (deadlineUs + offsetUs);
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(positionUs - offsetUs, toKeyframe);
  }

  @Override
  public long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Each entry must be an OffsetSampleStream or null; entries are unwrapped so the wrapped
    // period sees its own streams.
    SampleStream[] unwrappedSampleStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      OffsetSampleStream wrapper = (OffsetSampleStream) streams[i];
      unwrappedSampleStreams[i] = wrapper != null ? wrapper.getDelegate() : null;
    }
    long startPositionUs = positionUs - offsetUs;
    long selectedPositionUs =
        mediaPeriod.selectTracks(
            selections,
            mayRetainStreamFlags,
            unwrappedSampleStreams,
            streamResetFlags,
            startPositionUs);
    // Afterwards, empty slots are cleared, a wrapper is kept when its delegate is unchanged, and
    // any other stream gets a fresh wrapper with the same offset.
    for (int i = 0; i < streams.length; i++) {
      SampleStream unwrappedSampleStream = unwrappedSampleStreams[i];
      if (unwrappedSampleStream == null) {
        streams[i] = null;
      } else if (streams[i] == null
          || ((OffsetSampleStream) streams[i]).getDelegate() != unwrappedSampleStream) {
        streams[i] = new OffsetSampleStream(unwrappedSampleStream, offsetUs);
      }
    }
    // The position chosen by the wrapped period is shifted back into the outer time.
    return selectedPositionUs + offsetUs;
  }

  @Override
  public long seekToUs(long positionUs) {
    // E.g. with offsetUs 1,000,000 and positionUs 5,000,000, the wrapped period seeks to
    // 4,000,000, and a returned 4,000,000 becomes 5,000,000.
    return mediaPeriod.seekToUs(positionUs - offsetUs) + offsetUs;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs - offsetUs, seekParameters) + offsetUs;
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public boolean isRunning() {
    return mediaPeriod.isRunning();
  }
}
