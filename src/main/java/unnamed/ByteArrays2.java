/*
 * Holds shared constants (a UTF-8 charset, an empty byte array and a ByteBuffer over it) and small
 * helpers for null checks and hashing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteArrays2 {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    static {
        Charset.forName("ISO-8859-1");
        int unused = CodedInput.DEFAULT_RECURSION_LIMIT;
        CodedInput.newInstance(EMPTY_BYTES, 0, 0, false);
    }

    public static Object requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    /**
     * Returns 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * Folds bytes[offset, offset+length) into result with the multiplier 31. Bytes are signed and
     * overflow wraps. For example, result 1 with bytes {1, 2} gives 31*1+1 = 32, then 31*32+2 =
     * 994.
     */
    public static  int hashBytes(int result, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            result = (31 * result) + bytes[i];
        }
        return result;
    }
}
