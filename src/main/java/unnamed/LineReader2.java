/*
 * Reads text one line at a time from any Readable. Each chunk is read into a shared buffer and fed
 * to a LineSplittingWriter, which puts every completed line on a queue. readLine reads more input
 * only while that queue is empty, then takes one line from it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.Queue;
import com.google.common.annotations.Beta;
import androidx.annotation.Nullable;

@LibraryTypeMarker
@CanIgnoreReturn
@Beta
public final class LineReader2 {
    public final char[] charArray;
    public final CharBuffer charBuffer = CharBufferFactory.create();
    public final LineSplittingWriter listener = new LineSplittingWriter() {
        @Override
        public void emitLine(String line, String separator) {
            // Only the line text is queued; the separator is dropped.
            LineReader2.this.lineQueue.add(line);
        }
    };
    public final Queue<String> lineQueue = new ArrayDeque<>();
    public final Readable readable;
    @Nullable
    public final Reader reader;

    public LineReader2(Readable readable) {
        this.readable = Preconditions.checkNotNull(readable);
        this.reader = readable instanceof Reader ? (Reader) readable : null;
        // This array backs charBuffer, so both read paths below leave their characters in
        // charArray from index zero.
        this.charArray = this.charBuffer.array();
    }

    @Nullable
    @ClassRetainedMarker
    public String readLine() throws IOException {
        int read;
        while (this.lineQueue.peek() == null) {
            BufferCompat.clear(this.charBuffer);
            Reader reader2 = this.reader;
            if (reader2 != null) {
                char[] cArr = this.charArray;
                read = reader2.read(cArr, 0, cArr.length);
            } else {
                read = this.readable.read(this.charBuffer);
            }
            // At end of input the splitter is flushed and the loop stops, so poll returns a line
            // queued by that flush, or null if the queue is still empty.
            if (read == -1) {
                this.listener.flushLine();
                break;
            }
            this.listener.write(this.charArray, 0, read);
        }
        return this.lineQueue.poll();
    }
}
