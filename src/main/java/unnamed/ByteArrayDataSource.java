/*
 * Serves bytes from a ByteArrayLoader through the open, read and close cycle. open loads the array
 * for the spec's URI, checks the start position, then sets the read position and the remaining
 * count, clipped to any requested length. read copies from that array and moves both counters.
 * close clears the array and URI. Transfer callbacks fire on open, on each nonzero read, and on
 * close only after a successful open. read depends on open having set data.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import androidx.annotation.Nullable;

// ============================================
// CLASS: ByteArrayDataSource
// ============================================
/**
 * Reads data from a byte array in memory.
 */
public final class ByteArrayDataSource extends BaseDataSource {

    public final DataLoader dataLoader;
    public boolean opened;
    @Nullable public Uri uri;
    @Nullable public byte[] data;
    public int readPosition;
    public int bytesRemaining;

    /**
     * Constructs a new ByteArrayDataSource that reads data from {@code data}.
     */
    public ByteArrayDataSource(byte[] data) {
        super(false);
        this.dataLoader = new ByteArrayLoader(data);
        Checks.checkArgument(data.length > 0);
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws IOException {
        transferInitializing(dataSpec);
        data = dataLoader.load(uri = dataSpec.uri);
        // A position equal to the array length is allowed: remaining becomes 0 and the first read
        // returns -1. Only positions past the end throw, with code 2008.
        if (dataSpec.position > (long) data.length)
            throw new ConfigurationException(2008);
        readPosition = (int) dataSpec.position;
        bytesRemaining = data.length - readPosition;
        long length;
        length = dataSpec.length;
        if (length != -1L)
            bytesRemaining = (int) Math.min(bytesRemaining, length);
        opened = true;
        transferStarted(dataSpec);
        return length == -1L ? (long) bytesRemaining : length;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        // The flag keeps transferEnded from firing for a source that never opened, and from firing
        // again on a second close.
        if (opened) {
            opened = false;
            transferEnded();
        }
        uri = null;
        data = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        // A zero-length request returns 0 before the end check, so it never reports end of data.
        if (readLength == 0)
            return 0;
        if (bytesRemaining == 0)
            return -1;
        // Example: with 5 bytes remaining and a request for 8, 5 bytes are copied, remaining drops
        // to 0, and the next read returns -1.
        readLength = Math.min(readLength, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, readLength);
        readPosition += readLength;
        bytesRemaining -= readLength;
        bytesTransferred(readLength);
        return readLength;
    }
}
