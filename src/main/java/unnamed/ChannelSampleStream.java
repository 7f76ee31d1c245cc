/*
 * Adapts one track of a sample source to the sample-stream interface, passing readiness, skips and
 * reads to the source once bound. The state field holds either the value bindTrack returned or -1
 * when unbound. bind must come before reads, and unbind returns the stream to -1. The values -2
 * and -3 count as not loaded: -2 makes maybeThrowError throw, and -3 makes isReady report true.
 */
package unnamed;

import java.io.IOException;

public final class ChannelSampleStream implements SampleStream2 {
    public final SampleSource source;
    public final int track;
    public int state;

    public ChannelSampleStream(SampleSource source, int track) {
        this.source = source;
        this.track = track;
        this.state = -1;
    }

    @Override
    public boolean isReady() {
        // State -3 counts as ready without asking the source; any other loaded state is passed to
        // the source as its index.
        return this.state == -3 || (isLoaded() && this.source.isReady(this.state));
    }

    @Override
    public void maybeThrowError() throws IOException {
        if (this.state == -2) {
            throw new SampleQueueBindException(this.source.getTrackGroups().get(this.track).getFormat(0).format);
        }
        this.source.maybeThrowError();
    }

    public void bind() {
        // Binding twice without unbind fails this check; since the constructor and unbind only
        // ever set -1, -2 and -3 can only come from bindTrack's result.
        StateChecks.checkState(this.state == -1);
        this.state = this.source.bindTrack(this.track);
    }

    public final boolean isLoaded() {
        return (this.state == -1 || this.state == -3 || this.state == -2) ? false : true;
    }

    public void unbind() {
        if (this.state != -1) {
            this.source.unbindTrack(this.track);
            this.state = -1;
        }
    }

    @Override
    public int skipData(long positionUs) {
        if (isLoaded()) {
            return this.source.skipData(this.state, positionUs);
        }
        return 0;
    }

    @Override
    public int readData(FormatHolder1 formatHolder, BaseRequest buffer, boolean formatRequired) {
        if (isLoaded()) {
            return this.source.readData(this.state, formatHolder, buffer, formatRequired);
        }
        // Without a loaded state nothing is read, and -3 is returned.
        return -3;
    }
}
