/*
 * Writes SCTE-35 sections as samples on one track, and createTracks must run before consume.
 * createTracks stores the timestamp source, creates the track and declares an initial format.
 * consume waits until the offset differs from the sentinel it checks, then declares the format
 * once more with that offset. It writes each section whole as one sample stamped with the last
 * timestamp.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class ScteSampleWriter implements SectionReader {
    public boolean formatSent;
    public TimestampSource timeline;
    public SampleSink trackOutput;

    @Override // unnamed.SectionReader
    public void consume(ParsableByteArray2 data) {
        if (!this.formatSent) {
            // the format can only be declared once the timestamp offset is known
            if (this.timeline.getOffsetUs() != -9223372036854775807L) {
                this.trackOutput.writeFormat(Format.createSampleFormat(null, "application/x-scte35", this.timeline.getOffsetUs()));
                this.formatSent = true;
            } else {
                // Data arriving before then is dropped, not buffered.
                return;
            }
        }
        int sampleSize = data.bytesLeft();
        this.trackOutput.writeSampleData(data, sampleSize);
        this.trackOutput.writeSampleMetadata(this.timeline.getLastTimestampUs(), 1, sampleSize, 0, null);
    }

    @Override // unnamed.SectionReader
    public void createTracks(TimestampSource timestampSource, TrackProvider output, PayloadReader.IdGenerator trackIdGenerator) {
        this.timeline = timestampSource;
        trackIdGenerator.nextId();
        SampleSink track = output.createTrack(trackIdGenerator.getTrackId(), 4);
        this.trackOutput = track;
        track.writeFormat(Format.createSampleFormat(trackIdGenerator.getFormatId(), "application/x-scte35", null, -1, null));
    }
}
