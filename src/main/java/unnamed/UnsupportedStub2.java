/*
 * A ChannelSource whose methods all throw UnsupportedOperationException.
 */
package unnamed;

public final class UnsupportedStub2 implements ChannelSource {
    @Override // unnamed.ChannelSource
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ChannelSource
    public final void setListener(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ChannelSource
    public final TrackOutput openChannel(int i, int i2) {
        throw new UnsupportedOperationException();
    }
}
