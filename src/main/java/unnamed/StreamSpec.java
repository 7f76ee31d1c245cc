/*
 * Immutable description of a stream body: the stream, flags for compression, chunking and closing,
 * and a content length. The static factory and the constructor take the same arguments in the same
 * order.
 */
package unnamed;

import java.io.InputStream;

/** Spec for streaming entity. */
public final class StreamSpec {
    public final InputStream stream;
    public final boolean compressed;
    public final boolean chunked;
    public final long contentLength;
    public final boolean closeOnFinish;

    public StreamSpec(
        final InputStream stream,
        final boolean zipped,
        final boolean flushing,
        final long length,
        final boolean closingDisabled) {
        // Values are stored unchanged in parameter order: zipped into compressed, flushing into
        // chunked, length into contentLength and closingDisabled into closeOnFinish; nothing is
        // checked, so a null stream or any length is accepted.
        this.stream = stream;
        compressed = zipped;
        chunked = flushing;
        contentLength = length;
        closeOnFinish = closingDisabled;
    }

    public static StreamSpec of(
        final InputStream stream,
        final boolean compressed,
        final boolean chunked,
        final long contentLength,
        final boolean closeOnFinish) {
        return new StreamSpec(
            stream,
            compressed,
            chunked,
            contentLength,
            closeOnFinish);
    }

    public final InputStream getStream() {
        return stream;
    }

    public final boolean isCompressed() {
        return compressed;
    }

    public final boolean isChunked() {
        return chunked;
    }

    public final boolean isCloseOnFinish() {
        return closeOnFinish;
    }

    public final long getContentLength() {
        return contentLength;
    }
}
