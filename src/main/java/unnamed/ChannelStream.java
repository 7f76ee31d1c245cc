/*
 * Exposes one track of a SampleStreamWrapper as a SampleStream. Each call is forwarded to the
 * wrapper together with the stored track index, so the wrapper keeps all the stream state and this
 * object holds only that pair.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

/* SampleStream for one track of a {@link SampleStreamWrapper}. */
public final class ChannelStream implements SampleStream {
    public final SampleStreamWrapper protocol;
    public final int group;

    public ChannelStream(SampleStreamWrapper protocol, int group) {
        // A null wrapper is rejected here, so every forwarded call below can use it without
        // checks.
        this.protocol = Objects.requireNonNull(protocol);
        this.group = group;
    }

    public int getTrackIndex() {
        return group;
    }

    //-----------------------------------------------------------------------------
    //  Override implementation of method in SampleStream
    //-----------------------------------------------------------------------------
    @Override
    public boolean isReady() {
        return protocol.isReady(group);
    }
    @Override
    public void maybeThrowError() throws IOException {
        protocol.maybeThrowError(group);
    }

    @Override
    public int skipData(long positionUs) {
        // The skipped count comes entirely from the wrapper for this track.
        return protocol.skipData(group, positionUs);
    }

    @Override
    public int read(ResponseHolder formatHolder, SampleBuffer buffer, int readFlags) {
        // Holder, buffer and flags go through unchanged.
        return protocol.readData(group, formatHolder, buffer, readFlags);
    }
}
