package unnamed;

import java.io.IOException;

public final class VarintReader {

  public static final long[] VARINT_LENGTH_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public final byte[] buffer;

  public int readState;
  public int varintLength;

  /** Creates an instance. */
  public VarintReader() {
    buffer = new byte[8];
  }

  /**
   * Reads a varint. Returns -1 if the end of the input is reached and {@code allowEndOfInput} is
   * true, -2 if the varint's length exceeds {@code maxLength}, or the read value if successful.
   */
  public final long readVarint(
      ExtractorInput2 input, boolean allowEndOfInput, boolean masked, int maxLength)
      throws IOException {
    if (readState == 0) {
      if (!input.readFullyOrEnd(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }
      varintLength = findLengthFromMask(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      readState = 1;
    }
    if (varintLength > maxLength) {
      readState = 0;
      return -2;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    readState = 0;
    return parseVarint(buffer, varintLength, masked);
  }

  /** Resets the reader. */
  public final void reset() {
    readState = 0;
    varintLength = 0;
  }

  /** Returns the length of the most recently read varint. */
  public final int getLength() {
    return varintLength;
  }

  /**
   * Returns the varint length given by the first mask that matches {@code firstByte}.
   *
   * @param firstByte The first byte of the varint.
   * @return the length in range [1..8], or -1 if no mask matches.
   */
  public static int findLengthFromMask(int firstByte) {
    for (int i = 0; i < 8; i++) {
      if ((firstByte & VARINT_LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public static long parseVarint(byte[] data, int length, boolean masked) {
    long parsedVarint = data[0] & 0xFF;
    if (masked) {
      parsedVarint &= ~VARINT_LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      parsedVarint <<= 8;
      parsedVarint |= data[i] & 0xFF;
    }
    return parsedVarint;
  }
}
