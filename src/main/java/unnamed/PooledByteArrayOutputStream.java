/*
 * ByteArrayOutputStream whose buffers come from and go back to a BufferPool. Before each write,
 * ensureCapacity grows the buffer by taking a larger array, copying the data and releasing the old
 * one. close returns the buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream implements AutoCloseable {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool bufferPool, int initialSize) {
        this.pool = bufferPool;
        // The starting buffer is at least 256 bytes, whatever size is asked for.
        this.buf = bufferPool.allocate(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int additionalLength) {
        if (this.count + additionalLength <= this.buf.length) {
            return;
        }
        BufferPool bufferPool = this.pool;
        int newLength = this.count + additionalLength;
        // Takes twice the needed size, for example 300 bytes held plus 10 needed gives 620, so
        // repeated small writes rarely regrow.
        byte[] byteBuffer = bufferPool.allocate(newLength + newLength);
        System.arraycopy(this.buf, 0, byteBuffer, 0, this.count);
        // Only the count bytes in use are copied before the old array goes back to the pool.
        bufferPool.release(this.buf);
        this.buf = byteBuffer;
    }

    @Override
    public final void close() throws IOException {
        // The buffer goes back to the pool and the reference is cleared, so the stream must not be
        // written after close.
        this.pool.release(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        // Also releases the buffer when the object is finalized.
        this.pool.release(this.buf);
    }

    @Override
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        ensureCapacity(len);
        super.write(b, off, len);
    }
}
