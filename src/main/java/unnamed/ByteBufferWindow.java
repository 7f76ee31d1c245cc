/*
 * Describes a run of fixed-stride elements inside a ByteBuffer, with the element count read from
 * the buffer itself.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferWindow {
    public ByteBuffer buffer;

    public int offset;

    public int count;

    public int stride;

    /**
     * With offset 8 and stride 12, index 2 starts at byte 32.
     */
    public int getElementOffset(final int index) {
        return offset + index * stride;
    }

    public void setBuffer(int offset, int stride, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.offset = offset;
            // The count is the int stored in the four bytes just before offset, read in the
            // buffer's byte order.
            this.count = buffer.getInt(offset - 4);
            this.stride = stride;
        } else {
            this.offset = 0;
            this.count = 0;
            this.stride = 0;
        }
    }

    public int getOffset() {
        return this.offset;
    }

    public int getCount() {
        return this.count;
    }

    public void clear() {
        setBuffer(0, 0, null);
    }
}
