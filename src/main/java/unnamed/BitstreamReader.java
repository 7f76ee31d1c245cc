/*
 * Reads a series of per-sample sizes from an atom's payload. A header field sets the width of each
 * size to 8, 16 or 4 bits. The constructor consumes the header and leaves the buffer at the first
 * size, so getLength must be called once per sample, in order. getOffset always returns -1.
 */
package unnamed;

public final class BitstreamReader implements SizeProvider {
   public final int bitsPerSample;
   public final int sampleCount;
   public final ParsableByteArray data;
   public int currentByte;
   public int nibbleCount;

   public BitstreamReader(Atom method) {
      this.data = method.data;
      // Skips 12 header bytes, then reads two ints: only the low 8 bits of the first give the
      // field width, and the second gives the sample count.
      this.data.setPosition(12);
      this.bitsPerSample = this.data.readInt() & 0xff;
      this.sampleCount = this.data.readInt();
   }

   @Override
   public final int getCount() {
      return this.sampleCount;
   }

   @Override
   public final int getOffset() {
      return -1;
   }

   @Override
   public final int getLength() {
      int length;
      if (this.bitsPerSample == 8) {
         length = this.data.readUnsignedByte();
      } else if (this.bitsPerSample == 16) {
         length = this.data.readUnsignedShort();
      } else {
         // Four-bit sizes: two per byte, high nibble first
         int index = this.nibbleCount++;
         if (index % 2 == 0) {
            this.currentByte = this.data.readUnsignedByte();
            // Example: byte 0xA3 yields 10 on an even call, and the next odd call yields 3 from
            // the cached byte without reading another one.
            length = (this.currentByte & 240) >> 4;
         } else {
            length = this.currentByte & 15;
         }
      }

      return length;
   }
}
