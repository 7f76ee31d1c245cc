/*
 * Writes a ProtoMessage2 to the wrapped stream and then closes it, so one StreamWriter serves a
 * single write.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriter {
    public final OutputStream stream;

    public static StreamWriter of(OutputStream outputStream) {
        return new StreamWriter(outputStream);
    }

    public final void write(ProtoMessage2 protoMessage2) throws IOException {
        try {
            protoMessage2.writeTo(this.stream);
        } finally {
            // In finally, so the stream closes even when writeTo throws.
            this.stream.close();
        }
    }

    public StreamWriter(OutputStream outputStream) {
        this.stream = outputStream;
    }
}
