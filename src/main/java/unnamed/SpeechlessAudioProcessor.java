/*
 * Repacks PCM samples of three input widths into two-byte samples, leaving sample rate and channel
 * count unchanged. configure records the format, and that format decides isActive. queueInput
 * converts a whole input buffer into one reused direct buffer, which getOutput hands out once.
 * isEnded becomes true after queueEndOfStream once that output has been taken. flush drops pending
 * output; reset also forgets the format and the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeechlessAudioProcessor implements AudioProcessor
{
    @Override
    public int getOutputEncoding()
    {
        return 2;
    }
    @Override
    public boolean isActive()
    {
        // Encoding 0 means unconfigured, and 2 is already the output encoding, so only the three
        // convertible encodings need work.
        return encoding != 0 && encoding != 2;
    }
    @Override
    public boolean isEnded()
    {
        return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }
    @Override
    public void queueInput(ByteBuffer inputBuffer)
    {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Counts bytes, not frames; the output holds two bytes per input sample. For example, 12
        // bytes of 3-byte samples give 12/3*2 = 8, 5 one-byte samples give 10, and 16 bytes of
        // 4-byte samples give 8.
        int frameCount = (limit - position);
        final int bufferSize;
        switch (encoding)
        {
            case Integer.MIN_VALUE: // 24-bit PCM
                bufferSize = frameCount / 3 * 2;
                break;
            case 3: // 8-bit PCM
                bufferSize = frameCount * 2;
                break;
            case 1073741824: // 32-bit PCM
                bufferSize = frameCount / 2;
                break;
            default:
                // An unconfigured processor or encoding 2 ends here, so input may only be queued
                // while isActive is true.
                throw new IllegalStateException();
        }

        // outputBuffer points at this same buffer when it is reused, so output that has not yet
        // been read is overwritten by the next call.
        if (buffer.capacity() < bufferSize)
        {
            buffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.nativeOrder());
        }
        else
        {
            buffer.clear();
        }

        switch (encoding)
        {
            case Integer.MIN_VALUE:
                // Each 3-byte sample keeps its last two bytes; the 4-byte case below likewise
                // keeps bytes 2 and 3.
                for (int i = position; i < limit; i += 3)
                {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 1073741824:
                for (int i = position; i < limit; i += 4)
                {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            case 3:
                for (int i = position; i < limit; i++)
                {
                    // A zero byte, then the unsigned sample shifted to signed: 0x80 becomes 0 and
                    // 0xFF becomes 127.
                    buffer.put((byte) 0)
                            .put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // Marks the whole input as consumed, then flips the buffer so the output reads from its
        // start.
        inputBuffer.position(inputBuffer.limit());
        buffer.flip();
        outputBuffer = buffer;
    }
    @Override
    public ByteBuffer getOutput()
    {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Output is handed out once; later calls return the empty buffer until the next
        // queueInput.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }
    @Override
    public int getOutputChannelCount()
    {
        return channelCount;
    }
    @Override
    public int getOutputSampleRate()
    {
        return sampleRate;
    }

    private int sampleRate = -1;
    private int channelCount = -1;
    private int encoding = 0;
    private ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;
    private ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    private boolean inputEnded;

    @Override
    public void queueEndOfStream()
    {
        inputEnded = true;
    }
    @Override
    public boolean configure(int sampleRate, int channelCount, int encoding) throws AudioProcessor.UnhandledAudioFormatException
    {
        // Unsupported encodings throw before any field changes.
        if (encoding != 3 && encoding != 2 && encoding != Integer.MIN_VALUE && encoding != 1073741824)
        {
            throw new AudioProcessor.UnhandledAudioFormatException(sampleRate, channelCount, encoding);
        }
        // Returns false for an unchanged format, so callers can tell when nothing needs
        // reconfiguring.
        if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding)
        {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        return true;
    }

    @Override
    public void flush()
    {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
    }
    @Override
    public void reset()
    {
        // Unlike flush, reset also returns to the unconfigured state and releases the direct
        // buffer.
        flush();
        sampleRate = -1;
        channelCount = -1;
        encoding = 0;
        buffer = AudioProcessor.EMPTY_BUFFER;
    }
}
