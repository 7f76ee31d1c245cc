/*
 * Parses a packet header from a byte array, passes an optional adjusted timestamp to a sync
 * listener, and then forwards the rest of the data. Three fixed bytes give two flags and the
 * length of the header data, which is then read into the same buffer. When the timestamp flag is
 * set, a 33-bit value is assembled and adjusted through the stream source. Calling reset clears
 * the first-packet state and flushes the output.
 */
package unnamed;

public final class BitstreamHeaderReader {

  public final BitReader bitReader;
  public final SyncListener output;
  public final StreamSource timestampReader;

  public boolean hasTimestamp;
  public boolean hasExtension;
  public boolean firstPacketSeen;

  public BitstreamHeaderReader(SyncListener output, StreamSource timestampReader) {
    this.output = output;
    this.timestampReader = timestampReader;
    // One 64-byte buffer is reused, first for the three fixed bytes and then for the header data.
    this.bitReader = new BitReader(new byte[64], 64);
  }

  public final void reset() {
    firstPacketSeen = false;
    output.flush();
  }

  public final void parseHeader(ParsableByteArray data) throws ContentParseException {
    data.readBytes(bitReader.data, 0, 3);
    bitReader.setPosition(0);
    bitReader.skipBits(8);
    hasTimestamp = bitReader.readBit();
    hasExtension = bitReader.readBit();
    bitReader.skipBits(6);
    int headerDataLength = bitReader.readBits(8);
    // The header data overwrites the fixed bytes, so the position must go back to 0 before reading
    // fields.
    data.readBytes(bitReader.data, 0, headerDataLength);
    bitReader.setPosition(0);

    long timestamp = 0;
    if (hasTimestamp) {
      // Each value is read as 3 + 15 + 15 bits, every part followed by one skipped bit.
      bitReader.skipBits(4);
      long pts = (long) bitReader.readBits(3) << 30;
      bitReader.skipBits(1);
      pts |= bitReader.readBits(15) << 15;
      bitReader.skipBits(1);
      pts |= bitReader.readBits(15);
      bitReader.skipBits(1);

      // The extension value is read and passed to adjustTimestamp at most once per reset, before
      // pts, and its result is dropped; later packets skip reading it.
      if (!firstPacketSeen && hasExtension) {
        bitReader.skipBits(4);
        long ext = (long) bitReader.readBits(3) << 30;
        bitReader.skipBits(1);
        ext |= bitReader.readBits(15) << 15;
        bitReader.skipBits(1);
        ext |= bitReader.readBits(15);
        bitReader.skipBits(1);
        timestampReader.adjustTimestamp(ext);
        firstPacketSeen = true;
      }

      timestamp = timestampReader.adjustTimestamp(pts);
    }

    // When the timestamp flag is clear, timestamp stays 0.
    output.onEvent(timestamp, 4);
    output.write(data);
    output.setEnabled(false);
  }
}
