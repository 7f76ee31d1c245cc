/*
 * Validates and decodes a two-, three- or four-byte UTF-8 sequence, writing the result into a char
 * array at index i. Malformed input throws InvalidUtf8Exception.
 */
package unnamed;

public final class Utf8Decoding {
    public static void decode4ByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidUtf8Exception {
        if (isNotContinuation(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw InvalidUtf8Exception.malformedInput();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // The four-byte form fills two chars as a surrogate pair. For example, F0 9F 98 80 gives
        // 0x1F600, stored as 0xD83D at i and 0xDE00 at i+1.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static void decode3ByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidUtf8Exception {
        // Rejects E0 followed by a byte below A0, which is overlong, and ED followed by A0 or
        // above, which falls in the surrogate range.
        if (isNotContinuation(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotContinuation(b3)))) {
            throw InvalidUtf8Exception.malformedInput();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decode2ByteUtf8(byte b, byte b2, char[] cArr, int i) throws InvalidUtf8Exception {
        // Lead bytes below C2, which is -62 as a signed byte, would encode overlong values.
        if (b < -62 || isNotContinuation(b2)) {
            throw InvalidUtf8Exception.malformedInput();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    public static boolean isNotContinuation(byte b) {
        // Continuation bytes are 0x80 to 0xBF, which is -128 to -65 as signed bytes.
        return b > -65;
    }
}
