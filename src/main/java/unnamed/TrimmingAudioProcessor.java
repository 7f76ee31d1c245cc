/*
 * Audio processor that drops a set number of frames from the start and end of a PCM stream.
 * setTrimFrameCounts stores the counts. onConfigure marks a reconfigure as pending, and the next
 * onFlush turns the counts into a tail buffer and a start-trim budget in bytes. queueInput first
 * discards bytes still owed to the start trim, then emits input while holding back the latest
 * trimEndFrames worth in pendingBuffer. getOutput releases that held tail once the base processor
 * has ended, and outputFrameCount totals the frames dropped.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseAudioProcessor {
    /**
     * Set by onConfigure; onFlush consumes it to resize buffers for the new format, and
     * clearPendingOutput acts only while it is set.
     */
    public boolean configurePending;
    public int trimEndFrames;
    public int trimStartFrames;
    public long outputFrameCount;
    /**
     * Bytes still to discard from the stream start; queueInput counts it down to 0.
     */
    public int remainingTrimBytes;
    /**
     * Count of valid bytes at the front of pendingBuffer, never more than its length.
     */
    public int bufferedBytes;
    public byte[] pendingBuffer = EglStrings.EMPTY_BYTE_ARRAY;

    public final void onFlush(NonNegativeLong position) {
        if (this.configurePending) {
            this.configurePending = false;
            // Sizes are in bytes: for example, trimEndFrames 1024 with 4 bytes per frame gives a
            // 4096-byte tail buffer.
            this.pendingBuffer = new byte[this.trimEndFrames * this.inputFormat.bytesPerFrame];
            this.remainingTrimBytes = this.trimStartFrames * this.inputFormat.bytesPerFrame;
        }

        this.bufferedBytes = 0;
    }

    public final void onReset() {
        this.pendingBuffer = EglStrings.EMPTY_BYTE_ARRAY;
    }

    public final long getDurationAfterProcessorApplied(long durationUs) {
        // Subtracts the total trimmed frames, converted with the input sample rate, and clamps at
        // 0 so the duration is never negative.
        return Math.max(0L, durationUs - EglStrings.scaleLargeValue(this.trimStartFrames + this.trimEndFrames, this.inputFormat.sampleRate));
    }

    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (EglStrings.isPcmEncoding(inputAudioFormat.encoding)) {
            this.configurePending = true;
            AudioFormat outputFormat;
            // Returns NOT_SET only when both trim counts are 0, meaning there is nothing to trim.
            if (this.trimStartFrames != 0 || this.trimEndFrames != 0) {
                outputFormat = inputAudioFormat;
            } else {
                outputFormat = AudioFormat.NOT_SET;
            }

            return outputFormat;
        } else {
            throw new UnhandledAudioFormatException("Unhandled input format:", inputAudioFormat);
        }
    }

    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    public final ByteBuffer getOutput() {
        ByteBuffer output;
        // At end of stream, any held tail is emitted as final output; isEnded stays false until
        // this has happened.
        if (super.isEnded() && this.bufferedBytes > 0) {
            output = this.replaceOutputBuffer(this.bufferedBytes);
            output.put(this.pendingBuffer, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }

        output = super.getOutput();
        return output;
    }

    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            // Start trim: for example, 100 bytes arriving with 60 still owed drops 60, leaving 40
            // to pass on and remainingTrimBytes at 0.
            int trimmed = Math.min(remaining, this.remainingTrimBytes);
            this.outputFrameCount += trimmed / this.inputFormat.bytesPerFrame;
            this.remainingTrimBytes -= trimmed;
            buffer.position(position + trimmed);
            if (this.remainingTrimBytes <= 0) {
                remaining -= trimmed;
                // Emits only what no longer fits in the tail: with a full 4096-byte pendingBuffer
                // and 1000 new bytes, outputSize is 1000, all taken from pending, and the new
                // bytes refill the tail.
                int outputSize = this.bufferedBytes + remaining - this.pendingBuffer.length;
                ByteBuffer output = this.replaceOutputBuffer(outputSize);
                int fromPending = Math.max(0, Math.min(outputSize, this.bufferedBytes));
                output.put(this.pendingBuffer, 0, fromPending);
                int fromInput = Math.max(0, Math.min(outputSize - fromPending, remaining));
                // Narrows the limit so that put copies exactly fromInput bytes, then restores it
                // for the reads below.
                buffer.limit(buffer.position() + fromInput);
                output.put(buffer);
                buffer.limit(limit);
                remaining -= fromInput;
                this.bufferedBytes -= fromPending;
                byte[] pending = this.pendingBuffer;
                // Shifts the leftover tail bytes to the front, then appends the rest of the input
                // after them.
                System.arraycopy(pending, fromPending, pending, 0, this.bufferedBytes);
                buffer.get(this.pendingBuffer, this.bufferedBytes, remaining);
                this.bufferedBytes += remaining;
                output.flip();
            }

        }
    }

    public final void clearPendingOutput() {
        if (this.configurePending) {
            if (this.bufferedBytes > 0) {
                // Tail bytes held at this point are discarded and counted as dropped frames.
                this.outputFrameCount += this.bufferedBytes / this.inputFormat.bytesPerFrame;
            }

            this.bufferedBytes = 0;
        }

    }

    /**
     * Buffer sizes pick these counts up only at the next onFlush after onConfigure.
     */
    public final void setTrimFrameCounts(int trimStartFrames, int trimEndFrames) {
        this.trimStartFrames = trimStartFrames;
        this.trimEndFrames = trimEndFrames;
    }

    public final void resetOutputFrameCount() {
        this.outputFrameCount = 0L;
    }

    /**
     * Frames dropped by start trimming and by cleared tails since the last resetOutputFrameCount.
     */
    public final long getOutputFrameCount() {
        return this.outputFrameCount;
    }
}
