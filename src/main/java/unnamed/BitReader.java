/*
 * Reads a byte array as a bit stream, most significant bit first, tracking a byte index and a bit
 * offset within that byte. The end of readable data is endPos, not the array length. Each method
 * that moves or reads ends with checkInvariants, so the position stays in 0..endPos and may equal
 * endPos only on a byte boundary. Byte-level reads and skips need the reader to be byte aligned
 * first, which alignToByte provides. writeBits overwrites 14 bits in place at the current position
 * and then moves past them.
 */
package unnamed;

public final class BitReader {
    /**
     * Offset of the next bit inside the current byte, 0 to 7, where 0 is the most significant bit.
     */
    public int bitPos;
    public byte[] buffer = Logging.EMPTY_BYTES;
    public int bytePos;
    public int endPos;

    public BitReader() {
    }

    public BitReader(byte[] byArray, int n) {
        this.buffer = byArray;
        this.endPos = n;
    }

    public final void advanceBit() {
        int n;
        int n2 = this.bitPos;
        this.bitPos = n = n2 + 1;
        if (n == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }
        this.checkInvariants();
    }

    public final void checkInvariants() {
        int n = this.bytePos;
        boolean bl = false;
        if (n >= 0) {
            int n2 = this.endPos;
            // Sitting exactly at endPos is allowed only at bit 0: with endPos 4 and bytePos 4,
            // bitPos 0 passes but bitPos 1 fails.
            if (n < n2 || n == n2 && this.bitPos == 0) {
                bl = true;
            }
        }
        Checks2.checkState(bl);
    }

    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        ++this.bytePos;
        this.checkInvariants();
    }

    public final int alignedBytePosition() {
        boolean bl = this.bitPos == 0;
        Checks2.checkState(bl);
        return this.bytePos;
    }

    public final int bitPosition() {
        return this.bytePos * 8 + this.bitPos;
    }

    public final int bitsRemaining() {
        // Example: endPos 4, bytePos 1 and bitPos 3 give 3*8-3 = 21 bits left.
        return (this.endPos - this.bytePos) * 8 - this.bitPos;
    }

    public final boolean readBit() {
        BitReader bitReader = this;
        int n = this.buffer[this.bytePos];
        // The mask picks the current bit counting from the top: bitPos 0 tests 0x80 and bitPos 7
        // tests 0x01.
        int n2 = 128 >> this.bitPos;
        bitReader.advanceBit();
        boolean bl = (n & n2) != 0;
        return bl;
    }

    public final void readBytesAligned(byte[] byArray, int n, int n2) {
        BitReader bitReader = this;
        // Copies n2 whole bytes to the start of the destination array, and needs the current bit
        // offset to be zero.
        boolean bl = this.bitPos == 0;
        Checks2.checkState(bl);
        System.arraycopy(this.buffer, this.bytePos, byArray, 0, n2);
        this.bytePos += n2;
        bitReader.checkInvariants();
    }

    public final void readBytesUnaligned(byte[] byArray, int n, int n2) {
        // Each whole output byte joins the low bits of the current source byte with the high bits
        // of the next one, shifted by the current bit offset.
        int n3 = n2 >> 3;
        for (int i = 0; i < n3; ++i) {
            byArray[i] = (byte)(this.buffer[this.bytePos++] << this.bitPos);
            byArray[i] = (byte)((this.buffer[this.bytePos] & 255) >> 8 - this.bitPos | byArray[i]);
        }
        // The remaining n4 bits go into the top of the next output byte, and that byte's lower
        // bits keep their earlier content.
        int n4 = n2 & 7;
        if (n4 == 0) {
            return;
        }
        byte by = (byte)(byArray[n3] & 255 >> n4);
        byArray[n3] = by;
        int n5 = this.bitPos;
        if (n5 + n4 > 8) {
            by = (byte)((this.buffer[this.bytePos++] & 255) << n5 | by);
            byArray[n3] = by;
            n5 -= 8;
        }
        int n6 = n5 + n4;
        this.bitPos = n6;
        byArray[n3] = (byte)((byte)((255 & this.buffer[this.bytePos]) >> 8 - n6 << 8 - n4) | by);
        if (n6 == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }
        this.checkInvariants();
    }

    public final int readBits(int n) {
        if (n == 0) {
            return 0;
        }
        // Adds n to the offset up front, then takes whole bytes while the offset exceeds 8.
        // Example: bitPos 3 and n 7 give 10, so byte0 is shifted left by 2, the top 2 bits of
        // byte1 come in by a right shift of 6, and the reader ends at bitPos 2.
        this.bitPos += n;
        int n2 = 0;
        int n3;
        while ((n3 = this.bitPos) > 8) {
            this.bitPos = n3 -= 8;
            n2 |= (this.buffer[this.bytePos++] & 255) << n3;
        }
        n2 |= (this.buffer[this.bytePos] & 255) >> 8 - n3;
        if (n3 == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }
        // Keeps only the low n bits; for n of 32 the shift is zero, so every bit is kept.
        n2 = -1 >>> 32 - n & n2;
        this.checkInvariants();
        return n2;
    }

    public final long readLong(int n) {
        // For more than 32 bits, the high n-32 bits are read first and placed above the next 32,
        // with both parts widened as unsigned.
        if (n <= 32) {
            int n2 = this.readBits(n);
            String string2 = Logging.TAG;
            return 0xFFFFFFFFL & n2;
        }
        int n2 = this.readBits(n - 32);
        int n3 = this.readBits(32);
        String string2 = Logging.TAG;
        return 0xFFFFFFFFL & n3 | (n2 & 0xFFFFFFFFL) << 32;
    }

    public final void readFrom(ByteArrayReader byteArrayReader) {
        this.setBuffer(byteArrayReader.getData(), byteArrayReader.limit());
        this.setBitPosition(byteArrayReader.getPosition() * 8);
    }

    public final void setBitPosition(int n) {
        int n2;
        // Example: bit 19 becomes byte 2, bit 3.
        this.bytePos = n2 = n / 8;
        this.bitPos = n -= n2 * 8;
        this.checkInvariants();
    }

    public final void setBuffer(byte[] byArray, int n) {
        this.buffer = byArray;
        this.bytePos = 0;
        this.bitPos = 0;
        this.endPos = n;
    }

    public final void skipBits(int n) {
        int n2;
        this.bytePos = n2 = this.bytePos + n / 8;
        // Example: at bitPos 6, skipping 13 bits adds one byte and 5 bits; the resulting offset of
        // 11 wraps to one more byte at bitPos 3.
        this.bitPos = n2 = this.bitPos + (n - n / 8 * 8);
        n = n2;
        if (n2 > 7) {
            this.bytePos = n2 = this.bytePos + 1;
            this.bitPos = n -= 8;
        }
        this.checkInvariants();
    }

    public final void skipBytes(int n) {
        BitReader bitReader = this;
        boolean bl = this.bitPos == 0;
        Checks2.checkState(bl);
        this.bytePos += n;
        bitReader.checkInvariants();
    }

    // Writes the low 14 bits of the value; the bit count is fixed at 14.
    public final void writeBits(int n, int n2) {
        // n3 is how many of the 14 bits fit in the current byte, and n5 counts the bits below them
        // that must stay untouched.
        int n3 = Math.min(8 - this.bitPos, 14);
        int n4 = this.bitPos;
        int n5 = 8 - n4 - n3;
        byte[] byArray = this.buffer;
        int n6 = this.bytePos;
        // Clears just the target bits, keeping the bits before bitPos and the n5 bits after the
        // field.
        byArray[n6] = (byte)((65280 >> n4 | (1 << n5) - 1) & byArray[n6]);
        int n7 = 14 - n3;
        int n8 = n & 16383;
        byArray[n6] = (byte)(byArray[n6] | n8 >>> n7 << n5);
        int n9 = n6 + 1;
        // Example: at bitPos 3, 5 bits fill the first byte, 8 go into the next whole byte, and the
        // last 1 lands in the top of the byte after that.
        while (n7 > 8) {
            n7 -= 8;
            this.buffer[n9] = (byte)(n8 >>> n7);
            ++n9;
        }
        int n10 = 8 - n7;
        byArray = this.buffer;
        // Clears only the top n7 bits of the last byte before the final bits are ORed in.
        byArray[n9] &= (1 << n10) - 1;
        byArray[n9] = (byte)((n8 & (1 << n7) - 1) << n10 | byArray[n9]);
        this.skipBits(14);
        this.checkInvariants();
    }
}
