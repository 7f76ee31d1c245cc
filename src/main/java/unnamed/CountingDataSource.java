/*
 * Wraps another DataSource4 and forwards each call to it, adding up the bytes each read returns
 * and keeping the URI and response headers from the latest open. The running total survives open
 * and close; only resetBytesTransferred clears it, so one count can span several opens.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CountingDataSource implements DataSource4 {

    public final DataSource4 upstream;

    public long bytesTransferred;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    public CountingDataSource(DataSource4 upstream) {
        this.upstream = Assertions.checkNotNull(upstream);

        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    public Uri getRequestUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The requested URI is recorded before the upstream open, so if that open throws,
        // getRequestUri still reports the attempted URI and the headers stay empty.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long readLength = upstream.open(dataSpec);
        // Once the open succeeds, the URI is replaced by the one upstream reports, which can
        // differ from the requested one. A null from upstream fails the assertion.
        uri = Assertions.checkNotNull(getUri());
        responseHeaders = getResponseHeaders();
        return readLength;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(PlaybackCallback transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public Map<String, List<String>> getLastResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        // -1 marks the end of input and would otherwise lower the total.
        if (bytesRead != -1) {
            bytesTransferred += bytesRead;
        }
        return bytesRead;
    }

    public void resetBytesTransferred() {
        bytesTransferred = 0;
    }
}
