/*
 * Renders subtitle cues for a player. It feeds samples from the stream into a decoder, takes
 * decoded subtitle outputs back, and sends the cues active at the current position to a list
 * callback, either directly or through a handler on a given looper. Two outputs are held at once:
 * previousOutput is the one being shown and nextOutput the next one decoded. A stream change while
 * a decoder exists is deferred through decoderState, which first queues a final input to the old
 * decoder and re-creates it once that decoder's end of stream has been reached.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

public final class SubtitleRenderer extends BaseRenderer implements Handler.Callback {
    public static final int FORMAT_SUPPORT_HANDLED = 2;
    public static final int FORMAT_UNSUPPORTED_NONE = 0;
    public static final int FORMAT_UNSUPPORTED_TYPE = 1;
    public static final int MODE_DEFAULT = 0;

    /**
     * Null when no looper was given; cues are then dispatched on the calling thread.
     */
    public final @Nullable Handler handler;
    public final DecoderFactory decoderFactory;
    public final FormatHolder formatHolder;
    public final ListCallback output;
    /**
     * Null until the first onStreamChanged and again after releaseDecoder.
     */
    public CountingProducer decoder;
    public boolean inputStreamEnded;
    public TimestampedRequest inputBuffer;
    /**
     * 0 is normal; 1 means a replacement is pending and the next free input buffer must end the
     * old stream; 2 means that buffer has been queued and the decoder is waiting to be re-created.
     */
    public int decoderState;
    public Format streamFormat;

    /**
     * Decoded output that playback has not reached yet; previousOutput is the one currently shown.
     */
    public OffsetTimeline nextOutput;
    public OffsetTimeline previousOutput;
    public boolean outputStreamEnded;
    /**
     * Index into previousOutput's event times of the next cue change to show; -1 means none.
     */
    public int nextEventIndex;

    public SubtitleRenderer(ListCallback output, @Nullable Looper outputLooper) {
        this(output, outputLooper, DecoderFactory.DEFAULT);
    }

    public SubtitleRenderer(ListCallback output, @Nullable Looper looper,
                 DecoderFactory decoderFactory) {
        super(3);
        // The output callback is stored only in the wrapper returned by ListCallbacks.synchronize.
        this.output = ListCallbacks.synchronize(output);
        handler = looper == null ? null : AndroidVersion2.createHandler(looper, this);
        this.decoderFactory = decoderFactory;
        formatHolder = new FormatHolder();
    }

    @Override
    public int supportsFormat(Format format) {
        // Formats the factory can decode report 4 when supportsFormatDrm accepts their DRM data
        // and 2 otherwise; text types the factory cannot decode report 1.
        if (decoderFactory.supportsFormat(format)) {
            return BaseRenderer.supportsFormatDrm(null, format.drmInitData)
                    ? 4
                    : 2;
        } else if (MimeSupport.isTextMimeType((format.sampleMimeType))) {
            return 1;
        } else {
            // Unsupported sample mime type.
            return 0;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        if(outputStreamEnded) {
            return;
        }
        if (nextOutput==null) {
            // The decoder is given the position before output is dequeued, and a decoder error
            // surfaces as a renderer playback exception.
            decoder.request(positionUs);
            try {
                nextOutput = decoder.dequeueOutput();
            } catch (SubtitleDecoderException e) {
                throw ExoPlaybackException.createForRenderer(e, getIndex());
            }
        }

        boolean textRequiresRender = false;

        // Output is dequeued above even outside state 2, but cues advance and input is fed only in
        // state 2.
        if (getState() != 2) {
            return;
        }

        // Skips every event time at or before the position. Example: event times 1000, 2000 and
        // 3000 us, index 0, position 2500: the index moves to 2, the next time is 3000 and the
        // loop stops. Past the last index getNextEventTime returns Long.MAX_VALUE, which always
        // ends the loop.
        if (previousOutput != null) {
            long nextEventTimeUs = getNextEventTime();
            while (nextEventTimeUs <= positionUs) {
                nextEventIndex++;
                nextEventTimeUs = getNextEventTime();
                textRequiresRender = true;
            }
        }

        if (nextOutput != null) {
            // Finish at end of stream, or promote the next subtitle once playback has reached it.
            if (nextOutput.isEndOfStream()) {
                // The stream ends only when no cue change happened in this pass and no event of
                // the shown output is left; in state 2 this end belongs to the replaced decoder,
                // so a new decoder is created instead.
                if (!textRequiresRender && getNextEventTime() == Long.MAX_VALUE) {
                    if (decoderState == 2) {
                        recreateDecoder();
                    } else {
                        clearPendingOutput();
                        outputStreamEnded = true;
                    }
                }
            } else if (nextOutput.timestamp <= positionUs) {
                // The shown output is released before it is replaced, and the index restarts at
                // the event matching the current position.
                if (previousOutput != null) {
                    previousOutput.execute();
                }
                previousOutput = nextOutput;
                nextOutput = null;
                nextEventIndex = previousOutput.indexForTime(positionUs);
                textRequiresRender = true;
            }
        }

        // previousOutput is non-null here, because the flag is set only while it is non-null or
        // just after it has been assigned.
        if (textRequiresRender) {
            updateOutput(previousOutput.cuesAt(positionUs));
        }

        if (decoderState == 2) {
            // Waiting to re-initialize the decoder.
            return;
        }
        try {

            while (!inputStreamEnded) {
                if (inputBuffer == null) {
                    // The decoder has no free input buffer, so feeding stops until the next render
                    // call.
                    inputBuffer = decoder.dequeueInput();
                    if (inputBuffer == null) {
                        return;
                    }
                }

                // A pending replacement turns the next free buffer into the last input for the old
                // decoder, marked with flag 4; feeding then stops until state 2 is resolved above.
                if (decoderState == 1) {
                    inputBuffer.addFlag(
                            4);
                    decoder.queueInput(inputBuffer);
                    inputBuffer = null;
                    decoderState = 2;
                    return;
                }

                // Result -4 queues the buffer, either as end of input or with its timestamp set
                // and flipped for reading; -3 means there is nothing to read now; any other result
                // loops and reads again into the same buffer.
                int result = readSource(formatHolder, inputBuffer, false);
                if (result == -4) {
                    if (inputBuffer.isEndOfStream()) {
                        inputStreamEnded = true;
                    } else {
                        inputBuffer.timestamp = formatHolder.format.subsampleOffsetUs;
                        inputBuffer.flip();
                    }
                    decoder.queueInput(inputBuffer);
                    inputBuffer = null;
                } else if (result == -3) {
                    return;
                }
            }
        } catch (SubtitleDecoderException e) {
            throw ExoPlaybackException.createForRenderer(e, getIndex());
        }
    }

    @Override
    public void onDisabled() {
        streamFormat = null;
        clearOutput();
        releaseDecoder();
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Shown cues are cleared first. A decoder in the middle of a replacement is re-created
        // outright; otherwise pending outputs are dropped and the decoder is flushed so it
        // restarts from the new position.
        clearOutput();
        inputStreamEnded = false;
        outputStreamEnded = false;
        if (decoderState != MODE_DEFAULT) {
            recreateDecoder();
        } else {
            clearPendingOutput();
            decoder.flush();
        }
    }

    @Override
    public void onStreamChanged(Format[] formats, long offsetUs) throws ExoPlaybackException {
        // Only the first format is used. An existing decoder is not swapped at once: state 1 lets
        // render end its stream before a new one is created, while the first stream gets a decoder
        // right away.
        streamFormat = formats[0];
        if (decoder != null) {
            decoderState = 1;
        } else {
            decoder = decoderFactory.createDecoder(streamFormat);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the messages posted by updateOutput are expected; any other what value throws.
        switch (msg.what) {
            case FORMAT_UNSUPPORTED_NONE:
                dispatchCues((List<Cue>) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    public final void clearOutput() {
        // An empty list tells the callback to show no cues.
        updateOutput(Collections.<Cue>emptyList());
    }

    public final void updateOutput(List<Cue> cues) {
        // With a handler, the cues are delivered on its looper's thread through handleMessage
        // instead of on the caller's thread.
        if (handler != null) {
            handler.obtainMessage(FORMAT_UNSUPPORTED_NONE, cues).sendToTarget();
        } else {
            dispatchCues(cues);
        }
    }

    public final void dispatchCues(List<Cue> cues) {
        output.onItems(cues);
    }

    public final long getNextEventTime() {
        // Long.MAX_VALUE stands for no further event, so render's skip loop and its end-of-stream
        // check treat it as never reached.
        return nextEventIndex == -1 || nextEventIndex >= previousOutput.getTrackCount()
                ? Long.MAX_VALUE
                : previousOutput.timeForIndex(nextEventIndex);
    }

    /**
     * Each held output is released through execute before its reference is cleared, and the index
     * is reset so getNextEventTime returns Long.MAX_VALUE.
     */
    public final void clearPendingOutput() {
        inputBuffer = null;
        nextEventIndex = -1;
        if (previousOutput != null) {
            previousOutput.execute();
            previousOutput = null;
        }
        if (nextOutput != null) {
            nextOutput.execute();
            nextOutput = null;
        }
    }

    public final void recreateDecoder() {
        // Releasing first also clears pending outputs and resets the state to 0, so the new
        // decoder starts from a clean state.
        releaseDecoder();
        decoder = decoderFactory.createDecoder(streamFormat);
    }

    private void releaseDecoder() {
        // Pending outputs are released before the decoder itself.
        clearPendingOutput();
        decoder.release();
        decoder = null;
        decoderState = MODE_DEFAULT;
    }

    @Deprecated
    public interface Output extends ListCallback {
    }
}
