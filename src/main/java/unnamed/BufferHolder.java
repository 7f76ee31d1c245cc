/*
 * Holds a buffer and its index. setBuffer with a null buffer ignores the index and stores 0, so
 * reset leaves the holder empty.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferHolder {
    public int bufferIndex;
    public ByteBuffer buffer;

    public BufferHolder() {
    }

    public void reset() {
        this.setBuffer(0, null);
    }

    public void setBuffer(int index, ByteBuffer buffer) {
        if(buffer != null) {
            this.bufferIndex = index;
            this.buffer = buffer;
        } else {
            this.bufferIndex = 0;
            this.buffer = null;

        }

    }
}
