/*
 * Adapts a byte-array decode step to the SimpleDecoder buffer cycle. decodeToBuffer takes the
 * dequeued input's bytes up to its limit and passes them to the subclass's decodeBytes. It then
 * fills the output buffer with the result, the input's subsample offset and the input's timestamp.
 * A DecoderException from decodeBytes is returned rather than thrown, and null means the decode
 * succeeded.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class AudioDecoder extends SimpleDecoder<TimestampedRequest, OffsetTimeline,
        DecoderException> implements CountingProducer {
    public final String name;

    public AudioDecoder(String name) {
        // The decoder gets two input and two output buffers, and input buffers start with an
        // initial size of 1024.
        super(new TimestampedRequest[2], new OffsetTimeline[2]);
        this.name = name;
        setInitialInputBufferSize(1024);
    }

    @Override
    public final DecoderException createUnexpectedError(Throwable error) {
        return new DecoderException("Unexpected decode error", error);
    }

    @Override
    public final TimestampedRequest createInputBuffer() {
        return new TimestampedRequest();
    }

    @Override
    public final OffsetTimeline createOutputBuffer() {
        // Each output buffer is a ForwardingTask bound to this decoder.
        OffsetTimeline lChunkGroup = new ForwardingTask(this);
        return lChunkGroup;
    }

    @Override
    public final DecoderException decodeToBuffer(TimestampedRequest dequeued, OffsetTimeline
            buffer, boolean reset) {
        try {
            ByteBuffer buf = dequeued.data;
            // The bytes come from the buffer's backing array, so input data must be array-backed;
            // decoding starts at index 0 and stops at limit, not at position.
            TrackSource samplePlayer = this.decodeBytes(buf.array(), buf.limit(), reset);
            buffer.initialize(dequeued.subsampleOffsetUs, samplePlayer, dequeued.timestamp);
            buffer.setFlags(0x80000000);
        }
        catch(DecoderException sample) {
            return sample;
        }

        return null;
    }

    @Override
    public final void releaseOutputBuffer(OffsetTimeline buffer) {
        super.releaseOutputBuffer(buffer);
    }

    public abstract TrackSource decodeBytes(byte[] data, int length, boolean reset) throws
            DecoderException;

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public void request(long n) {
    }
}
