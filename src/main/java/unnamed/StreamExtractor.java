/*
 * Reads a paged stream as a small state machine. In state 0, read consumes header pages through
 * processSample until it returns false, sends the format once, picks a seek map and moves to state
 * 2. In state 2, each call reads one payload page and passes its samples to output. init must run
 * before read, because it sets both outputs and resets the state. seek either restarts from the
 * headers or repositions within the payload. Payload positions are counted at timescale, the
 * format's sample rate, and converted with toMicroseconds and toScaledUnits.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a paged stream: first its header packets, then its payload packets.
 */
public abstract class StreamExtractor {

    public ChannelSource extractorOutput;
    public rG0 output;
    /**
     * Byte offset where the header data ends, advanced past each header page; state 1 skips
     * exactly this many bytes.
     */
    public long pendingPosition;
    public final OggPacketReader scanner = new OggPacketReader();
    public StreamSetup sampleHolder = new StreamSetup();
    // 0: reading headers, 1: skipping headers, 2: reading payload, 3: end of input
    public int state;
    public int timescale;
    public SJ0 seekMap;
    public long currentPosition;
    /**
     * Seek target in timescale units; -1 means no seek is pending, so every packet is output.
     */
    public long seekTimeUs;
    /**
     * Size of the last page read during header parsing; while it is positive, the first payload
     * read reuses that page instead of reading a new one.
     */
    public long bytesRemaining;
    public boolean outputFormatSent;
    public boolean trackOutputCreated;

    public StreamExtractor() {
    }

    public void setCurrentPosition(long pos) {
        currentPosition = pos;
    }

    /**
     * clearData true restarts header parsing from scratch; false keeps the parsed setup, and the
     * next read only skips the header bytes.
     */
    public void reset(final boolean clearData) {
        if (clearData) {
            sampleHolder = new StreamSetup();
            pendingPosition = 0;
            state = 0;
        } else {
            state = 1;
        }
        seekTimeUs = -1;
        currentPosition = 0;
    }

    public abstract long readSampleBytes(BQ1 bytes);

    // Returns true while more header packets are expected.
    @NonNullIfResult(expression = "#3.format", result = false)
    public abstract boolean processSample(
            BQ1 bytes, long pos, StreamSetup holder
    )
            throws IOException;

    public final void init(final ChannelSource output, final rG0 trackOutput) {
        this.extractorOutput = output;
        this.output = trackOutput;
        reset(true);
    }

    /**
     * Returns 0 to continue, 1 when a seek to the position in seekPosition is needed,
     * or -1 at the end of input.
     */
    public final int read(final ExtractorInput2 input, final TimestampHolder2 seekPosition)
            throws IOException {
        String unusedTag = PlayerUtil.TAG;
        switch (state) {
            case 0: {
                while (true) {
                    if (!scanner.readPage(input)) {
                        state = 3;
                        return -1;
                    }
                    // Measures the page just read; if processSample ends the loop, this page is
                    // the first payload page and is kept for state 2.
                    bytesRemaining = input.getPeekPosition() - pendingPosition;
                    if (!processSample(scanner.getPayload(), pendingPosition, sampleHolder)) {
                        break;
                    }
                    pendingPosition = input.getPeekPosition();
                }
                Event4 format = sampleHolder.format;
                timescale = format.sampleRate;
                // reset does not clear outputFormatSent, so the format is sent only once, even
                // after a seek back to 0.
                if (!outputFormatSent) {
                    output.OooO0o0(format);
                    outputFormatSent = true;
                }
                if (sampleHolder.seeker != null) {
                    seekMap = sampleHolder.seeker;
                } else if (input.getLength() == -1) {
                    seekMap = new UnseekableStreamSeeker(null);
                } else {
                    PageHeader pageHeader = scanner.getPageHeader();
                    boolean isLastPage = (pageHeader.typeFlags & 4) != 0;
                    seekMap = new GJ0(this,
                            pendingPosition,
                            input.getLength(),
                            pageHeader.headerSize + pageHeader.bodySize,
                            pageHeader.granulePosition,
                            isLastPage);
                }
                state = 2;
                scanner.trimPayload();
                return 0;
            }
            case 1:
                input.skipFully((int) pendingPosition);
                state = 2;
                return 0;
            case 2:
                long seekResult = seekMap.OooOOOo(input);
                // A non-negative result is a byte position to seek to, and -1 means keep reading.
                // Lower values encode a position: for example, -7 sets currentPosition to 5.
                if (seekResult >= 0) {
                    seekPosition.position = seekResult;
                    return 1;
                }
                if (seekResult < -1) {
                    setCurrentPosition(-(seekResult + 2));
                }
                // The seek index and the duration are published once, on the first payload read.
                if (!trackOutputCreated) {
                    SeekIndex seekIndex = seekMap.OooO0o0();
                    extractorOutput.setListener(seekIndex);
                    output.OooO0oO(seekIndex.getDurationUs());
                    trackOutputCreated = true;
                }
                if (bytesRemaining > 0 || scanner.readPage(input)) {
                    bytesRemaining = 0;
                    BQ1 packet = scanner.getPayload();
                    long granulesInPacket = readSampleBytes(packet);
                    // Packets that end before the seek target are read but not output, and
                    // negative counts are never output. Example: with currentPosition 1000, a
                    // 960-unit packet and target 1500, the sum 1960 reaches the target, so the
                    // packet is output and seekTimeUs is cleared for the packets that follow.
                    if (granulesInPacket >= 0 && currentPosition + granulesInPacket >= seekTimeUs) {
                        long timeUs = toMicroseconds(currentPosition);
                        output.OooO0OO(packet, packet.OooOooO());
                        output.OooO0Oo(timeUs, 1, packet.OooOooO(), 0, null);
                        seekTimeUs = -1;
                    }
                    currentPosition += granulesInPacket;
                    return 0;
                }
                state = 3;
                return -1;
            default:
                break;
        }
        return -1;
    }

    public final void seek(final long position, final long timeUs) {
        scanner.reset();
        if (position == 0) {
            // A seek to 0 re-parses the headers only if the track output was never created;
            // otherwise it just skips the header bytes.
            reset(!trackOutputCreated);
        } else if (state != 0) {
            seekTimeUs = toScaledUnits(timeUs);
            SJ0 seeker = seekMap;
            String unusedTag = PlayerUtil.TAG;
            seeker.OooO0O0(seekTimeUs);
            state = 2;
        }
    }

    public final long toMicroseconds(final long count) {
        // Example: at timescale 48000, 96000 units give 2,000,000 microseconds.
        return count * 1000000L / timescale;
    }

    public final long toScaledUnits(long timestamp) {
        // Example: 1,500,000 microseconds at timescale 48000 give 72000 units.
        return timescale * timestamp / 1000000L;
    }
}
