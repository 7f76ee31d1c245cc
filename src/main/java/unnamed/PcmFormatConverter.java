/*
 * Rewrites one input chunk as 16-bit little-endian PCM. convert() first derives the output size
 * from the input encoding and obtains an output buffer from allocateBuffer. It then copies each
 * sample's two most significant bytes in little-endian order, marks the input consumed and flips
 * the output for reading. getOutputFormat() decides which encodings are accepted, and convert()
 * throws for any other encoding.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Converts input 8-bit, 16-bit, 24-bit or 32-bit (PCM or float) to 16-bit PCM. */
public final class PcmFormatConverter extends BaseConverter {
  @Override
  public final void convert(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    // Byte count still unread; the loops below use absolute get(i), so the input position moves
    // only once, at the end.
    int size = limit - position;

    int resampledSize;
    switch (inputFormat.encoding) {
      case 3: // 8-bit PCM
        // One byte per sample grows to two, e.g. 100 input bytes give 200 output bytes.
        resampledSize = size * 2;
        break;
      case 268435456: // 16-bit big-endian PCM
        resampledSize = size;
        break;
      case 21: // 24-bit PCM
      case 1342177280: // 24-bit big-endian PCM
        // Three bytes become two, and dividing first drops a partial sample, e.g. 9 bytes give
        // (9/3)*2 = 6.
        resampledSize = (size / 3) * 2;
        break;
      case 22: // 32-bit PCM
      case 1610612736: // 32-bit big-endian PCM
        // Four bytes per sample become two, e.g. 8 bytes give 4.
        resampledSize = size / 2;
        break;
      case 4: // float PCM
        // Float samples also take four bytes each, so the output is half the input size.
        resampledSize = size / 2;
        break;
      default:
        // Never happens.
        throw new IllegalStateException();
    }

    ByteBuffer resampledBuffer = allocateBuffer(resampledSize);
    switch (inputFormat.encoding) {
      case 3:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // The low byte is 0 and the high byte is the recentred value, e.g. input 0xFF gives 127,
          // read back as 127*256 = 32512.
          resampledBuffer.put((byte) 0);
          resampledBuffer.put((byte) ((buffer.get(i) & 0xFF) - 128));
        }
        break;
      case 268435456:
        for (int i = position; i < limit; i += 2) {
          // Swaps the two bytes, turning each big-endian sample into little-endian.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case 21:
        for (int i = position; i < limit; i += 3) {
          // Keeps the middle and high bytes of each little-endian 24-bit sample and drops the
          // lowest, which amounts to dividing by 256.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i + 2));
        }
        break;

      case 1342177280:
        for (int i = position; i < limit; i += 3) {
          // In big-endian 24-bit data byte i is the most significant, so writing i+1 and then i
          // keeps the top two bytes in little-endian order.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case 22:
        for (int i = position; i < limit; i += 4) {
          // Takes the top two bytes of each little-endian 32-bit sample.
          resampledBuffer.put(buffer.get(i + 2));
          resampledBuffer.put(buffer.get(i + 3));
        }
        break;
      case 1610612736:
        for (int i = position; i < limit; i += 4) {
          // Makes the same top-two-byte choice for big-endian 32-bit input, swapped into
          // little-endian order.
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case 4:
        for (int i = position; i < limit; i += 4) {
          // Reads four bytes using the input buffer's current byte order.
          float floatVal = buffer.getFloat(i);
          // Clamps to [-1, 1] before scaling, e.g. 0.5f gives (short)(0.5*32767) = 16383, and -1f
          // gives -32767, never -32768.
          short shortVal = (short) (Math.max(-1f, Math.min(floatVal, 1f)) * Short.MAX_VALUE);
          // Writes the low byte first, matching the little-endian output of the other branches.
          resampledBuffer.put((byte) (shortVal & 0xFF));
          resampledBuffer.put((byte) ((shortVal >> 8) & 0xFF));
        }
        break;
      default:
        // Never happens.
        throw new IllegalStateException();
    }

    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) resampledBuffer).flip();
  }

  @Override
  public final AudioFormat getOutputFormat(AudioFormat inputAudioFormat)
      throws UnsupportedFormatException {
    // Accepted encodings keep their sample rate and channel count but get encoding 2. Input whose
    // encoding is already 2 gets NOT_SET instead, and any other encoding raises
    // UnsupportedFormatException.
    switch (inputAudioFormat.encoding) {
      case 3:
      case 268435456:
      case 21:
      case 1342177280:
      case 22:
      case 1610612736:
      case 4:
        return new AudioFormat(
            inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
      case 2:
        return AudioFormat.NOT_SET;
      default:
        throw new UnsupportedFormatException("Unhandled input format:", inputAudioFormat);
    }
  }
}
