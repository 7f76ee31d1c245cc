/*
 * Decides when a dynamic DASH manifest must be refreshed, based on event messages carried in the
 * media stream. EventSampleStream receives samples as a TrackOutput, decodes each with
 * EmsgDecoder, keeps only manifest-scheme events and posts them to the handler. handleMessage then
 * either marks the manifest expired or records the event in eventTimes. maybeRefresh and
 * maybeRefreshOnChunk combine that state with lastChunkEndTime, set pendingDiscard and call the
 * Listener. updateManifest clears the pending state and prunes eventTimes against the new
 * manifest.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Handles event messages being sent with the media stream. */
public final class EventMessageHandler implements Handler.Callback {
  /**
   * Listener notified when the manifest should be refreshed, or when a playback change is pending.
   */
  public interface Listener {
    /**
     * Called when a playback change is pending.
     */
    void onPlaybackChange();

    /**
     * Called when a manifest update should be triggered.
     */
    void onManifestExpired();

    /**
     * Called with the time of an event whose sample time has been passed.
     *
     * @param positionUs The event time.
     */
    void onEventTimeReached(long positionUs);
  }

  /**
   * Values of Message.what: the sample stream posts MESSAGE_REFRESH_MANIFEST for an empty event
   * and MESSAGE_ADD_EVENT with an EventTimePair otherwise.
   */
  public static final int MESSAGE_REFRESH_MANIFEST = 1;
  public static final int MESSAGE_ADD_EVENT = 2;

  /**
   * Following sendEventMessage through handleMessage, each key is the time parsed from a message's
   * data and each value is the sample time it arrived at. The sorted order lets ceilingEventTime
   * find the first key at or after a given time.
   */
  public final TreeMap<Long, Long> eventTimes;
  public final Handler handler;
  public final Listener listener;
  public final EmsgDecoder emsgDecoder;
  public final Allocator allocator;

  public DashManifest manifest;
  /**
   * Set when the listener is told of a playback change. While it is set, both maybeRefresh methods
   * return true at once without notifying again; updateManifest clears it.
   */
  public boolean pendingDiscard;
  public long pendingEventTime;
  public long lastChunkEndTime;
  public long lastRefreshedTime;
  public boolean manifestExpired;
  public boolean released;

  public EventMessageHandler(DashManifest manifest, Listener listener, Allocator allocator) {
    this.manifest = manifest;
    this.listener = listener;
    this.allocator = allocator;
    eventTimes = new TreeMap<>();
    handler = AndroidVersion2.createHandler(this);
    emsgDecoder = new EmsgDecoder();
    lastChunkEndTime = C.TIME_UNSET;
    lastRefreshedTime = C.TIME_UNSET;
  }

  /** Creates a new {@link EventSampleStream} which handles events sent with a media stream. */
  public EventSampleStream createSampleStream() {
    return new EventSampleStream(new SampleQueue(allocator));
  }

  /**
   * True only when both OooooOO and OooooO0 are zero; processEvent treats such a message as a
   * manifest refresh request.
   */
  public static boolean isEmptyMessage(EventMessage eventMessage) {
    return eventMessage.OooooOO == 0L && eventMessage.OooooO0 == 0L;
  }

  public static boolean isManifestRefreshMessage(EventMessage eventMessage) {
    return isEmptyMessage(eventMessage);
  }

  public static boolean isManifestEventScheme(String schemeIdUri, String value) {
    return "urn:mpeg:dash:event:2012".equals(schemeIdUri) && ("1".equals(value) || "2".equals(value) || "3".equals(value));
  }

  public static long parseEventTimeUs(EventMessage eventMessage) {
    // The message data is parsed as a long and converted by AndroidVersion2.toUs. An
    // IoFailureException yields C.TIME_UNSET, and processEvent then drops the event.
    try {
      long presentationTimeUs =
          AndroidVersion2.toUs(AndroidVersion2.parseLong(eventMessage.messageData));
      return presentationTimeUs;
    } catch (IoFailureException ignored) {
    }
    return C.TIME_UNSET;
  }

  public static long getEventTimeUs(EventMessage eventMessage) {
    return parseEventTimeUs(eventMessage);
  }

  @Nullable
  public Map.Entry<Long, Long> ceilingEventTime(long timeUs) {
    return eventTimes.ceilingEntry(timeUs);
  }

