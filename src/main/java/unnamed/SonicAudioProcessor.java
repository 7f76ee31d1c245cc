/*
 * Changes the speed, pitch and sample rate of PCM audio by passing its bytes through a Sonic
 * stream. configure records the requested format and computes the output format, and setSpeed and
 * setPitch set inputFormatChanged. flush then moves the pending formats into place and builds a
 * new Sonic when that flag is set, so a flush must come before queueInput. queueInput counts the
 * bytes in, and getOutput drains Sonic into a reused direct buffer and counts the bytes out. Both
 * duration methods use these counts to convert between media time and playout time.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

public final class SonicAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public AudioFormat inputFormat;
    public boolean inputFormatChanged;
    public long inputBytes;
    public long outputBytes;
    public ByteBuffer outputBuffer;
    public AudioFormat outputFormat;
    public ByteBuffer pendingOutput;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public int outputSampleRate;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    @Nullable
    public Sonic stream;

    public SonicAudioProcessor() {
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = audioFormat;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.pendingOutput = byteBuffer;
        this.outputBuffer = byteBuffer;
        // The value -1 means no output rate was chosen, so configure keeps the input rate.
        this.outputSampleRate = -1;
    }

    @Override // unnamed.AudioProcessor
    public final long getDurationAfterProcessorUs(long durationUs) {
        // With under 1024 bytes of output the byte counts are too small to use, so the speed alone
        // gives the estimate: 1,000,000 us at speed 2 becomes 500,000.
        if (this.outputBytes < 1024) {
            return (long)((double)durationUs / this.speed);
        }
        // Input that Sonic still holds has produced no output yet, so it is subtracted.
        long inputBytes = this.inputBytes - this.stream.getPendingInputBytes();
        // Scales by output bytes over consumed input bytes, rounding down. When the rates differ,
        // each side is also weighted by its format's sample rate.
        return this.pendingOutputFormat.sampleRate == this.outputFormat.sampleRate ? EglStrings.scaleLargeValue(durationUs, this.outputBytes, inputBytes, RoundingMode.DOWN) : EglStrings.scaleLargeValue(durationUs, this.outputBytes * this.outputFormat.sampleRate, inputBytes * this.pendingOutputFormat.sampleRate, RoundingMode.DOWN);
    }

    @Override // unnamed.AudioProcessor
    public final void flush(NonNegativeLong numBytesToPadIfAdvancing) {
        if (this.isActive()) {
            AudioFormat pendingInputFormat = this.pendingInputFormat;
            // configure stores the caller's format in pendingInputFormat and the computed output
            // format in inputFormat; these assignments copy them into outputFormat and
            // pendingOutputFormat.
            this.outputFormat = pendingInputFormat;
            this.pendingOutputFormat = this.inputFormat;
            if (this.inputFormatChanged) {
                // A new stream picks up the current speed, pitch and both sample rates, and any
                // audio held in the old stream is dropped.
                this.stream = new Sonic(pendingInputFormat.sampleRate, pendingInputFormat.channelCount, this.speed, this.pitch, this.pendingOutputFormat.sampleRate, pendingInputFormat.encoding == 4);
            } else if (this.stream != null) {
                this.stream.flush();
            }
        }
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.pendingOutput = byteBuffer;
        // The counters restart on every flush, active or not, so duration estimates fall back to
        // speed until 1024 new output bytes arrive.
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        int n = audioFormat.encoding;
        // Only encodings 2 and 4 are accepted; any other throws.
        if (n == 2 || n == 4) {
            int outputSampleRate = this.outputSampleRate;
            if (outputSampleRate == -1) {
                // For example, a 44100 input with no output rate set gives a 44100 output format.
                outputSampleRate = audioFormat.sampleRate;
            }
            this.pendingInputFormat = audioFormat;
            audioFormat = this.inputFormat = new AudioFormat(outputSampleRate, audioFormat.channelCount, n);
            // The new formats take effect only at the next flush.
            this.inputFormatChanged = true;
            return audioFormat;
        }
        throw new UnhandledAudioFormatException("Unhandled input format:", audioFormat);
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        if (this.stream != null) {
            this.stream.queueEndOfStream();
        }
        this.inputEnded = true;
    }

    @Override // unnamed.AudioProcessor
    public final ByteBuffer getOutput() {
        if (this.stream != null) {
            int outputSize = this.stream.getOutputSize();
            if (outputSize > 0) {
                // The buffer is reallocated only when it is too small; otherwise it is cleared and
                // reused, in native byte order.
                if (this.outputBuffer.capacity() < outputSize) {
                    this.outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                } else {
                    ((Buffer) this.outputBuffer).clear();
                }
                Sonic sonic = this.stream;
                ByteBuffer buf = this.outputBuffer;
                sonic.getOutput(buf);
                ((Buffer) this.outputBuffer).flip();
                this.outputBytes += outputSize;
                this.pendingOutput = this.outputBuffer;
            }
        }
        // The output is handed back once, then replaced by the empty buffer until Sonic produces
        // more.
        ByteBuffer buf = this.pendingOutput;
        this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
        return buf;
    }

    @Override // unnamed.AudioProcessor
    public final boolean isEnded() {
        // Ended means input was closed and Sonic holds no more output, or no stream exists.
        if (this.inputEnded && (this.stream == null || this.stream.getOutputSize() == 0)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.AudioProcessor
    public final boolean isActive() {
        // Active once configured and when speed or pitch differs from 1 by at least 0.0001, or the
        // two sample rates differ; a speed of 1.00005 alone keeps it inactive.
        return this.inputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.inputFormat.sampleRate != this.pendingInputFormat.sampleRate);
    }

    @Override // unnamed.AudioProcessor
    public void release() {
        AudioProcessorDefaults.release(this);
    }

    @Override // unnamed.AudioProcessor
    public final void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        Sonic sonic = this.stream;
        // Throws NullPointerException when no flush has created a stream yet.
        sonic.getClass();
        int remaining = inputBuffer.remaining();
        this.inputBytes += remaining;
        sonic.queueInput(inputBuffer);
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        // Brings the processor back to its constructor state and also restores speed and pitch to
        // 1.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = audioFormat;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.pendingOutput = byteBuffer;
        this.outputBuffer = byteBuffer;
        this.outputSampleRate = -1;
        this.inputFormatChanged = false;
        this.stream = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    public final void setSpeed(@FloatRange(from = 0.0d, fromInclusive = false) float speed) {
        Assertions.checkArgument(speed > 0.0f);
        // Only an actual change marks the stream for rebuilding, and it takes effect at the next
        // flush.
        if (this.speed != speed) {
            this.speed = speed;
            this.inputFormatChanged = true;
        }
    }

    public final void setPitch(@FloatRange(from = 0.0d, fromInclusive = false) float pitch) {
        Assertions.checkArgument(pitch > 0.0f);
        if (this.pitch != pitch) {
            this.pitch = pitch;
            this.inputFormatChanged = true;
        }
    }

    public final long getMediaDurationUs(long playoutDurationUs) {
        if (this.outputBytes < 1024) {
            // The inverse of the playout estimate: at speed 2, 500,000 us of playout maps back to
            // 1,000,000 us of media.
            return (long)((double)this.speed * playoutDurationUs);
        }
        long inputBytes = this.inputBytes - this.stream.getPendingInputBytes();
        // Uses the same ratio as the playout conversion but inverted: consumed input over output,
        // rounding down.
        return this.pendingOutputFormat.sampleRate == this.outputFormat.sampleRate ? EglStrings.scaleLargeValue(playoutDurationUs, inputBytes, this.outputBytes, RoundingMode.DOWN) : EglStrings.scaleLargeValue(playoutDurationUs, inputBytes * this.pendingOutputFormat.sampleRate, this.outputBytes * this.outputFormat.sampleRate, RoundingMode.DOWN);
    }
}
