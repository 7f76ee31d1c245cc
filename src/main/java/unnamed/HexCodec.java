/*
 * Converts a hexadecimal string into bytes, two characters per byte, with the high digit first.
 */
package unnamed;

public final class HexCodec {
    public static byte[] decodeHex(String hex) {
        if ((hex.length() & 1) != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        } else {
            int length = hex.length() >> 1;
            byte[] bytes = new byte[length];

            for(int i = 0; i < length; ++i) {
                int index = i << 1;
                // Character.digit accepts both upper and lower case and returns -1 for any non-hex
                // character.
                int high = Character.digit(hex.charAt(index), 16);
                int low = Character.digit(hex.charAt(index + 1), 16);
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("input is not hexadecimal");
                }

                // For "7f", high 7 and low 15 give 127. For "ff", the value 255 is stored by the
                // cast as -1.
                bytes[i] = (byte)(high * 16 + low);
            }

            return bytes;
        }
    }
}
