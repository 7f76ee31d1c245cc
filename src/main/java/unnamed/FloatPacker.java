/*
 * Converts integer PCM audio of several sample widths and byte orders into 32-bit float samples.
 * getOutputFormat decides which input encodings are accepted and reports float output with the
 * same rate and channel count. encodeFloat then reads each input sample, left-aligns it into a
 * 32-bit int and hands it to writeNormalizedFloat, which scales it and appends the float's bits to
 * the output buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatPacker extends BaseProcessor {
    /**
     * Raw bit pattern of Float.NaN, compared against each converted sample in
     * writeNormalizedFloat.
     */
    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    public FloatPacker() {
    }

    /**
     * The factor is 2^-31, so a left-aligned 32-bit value maps into [-1, 1). For example,
     * 0x40000000 (2^30) becomes 0.5 and Integer.MIN_VALUE becomes -1.0. The float's bits are
     * written at the buffer's position, which advances by four bytes.
     */
    public static void writeNormalizedFloat(int pcmSample, ByteBuffer buffer) {
        float floatSample = (float) (pcmSample * 4.656612875245797E-10D);
        int floatBits = Float.floatToIntBits(floatSample);
        if(floatBits == CANONICAL_NAN_BITS) {
            floatBits = Float.floatToIntBits(0.0F);
        }

        buffer.putInt(floatBits);
    }

    @Override
    public final void encodeFloat(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        ByteBuffer buffer1;
        switch (this.inputAudioFormat.encoding) {
            case 2:
                // 16-bit little endian
                buffer1 = this.replaceOutputBuffer(size + size);

                // Each 2-byte sample becomes a 4-byte float, so the output is twice the input
                // size. The bytes land in the top 16 bits, low byte first: bytes 0x00 then 0x40
                // give 0x40000000, which is 0.5.
                for (int i = position; i < limit; i += 2) {
                    int pcmSample = (buffer.get(i) & 255) << 16 | (buffer.get(i + 1) & 255) << 24;
                    writeNormalizedFloat(pcmSample, buffer1);
                }
                break;
            case 1610612736:
                // 32-bit big endian
                buffer1 = this.replaceOutputBuffer(size);
                // Input and output are both four bytes per sample, so the sizes match. The first
                // byte is the most significant.
                for (int i = position; i < limit; i += 4) {
                    int pcmSample =
                            (buffer.get(i + 3) & 255)
                                    | (buffer.get(i + 2) & 255) << 8
                                    | (buffer.get(i + 1) & 255) << 16
                                    | (buffer.get(i) & 255) << 24;
                    writeNormalizedFloat(pcmSample, buffer1);
                }
                break;
            case 21:
                // 24-bit little endian
                buffer1 = this.replaceOutputBuffer(size / 3 * 4);

                // Three input bytes yield four output bytes, hence size/3*4. The sample fills the
                // top 24 bits and leaves the lowest byte zero, so it scales the same way as the
                // 32-bit cases.
                for (int i = position; i < limit; i += 3) {
                    int pcmSample =
                            (buffer.get(i) & 255) << 8
                                    | (buffer.get(i + 1) & 255) << 16
                                    | (buffer.get(i + 2) & 255) << 24;
                    writeNormalizedFloat(pcmSample, buffer1);
                }
                break;
            case 22:
                // 32-bit little endian
                buffer1 = this.replaceOutputBuffer(size);

                // Same layout as the big-endian 32-bit case, except that the first byte is the
                // least significant.
                for (int i = position; i < limit; i += 4) {
                    int pcmSample =
                            (buffer.get(i) & 255)
                                    | (buffer.get(i + 1) & 255) << 8
                                    | (buffer.get(i + 2) & 255) << 16
                                    | (buffer.get(i + 3) & 255) << 24;
                    writeNormalizedFloat(pcmSample, buffer1);
                }
                break;
            case 1342177280:
                // 24-bit big endian
                buffer1 = this.replaceOutputBuffer(size / 3 * 4);

                // Mirror of the little-endian 24-bit case, reading the first byte as the most
                // significant.
                for (int i = position; i < limit; i += 3) {
                    int pcmSample =
                            (buffer.get(i + 2) & 255) << 8
                                    | (buffer.get(i + 1) & 255) << 16
                                    | (buffer.get(i) & 255) << 24;
                    writeNormalizedFloat(pcmSample, buffer1);
                }
                break;
            default:
                throw new IllegalStateException();
        }

        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) buffer1).flip();
    }

    @Override
    public final AudioFormat getOutputFormat(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        switch (inputAudioFormat.encoding) {
            case 4:
                // input is already float: nothing to convert
                return AudioFormat.NOT_SET;
            case 2:
            case 21:
            case 1342177280:
            case 22:
            case 1610612736:
                return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
            default:
                throw new UnhandledFormatException("Unhandled input format:", inputAudioFormat);
        }
    }
}
