/*
 * Extracts ID3 tag samples from a stream into one TrackOutput. apply opens that output and sends
 * its format, and it must run first because the other callbacks require a non-null trackOutput.
 * onEvent starts a sample when the 4 bit of its flags is set. write reads the 10-byte header to
 * learn the tag size and forwards bytes. setEnabled emits the sample metadata once the whole tag
 * has arrived, then clears sampleStarted so it is emitted only once.
 */
package unnamed;

import java.util.Objects;

public final class Id3Reader implements SyncListener {
    public final ParsableByteArray idBuffer;
    public TrackOutput trackOutput;
    public int bytesWritten;
    public final String mimeType;
    public boolean sampleStarted;
    public int tagSize;
    /**
     * The large negative constant marks an unknown time; the checkState in setEnabled fails if a
     * sample completes while it is still set.
     */
    public long timeUs;

    public Id3Reader(String str) {
        this.mimeType = "video/mp2t";
        this.idBuffer = new ParsableByteArray(10);
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void flush() {
        this.sampleStarted = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void apply(ChannelSource channelSource, TrackIdSource extractorInput) {
        extractorInput.generateNewId();
        TrackOutput openChannel = channelSource.openChannel(extractorInput.getTrackId(), 5);
        this.trackOutput = openChannel;
        RequestBuilder16 format = new RequestBuilder16();
        format.setText(extractorInput.getFormatId());
        format.setEncodedBody(this.mimeType);
        format.setEncodedSignature("application/id3");
        openChannel.format(format.build());
    }

    @Override
    public void setEnabled(boolean z) {
        int i;
        Objects.requireNonNull(this.trackOutput);
        if (this.sampleStarted && (i = this.tagSize) != 0 && this.bytesWritten == i) {
            Checks2.checkState(this.timeUs != -9223372036854775807L);
            this.trackOutput.sampleMetadata(this.timeUs, 1, this.tagSize, 0, null);
            this.sampleStarted = false;
        }
    }

    @Override
    public void write(ParsableByteArray parsableByteArray) {
        Objects.requireNonNull(this.trackOutput);
        if (!this.sampleStarted) {
            return;
        }
        int bytesLeft = parsableByteArray.bytesLeft();
        int i = this.bytesWritten;
        // The first 10 bytes hold the ID3 header, which gives the tag size
        if (i < 10) {
            // Header bytes are copied without moving the source position, so the same bytes are
            // also forwarded below and counted toward tagSize, which includes the 10 header bytes.
            int min = Math.min(bytesLeft, 10 - i);
            System.arraycopy(parsableByteArray.getData(), parsableByteArray.getPosition(), this.idBuffer.getData(), this.bytesWritten, min);
            if (this.bytesWritten + min == 10) {
                this.idBuffer.setPosition(0);
                if (73 != this.idBuffer.readUnsignedByte() || 68 != this.idBuffer.readUnsignedByte() || 51 != this.idBuffer.readUnsignedByte()) {
                    Log2.w("Id3Reader", "Discarding invalid ID3 tag");
                    this.sampleStarted = false;
                    return;
                } else {
                    this.idBuffer.skipBytes(3);
                    this.tagSize = this.idBuffer.readSynchSafeInt() + 10;
                }
            }
        }
        // Example: a synch-safe size of 100 gives a tagSize of 110. A first 50-byte chunk forwards
        // all 50, and a next 80-byte chunk forwards only 60, reaching 110.
        int min2 = Math.min(bytesLeft, this.tagSize - this.bytesWritten);
        this.trackOutput.sampleData(parsableByteArray, min2);
        this.bytesWritten += min2;
    }

    @Override
    public void onEvent(long j, int i) {
        if ((i & 4) == 0) {
            return;
        }
        this.sampleStarted = true;
        this.timeUs = j;
        this.tagSize = 0;
        this.bytesWritten = 0;
    }
}
