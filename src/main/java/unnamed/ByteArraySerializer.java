/*
 * Serializes raw byte arrays: write copies the given array to the stream unchanged, read collects
 * the whole stream via StreamUtils.readFully, and getPayload hands back the constructor's array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArraySerializer implements StreamSerializer {
    public final byte[] data;

    public ByteArraySerializer(byte[] data) {
        this.data = data;
    }

    @Override // unnamed.StreamSerializer
    public final void write(Object obj, OutputStream outputStream) throws IOException {
        byte[] bArr = (byte[]) obj;
        outputStream.write(bArr);
    }

    @Override // unnamed.StreamSerializer
    public final Object read(InputStream inputStream) {
        try {
            return StreamUtils.readFully(inputStream);
        } catch (IOException e) {
            // IOException is wrapped because read declares no checked exception.
            throw new WrappedException5("Cannot read bytes.", e);
        }
    }

    @Override // unnamed.StreamSerializer
    public final Object getPayload() {
        return this.data;
    }
}
