/*
 * Default implementations of TrackOutput convenience methods. Each delegates to the fuller method
 * with 0 as the final argument, and seeking does nothing.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorUtil {
    public static void seek(TrackOutput trackOutput, long j) {
    }

    public static int read(TrackOutput trackOutput, ByteReader extractorInput, int i, boolean z) throws IOException {
        return trackOutput.appendFromInput(extractorInput, i, z, 0);
    }

    public static void append(TrackOutput trackOutput, ParsableByteArray data, int i) {
        trackOutput.sampleData(data, i, 0);
    }
}
