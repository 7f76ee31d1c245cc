/*
 * Routes every extractor call to a HeicExtractor that each instance owns. getTracks and copy
 * instead pass this wrapper to ExtractorUtil2.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ExtractorWrapper implements MediaTrackSource {
    /**
     * The field initializer runs in the int constructor that the no-arg constructor chains to, so
     * each instance gets its own delegate.
     */
    public final MediaTrackSource delegate = new HeicExtractor();

    public ExtractorWrapper() {
        this(0);
    }

    @Override
    public List getTracks() {
        return ExtractorUtil2.getTracks(this);
    }

    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public MediaTrackSource copy() {
        return ExtractorUtil2.copy(this);
    }

    @Override
    public final void seek(long offset, long timeUs) {
        delegate.seek(offset, timeUs);
    }

    @Override
    public final boolean advance(ExtractorInput3 extractor) throws IOException {
        return delegate.advance(extractor);
    }

    @Override
    public final void setListener(ExtractorOutput output) {
        delegate.setListener(output);
    }

    @Override
    public final int readData(ExtractorInput3 extractorInput, TimestampHolder2 timestampHolder) throws IOException {
            return delegate.readData(extractorInput, timestampHolder);
    }

    public ExtractorWrapper(int flags) {}
}
