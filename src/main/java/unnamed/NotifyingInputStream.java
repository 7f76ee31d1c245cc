/*
 * InputStream that delegates each call to an ObservedStream and reports reads and closing to that
 * stream's listener when one is set. Single-byte reads report the byte value, array reads report
 * the buffer range actually filled, and close reports through closeStream. available and skip pass
 * through without any notification. A PropertyException raised while closing is rethrown as an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class NotifyingInputStream
        extends InputStream implements AutoCloseable {

    public ObservedStream stream;

    public NotifyingInputStream(ObservedStream stream) {
        this.stream = stream;
    }

    public void closeStream(boolean callOnClose) throws IOException {
        try {
            this.stream.close();
            // onClose fires only when callOnClose is false and only after the underlying close
            // succeeds, so close(), which passes false, notifies, while closeStream(true) closes
            // without notifying.
            if (!callOnClose && this.stream.getListener() != null) {
                this.stream.getListener().onClose();
            }
        }
        catch (PropertyException pe) {
            // Only the message is carried over; the PropertyException is not attached as the
            // cause.
            throw new IOException(pe.getMessage());
        }
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public void close() throws IOException {
        this.closeStream(false);
    }

    @Override
    public int read() throws IOException {
        int c = this.stream.read();
        // -1 marks end of stream, so nothing is reported in that case.
        if (c != -1) {
            // As with the array read, a missing listener is tolerated.
            if (this.stream.getListener() != null) {
                this.stream.getListener().onRead(c);
            }
        }
        return c;
    }

    @Override
    public long skip(long n) throws IOException {
        return this.stream.skip(n);
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Routes through the three-argument read, so the listener is notified there exactly once.
        return this.read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int i = this.stream.read(b, off, len);
        // Only positive counts are reported, so end of stream (-1) and zero-length reads give no
        // callback. For example, a read that fills 5 bytes at off 2 reports (b, 2, 5).
        if (i > 0 && this.stream.getListener() != null) {
            this.stream.getListener().onReadBytes(b, off, i);
        }
        return i;
    }
}
