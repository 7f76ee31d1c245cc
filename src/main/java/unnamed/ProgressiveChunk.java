/*
 * Loads one media sample as a whole from a data source and writes it to a track output with the
 * ExoPlayer Format given for it. bytesLoaded stays in a field between calls of the loading method.
 * loadCompleted becomes true only after the full read and the sample write finish without
 * throwing, and OooO0oo() reports that flag.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

public final class ProgressiveChunk extends o0o0OOoO {
    public final int trackType;
    public final Format format;
    public long bytesLoaded;
    public boolean loadCompleted;

    public ProgressiveChunk(oo00Oooo dataSource2, oo00o0o0 dataSpec, Format format, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedEndTimeUs, int trackType, Format sampleFormat) {
        super(dataSource2, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, clippedEndTimeUs);
        this.trackType = trackType;
        this.format = sampleFormat;
    }

    // Cancellation is not supported; the call does nothing.
    @Override
    public void OooO0O0() {
    }

    // Whether the load has completed.
    @Override
    public boolean OooO0oo() {
        return loadCompleted;
    }

    // Reads the whole sample from the data source into the track output.
    @Override
    public void OooO00o() throws IOException, InterruptedException {
        // The request is derived from the bytes already loaded, so a repeated call starts from the
        // count reached before.
        oo00o0o0 loadDataSpec = OooO00o.OooO0Oo(bytesLoaded);
        try {
            long available = OooO0oo.OooO00o(loadDataSpec);
            // A known length becomes an end offset: with 100 bytes loaded and 400 reported, the
            // input ends at 500, while -1 stays -1.
            if (available != -1) {
                available += bytesLoaded;
            }
            oo0OOo0 input = new oo0OOo0(OooO0oo, bytesLoaded, available);
            o0o0Oo0 output = OooOO0();
            output.OooO0OO(0L);
            kg0 trackOutput = output.OooO00o(0, trackType);
            trackOutput.OooO0Oo(format);
            int loadResult = 0;
            // loadResult starts at 0, so the first pass adds nothing; each read count is added
            // before the next read, and the loop stops at -1.
            while (loadResult != -1) {
                bytesLoaded += (long) loadResult;
                loadResult = trackOutput.OooO0OO(input, Integer.MAX_VALUE, true);
            }
            // The whole payload is committed as one sample whose size is the bytesLoaded total,
            // with flag 1 and offset 0.
            trackOutput.OooO0O0(OooO0o, 1, (int) bytesLoaded, 0, null);
        } finally {
            // Runs even when reading throws, and in that case loadCompleted stays false.
            on0.OooOOO(OooO0oo);
        }
        loadCompleted = true;
    }
}
