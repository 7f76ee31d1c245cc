/*
 * Splits a character sequence into lines, treating "\n", "\r" and "\r\n" as breaks and leaving
 * them out of the returned text. hasNext finds the next break lazily and caches its bounds in
 * start, end and lineBreak. next then returns that line and moves start past the break.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineIterator implements Iterator<String>, KMappedMarker {
    public final CharSequence text;

    @Deprecated
    public static final int NOT_READY = 0;
    @Deprecated
    public static final int READY = 1;
    @Deprecated
    public static final int DONE = 2;
    /**
     * NOT_READY means the next line is not yet located, READY that end and lineBreak describe it,
     * and DONE that no lines remain.
     */
    public int state = NOT_READY;

    public int start;
    // length of the line break after the current line: 1, 2 for "\r\n", or -1 when no break follows
    public int lineBreak;
    public int end;

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        this.state = NOT_READY;
        int e = this.end;
        int s = this.start;
        // After the last line lineBreak is -1, so start is no longer meaningful; hasNext checks
        // lineBreak first and stops.
        this.start = e + lineBreak;
        return this.text.subSequence(s, e).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        switch (this.state) {
            case NOT_READY: {
                // lineBreak starts at 0, so the first call always scans; an empty text therefore
                // yields one empty line.
                if (lineBreak < 0) {
                    this.state = DONE;
                    return false;
                }
                int pos = start;

                int state = READY;
                int lastLineBreak = -1;
                int readEnd = this.text.length();
                for (int i = pos, length = this.text.length(); i < length; ++i) {
                    char ch = this.text.charAt(i);
                    if (ch == '\n' || ch == '\r') {
                        // For "a\r\nb", the first scan stops at index 1 with lineBreak 2 and end
                        // 1, giving "a" and start 3. The second scan finds no break and gives "b"
                        // with lineBreak -1. A text ending in a break, such as "a\n", yields a
                        // final empty line.
                        lastLineBreak = ch == '\r' ? (i + 1 < this.text.length() ? (this.text.charAt(i + 1) == '\n' ? 2 : 1) : 1) : 1;
                        readEnd = i;
                        break;
                    }
                }

                this.state = state;
                this.lineBreak = lastLineBreak;
                this.end = readEnd;
                return true;
            }
            case DONE: {
                return false;
            }
            case READY: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public LineIterator(@NotNull CharSequence string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {

        }
    }

    @NotNull
    public static final LineIterator.Companion Companion = new LineIterator.Companion((DefaultConstructorMarker)null);
}
