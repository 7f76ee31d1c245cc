/*
 * Encodes Java strings to UTF-8 and computes their encoded length. encodeUtf8 writes into
 * output[byteIndex, byteIndex + length) and returns the index after the last byte written;
 * encodedUtf8Length gives that byte count so a buffer can be sized first. Both reject unpaired
 * surrogates with EncodeFailure, and each begins with a pure-ASCII scan at one byte per char.
 */
package unnamed;

public final class Utf8Utils {
    public static int encodeUtf8(String input, byte[] output, int byteIndex, int length) {
        int utf16Length = input.length();
        int i = 0;
        int j;
        // Fast path: copy the leading ASCII run directly
        while (true) {
            j = byteIndex + length;
            if (i >= utf16Length) {
                break;
            }
            int index = i + byteIndex;
            if (index >= j) {
                break;
            }
            char c = input.charAt(i);
            if (c >= 128) {
                break;
            }
            output[index] = (byte) c;
            i++;
        }
        if (i == utf16Length) {
            return byteIndex + utf16Length;
        }
        int index2 = byteIndex + i;
        for (; i < utf16Length; i++) {
            char c2 = input.charAt(i);
            // A char with no room for its encoding falls through to the last branch, which ends in
            // ArrayIndexOutOfBoundsException.
            if (c2 < 128 && index2 < j) {
                output[index2] = (byte) c2;
                index2++;
            } else if (c2 < 2048 && index2 <= j - 2) {
                // Two bytes: 960 truncated to a byte leaves the 110 lead bits; for example 'é'
                // (0xE9) becomes 0xC3 0xA9.
                output[index2] = (byte) ((c2 >>> 6) | 960);
                output[index2 + 1] = (byte) ((c2 & 63) | 128);
                index2 += 2;
            } else {
                // Reached by a surrogate or when fewer than three bytes remain; only a valid
                // surrogate pair with four bytes of room is encoded here, as one code point.
                if ((c2 >= 55296 && c2 <= 57343) || index2 > j - 3) {
                    if (index2 <= j - 4) {
                        int i2 = i + 1;
                        if (i2 != input.length()) {
                            char low = input.charAt(i2);
                            if (Character.isSurrogatePair(c2, low)) {
                                int codePoint = Character.toCodePoint(c2, low);
                                output[index2] = (byte) ((codePoint >>> 18) | 240);
                                output[index2 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                output[index2 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                output[index2 + 3] = (byte) ((codePoint & 63) | 128);
                                index2 += 4;
                                i = i2;
                                continue;
                            }
                            i = i2;
                        }
                        throw new EncodeFailure(--i, utf16Length);
                    }
                    // Validity is checked before space, so an unpaired surrogate gives
                    // EncodeFailure rather than the space error.
                    if (c2 >= 55296 && c2 <= 57343) {
                        int i5 = i + 1;
                        if (i5 == input.length() || !Character.isSurrogatePair(c2, input.charAt(i5))) {
                            throw new EncodeFailure(i, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                // Three bytes for the rest of the BMP; 480 truncated to a byte gives the 1110 lead
                // bits.
                output[index2] = (byte) ((c2 >>> 12) | 480);
                output[index2 + 1] = (byte) (((c2 >>> 6) & 63) | 128);
                output[index2 + 2] = (byte) ((c2 & 63) | 128);
                index2 += 3;
            }
        }
        return index2;
    }

    public static int encodedUtf8Length(String input) {
        int utf16Length = input.length();
        int extraLength = 0;
        int i = 0;
        while (i < utf16Length && input.charAt(i) < 128) {
            i++;
        }
        int utf8Length = utf16Length;
        // Example: "aé€" has 3 chars; 'é' adds 1 and '€' adds 2, giving 6 bytes.
        while (i < utf16Length) {
            char c = input.charAt(i);
            if (c < 2048) {
                // adds one byte for chars in the range 0x80..0x7FF
                utf8Length += (127 - c) >>> 31;
                i++;
                continue;
            }
            int length = input.length();
            for (; i < length; i++) {
                char c2 = input.charAt(i);
                if (c2 < 2048) {
                    extraLength += (127 - c2) >>> 31;
                } else {
                    // Chars from 0x800 up take three bytes; a surrogate pair's two chars get 2
                    // extra in total, giving four bytes, and i then skips the low surrogate.
                    extraLength += 2;
                    if (c2 >= 55296 && c2 <= 57343) {
                        int cp = Character.codePointAt(input, i);
                        // codePointAt returns the lone char when no valid pair starts here, so a
                        // value below 65536 marks an unpaired surrogate.
                        if (cp < 65536) {
                            throw new EncodeFailure(i, length);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extraLength;
            break;
        }
        // An int sum that overflowed wraps below the char count; adding 2^32 in the message
        // restores the true length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    static {
        // Touches the platform checks during class initialization
        if (MemoryAccess.hasArrayAccess() && MemoryAccess.hasDirectAccess()) {
            int unused = PlatformInfo.level;
        }
    }
}
