/*
 * Splits a character stream into lines and passes each line's text and its terminator separately
 * to emitLine. It accepts \n, \r\n and a lone \r as line ends, including a \r\n pair split across
 * two write calls; that is why the line buffer and the pending carriage-return flag persist
 * between calls. flushLine emits a trailing unterminated line.
 */
package unnamed;

import java.io.IOException;

@PlatformRestricted
@CanIgnoreReturn
public abstract class LineSplittingWriter {
    public boolean pendingCarriageReturn;
    public StringBuilder lineBuffer = new StringBuilder();

    public abstract void emitLine(String str, String str2) throws IOException;

    public void write(char[] buffer, int offset, int length) throws IOException {
        int segmentStart = offset;
        int end = offset + length;
        // a '\r' left over from the previous call pairs with a leading '\n'
        if (this.pendingCarriageReturn && length > 0 && completeLine(buffer[offset] == '\n')) {
            segmentStart++;
        }
        int index = segmentStart;
        while (index < end) {
            char item = buffer[index];
            if (item == '\n') {
                // A bare \n: emits the buffered text plus this segment with terminator \n;
                // completeLine also resets the buffer and flag.
                this.lineBuffer.append(buffer, segmentStart, index - segmentStart);
                completeLine(true);
                index++;
                segmentStart = index;
            } else if (item == '\r') {
                this.lineBuffer.append(buffer, segmentStart, index - segmentStart);
                this.pendingCarriageReturn = true;
                int nextIndex = index + 1;
                // A \r at the end of the buffer emits nothing yet and leaves the flag set for the
                // next write or flushLine; otherwise the line is emitted now, e.g. "a\rb" emits
                // ("a", "\r") and "a\r\nb" emits ("a", "\r\n") and skips the \n.
                if (nextIndex >= end || !completeLine(buffer[nextIndex] == '\n')) {
                    index = nextIndex;
                } else {
                    index = nextIndex + 1;
                }
                segmentStart = index;
            } else {
                index++;
            }
        }
        // Text after the last terminator stays buffered until a later terminator or flushLine.
        this.lineBuffer.append(buffer, segmentStart, end - segmentStart);
    }

    public void flushLine() throws IOException {
        // Emits with terminator "\r" if a carriage return is pending, else "", and does nothing
        // when there is neither text nor a pending \r.
        if (this.pendingCarriageReturn || this.lineBuffer.length() > 0) {
            completeLine(false);
        }
    }

    @ClassRetainedMarker
    public final boolean completeLine(boolean sawNewline) throws IOException {
        String endOfLine;
        if (this.pendingCarriageReturn) {
            endOfLine = sawNewline ? "\r\n" : "\r";
        } else {
            endOfLine = sawNewline ? "\n" : "";
        }
        emitLine(this.lineBuffer.toString(), endOfLine);
        // Starts the next line empty; returning sawNewline lets callers advance past the \n they
        // just consumed.
        this.lineBuffer = new StringBuilder();
        this.pendingCarriageReturn = false;
        return sawNewline;
    }
}
