/*
 * Pushback input stream with a one-byte pushback buffer. Its close first releases the owner's
 * holder and then closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Objects;

public final class ClosingPushbackStream extends PushbackInputStream implements AutoCloseable {
    public final ConnectionCallbacks2 owner;

    public ClosingPushbackStream(ConnectionCallbacks2 connectionCallbacks2, InputStream inputStream, int i) {
        super(inputStream, 1);
        this.owner = (ConnectionCallbacks2) Objects.requireNonNull(connectionCallbacks2);
    }

    @Override
    public final synchronized void close() throws IOException {
        // Release runs before super.close, so the holder is freed even if closing the stream then
        // throws.
        this.owner.holder.release();
        super.close();
    }
}
