/*
 * Contract for seeking, reading input into a long result, and exposing a nullable SeekMap.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

public interface MediaExtractor {
    void seek(long j);

    @Nullable
    SeekMap getDrmInitData();

    long read(ExtractorInput2 input) throws IOException;
}
