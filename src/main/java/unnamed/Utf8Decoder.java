/*
 * Checks and decodes UTF-8 sequences of two to four bytes into UTF-16 chars at a given index.
 * Malformed input throws ProtoParseException2.
 */
package unnamed;

public final class Utf8Decoder {
    public static boolean isOneByte(byte value) {
        return value >= 0;
    }

    public static void decodeTwoBytes(byte first, byte second, char[] chars, int index) throws ProtoParseException2 {
        // Lead bytes below -62 (0xC2), that is 0xC0 and 0xC1, would give overlong encodings of
        // ASCII, so they are rejected.
        if (first >= -62 && !isNotContinuation(second)) {
            chars[index] = (char)(second & 63 | (first & 31) << 6);
        } else {
            throw new ProtoParseException2("Protocol message had invalid UTF-8.");
        }
    }

    public static void decodeThreeBytes(byte first, byte second, byte third, char[] chars, int index) throws ProtoParseException2 {
        // After lead 0xE0 (-32), the second byte must be at least 0xA0, which rejects overlong
        // forms. After 0xED (-19), it must be below 0xA0, which rejects surrogate code points.
        if (!isNotContinuation(second) && (first != -32 || second >= -96) && (first != -19 || second < -96) && !isNotContinuation(third)) {
            chars[index] = (char)(third & 63 | (second & 63) << 6 | (first & 15) << 12);
        } else {
            throw new ProtoParseException2("Protocol message had invalid UTF-8.");
        }
    }

    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] chars, int index) throws ProtoParseException2 {
        if (!isNotContinuation(second) && (first << 28) + (second + 112) >> 30 == 0 && !isNotContinuation(third) && !isNotContinuation(fourth)) {
            int codePoint = (first & 7) << 18 | (second & 63) << 12 | (third & 63) << 6 | fourth & 63;
            // Splits the code point into a surrogate pair. 0xD7C0 equals 0xD800 minus (0x10000 >>>
            // 10). For U+1F600, 0x7D + 0xD7C0 gives 0xD83D, and 0x200 + 0xDC00 gives 0xDE00.
            chars[index] = (char)((codePoint >>> 10) + 'ퟀ');
            chars[index + 1] = (char)((codePoint & 1023) + '\udc00');
        } else {
            throw new ProtoParseException2("Protocol message had invalid UTF-8.");
        }
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above -65 is
     * not one.
     */
    public static boolean isNotContinuation(byte value) {
        return value > -65;
    }
}