  public void recordEventTime(long eventTimeUs, long elapsedRealtimeUs) {
    // For example, recording (100, 5) stores 5→100; a later (80, 5) replaces it with 80, while
    // (90, 5) leaves 80 in place.
    Long previous = eventTimes.get(elapsedRealtimeUs);
    if (previous == null) {
      eventTimes.put(elapsedRealtimeUs, eventTimeUs);
    } else if (previous > eventTimeUs) {
      // We always keep the smallest event time for each element.
      eventTimes.put(elapsedRealtimeUs, eventTimeUs);
    }
  }

  public void onManifestExpired() {
    manifestExpired = true;
    notifyManifestExpired();
  }

  public void maybeNotifyPlaybackChange() {
    // Notifies when no refresh time is stored yet or the last chunk end has moved. With
    // lastChunkEndTime 4000000, the first call notifies and stores 4000000, and a second call
    // before a new chunk does nothing. While lastChunkEndTime is still C.TIME_UNSET, every call
    // notifies.
    if (lastRefreshedTime == C.TIME_UNSET || lastRefreshedTime != lastChunkEndTime) {
      pendingDiscard = true;
      lastRefreshedTime = lastChunkEndTime;
      listener.onPlaybackChange();
    }
  }

  public void dispatchPendingEvent() {
    listener.onEventTimeReached(pendingEventTime);
  }

  public void notifyManifestExpired() {
    listener.onManifestExpired();
  }

  /** Releases the event handler. */
  public void release() {
    released = true;
    handler.removeCallbacksAndMessages(null);
  }

  public boolean maybeRefresh(long position) {
    if (!manifest.dynamic) {
      return false;
    }

    if (pendingDiscard) {
      return true;
    }

    boolean chaseManifestUpdate;
    if (!manifestExpired) {
      // Look for an event recorded at or after the manifest time whose sample time lies before position.
      Map.Entry<Long, Long> nextEventTime = ceilingEventTime(manifest.timeShiftBufferUs);
      // For example, with timeShiftBufferUs 10 and eventTimes {12→30}, position 40 gives 30 < 40,
      // so pendingEventTime becomes 12 and onEventTimeReached(12) is called. Position 25 returns
      // false with no calls.
      chaseManifestUpdate = nextEventTime != null && nextEventTime.getValue() < position;
      if (chaseManifestUpdate) {
        pendingEventTime = nextEventTime.getKey();
        dispatchPendingEvent();
      }
    } else {
      chaseManifestUpdate = true;
    }

    if (chaseManifestUpdate) {
      maybeNotifyPlaybackChange();
    }

    return chaseManifestUpdate;
  }

  public boolean maybeRefreshOnChunk(MediaChunk chunk) {
    if (!manifest.dynamic) {
      return false;
    }

    if (pendingDiscard) {
      return true;
    }

    // A chunk that starts after the last recorded chunk end marks a gap. With lastChunkEndTime
    // 8000000, a chunk starting at 9000000 notifies and returns true, and one starting at 8000000
    // returns false. lastChunkEndTime is not advanced here; updateLastChunkEndTime does that.
    if (lastChunkEndTime != C.TIME_UNSET && lastChunkEndTime < chunk.startTimeUs) {
      maybeNotifyPlaybackChange();
      return true;
    }

    return false;
  }

  public void updateLastChunkEndTime(MediaChunk chunk) {
    if (lastChunkEndTime == C.TIME_UNSET || chunk.endTimeUs > lastChunkEndTime) {
      lastChunkEndTime = chunk.endTimeUs;
    }
  }

  public void updateManifest(DashManifest newManifest) {
    pendingDiscard = false;
    pendingEventTime = C.TIME_UNSET;
    manifest = newManifest;

    removeStaleEvents();
  }

  public void removeStaleEvents() {
    for (Iterator<Map.Entry<Long, Long>> it = eventTimes.entrySet().iterator(); it.hasNext();) {
      Long expiredElapsedRealtimeMs = it.next().getKey();
      // Keys equal to timeShiftBufferUs stay, matching the inclusive ceiling lookup in
      // maybeRefresh.
      if (expiredElapsedRealtimeMs < manifest.timeShiftBufferUs) {
        it.remove();
      }
    }
  }

