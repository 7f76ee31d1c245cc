/*
 * Splits a byte stream into compressed audio frames and hands them to a TrackOutput. write runs a
 * three-state machine. State 0 scans for a 0xFF byte followed by a byte with its top three bits
 * set, state 1 gathers a 4-byte header and parses it with MpegAudioHeader, and state 2 copies the
 * rest of the frame and commits it as one sample. apply must run first to open the output, and
 * onEvent must supply a time before the first commit. Each commit then advances that time by one
 * frame duration, and the first valid header also emits the track format once.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class AdtsReader implements SyncListener {
    public final String adtsId;

    @Nullable
    public final String trackId;
    /**
     * Caller-supplied value written into the format through setSize; it is separate from the rate
     * parsed out of each header.
     */
    public final int sampleRate;
    public final ParsableByteArray headerBuffer;
    public final MpegAudioHeader headerParser;
    /**
     * Bytes gathered for the current header in state 1, then for the whole frame, header included,
     * in state 2.
     */
    public int bytesWritten;
    public int frameSize;
    public long frameDurationUs;
    public boolean formatSent;
    /**
     * Time of the next sample to commit; the sentinel set in the constructor and in flush means no
     * time is known yet.
     */
    public long timeUs;
    public TrackOutput output;
    public String language;
    /**
     * Kept across write calls, so a 0xFF at the end of one chunk can pair with the first byte of
     * the next chunk.
     */
    public boolean lastByteWasFF;
    public int state = 0;

    public AdtsReader(@Nullable String trackId, int sampleRate, String adtsId) {
        this.headerBuffer = new ParsableByteArray(4);
        // Byte 0 stays 0xFF because the scan consumes the 0xFF byte without copying it into the
        // header.
        this.headerBuffer.getData()[0] = -1;
        this.headerParser = new MpegAudioHeader();
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
        this.sampleRate = sampleRate;
        this.adtsId = adtsId;
    }

    @Override // unnamed.SyncListener
    public final void apply(ChannelSource topLevelElementIds, ExtractorInput audioTrackId) {
        // Must run before write, which requires output to be non-null.
        audioTrackId.generateNewId();
        this.language = audioTrackId.getFormatId();
        this.output = topLevelElementIds.openChannel(audioTrackId.getTrackId(), 1);
    }

    @Override // unnamed.SyncListener
    public final void setEnabled(boolean preferencesChanged) {
    }

    @Override // unnamed.SyncListener
    public final void onEvent(long timeUs, int flags) {
        // The flags argument is ignored; only the time of the next committed sample changes.
        this.timeUs = timeUs;
    }

    @Override // unnamed.SyncListener
    public final void write(ParsableByteArray glanceContent) {
        Objects.requireNonNull(this.output);
        while (glanceContent.bytesLeft() > 0) {
            int i = this.state;
            if (i == 0) {
                // Scan for the frame sync: 0xFF followed by a byte with the top three bits set.
                byte[] data = glanceContent.getData();
                int position = glanceContent.getPosition();
                int limit = glanceContent.getLimit();
                int index = position;
                while (true) {
                    if (index < limit) {
                        int value = data[index] & 255;
                        boolean wasFF = this.lastByteWasFF;
                        // For input bytes FF E3, the second byte gives 0xE3 & 0xE0 = 0xE0, so a
                        // sync is found at the E3 byte.
                        boolean found = wasFF && (value & 224) == 224;
                        this.lastByteWasFF = value == 255;
                        if (found) {
                            glanceContent.setPosition(index + 1);
                            this.lastByteWasFF = false;
                            // Header bytes 0 and 1 now hold the sync pair, so state 1 needs only
                            // two more bytes.
                            this.headerBuffer.getData()[1] = data[index];
                            this.bytesWritten = 2;
                            this.state = 1;
                            break;
                        }
                        index++;
                    } else {
                        // No sync in this chunk, so all of it is consumed and lastByteWasFF
                        // carries over to the next call.
                        glanceContent.setPosition(limit);
                        break;
                    }
                }
            } else if (i == 1) {
                // Takes at most the bytes still missing from the header. A one-byte chunk leaves
                // bytesWritten at 3, and the loop ends to wait for more data.
                int count = Math.min(glanceContent.bytesLeft(), 4 - this.bytesWritten);
                ParsableByteArray header = this.headerBuffer;
                byte[] headerData = header.getData();
                int offset = this.bytesWritten;
                glanceContent.readBytes(headerData, offset, count);
                int total = offset + count;
                this.bytesWritten = total;
                if (total >= 4) {
                    header.setPosition(0);
                    if (this.headerParser.parseHeader(header.readInt())) {
                        this.frameSize = this.headerParser.frameSize;
                        if (!this.formatSent) {
                            // Whole microseconds per frame; for example, 1152 samples at 44100 Hz
                            // gives 1152000000 / 44100 = 26122.
                            this.frameDurationUs = (this.headerParser.samplesPerFrame * 1000000L) / this.headerParser.sampleRate;
                            RequestBuilder16 builder = new RequestBuilder16();
                            builder.setText(this.language);
                            builder.setEncodedBody(this.adtsId);
                            builder.setEncodedSignature(this.headerParser.mimeType);
                            builder.setPriority(4096);
                            builder.setEndIndex(this.headerParser.channelCount);
                            builder.setMode(this.headerParser.sampleRate);
                            builder.setTag(this.trackId);
                            builder.setSize(this.sampleRate);
                            Event4 format = builder.build();
                            this.output.emitFormat(format);
                            this.formatSent = true;
                        }
                        // Rewinds so the four header bytes go to the output as the start of the
                        // sample.
                        header.setPosition(0);
                        this.output.appendBytes(header, 4);
                        this.state = 2;
                        continue;
                    } else {
                        // Invalid header: the collected bytes are dropped, and with bytesWritten
                        // at 0 the next four input bytes are read as a header.
                        this.bytesWritten = 0;
                        this.state = 1;
                        continue;
                    }
                }
            } else {
                // bytesWritten is still 4 on entry, so frameSize counts the header and each sample
                // totals exactly frameSize bytes.
                int count = Math.min(glanceContent.bytesLeft(), this.frameSize - this.bytesWritten);
                this.output.appendBytes(glanceContent, count);
                int total = this.bytesWritten + count;
                this.bytesWritten = total;
                if (total >= this.frameSize) {
                    // Fails if no time has been given through onEvent since construction or the
                    // last flush.
                    Checks2.checkState(this.timeUs != -9223372036854775807L);
                    this.output.commitSample(this.timeUs, 1, this.frameSize, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.bytesWritten = 0;
                    this.state = 0;
                }
            }
        }
    }

    @Override // unnamed.SyncListener
    public final void flush() {
        // Drops any partial header or frame and forgets the time, so the next write starts by
        // searching for a sync again.
        this.state = 0;
        this.bytesWritten = 0;
        this.lastByteWasFF = false;
        this.timeUs = -9223372036854775807L;
    }
}
