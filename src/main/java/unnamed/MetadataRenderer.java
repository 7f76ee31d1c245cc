/*
 * Renderer that reads metadata samples from its source, decodes them and delivers each one to a
 * MetadataOutput once the playback position reaches that sample's timestamp. Decoded items wait in
 * a five-slot ring buffer with parallel timestamps, and each render call reads at most one sample
 * and dispatches at most one. Delivery goes through a Handler on the supplied Looper if there is
 * one, otherwise directly on the calling thread. onStreamChanged creates the decoder that render
 * relies on, and disabling or a position reset empties the ring.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;
import androidx.annotation.Nullable;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final MetadataOutput output;
    @Nullable
    public final Handler outputHandler;
    public final FormatHolder formatHolder;
    public final LongValueHolder buffer;
    public final MetadataDecoderFactory decoderFactory;
    public MetadataDecoder decoder;
    /**
     * Slot i pairs with pendingMetadataTimestamps[i]; pendingMetadataIndex marks the oldest filled
     * slot and pendingMetadataCount how many slots are filled.
     */
    public final Metadata[] pendingMetadata;
    public final long[] pendingMetadataTimestamps;
    public int pendingMetadataIndex;
    public int pendingMetadataCount;
    public boolean inputStreamEnded;
    public static final int MSG_METADATA = 0;
    public static final int MAX_PENDING_METADATA = 5;

    @Deprecated
    public interface LegacyMetadataOutput extends MetadataOutput {
    }

    /**
     * Reports ready regardless of how many items are pending.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    public MetadataRenderer(MetadataOutput metadataOutput, @Nullable Looper looper) {
        this(metadataOutput, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, @Nullable Looper looper, MetadataDecoderFactory metadataDecoderFactory) {
        super(4);
        this.output = ArrayUtil.checkNotNull(metadataOutput);
        // Without a Looper, outputHandler stays null and dispatchMetadata calls the output
        // synchronously.
        this.outputHandler = looper == null ? null : BuildInfo.createHandler(looper, this);
        this.decoderFactory = ArrayUtil.checkNotNull(metadataDecoderFactory);
        this.formatHolder = new FormatHolder();
        this.buffer = new LongValueHolder();
        this.pendingMetadata = new Metadata[5];
        this.pendingMetadataTimestamps = new long[5];
    }

    @Override
    public int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // Gives 4 when supportsFormatDrm accepts the format's DRM field, 2 when only the
            // decoder factory accepts the format, and 0 when the factory rejects it.
            return supportsFormatDrm(null, format.o0OoOo0) ? 4 : 2;
        }
        return 0;
    }

    @Override
    public boolean isEnded() {
        return this.inputStreamEnded;
    }

    @Override
    public void render(long j, long j2) throws ExoPlaybackException {
        // Reading happens only while the stream has not ended and the ring has a free slot, so
        // with five items pending it waits until one is dispatched.
        if (!this.inputStreamEnded && this.pendingMetadataCount < 5) {
            this.buffer.clear();
            // Only a readSource result of -4 leads to inspecting the buffer; any other result goes
            // straight to the dispatch step.
            if (readSource(this.formatHolder, this.buffer, false) == -4) {
                if (this.buffer.isEndOfStream()) {
                    this.inputStreamEnded = true;
                } else if (!this.buffer.isDecodeOnly()) {
                    this.buffer.subsampleOffsetUs = this.formatHolder.format.ooOO;
                    this.buffer.flip();
                    // Next free slot in the ring of pending metadata.
                    int i = (this.pendingMetadataIndex + this.pendingMetadataCount) % 5;
                    // Needs the decoder created in onStreamChanged; after onDisabled the decoder
                    // is null until the next stream change.
                    this.pendingMetadata[i] = this.decoder.decode(this.buffer);
                    this.pendingMetadataTimestamps[i] = this.buffer.timeUs;
                    // The check above keeps the count at five or fewer; for example, index 3 with
                    // count 4 writes slot (3+4)%5 = 2, wrapping past the end of the array.
                    this.pendingMetadataCount++;
                }
            }
        }
        if (this.pendingMetadataCount > 0) {
            long[] jArr = this.pendingMetadataTimestamps;
            int i2 = this.pendingMetadataIndex;
            // Only the oldest entry is checked, and it goes out once its timestamp is at or before
            // the position j; later entries wait for later calls.
            if (jArr[i2] <= j) {
                dispatchMetadata(this.pendingMetadata[i2]);
                Metadata[] metadataArr = this.pendingMetadata;
                int i3 = this.pendingMetadataIndex;
                // The dispatched slot is cleared before the index advances, and index 4 wraps to
                // (4+1)%5 = 0.
                metadataArr[i3] = null;
                this.pendingMetadataIndex = (i3 + 1) % 5;
                this.pendingMetadataCount--;
            }
        }
    }

    @Override
    public void onDisabled() {
        flushPending();
        this.decoder = null;
    }

    @Override
    public void onPositionReset(long j, boolean z) {
        flushPending();
        // After a reset the source can be read again, so the end-of-stream flag is cleared along
        // with the ring.
        this.inputStreamEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formatArr, long j) throws ExoPlaybackException {
        // Only the first format in the array determines the decoder.
        this.decoder = this.decoderFactory.createDecoder(formatArr[0]);
    }

    public final void invokeOutput(Metadata metadata) {
        this.output.onMetadata(metadata);
    }

    public final void dispatchMetadata(Metadata metadata) {
        Handler handler = this.outputHandler;
        if (handler != null) {
            // Message code 0 is MSG_METADATA, the only code handleMessage accepts.
            handler.obtainMessage(0, metadata).sendToTarget();
        } else {
            invokeOutput(metadata);
        }
    }

    public final void flushPending() {
        // Nulls every slot so the ring keeps no references to dropped items.
        Arrays.fill(this.pendingMetadata, null);
        this.pendingMetadataIndex = 0;
        this.pendingMetadataCount = 0;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            invokeOutput((Metadata) message.obj);
            return true;
        }
        // Any other message code is rejected with IllegalStateException.
        throw new IllegalStateException();
    }
}
