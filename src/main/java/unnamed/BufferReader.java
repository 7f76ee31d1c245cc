/*
 * Reads short values from a ByteBuffer attached through putBuffer, turning each index into a byte
 * position with the inherited element-offset mapping.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferReader extends ByteBufferWindow {

    public BufferReader putBuffer(int byteOffset, ByteBuffer buffer) {
        setBuffer(byteOffset, 2, buffer);
        return this;
    }

    public short getShort(int index) {
        return buffer.getShort(getElementOffset(index));
    }

    public int getUnsignedShort(int index) {
        // Masking with 0xffff removes sign extension, so a stored -1 reads back as 65535.
        return getShort(index) & 0xffff;
    }
}
