/*
 * Lookup table giving a character's value as a digit in bases up to 36, with letters in either
 * case.
 */
package unnamed;

import java.util.Arrays;

public final class HexDecoder {
    // Value of each ASCII digit or letter (0-35); -1 for every other character.
    public static final byte[] digitValues;

    public static int digitValue(char c) {
        // Characters at or above 128 return -1 without indexing the table; e.g. 'f' (102) gives
        // 15.
        return c < '\u0080' ? digitValues[c] : -1;
    }

    static {
        byte[] values = new byte[128];
        Arrays.fill(values, (byte) -1);
        for (int digit = 0; digit < 10; digit++) {
            values[digit + 48] = (byte) digit;
        }
        for (int letter = 0; letter < 26; letter++) {
            byte value = (byte) (letter + 10);
            values[letter + 65] = value;
            values[letter + 97] = value;
        }
        digitValues = values;
    }
}
