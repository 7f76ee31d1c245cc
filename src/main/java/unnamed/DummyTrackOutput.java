/*
 * Track output that accepts media data and discards it. Input is read into a small scratch buffer
 * and thrown away, sample data is skipped, and format and metadata calls are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.EOFException;
import java.io.IOException;

public final class DummyTrackOutput implements TrackOutput {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void format(Event4 event4) {
    }

    @Override
    public final int appendFromInput(ByteReader extractorInput, int i, boolean z, int i2) throws IOException {
        // At most 4096 bytes are consumed per call, so asking for 10000 reads at most 4096 and the
        // caller must loop.
        int bytesRead = extractorInput.read(this.scratch, 0, Math.min(4096, i));
        if (bytesRead != -1) {
            return bytesRead;
        }
        // End of input is an error unless the caller allowed it, in which case -1 is returned.
        if (!z) {
            throw new EOFException();
        }
        return -1;
    }

    @Override
    public final void sampleData(ParsableByteArray data, int i, int i2) {
        data.skipBytes(i);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, @Nullable Payload2 payload2) {
    }

    @Override
    public void append(ParsableByteArray data, int i) {
        ExtractorUtil.append(this, data, i);
    }

    @Override
    public void seek(long j) {
        ExtractorUtil.seek(this, j);
    }

    @Override
    public int read(ByteReader extractorInput, int i, boolean z) {
        try {
            // Routes through the shared helper, which calls appendFromInput; any IOException is
            // rethrown unchecked because this signature declares none.
            return ExtractorUtil.read(this, extractorInput, i, z);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
