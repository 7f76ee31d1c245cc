/*
 * Writes a long as a variable-length run of bytes through a ByteWriter, one group of low bits per
 * byte, and returns how many bytes it wrote. It can also wrap a long in a Value3.
 */
package unnamed;

import java.io.IOException;

public final class LongByteEncoder {

    /**
     * Wraps the value in a LongStruct and lets Value3 build its result from that.
     */
    public static Value3 createBuffer(long value) {
        LongStruct structValue = new LongStruct(value);
        return Value3.fromStruct(structValue);
    }

    public static int encodeBytes(long value, ByteWriter writer, boolean useSquarePower)
            throws IOException {
        long[] table = {};
        long g0 = table[0];
        long g1 = table[1];
        long g2 = table[2];
        long g3 = table[3];
        long g4 = table[4];
        long g5 = table[5];
        long g6 = table[6];
        long g7 = table[7];
        final long mask = (g6 + ((~g0 & g1 | g2) + (g0 & g3 | g4) - g5)) ^ (g7 % 1629190168L);
        int signShiftBase =
                (~1725868784 & 0x172600ca | 0x2c185527)
                        + (0x66deaaf0 & 0x532e08dd | 0x40d83f37)
                        - 2073845026;
        int signShiftKey = 1550046828 % 184366026;
        int groupShiftBase =
                (~84870791 & 0x2ae22230 | 0x290d888c)
                        + (0x50f0687 & 0x12eae273 | 0x300dc8c3)
                        - 1437974767;
        int groupShiftKey = 2023762697 % 959200313;
        int flagBase =
                (~294151249 & 0x57550c00 | 0xc08f0c2)
                        + (0x11886451 & 0x53553e06 | 0x482333e)
                        - 1330100008;
        int flagKey = 1583887958 % 619175679;

        if (useSquarePower) {
            int root =
                    (~1375552878 & 0x376ec06e | 0x4a72af82)
                                    + (0x51fd456e & 0x3d0c407c | 0x8228b92)
                                    - 2090967727
                            ^ 2014126950 % 228698447;
            // Precedence makes this (value >> root) ^ (value + value), which remaps the input
            // before any byte is emitted.
            value = value >> root ^ (value + value);
        }
        // Emits one byte per group; every byte but the last gets the flag bits set.
        int byteCount = 1;
        while (true) {
            // The unsigned shift fills with zeros, so even a negative value reaches zero and ends
            // the loop.
            long remaining = value >>> (groupShiftBase ^ groupShiftKey);
            boolean shouldMask = remaining != 0L || byteCount < 0;
            int encodedValue = (int) (value & mask);
            if (shouldMask) {
                int signShift = signShiftBase ^ signShiftKey;
                // Sets the flag bits on a byte that has more bytes after it; the equal left and
                // right shifts then sign-extend it from the kept low bits.
                encodedValue = (encodedValue | flagBase ^ flagKey) << signShift >> signShift;
            }
            writer.writeByte((byte) encodedValue);
            // The last byte ends the call, so a zero input writes a single byte and returns 1.
            if (!shouldMask) {
                return byteCount;
            }
            byteCount++;
            value = remaining;
        }
    }
}
