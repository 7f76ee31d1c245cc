/*
 * Writes each byte directly to the wrapped OutputStream with no buffering here, so any IOException
 * reaches the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteWriter {

    public final OutputStream outputStream;

    public ByteWriter(OutputStream outputStream, int i) {
        this.outputStream = outputStream;
    }

    public final void writeByte(byte b) throws IOException {
        this.outputStream.write(b);
    }

}
