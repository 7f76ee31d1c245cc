/*
 * Static helpers that call clear, flip, limit and position on a value typed as java.nio.Buffer, so
 * each call binds to the Buffer method.
 */
package unnamed;

import java.nio.Buffer;

@StableApi
@CanIgnoreReturn
public final class BufferUtils {
    public static void clear(Buffer buffer) {
        buffer.clear();
    }

    public static void flip(Buffer buffer) {
        buffer.flip();
    }

    public static void setLimit(Buffer buffer, int i) {
        buffer.limit(i);
    }

    public static void setPosition(Buffer buffer, int i) {
        buffer.position(i);
    }
}
