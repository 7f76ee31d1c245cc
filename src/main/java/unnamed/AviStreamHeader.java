/*
 * Parses a little-endian stream header from a ByteBuffer2 into int fields, derives a duration in
 * microseconds from length, scale and rate, and maps the raw type code to a track-type number.
 */
package unnamed;

import java.math.RoundingMode;

public final class AviStreamHeader implements SizedItem {
   public final int length;
   public final int quality;
   public final int rate;
   public final int sampleSize;
   public final int scale;
   public final int type;

   public AviStreamHeader(int type, int initialFrames, int scale, int rate, int length, int quality, int sampleSize) {
      this.type = type;
      this.scale = scale;
      this.rate = rate;
      this.length = length;
      this.quality = quality;
      this.sampleSize = sampleSize;
   }

   public static AviStreamHeader parse(ByteBuffer2 buffer) {
      int type = buffer.readLittleEndianInt();
      // The 12-, 4- and 4-byte skips keep each later read on its own field, so changing any read
      // or skip shifts every field after it.
      buffer.skipBytes(12);
      int initialFrames = buffer.readLittleEndianInt();
      int scale = buffer.readLittleEndianInt();
      int rate = buffer.readLittleEndianInt();
      buffer.skipBytes(4);
      int length = buffer.readLittleEndianInt();
      int quality = buffer.readLittleEndianInt();
      buffer.skipBytes(4);
      int sampleSize = buffer.readLittleEndianInt();
      return new AviStreamHeader(type, initialFrames, scale, rate, length, quality, sampleSize);
   }

   public final long getDurationUs() {
      // The L suffix makes scale times one million a long, so a scale of 5000 gives 5,000,000,000
      // without int overflow.
      return EglStrings.scaleLargeTimestamp(this.length, this.scale * 1000000L, this.rate, RoundingMode.DOWN);
   }

   public final int getStreamType() {
      int fourCc = this.type;
      // Three codes map to 2, 1 and 3; any other code is logged in hex and returns -1.
      if (fourCc != 1935960438) {
         if (fourCc != 1935963489) {
            if (fourCc != 1937012852) {
               Log2.warn("AviStreamHeaderChunk", "Found unsupported streamType fourCC: " + Integer.toHexString(fourCc));
               return -1;
            } else {
               return 3;
            }
         } else {
            return 1;
         }
      } else {
         return 2;
      }
   }

   @Override
   public final int size() {
      return 1752331379;
   }
}
