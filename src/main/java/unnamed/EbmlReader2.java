/*
 * Decides whether an input begins with an EBML header element whose child elements exactly fill
 * its declared size. readEbmlElement scans for the header ID within a bounded prefix, then reads
 * the element size and each child's ID and size through readVarInt. readVarInt advances the shared
 * position counter. All reads go through peekFullyOrEnd into one reusable buffer array.
 */
package unnamed;

import java.io.IOException;

public final class EbmlReader2 {

  public final BQ1 buffer = new BQ1(8);
  public int position;

  public final boolean readEbmlElement(ExtractorInput2 input) throws IOException {
    long totalInputLength = input.getLength();
    // A length of -1 means unknown, and the search limit is then 1024, as it is for any length
    // above 1024; a 500-byte input is limited to 500.
    long inputLength = (totalInputLength == -1) || (totalInputLength > 1024) ? 1024 : totalInputLength;
    BQ1 currentBuffer = this.buffer;
    ExtractorInputImpl peekInput = (ExtractorInputImpl) input;
    peekInput.peekFullyOrEnd(currentBuffer.Oooo00o(), 0, 4, false);
    long result = currentBuffer.OoooOo0();
    position = 4;
    // Shift in one byte at a time until the header ID matches or the search limit is reached.
    while (result != 440786851) {
      int i = position + 1;
      position = i;
      if (i == inputLength) {
        return false;
      }
      peekInput.peekFullyOrEnd(currentBuffer.Oooo00o(), 0, 1, false);
      result = ((currentBuffer.Oooo00o()[0] & 0xff) | ((result << 8) & 0xffffffFFffffff00L));
    }
    long elementSize = this.readVarInt(input);
    long elementStartPosition = (long) position;
    if (elementSize != Long.MIN_VALUE) {
      long elementEndPosition = elementStartPosition + elementSize;
      if (totalInputLength == -1 || elementEndPosition < totalInputLength) {
        while ((long) position < elementEndPosition) {
          if (this.readVarInt(input) == Long.MIN_VALUE) break;
          long elementLength = this.readVarInt(input);
          if ((elementLength < 0)) break;
          if (elementLength != 0) {
            int length = (int) elementLength;
            byte[] skipBuffer = currentBuffer.Oooo00o();
            // Skips the payload in chunks no larger than the buffer array; with an 8-byte array, a
            // 20-byte child is read in chunks of 8, 8 and 4.
            for (int skipped = 0; skipped < length; skipped += skipBuffer.length) {
              peekInput.peekFullyOrEnd(skipBuffer, 0, Math.min(skipBuffer.length, length - skipped), false);
            }
            position += length;
          }
        }
        // True only when the children end exactly at the declared end, neither short of it nor
        // past it.
        return position == elementEndPosition;
      }
    }
    return false;
  }
  public final long readVarInt(ExtractorInput2 input) throws IOException {
    BQ1 currentBuffer = this.buffer;
    ExtractorInputImpl peekInput = (ExtractorInputImpl) input;
    peekInput.peekFullyOrEnd(currentBuffer.Oooo00o(), 0, 1, false);
    // For the bytes 0x42 0x86, bit 0x40 is the first set bit, so one more byte is read. The value
    // becomes 0x02, then (0x02 << 8) + 0x86 = 646, and position advances by 2. A first byte of 0
    // returns Long.MIN_VALUE without moving position.
    int firstByte = currentBuffer.Oooo00o()[0] & 0xff;
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    } else {
      int bitmask = 0x80;
      int length = 0;
      int localLength;
      while (true) {
        localLength = length + 1;
        if ((firstByte & bitmask) != 0) {
          break;
        }
        bitmask >>= 1;
        length = localLength;
      }
      int value = firstByte & ~bitmask;
      peekInput.peekFullyOrEnd(currentBuffer.Oooo00o(), 1, length, false);
      for (int i = 0; i < length; i++) {
        value = (value << 8) + (currentBuffer.Oooo00o()[i + 1] & 0xff);
      }
      this.position += localLength;
      return (long) value;
    }
  }
}
