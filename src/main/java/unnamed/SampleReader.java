package unnamed;

import java.util.Objects;

/**
 * Decides how queued frames are released and passes them to a {@link FrameSink}.
 */
public final class SampleReader {
  public final FrameSink outputSink;
  public final ChunkReader extractorOutput;
  public final SmoothedClock chunkSink;
  public final TimeRange sampleHolder; 

  /**
   * Pending output sizes and stream offsets, keyed by the position after the latest queued time.
   */
  public final RingQueue formats;
  public final RingQueue timestamps;

  public final SampleQueue sampleQueue;

  public long lastPosition;
  public AdError currentFormat;
  public long lastSampleUs;
  /**
   * -Long.MAX_VALUE marks "unset" for the position, last sample and pending-seek fields.
   */
  public SampleReader(FrameSink sink, ChunkReader reader, SmoothedClock clock) {
      outputSink = sink;
      extractorOutput = reader;
      chunkSink = clock;
      sampleHolder = new TimeRange();
      formats = new RingQueue(10);
      timestamps = new RingQueue(10);
      sampleQueue = new SampleQueue(16);
      this.lastPosition = -Long.MAX_VALUE;
      this.currentFormat = AdError.DEFAULT;
      this.lastSampleUs = -Long.MAX_VALUE;
      this.pendingResetUs = - Long.MAX_VALUE;
  }


  /** Drops all but the last entry of {@code queue} and returns that entry. */
  public static Object takeLast(RingQueue queue) {
    // The queue must not be empty. Entries before the last are discarded.
    Checks2.checkArgument(queue.size() > 0);
    while( queue.size() > 1){
      queue.poll();
    }
    return Objects.requireNonNull(queue.poll());
  }

  /** Clears the reader state. */
  public void reset() {
      sampleQueue.clear();
    lastPosition = - Long.MAX_VALUE;
    lastSampleUs = - Long.MAX_VALUE;
    pendingResetUs = - Long.MAX_VALUE;
    // Only the newest stream-change time and the newest format survive a reset. The format is
    // requeued at key 0 so it applies from the start again.
    if( timestamps.size() > 0){
      lastTimeUs = (Long) takeLast(timestamps);
    }
    if( formats.size() > 0){
      formats.add(0, (AdError) takeLast(formats));
    }
  }

  public long lastTimeUs;
  public long pendingResetUs;
  /**
   * Attempts to release any queued frames up to {@code timeUs}
   *
   * @param timeUs The current playback position in microseconds.
   * @param sliceEndUs The end of the current slice, in microseconds.
   * @throws PlaybackFailureException If an error occurs releasing the frames.
   */
  public void advance(long timeUs, long sliceEndUs) throws PlaybackFailureException {
    while (true) {
        if( sampleQueue.isEmpty()){
        return;
      }
      // A stream change whose key is at or below the head sample applies before that sample. A
      // repeat of the current time sends no notification.
      Long startUs = (Long) timestamps.pollFloor(sampleQueue.element());
      if( startUs != null && !startUs.equals(lastTimeUs)){
        lastTimeUs = startUs;
        extractorOutput.onStreamChanged(2);
      }
        long decodeTimeUs = sampleQueue.element();
      ChunkReader reader = extractorOutput;
      int action = reader.getReleaseAction(decodeTimeUs,timeUs,sliceEndUs,lastTimeUs,false,false,sampleHolder);
      // The clock is updated for every action except 4 and 5.
      if( action != 5){
        TimeRange range = sampleHolder;
        if( action != 4){
          SmoothedClock clock = chunkSink;
          long rangeStartUs = range.getStartUs();
          clock.update(decodeTimeUs,rangeStartUs);
        }
      }


      if( action == 0 || action == 1){
        lastSampleUs = decodeTimeUs;
          SampleQueue sq = sampleQueue;
          long sampleTimeUs = sq.remove();
          // Only a format keyed at or below this sample is taken. DEFAULT and repeats of the
          // current format never reach the sink.
          AdError sampleFormat = (AdError) formats.pollFloor(sampleTimeUs);
        if (sampleFormat != null
            && !sampleFormat.equals(AdError.DEFAULT)
            && !sampleFormat.equals(currentFormat)) {
          currentFormat = sampleFormat;
          outputSink.queueFrame(sampleFormat);
        }
        TimeRange range = sampleHolder;
        // Action 0 releases at the current nanoTime, action 1 at the end of the sample holder's
        // range.
        long releaseTimeNs = action == 0 ? System.nanoTime() : range.getEndUs();
        reader = extractorOutput;
          outputSink.releaseOutput(releaseTimeNs,sampleTimeUs,reader.onFrameReleased());
      } else if( action == 2 || action == 3){
        lastSampleUs = decodeTimeUs;
        sampleQueue.remove();
        // Dropped samples still consume one frame handler, keeping handlers aligned with samples.
        outputSink.pipeline.getExecutor().execute(
                new ScheduledFlushTask(outputSink));
        outputSink.pipeline.getFrameHandlers().remove().skip();
      } else if( action != 4){
        // Any other action leaves the head sample queued and ends this pass.
        return;
      } else {
        lastSampleUs = decodeTimeUs;
      }
    }
  }


  /**
   * Queues a new output size after the current position.
   *
   * @param width The width of the output.
   * @param height The height of the output.
   */


  public void queueFormat(int width, int height) {
    // Keying one past the latest position makes the format apply from the next sample queued, e.g.
    // lastPosition 5000 gives key 5001. With no samples yet, the key is 0.
    long sampleTimeUs =
        (lastPosition == -Long.MAX_VALUE)
            ?  0
            : (lastPosition + 1);
    AdError format = new AdError(width,height,1.0f);
    formats.add(sampleTimeUs, format);
  }

  /**
   * Applies a stream change now if nothing is queued, otherwise queues it after the current
   * position.
   *
   * @param sampleTimeUs The time of the sample, in microseconds.
   */


  public void queueDataSample(int reason, long sampleTimeUs) {
    // With nothing queued, the change applies immediately instead of waiting for a sample.
    if( sampleQueue.isEmpty()){
      extractorOutput.onStreamChanged(reason);
      lastTimeUs = sampleTimeUs;
      return;
    }
    long offset;
      if( lastPosition == -Long.MAX_VALUE){
        // With no position recorded, the key sits far below any sample time, so the next advance
        // picks it up first.
        offset = Long.MIN_VALUE / 2;
      } else {
          offset = (lastPosition + 1);
      }
      timestamps.add(offset,sampleTimeUs);

  }

  /** Marks the latest queued position as the one to wait for. */

  public void markSeekPending() {
    pendingResetUs = lastPosition;
    // Long.MIN_VALUE differs from the -Long.MAX_VALUE sentinel. Setting all three fields to it
    // makes isPendingSeekDone return true at once when nothing has been queued.
    if( pendingResetUs == - Long.MAX_VALUE){
      lastPosition = Long.MIN_VALUE;
      lastSampleUs = lastPosition;
      pendingResetUs = lastPosition;
    }
  }

  /** Queues a sample time and records it as the latest position. */
  public void seekTo(long seekTimeUs) {
    sampleQueue.add(seekTimeUs);
    lastPosition = seekTimeUs;
    // A new sample clears any pending marker until markSeekPending runs again.
    pendingResetUs = - Long.MAX_VALUE;
  }

  /**
   * Whether the position marked by {@link #markSeekPending} has been handled.
   */
  public boolean isPendingSeekDone() {
    // True once advance has processed the sample at the marked position.
    return (pendingResetUs != - Long.MAX_VALUE && lastSampleUs == pendingResetUs);
  }
}
