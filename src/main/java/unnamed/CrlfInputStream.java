package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream that inserts CR characters where CRLF line ends are incomplete:
 * <ul>
 *   <li>LF with no preceding CR gets a CR in front of it</li>
 *   <li>if enabled, EOF without any CR/LF before it gets CRLF</li>
 *   <li>if enabled, EOF right after a CR gets LF</li>
 * </ul>
 */
public class CrlfInputStream extends InputStream implements AutoCloseable {
    public final InputStream source;
    public final boolean enabled;
    /**
     * lastWasCr and lastWasLf describe the last byte read from source, or the last line end byte
     * made up at end of stream. eofEol uses them to decide what is still owed.
     */
    public boolean lastWasCr = false;
    public boolean lastWasLf = false;
    public boolean pendingLf = false;
    public boolean endOfStream = false;

    /**
     * Creates an instance of the InputStream.
     * @param source underlying source of the data
     * @param enabled whether a line end is synthesized at end of stream
     */
    public CrlfInputStream(final InputStream source, final boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override // InputStream
    public void close() throws IOException {
        // Closing this stream always closes source as well.
        super.close();
        source.close();
    }

    @Override // InputStream
    public synchronized void mark(final int markLimit) {
        throw new UnsupportedOperationException("Mark not supported");
    }

    /**
     * @return the next character for the filtered set
     * @throws IOException if an I/O error occurs
     */
    @Override // InputStream
    public int read() throws IOException {

        // Once source is exhausted, every call goes to eofEol. It yields at most CR then LF, and
        // -1 after that, even for an empty source.
        if (endOfStream) {
            return eofEol();
        }
        // This is the second half of an inserted CRLF, returned before source is read again.
        if (pendingLf) {
            pendingLf = false;
            return 10; // LF
        }
        // Taken before readUnderlying overwrites it. "a\nb" reads as "a\r\nb", while "a\r\nb"
        // passes unchanged.
        final boolean lastWasCrState = lastWasCr;
        final int next = readUnderlying();
        if (endOfStream) {
            return eofEol();
        }
        if (next == 10 && !lastWasCrState) {
            pendingLf = true;
            return 13; // CR
        }
        return next;
    }

    public final int readUnderlying() throws IOException {
        final int next = source.read();
        this.endOfStream = next == -1;
        if (endOfStream) {
            return next;
        }
        lastWasCr = next == 13; // CR
        lastWasLf = next == 10; // LF
        return next;
    }

    public final int eofEol() {
        if (!enabled) {
            return -1;
        }
        // No line end came last, including an empty source, so start a CRLF. "ab" ends as
        // "ab\r\n".
        if (!lastWasLf && !lastWasCr) {
            lastWasCr = true;
            return 13; // CR
        }
        if (!lastWasLf) {
            lastWasLf = true;
            lastWasCr = false;
            return 10; // LF
        }
        return -1;
    }
}
