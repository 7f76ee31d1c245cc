/*
 * Media track source for PNG input that forwards seek, advance, readData and setListener to a
 * single ChunkReader, while track listing and copying go through ExtractorUtil2. The reader is
 * created in the constructor with fixed arguments, and release does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class PngExtractor implements MediaTrackSource {
    public final ChunkReader delegate;

    @Override
    public List getTracks() {
        return ExtractorUtil2.getTracks(this);
    }

    @Override
    public final void release() {
    }

    public PngExtractor() {
        // Each extractor owns its own ChunkReader, built with 35152, 2 and the image/png MIME
        // type, so reading state is not shared between instances.
        this.delegate = new ChunkReader(35152, 2, "image/png");
    }

    @Override
    public MediaTrackSource copy() {
        return ExtractorUtil2.copy(this);
    }

    @Override
    public final void seek(long j, long j2) {
        ChunkReader imageParser = this.delegate;
        imageParser.seek(j, j2);
    }

    @Override
    public final boolean advance(ExtractorInput2 input) throws IOException {
        ChunkReader imageParser = this.delegate;
        return imageParser.advance(input);
    }

    @Override
    public final void setListener(ChannelSource adsApiManager) {
        ChunkReader imageParser = this.delegate;
        imageParser.setListener(adsApiManager);
    }

    @Override
    public final int readData(ExtractorInput2 input, TimestampHolder2 extractorOutput) throws IOException {
        ChunkReader imageParser = this.delegate;
        return imageParser.readData(input, extractorOutput);
    }
}