  @Override
  public boolean handleMessage(Message message) {
    if (released) {
      return true;
    }

    switch (message.what) {
      case MESSAGE_REFRESH_MANIFEST:
        onManifestExpired();
        return true;
      case MESSAGE_ADD_EVENT:
        EventTimePair eventTimePair = (EventTimePair) message.obj;
        recordEventTime(eventTimePair.eventTime, eventTimePair.messageTime);
        return true;
    }

    // Unknown codes return false, so under the Handler.Callback contract the Handler goes on to
    // its own handleMessage.
    return false;
  }

  /**
   * Immutable payload of MESSAGE_ADD_EVENT; handleMessage uses eventTime as the map value and
   * messageTime as the key.
   */
  public static final class EventTimePair {

    public final long eventTime;
    public final long messageTime;

    public EventTimePair(long eventTime, long manifestPublishTime) {
      this.eventTime = eventTime;
      this.messageTime = manifestPublishTime;
    }
  }

  /** Implementation of a {@link TrackOutput} for event messages being sent with a media stream. */
  public final class EventSampleStream implements TrackOutput {

    public final SampleQueue sampleQueue;
    /**
     * Both holders are reused by every read. readEventBuffer clears eventBuffer first, so a
     * returned holder is overwritten by the next call.
     */
    public final FormatHolder buffer;
    public final LongValueHolder eventBuffer;

    public EventSampleStream(SampleQueue sampleQueue) {
      this.sampleQueue = sampleQueue;
      buffer = new FormatHolder();
      eventBuffer = new LongValueHolder();
    }

    public void releaseSampleQueue() {
      sampleQueue.release();
    }

    public boolean shouldRefreshManifest(long position) {
      return maybeRefresh(position);
    }

    public void updateLastChunkEndTime(MediaChunk chunk) {
      EventMessageHandler.this.updateLastChunkEndTime(chunk);
    }

    public boolean maybeRefreshOnChunk(MediaChunk chunk) {
      return EventMessageHandler.this.maybeRefreshOnChunk(chunk);
    }

    @Override
    public void format(Format format) {
      sampleQueue.format(format);
    }

    @Override
    public int sampleData(
        ExtractorInput input, int length, boolean allowEndOfInput)
        throws IOException, InterruptedException {
      return sampleQueue.sampleData(input, length, allowEndOfInput);
    }

    @Override
    public void sampleData(ParsableByteArray buffer, int length) {
      sampleQueue.sampleData(buffer, length);
    }

    @Override
    public void sampleMetadata(
        long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
      sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
      consumeEvents();
    }

    @Nullable
    public LongValueHolder readEventBuffer() {
      LongValueHolder result = null;
      eventBuffer.clear();
      int bufferReadResult = sampleQueue.readData(buffer, eventBuffer, false, false, 0);
      // Any other result, such as a format read, yields null, and consumeEvents skips that sample.
      if (bufferReadResult == C.RESULT_BUFFER_READ) {
        eventBuffer.flip();
        result = eventBuffer;
      }
      return result;
    }

    public void consumeEvents() {
      while (sampleQueue.hasNextSample()) {
        LongValueHolder eventMessageHolder = readEventBuffer();
        if (eventMessageHolder == null) {
          continue;
        }
        long timeUs = eventMessageHolder.timeUs;
        EventMessage eventMessage = ((EventMessage) emsgDecoder.decode(eventMessageHolder).get(0));
        if (isManifestEventScheme(eventMessage.schemeIdUri, eventMessage.value)) {
          processEvent(timeUs, eventMessage);
        }
      }

      sampleQueue.discardToEnd();
    }

    public void processEvent(long timeUs, EventMessage eventMessage) {
      long eventTimeUs = getEventTimeUs(eventMessage);
      // Events with unparseable data are dropped before the refresh check, so even an empty
      // message needs parseable data to trigger a refresh.
      if (eventTimeUs == C.TIME_UNSET) {
        return;
      }
      if (isManifestRefreshMessage(eventMessage)) {
        sendRefreshMessage();
      } else {
        sendEventMessage(timeUs, eventTimeUs);
      }
    }

    public void sendRefreshMessage() {
      handler.sendMessage(handler.obtainMessage(MESSAGE_REFRESH_MANIFEST));
    }

    public void sendEventMessage(long timeUs, long eventTimeUs) {
      EventTimePair payload = new EventTimePair(timeUs, eventTimeUs);
      handler.sendMessage(handler.obtainMessage(MESSAGE_ADD_EVENT, payload));
    }

  }
}
