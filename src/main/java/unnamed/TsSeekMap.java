/*
 * Finds seek positions inside an MPEG transport stream by reading PCR timestamps for one PID. The
 * constructor hands the superclass a TimestampSeeker for that PID. On each probe the seeker uses
 * peekFully to read up to 200 188-byte packets from the current input position and scans them in
 * order. The scan returns an overestimated, found or underestimated result, or NO_TIMESTAMP when
 * the window has no PCR.
 */
package unnamed;

import java.io.IOException;

public final class TsSeekMap extends SeekMap2 {
   /**
    * 100000 microseconds is 100 ms; a PCR this close below the target counts as a hit.
    */
   public static final long timestampToleranceUs = 100000L;
   public static final int minSearchRangeBytes = 940;
   public static final int minPacketCount = 200;
   /**
    * 188 * 200 = 37600 bytes, room for 200 packets.
    */
   public static final int searchBufferSize = 188 * 200;

   public TsSeekMap(TimestampSource timestampSource, long durationUs, long inputLength, int pid) {
      super((SeekMap2.Unseekable)(new SeekMap2.Unseekable()), (SeekMap2.Seeker)(new TimestampSeeker(pid, timestampSource)), durationUs, 0L, durationUs + 1L, 0L, inputLength, 188L, 940);
   }

   public static final class TimestampSeeker implements SeekMap2.Seeker {
      public final int pid;
      public final TimestampSource timestampAdjuster;
      public final ParsableByteArray2 packetBuffer;

      public TimestampSeeker(int pid, TimestampSource timestampAdjuster) {
         this.pid = pid;
         this.timestampAdjuster = timestampAdjuster;
         this.packetBuffer = new ParsableByteArray2(searchBufferSize);
      }

      @Override
      public SeekResult findSeekPoint(ExtractorInput input, long targetTimeUs, SeekMap2.SeekTimeContext context) throws IOException, InterruptedException {
         long position = input.getPosition();
         // Clamped to the bytes remaining; with 10000 bytes left only 10000 are read, so the read
         // stops at the input's end.
         int bytesToSearch = (int)Math.min((long)searchBufferSize, input.getLength() - input.getPosition());
         this.packetBuffer.reset(bytesToSearch);
         input.peekFully(this.packetBuffer.data, 0, bytesToSearch);
         // The start position is captured before the read, and results add packet offsets to it to
         // form input positions.
         return this.searchPacketsForTimestamp(this.packetBuffer, targetTimeUs, position);
      }

      // Scans 188-byte TS packets for PCR timestamps around the target time.
      public final SeekResult searchPacketsForTimestamp(ParsableByteArray2 buffer, long targetTimeUs, long bufferStart) {
         int limit = buffer.limit();
         long lastPacketEnd = -1L;
         long lastPcrOffset = -1L;
         // Sentinel meaning no PCR has been seen yet in this window.
         long lastPcrTimeUs = -9223372036854775807L;

         while (buffer.bytesLeft() >= 188) {
            int packetStart = TsUtils.findSyncByte(buffer.data, buffer.getPosition(), limit);
            int packetEnd = packetStart + 188;
            // A packet that would run past the data read ends the scan, so a partial last packet
            // is never parsed.
            if (packetEnd > limit) {
               break;
            }

            long pcr = TsUtils.readPcrFromPacket(buffer, packetStart, this.pid);
            if (pcr != -9223372036854775807L) {
               long pcrTimeUs = this.timestampAdjuster.adjustTimestamp(pcr);
               // A PCR beyond the target with no earlier PCR means the whole window is past the
               // target; otherwise the target lies between the previous PCR packet and this one,
               // and the previous packet's offset is returned.
               if (pcrTimeUs > targetTimeUs) {
                  if (lastPcrTimeUs == -9223372036854775807L) {
                     return SeekResult.overestimated(pcrTimeUs, bufferStart);
                  }

                  return SeekResult.targetFound(bufferStart + lastPcrOffset);
               }

               // Example: target 5,000,000 and PCR 4,950,000 give 5,050,000, above the target, so
               // this packet is the hit; PCR 4,800,000 gives 4,900,000, so it is only recorded and
               // the scan continues.
               if (timestampToleranceUs + pcrTimeUs > targetTimeUs) {
                  return SeekResult.targetFound(bufferStart + packetStart);
               }

               lastPcrOffset = (long)packetStart;
               lastPcrTimeUs = pcrTimeUs;
            }

            buffer.setPosition(packetEnd);
            lastPacketEnd = (long)packetEnd;
         }

         // Every PCR found was at least the tolerance below the target; the result carries the
         // last one's time and the end of the last full packet scanned.
         if (lastPcrTimeUs != -9223372036854775807L) {
            return SeekResult.underestimated(lastPcrTimeUs, bufferStart + lastPacketEnd);
         } else {
            return SeekResult.NO_TIMESTAMP;
         }
      }
   }
}
