/*
 * Serves a ByteBuffer as a seekable byte source. The duplicate shares the caller's bytes but keeps
 * its own position, which seek and read move and slice leaves unchanged.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource implements BoxInput, AutoCloseable {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer wrapped) {
        this.buffer = wrapped.duplicate();
    }

    @Override
    public final long size() throws IOException {
        // The limit, not the capacity, is reported as the size.
        return (long)this.buffer.limit();
    }

    @Override
    public final long position2() throws IOException {
        return (long)this.buffer.position();
    }

    @Override
    public final ByteBuffer slice(long offset, long size) throws IOException {
        ByteBuffer buf = this.buffer;
        // The position is restored after slicing, so a slice never disturbs reads; slice(10, 4)
        // gives a view of bytes 10 through 13.
        int lastPosition = buf.position();
        ((Buffer) buf).position((int)offset);
        ByteBuffer newBuf = buf.slice();
        ((Buffer) newBuf).limit((int)size);
        ((Buffer) buf).position(lastPosition);
        return newBuf;
    }

    @Override
    public final void seek(long position) throws IOException {
        ((Buffer) this.buffer).position((int)position);
    }

    @Override
    public final void close() throws IOException {

    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer buffer = this.buffer;
        // End of data returns -1 only when the destination has room; a full destination gets 0.
        if (buffer.remaining() == 0 && byteBuffer.remaining() > 0)
            return -1;
        byte[] data = new byte[Math.min(byteBuffer.remaining(), buffer.remaining())];
        buffer.get(data);
        byteBuffer.put(data);
        return data.length;
    }
}
