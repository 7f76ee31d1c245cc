/*
 * Data source wrapper that calls the gate's checkTurn with its fixed priority before opening and
 * before every read, then hands the call to the wrapped source. Headers, URI, listeners and close
 * pass straight through with no gate check, so closing never waits on the gate.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class GatedDataSource implements DataSource4 {
    public final PrioritySequencer gate;
    public final int priority;
    public final DataSource4 upstream;

    public GatedDataSource(DataSource4 upstream, PrioritySequencer gate, int priority) {
        super();
        // Both collaborators go through Assertions.checkNotNull at construction, so later calls
        // never test for null.
        this.upstream = Assertions.checkNotNull(upstream);
        this.gate = Assertions.checkNotNull(gate);
        this.priority = priority;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.gate.checkTurn(this.priority);
        return this.upstream.open(dataSpec);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(PlaybackCallback prefetchDispatcher) {
        this.upstream.addTransferListener(prefetchDispatcher);
    }

    @Override
    @Nullable
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Checked on each read, not only at open, so the gate is consulted for every chunk of
        // data.
        this.gate.checkTurn(this.priority);
        return this.upstream.read(buffer, offset, length);
    }
}
