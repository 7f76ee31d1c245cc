/*
 * Reads 32-bit ints from a ByteBuffer window set up by init; getUnsignedInt masks off the sign, so
 * -1 reads as 4294967295.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable2 extends ByteBufferWindow {
    public FlatTable2 init(int i, ByteBuffer byteBuffer) {
        setBuffer(i, 4, byteBuffer);
        return this;
    }
    public int getInt(int i) {
        return this.buffer.getInt(getElementOffset(i));
    }

    public long getUnsignedInt(int i) {
        return getInt(i) & 4294967295L;
    }
}
