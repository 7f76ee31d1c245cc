/*
 * Extractor-style source. A caller sets a ChannelSource listener, advances and reads data from an
 * ExtractorInput2, and seeks by byte position and time. It ends with release, and copy is
 * available.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface MediaTrackSource {

    List getTracks();

    void setListener(ChannelSource listener);

    boolean advance(ExtractorInput2 input) throws IOException;

    int readData(ExtractorInput2 extractorInput, TimestampHolder2 positionHolder) throws IOException;

    void seek(long position, long timeUs);

    void release();

    @Experimental2
    MediaTrackSource copy();
}
