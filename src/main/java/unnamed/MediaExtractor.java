package unnamed;

import java.io.IOException;

public interface MediaExtractor {
    void seek(long j);

    @Nullable4
    SeekMap getDrmInitData();

    long read(ExtractorInput2 input) throws IOException;
}
