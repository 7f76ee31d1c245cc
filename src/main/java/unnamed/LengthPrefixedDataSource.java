/*
 * Reads an upstream stream in which each blockSize bytes of data are followed by one length byte
 * and a side block. read passes data through, never more than the bytes left in the current run.
 * When a run is used up, read consumes the length byte and block, strips the block's trailing
 * zeros and hands any bytes left to the listener. Opening and closing are not supported here.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public final class LengthPrefixedDataSource implements DataSource3 {
    public final int blockSize;
    public final BlockListener listener;
    public int remaining;
    public final byte[] sizeBuffer;
    public final DataSource3 upstream;

    public LengthPrefixedDataSource(DataSource3 upstream, int blockSize, BlockListener listener) {
        Checks2.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.listener = listener;
        this.sizeBuffer = new byte[1];
        // Starting at blockSize means the first blockSize bytes are data, read before any length
        // byte.
        this.remaining = blockSize;
    }

    @Override public void addTransferListener(PreloadListener transferListener) {
        // getClass() throws NullPointerException for a null listener before upstream is reached.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override public @Nullable Uri getUri() {
        return this.upstream.getUri();
    }

    @Override public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override public long open(DataSpec2 dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override public void close() {
        throw new UnsupportedOperationException();
    }

    @Override public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.remaining == 0) {
            if (this.upstream.read(this.sizeBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts the block in units of 16 bytes.
            int blockLength = (this.sizeBuffer[0] & 255) << 4;
            // A length byte of 3 means 48 bytes, 255 means 4080, and 0 means no block follows.
            if (blockLength != 0) {
                int bytesLeft = blockLength;
                byte[] data = new byte[blockLength];
                int index = 0;
                // Upstream may return fewer bytes than asked, so this loops until the whole block
                // arrives; end of stream mid-block returns -1.
                while (bytesLeft > 0) {
                    int result = this.upstream.read(data, index, bytesLeft);
                    if (result == -1) {
                        return -1;
                    }
                    index += result;
                    bytesLeft -= result;
                }
                // Trailing zero bytes are padding.
                while (blockLength > 0 && data[blockLength - 1] == 0) {
                    blockLength--;
                }
                // A block made only of zeros is dropped rather than passed on empty.
                if (blockLength > 0) {
                    this.listener.onBlock(new ParsableByteArray(data, blockLength));
                }
            }
            // A new run of blockSize data bytes starts after each block, including one that was
            // dropped.
            this.remaining = this.blockSize;
        }
        // Capping at remaining keeps a caller's read from running into the next length byte.
        int read = this.upstream.read(buffer, offset, Math.min(this.remaining, readLength));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
