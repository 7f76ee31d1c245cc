/*
 * Reads the int at a buffer's position without consuming it, or skips it on a duplicate whose
 * four-byte advance leaves the original's position untouched.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferUtils {

    public static int peekInt(ByteBuffer buffer) {
        int pos = buffer.position();
        return buffer.getInt(pos);
    }

    public static ByteBuffer skipInt(ByteBuffer buffer) {
        ByteBuffer dup = buffer.duplicate();
        ((Buffer) dup).position(dup.position() + 4);
        return dup;
    }

}
