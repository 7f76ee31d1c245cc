/*
 * Finds a seek position in a transport stream by peeking ahead from the current position without
 * consuming input. It walks 188-byte packets, reads the clock reference for pid, converts it with
 * timestampAdjuster and compares it with the target. It answers with an exact position, a time and
 * position, a bound to keep searching from, or NOT_FOUND.
 */
package unnamed;

import java.io.IOException;

public final class TsSeeker2 implements Seeker {
  public final int pid;
  public final StreamSource timestampAdjuster;
  public final ByteBuffer2 packetBuffer;

  public TsSeeker2(int pid, StreamSource timestampAdjuster, int duration) {
    this.pid = pid;
    this.timestampAdjuster = timestampAdjuster;
    this.packetBuffer = new ByteBuffer2();
  }

  @Override
  public final SeekResult getSeekPoint(ExtractorInput3 input, long timeUs) throws IOException {
    long position = input.getPeekPosition();
    // Peek at most 600 transport stream packets of 188 bytes each.
    int length = (int)Math.min(112800L, input.getLength() - position);
    packetBuffer.reset(length);
    input.peekFully(packetBuffer.getData(), 0, length);
    int limit = packetBuffer.limit();
    long lastPacketEnd = -1L;
    long lastTimeUs = -9223372036854775807L;
    long lastPacketStart = -1L;
    while (packetBuffer.bytesLeft() >= 188) {
      // Searches for the sync byte again for each packet, starting at the current position, so
      // stray bytes between packets are skipped.
      int syncBytePosition = TsUtil.findSyncBytePosition(packetBuffer.getData(), packetBuffer.getPosition(), limit);
      int packetEnd = syncBytePosition + 188;
      // A partial last packet ends the scan.
      if (packetEnd > limit) {
        break;
      }

      long pcr = TsUtil.readPcrFromPacket(packetBuffer, syncBytePosition, pid);
      if (pcr != -9223372036854775807L) {
        long pcrTimeUs = timestampAdjuster.adjustTimestamp(pcr);
        // First reference past the target: with none before it, the result is this time at the
        // window start; otherwise it is the start of the previous reference packet.
        if (pcrTimeUs > timeUs) {
          if (lastTimeUs == -9223372036854775807L) {
            return SeekResult.seekTo(pcrTimeUs, position);
          }
          return SeekResult.seekToPosition(position + lastPacketStart);
        }

        lastPacketStart = syncBytePosition;
        // Stop once within 100 ms of the target time.
        if (100000L + pcrTimeUs > timeUs) {
          return SeekResult.seekToPosition(position + lastPacketStart);
        }
        lastTimeUs = pcrTimeUs;
      }

      packetBuffer.setPosition(packetEnd);
      lastPacketEnd = packetEnd;
    }

    // Every reference was before the target, so it reports the last time and the end of the last
    // complete packet, where the search can continue.
    if (lastTimeUs != -9223372036854775807L) {
      return SeekResult.between(lastTimeUs, position + lastPacketEnd);
    }
    return SeekResult.NOT_FOUND;
  }

  @Override
  public final void resetBuffer() {
    // Drops the peeked data by pointing the buffer at a shared array with limit 0.
    byte[] paddingArray = EglStrings.PADDING;
    packetBuffer.reset(paddingArray, 0);
  }
}
