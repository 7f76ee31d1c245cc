/*
 * Reader that yields no real text but simulates a stream of fixed length by tracking a position.
 * Reads advance the position up to length, with fillSentinel giving each single char and onRead
 * letting a subclass fill buffers. Reaching length goes through handleEndOfStream, which returns
 * -1 or throws EOFException; later reads and skips then fail until reset or close clears the flag.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

public class LimitedReader extends Reader {

    public final long length;

    public final boolean markSupportedFlag;
    public final boolean throwOnEof;

    public long position;

    public long markPosition = -1;
    public long readLimit;

    public boolean endOfStream;

    public LimitedReader(long length) {
        // By default marks are supported and end of stream returns -1 instead of throwing.
        this(length, true, false);
    }

    public int fillSentinel() {
        return 0;
    }

    public long getLength() {
        return length;
    }

    public void onRead(final char[] value, final int offset, final int count) {
    }

    public final int handleEndOfStream() throws EOFException {
        // The flag is set first, so the next read or skip throws IOException whether this call
        // returns -1 or throws.
        endOfStream = true;
        if (throwOnEof) {
            throw new EOFException();
        }
        return -1;
    }

    @Override
    public void close() throws IOException {
        // Rewinds to the start and clears the mark and end flag, so the reader can be read again
        // after close.
        endOfStream = false;
        position = 0;
        markPosition = -1;
    }

    public LimitedReader(long length, boolean markSupported, boolean throwOnEof) {
        this.length = length;
        this.markSupportedFlag = markSupported;
        this.throwOnEof = throwOnEof;
    }

    @Override
    public synchronized void mark(int readAheadLimit) {
        if (!markSupportedFlag) {
            throw new UnsupportedOperationException("Mark not supported");
        }
        markPosition = position;
        readLimit = readAheadLimit;
    }

    @Override
    public boolean markSupported() {
        return markSupportedFlag;
    }

    @Override
    public int read() throws IOException {
        if (endOfStream) {
            throw new IOException("Read after end of file");
        }
        if (position == length) {
            return handleEndOfStream();
        } else {
            position++;
            return fillSentinel();
        }
    }

    @Override
    public int read(char cbuf[]) throws IOException {
        return read(cbuf, 0, cbuf.length);
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!markSupportedFlag) {
            throw new UnsupportedOperationException("Mark not supported");
        }
        if (markPosition < 0) {
            throw new IOException("No position has been marked");
        }
        // The mark stays valid while position is at most markPosition + readLimit; mark(10) at
        // position 5 allows reset up to position 15.
        if (position > (markPosition + readLimit)) {
            throw new IOException(
                    "Marked position ["
                            + markPosition
                            + "] is no longer valid - passed the read limit ["
                            + readLimit
                            + "]");
        }
        position = markPosition;
        // Clearing the flag lets reading continue from the mark even after end of stream was
        // reached.
        endOfStream = false;
    }

    @Override
    public long skip(long n) throws IOException {
        if (endOfStream) {
            throw new IOException("Skip after end of file");
        }
        if (position == length) {
            return handleEndOfStream();
        }
        position += n;
        // Clamps the skip to what is left: with length 10, position 8 and n 5, position reaches
        // 13, n becomes 3 and position is set to 10.
        if (position > length) {
            n -= position - length;
            position = length;
        }
        return n;
    }

    @Override
    public int read(char[] cs, int off, int count) throws IOException {
        long desired;
        long bytesRead;
        if (endOfStream) {
            throw new IOException("Read after end of file");
        } else if (position == length) {
            return handleEndOfStream();
        } else {
            desired = position + count;
            bytesRead = count;
            if (desired > length) {
                // A short final read returns only what remains: length 10, position 8 and count 5
                // give desired 13 and bytesRead 3.
                bytesRead = count - (int) (desired - length);
                desired = length;
            }
            position = desired;
            // onRead sees the clamped count, so a subclass fills only that many chars from off.
            onRead(cs, off, (int) bytesRead);
            return (int) bytesRead;
        }
    }

    public long getPosition() {
        return position;
    }
}
