/*
 * Base for renderers that keeps a numeric lifecycle state and the current sample stream, formats
 * and time offset. Its final lifecycle methods assert the current state, change it, and then call
 * overridable hooks. setSources must come first, from state 0: it moves to state 1, calls
 * onEnabled, installs the stream through replaceSources and then resets the position. start moves
 * from 1 to 2, stop from 2 back to 1, and resume from 1 to 0. readSource and skipSource wrap the
 * stream and convert times using streamOffsetUs. The listener is read and written only under lock.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public abstract class BaseRenderer implements MediaPlaybackEngine, StreamCodec {

  public final int trackType;
  public final ResponseHolder formatHolder;
  public final Object lock;

  @GuardedBy("lock")
  @Nullable
  public ResultCallback4 listener;

  /**
   * 0, 1 or 2, as checked by the lifecycle methods; getBufferedPercentage returns this value.
   */
  public int state;
  public int rendererIndex;
  @Nullable public FirstPart mediaPeriodId;
  @Nullable public Format2[] formats;
  /**
   * Added to timestamps read from the stream and subtracted from skip targets, so it maps stream
   * time to renderer time.
   */
  public long streamOffsetUs;
  public long streamStartPositionUs;
  /**
   * Long.MIN_VALUE means no position or end of stream reached; isReady reports exactly this case.
   */
  public long readingPositionUs;
  /**
   * Set by prepare; an end-of-stream buffer is reported as such only while this is true.
   */
  public boolean streamIsFinal;
  @Nullable public ConstantKey stream;
  public LogSessionHolder2 trackOutput;
  public Clock capabilities;
  @Nullable public SampleStream sampleStream;

  public Response playbackParameters;
  public boolean isHandlingError;

  public BaseRenderer(int trackType) {
    lock = new Object();
    this.trackType = trackType;
    formatHolder = new ResponseHolder();
    // Starts unset so that the first replaceSources takes its start position.
    readingPositionUs = Long.MIN_VALUE;
    playbackParameters = Response.EMPTY;
  }

  public void onPositionReset(long positionUs, boolean mayRenderStartOfStream, boolean mayRenderStartOfStreamOnlyIfNonZero) throws PlaybackFailureException {
    // The base body throws a NullPointerException, so subclasses must override it: setSources and
    // setPlayWhenReady reach it through resetPositionInternal.
    throw null;
  }

  public void onStarted() throws PlaybackFailureException {
  }

  public void onStopped() {
  }

  public void onDisabled() {
    // The base body throws a NullPointerException, so subclasses must override it before resume is
    // called.
    throw null;
  }

  public void onReset() {
  }

  @Override
  public final void prepare() {
    // Once set, replaceSources refuses new streams until resetPositionInternal clears the flag.
    streamIsFinal = true;
  }

  public void onPrepare() {
  }

  @Override
  public final int getFlags() {
    return trackType;
  }

  @Override
  public final StreamCodec getTrackGroups() {
    return this;
  }

  @Override
  public final int getBufferedPercentage() {
    return state;
  }

  @Override
  public final void start() throws PlaybackFailureException {
    // Only an enabled renderer (state 1) can start.
    Assertions.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final long getPosition() {
    return readingPositionUs;
  }

  @Override
  public final void setListener(ResultCallback4 listener) {
    synchronized (lock) {
      this.listener = listener;
    }
  }

  @Override
  public final void stop() {
    boolean isStarted = this.state == 2;
    Assertions.checkState(isStarted);
    this.state = 1;
    this.onStopped();
  }

  @Override
  public final boolean isPlaying() {
    return streamIsFinal;
  }

  @Nullable
  @Override
  public Request getError() {
    return null;
  }

  @Override
  public final void release() {
    // Only allowed in state 0; it clears the format holder before the onReset hook.
    boolean isDisabled = this.state == 0;
    Assertions.checkState(isDisabled);
    ResponseHolder holder = this.formatHolder;
    holder.header = null;
    holder.body = null;
    this.onReset();
  }

  @Override
  public final void seekTo() throws IOException {
    SampleStream source = this.sampleStream;
    source.getClass();
    source.maybeThrowError();
  }

  @Override
  public final void pause() {
    Assertions.checkState(state == 0);
    onPrepare();
  }

  @Override
  public final void resume() {
    // Clears the holder, stream, formats and final flag and calls onDisabled before mediaPeriodId
    // is dropped, so the hook can still read it.
    Assertions.checkState(state == 1);
    ResponseHolder holder = this.formatHolder;
    holder.header = null;
    holder.body = null;
    this.state = 0;
    this.sampleStream = null;
    this.formats = null;
    this.streamIsFinal = false;
    this.onDisabled();
    this.mediaPeriodId = null;
  }

  @Override
  public final void setSources(ConstantKey configuration, Format2[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, FirstPart mediaPeriodId) throws PlaybackFailureException {
    // The state becomes 1 before onEnabled so the hook sees the renderer enabled; replaceSources
    // then checks that the stream is not final.
    Assertions.checkState(this.state == 0);
    this.stream = configuration;
    this.mediaPeriodId = mediaPeriodId;
    this.state = 1;
    this.onEnabled(joining, mayRenderStartOfStream);
    this.replaceSources(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    this.resetPositionInternal(startPositionUs, joining, true);
  }

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws PlaybackFailureException {
  }

  @Override
  public int readSize() throws PlaybackFailureException {
    return 0;
  }

  @Override
  public final void replaceSources(Format2[] formats, SampleStream stream, long startPositionUs, long offsetUs, FirstPart mediaPeriodId) throws PlaybackFailureException {
    Assertions.checkState(!streamIsFinal);
    sampleStream = stream;
    this.mediaPeriodId = mediaPeriodId;
    // An existing reading position is kept; only the unset or end value is replaced by the start
    // position.
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = startPositionUs;
    }

    this.formats = formats;
    this.streamOffsetUs = offsetUs;
    this.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
  }

  @Override
  public final void reset() {
    synchronized(lock) {
      this.listener = null;
    }
  }

  public void onStreamChanged(Format2[] formats, long startPositionUs, long offsetUs, FirstPart mediaPeriodId) throws PlaybackFailureException {
  }

  @Override
  public long clampPosition(long positionUs, long durationUs) {
    return MediaPlaybackEngineHelper.clampPosition(this, positionUs, durationUs);
  }

  @Override
  public void onResult(int what, @Nullable Object object) throws PlaybackFailureException {
  }

  @Override
  public final void setPlayWhenReady(long positionUs, boolean mayRenderStartOfStream) throws PlaybackFailureException {
    this.resetPositionInternal(positionUs, false, mayRenderStartOfStream);
  }

  @Override
  public final void setRendererAt(int index, LogSessionHolder2 trackOutput, Clock capabilities) {
    this.rendererIndex = index;
    this.trackOutput = trackOutput;
    this.capabilities = capabilities;
  }

  @Override
  public void setSpeed(float speed, float desiredSpeed) {
    MediaPlaybackEngineHelper.setSpeed(this, speed, desiredSpeed);
  }

  public void onPlaybackParametersChanged(Response playbackParameters) {
  }

  @Override
  public boolean hasBufferedAt(long positionUs) {
    return MediaPlaybackEngineHelper.hasBufferedAt(this, positionUs);
  }

  @Nullable
  @Override
  public final SampleStream getCurrentMetadata() {
    return sampleStream;
  }

  @Override
  public final void setPlaybackParameters(Response playbackParameters) {
    // The hook runs only when the value changes by Objects.equals, so setting equal parameters
    // twice notifies once.
    if (!Objects.equals(this.playbackParameters, playbackParameters)) {
      this.playbackParameters = playbackParameters;
      this.onPlaybackParametersChanged(playbackParameters);
    }
  }

  @Override
  public final boolean isReady() {
    // True only after readSource met end of stream or no position was ever set.
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public void updateTimeline() {
    MediaPlaybackEngineHelper.updateTimeline(this);
  }

  /**
   * Clears the shared holder before returning it, so the next read doesn't see a stale format.
   */
  public final ResponseHolder getFormatHolder() {
    ResponseHolder holder = this.formatHolder;
    holder.header = null;
    holder.body = null;
    return holder;
  }

  public final long getStreamOffsetUs() {
    return streamOffsetUs;
  }

  public final Format2[] getStreamFormats() {
    Format2[] streamFormats = formats;
    // getClass makes a missing value fail at once with a NullPointerException; the getters below
    // do the same.
    streamFormats.getClass();
    return streamFormats;
  }

  public final ConstantKey getConfiguration() {
    ConstantKey configuration = this.stream;
    configuration.getClass();
    return configuration;
  }

  public final LogSessionHolder2 getSampleQueue() {
    LogSessionHolder2 output = trackOutput;
    output.getClass();
    return output;
  }

  public final Clock getSampleMetadata() {
    Clock clock = capabilities;
    clock.getClass();
    return clock;
  }

  public final Response getPlaybackParameters() {
    return playbackParameters;
  }

  @Nullable
  public final FirstPart getMediaPeriodId() {
    return mediaPeriodId;
  }

  public final PlaybackFailureException createRendererException(Throwable cause, @Nullable Format2 format, boolean isRecoverable, int errorCode) {
    // 4 is used when the format is missing or its support cannot be determined.
    int i = 4;
    // isHandlingError stops recursion: if write(format) builds another renderer exception, that
    // nested call skips the query and keeps 4.
    if (format != null && !this.isHandlingError) {
      this.isHandlingError = true;
      try {
        i = this.write(format);
      } catch (PlaybackFailureException e) {
        i = 4;
      } finally {
        this.isHandlingError = false;
      }

      // Keeps the low three bits of the support result, e.g. 13 becomes 5.
      i &= 7;
    }

    return PlaybackFailureException.createForRenderer(cause, this.getName(), this.rendererIndex, format, i, this.mediaPeriodId, isRecoverable, errorCode);
  }

  public final int readSource(ResponseHolder formatHolder, InputBuffer buffer, int readFlags) {
    SampleStream source = this.sampleStream;
    source.getClass();
    int result = source.read(formatHolder, buffer, readFlags);
    // -4: a buffer was read, -5: a format was read, -3: nothing was read.
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        // End of stream marks the reading position as ended; it returns -4 only if the stream is
        // final, otherwise -3, so the caller waits.
        readingPositionUs = Long.MIN_VALUE;
        if (streamIsFinal) {
          return -4;
        } else {
          return -3;
        }
      } else {
        // Shifts the buffer time into renderer time, e.g. 1000 with offset 500000 becomes 501000;
        // the reading position keeps the largest time seen.
        long timeUs = buffer.timeUs + streamOffsetUs;
        buffer.timeUs = timeUs;
        readingPositionUs = Math.max(readingPositionUs, timeUs);
        return result;
      }
    } else if (result != -5) {
      return result;
    } else {
      Format2 format = formatHolder.body;
      format.getClass();
      long subsampleOffsetUs = format.subsampleOffsetUs;
      // Long.MAX_VALUE means no subsample offset; otherwise a copy of the format gets the offset
      // shifted by streamOffsetUs.
      if (subsampleOffsetUs != Long.MAX_VALUE) {
        FormatBuilder builder = format.toBuilder();
        builder.setTimeoutMillis(subsampleOffsetUs + streamOffsetUs);
        formatHolder.body = builder.build();
      }

      return -5;
    }
  }

  public final int skipSource(long positionUs) {
    SampleStream source = this.sampleStream;
    source.getClass();
    // Converts the target back into stream time before skipping.
    return source.skipData(positionUs - streamOffsetUs);
  }

  public final boolean isSourceReady() {
    // After end of stream the renderer counts as ready only if the stream is final; otherwise the
    // stream itself is asked.
    if (isReady()) {
      return streamIsFinal;
    } else {
      SampleStream source = this.sampleStream;
      source.getClass();
      return source.isReady();
    }
  }

  public final void notifyListener() {
    ResultCallback4 currentListener;
    // The listener is copied under the lock and called outside it, so the callback never runs
    // while the lock is held.
    synchronized(this.lock) {
      currentListener = this.listener;
    }

    if (currentListener != null) {
      currentListener.onResult(this);
    }
  }

  public final void resetPositionInternal(long positionUs, boolean mayRenderStartOfStream, boolean mayRenderStartOfStream2) throws PlaybackFailureException {
    this.streamIsFinal = false;
    this.streamStartPositionUs = positionUs;
    this.readingPositionUs = positionUs;
    boolean mayRender;
    // When the start of stream may not be rendered, it skips to the position and passes whether
    // skipData returned nonzero; otherwise it passes true.
    if (!mayRenderStartOfStream2) {
      mayRender = skipSource(positionUs) != 0;
    } else {
      mayRender = mayRenderStartOfStream2;
    }

    this.onPositionReset(positionUs, mayRenderStartOfStream, mayRender);
  }
}
