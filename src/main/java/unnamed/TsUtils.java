/*
 * Scans bytes for the value 71 and reads a 33-bit value from a packet, returning
 * -9223372036854775807L whenever a check fails.
 */
package unnamed;

public final class TsUtils {

    /**
     * Returns the index of the first 71 in [i, i2), or i2 if there is none.
     */
    public static int findSyncByte(byte[] bArr, int i, int i2) {
        while (i < i2 && bArr[i] != 71) {
            i++;
        }
        return i;
    }

    public static long readPcrFromPacket(ParsableByteArray2 parsableByteArray2, int i, int i2) {
        parsableByteArray2.setPosition(i);
        if (parsableByteArray2.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = parsableByteArray2.readInt();
        // Bit 23 must be clear, bits 8 to 20 must equal i2, and bit 5 must be set.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((2096896 & header) >> 8 != i2) {
            return -9223372036854775807L;
        }
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }
        if (parsableByteArray2.readUnsignedByte() >= 7 && parsableByteArray2.bytesLeft() >= 7) {
            if ((parsableByteArray2.readUnsignedByte() & 16) != 16) {
                return -9223372036854775807L;
            }
            byte[] bArr = new byte[6];
            parsableByteArray2.readBytes(bArr, 0, 6);
            return parsePcr(bArr);
        }
        return -9223372036854775807L;
    }

    public static long parsePcr(byte[] bArr) {
        // Example: bytes 0, 0, 0, 1, 0x80 give (1 << 1) | 1 = 3.
        return (bArr[0] & 0xffL) << 25 | (bArr[1] & 0xffL) << 17 | (bArr[2] & 0xffL) << 9 | (bArr[3] & 0xffL) << 1
                | (0xffL & bArr[4]) >> 7;
    }
}
