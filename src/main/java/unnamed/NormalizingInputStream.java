/*
 * Wraps a byte stream so that each CR, and each CR LF pair, comes out as a single LF, and can end
 * the output with an LF. readRaw records end of input and whether the last byte was CR or LF; read
 * rewrites or skips bytes from those flags, and endOfInputChar picks the final byte.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class NormalizingInputStream extends InputStream implements AutoCloseable {
    public final boolean emitFinalNewline;
    public final InputStream source;

    public boolean lastWasNewline = false;
    public boolean lastWasCarriageReturn = false;
    public boolean endOfStream = false;

    public NormalizingInputStream(InputStream source, boolean emitFinalNewline) {
        this.source = source;
        this.emitFinalNewline = emitFinalNewline;
    }

    public final int readRaw() throws IOException {
        int value = this.source.read();

        this.endOfStream = value == -1;
        if (!this.endOfStream) {
            this.lastWasNewline = value == '\n';
            this.lastWasCarriageReturn = value == '\r';
        }
        return value;
    }

    public final int endOfInputChar(boolean isStreamNewline) {
        // Returns -1 after a CR, which was already sent as LF, or after an LF; otherwise it adds
        // one LF, so an empty source gives a lone LF.
        if (isStreamNewline || !this.emitFinalNewline || this.lastWasNewline) {
            return -1;
        }
        this.lastWasNewline = true;
        return '\n';
    }

    @Override
    public int read() throws IOException {
        boolean isStreamNewline = this.lastWasCarriageReturn;
        if (this.endOfStream) return endOfInputChar(isStreamNewline);

        int value = readRaw();

        if (this.endOfStream) return endOfInputChar(isStreamNewline);
        if (this.lastWasCarriageReturn) return '\n';
        //noinspection ConstantConditions
        if (isStreamNewline && this.lastWasNewline) return read();
        return value;
    }

    @Override
    public synchronized void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark not" + "supported");
    }

    @Override
    public void close() throws IOException {
        super.close();
        this.source.close();
    }
}
