/*
 * Splits an incoming byte stream into packets and passes them to a SampleSink as samples with
 * timing. write() runs a three-state machine: state 0 finds a starting point depending on
 * inputFlags, state 1 collects and parses a packet header, and state 2 forwards the payload,
 * parses type 1 and type 17 payloads when they complete, and emits sample metadata when a type 2
 * packet ends. onEvent() supplies flags and timestamps between writes, and flush() restores the
 * starting state. apply() must run before write(), which needs the sink that apply() opens.
 */
package unnamed;

public final class Mp2tTrackExtractor implements TrackReader {

    private static final String MHAS_SIGNATURE = "audio/mhm1";

    public final String mimeType;
    public final ByteBuffer2 headerBuffer;
    public final BitReader headerBits;
    public final ByteBuffer2 payloadBuffer;

    public final FrameInfo frameInfo;
    /**
     * 0 means searching for a start, 1 means reading a header, 2 means forwarding a payload.
     */
    public int state;
    public int syncRegister;
    /**
     * Bit 2 allows parsing at all; bit 4 means input starts at a packet boundary, so no sync
     * search is needed.
     */
    public int inputFlags;
    public int elementBytesRead;
    /**
     * Header plus payload bytes of every packet since the last emitted sample, reported as that
     * sample's size.
     */
    public int accumulatedBytes;
    public int sampleRate;
    public int sampleDuration;
    public int pendingOffset;
    public String trackId;
    public SampleSink output;
    public long lastTimestampUs;
    public boolean hasPendingFrame;
    public boolean pendingDiscontinuity;
    public boolean lastPacketComplete;
    public boolean firstFrame;
    public double timeUs;
    public double startTimeUs;

    /**
     * The header buffer has 15 bytes of storage but starts with a 2-byte limit, which grows when a
     * header needs more bytes; the other fields start at the same values flush() sets.
     */
    public Mp2tTrackExtractor(String str) {
        this.mimeType = "video/mp2t";
        this.state = 0;
        this.headerBuffer = new ByteBuffer2(new byte[15], 2);
        this.headerBits = new BitReader();
        this.payloadBuffer = new ByteBuffer2();
        this.frameInfo = new FrameInfo();
        this.sampleRate = -2147483647;
        this.sampleDuration = -1;
        this.lastTimestampUs = -1L;
        this.firstFrame = true;
        this.lastPacketComplete = true;
        this.timeUs = -9.223372036854776E18;
        this.startTimeUs = -9.223372036854776E18;
    }

    /**
     * Moves up to min(source remaining, target remaining) bytes into target's array at target's
     * position and advances target; with restorePosition the source position is put back, so the
     * same bytes can be read again.
     */
    public static final void copyBytes(ByteBuffer2 source, ByteBuffer2 target, boolean restorePosition) {
        int position = source.getPosition();
        int min = Math.min(source.remaining(), target.remaining());
        source.putBytes(target.getData(), target.getPosition(), min);
        target.skipBytes(min);
        if (restorePosition) {
            source.setPosition(position);
        }
    }

    /**
     * Keeps trackId, output and inputFlags, so a flushed extractor can keep writing to the same
     * sink.
     */
    @Override
    public final void flush() {
        this.state = 0;
        this.syncRegister = 0;
        this.headerBuffer.reset(2);
        this.elementBytesRead = 0;
        this.accumulatedBytes = 0;
        this.sampleRate = -2147483647;
        this.sampleDuration = -1;
        this.pendingOffset = 0;
        this.lastTimestampUs = -1L;
        this.hasPendingFrame = false;
        this.pendingDiscontinuity = false;
        this.lastPacketComplete = true;
        this.firstFrame = true;
        this.timeUs = -9.223372036854776E18;
        this.startTimeUs = -9.223372036854776E18;
    }

    /**
     * Opens channel type 1 on the sink for this track; write() depends on output being set here.
     */
    @Override
    public final void apply(SampleSinkProvider sinkProvider, TrackDescriptor descriptor) {
        descriptor.resetPeekPosition();
        this.trackId = descriptor.getTrackId();
        this.output = sinkProvider.openChannel(descriptor.getTrackIndex(), 1);
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    /**
     * Loops until the input is consumed; each state either consumes bytes or moves to another
     * state.
     */
    @Override
    public final void write(ByteBuffer2 input) throws StreamParseException {
        Format2 build;
        // Throws NullPointerException when apply() has not set output yet.
        this.output.getClass();

        while (input.remaining() > 0) {
            switch (this.state) {
                case 0:
                    int flags = this.inputFlags;
                    if ((flags & 2) != 0) {
                        if ((flags & 4) != 0) {
                            this.state = 1;
                            break;
                        } else {
                            // Shifts one byte at a time into syncRegister; only its low 24 bits
                            // are compared, so older bits shifted out do not matter.
                            while (true) {
                                if (input.remaining() > 0) {
                                    int shifted = this.syncRegister << 8;
                                    this.syncRegister = shifted;
                                    int register = shifted | input.readUnsignedByte();
                                    this.syncRegister = register;
                                    // MHAS sync word 0xC001A5
                                    if ((16777215 & register) == 12583333) {
                                        // Steps back over the three sync bytes so they become the
                                        // start of the header read in state 1; clearing the
                                        // register stops stale bytes from matching again.
                                        input.setPosition(input.getPosition() - 3);
                                        this.syncRegister = 0;
                                        this.state = 1;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            break;
                        }
                    } else {
                        // Without flag bit 2 the rest of the input is discarded by moving to the
                        // limit, which ends the loop.
                        input.setPosition(input.getLimit());
                        break;
                    }
                case 1:
                    // Consumes input into the header buffer up to its current limit; a short read
                    // leaves the packet marked incomplete.
                    Mp2tTrackExtractor.copyBytes(input, this.headerBuffer, false);
                    if (this.headerBuffer.remaining() == 0) {
                        BitReader bitReader = this.headerBits;
                        ByteBuffer2 header = this.headerBuffer;
                        int headerLength = header.getLimit();
                        bitReader.setBuffer(header.getData(), headerLength);
                        FrameInfo frameInfo = this.frameInfo;
                        // The header is parsed over exactly limit bytes, 2 at first.
                        if (HeaderParser.parse(this.headerBits, frameInfo)) {
                            this.elementBytesRead = 0;
                            // The packet's full size is counted now, even though its payload is
                            // forwarded later in state 2.
                            this.accumulatedBytes += frameInfo.size + headerLength;
                            this.headerBuffer.setPosition(0);
                            // Header bytes go to the sink first, then the buffers are reset: the
                            // header back to a 2-byte limit, the payload buffer to this packet's
                            // size.
                            output.sampleData(headerBuffer, this.headerBuffer.getLimit());
                            this.headerBuffer.reset(2);
                            this.payloadBuffer.reset(frameInfo.size);
                            this.lastPacketComplete = true;
                            this.state = 2;
                            break;
                        } else if (this.headerBuffer.getLimit() < 15) {
                            ByteBuffer2 growingHeader = this.headerBuffer;
                            growingHeader.setLimit(growingHeader.getLimit() + 1);
                            this.lastPacketComplete = false;
                            break;
                        } else {
                            break;
                        }
                    } else {
                        this.lastPacketComplete = false;
                        break;
                    }
                case 2:
                    FrameInfo currentFrame = this.frameInfo;
                    int frameType = currentFrame.type;
                    // Payloads of types 1 and 17 are kept for parsing without consuming input, so
                    // the same bytes still reach the sink below.
                    if (frameType == 1 || frameType == 17) {
                        Mp2tTrackExtractor.copyBytes(input, this.payloadBuffer, true);
                    }
                    // Bytes beyond the end of this packet stay in the input for the next header.
                    int min = Math.min(input.remaining(), currentFrame.size - this.elementBytesRead);
                    this.output.sampleData(input, min);
                    int bytesRead = this.elementBytesRead + min;
                    this.elementBytesRead = bytesRead;
                    // Acts only once the whole payload has been forwarded, possibly across several
                    // write() calls.
                    if (bytesRead == currentFrame.size) {
                        int completedType = currentFrame.type;
                        if (completedType == 1) {
                            // The config payload sets sampleRate and sampleDuration, which later
                            // type 2 packets use to advance time.
                            byte[] configBytes = this.payloadBuffer.getData();
                            ParsedHeader data = HeaderParser.parseHeader(new BitReader(configBytes, configBytes.length));
                            this.sampleRate = data.flags;
                            this.sampleDuration = data.length;
                            // A new format is sent only when the packet timestamp differs from the
                            // last one used, so repeated config packets with the same timestamp do
                            // not resend it.
                            if (this.lastTimestampUs != currentFrame.timestampUs) {
                                this.lastTimestampUs = currentFrame.timestampUs;
                                String str = "";
                                if (data.version != -1) {
                                    str = String.format("", new Object[]{Integer.valueOf(data.version)});
                                }
                                ImmutableDataList initData = null;
                                byte[] payload = data.payload;
                                // Init data holds two entries only for a non-empty payload;
                                // otherwise the format gets null extras.
                                if (payload != null && payload.length > 0) {
                                    initData = ImmutableDataList.of(EglStrings.EMPTY_BYTE_ARRAY, payload);
                                }
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.setText(this.trackId);
                                formatBuilder.setEncodedBody(this.mimeType);
                                formatBuilder.setEncodedSignature(MHAS_SIGNATURE);
                                formatBuilder.setMode(this.sampleRate);
                                formatBuilder.setName(str);
                                formatBuilder.setExtras(initData);
                                build = formatBuilder.build();
                                this.output.format(build);
                            }
                            // The next type 2 packet after a config is reported with flag 1.
                            hasPendingFrame = true;
                        } else if (completedType == 17) {
                            byte[] truncationBytes = this.payloadBuffer.getData();
                            BitReader truncationBits = new BitReader(truncationBytes, truncationBytes.length);
                            // When the first bit is set, 2 bits are skipped and the next 13 bits,
                            // 0 to 8191, become pendingOffset for the next frame; otherwise the
                            // offset is cleared.
                            if (truncationBits.readBit()) {
                                truncationBits.skipBits(2);
                                this.pendingOffset = truncationBits.readBits(13);
                            } else {
                                this.pendingOffset = 0;
                            }
                        } else if (completedType == 2) {
                            boolean keyframe = hasPendingFrame;
                            if (keyframe) {
                                this.firstFrame = false;
                            }
                            // Samples in this frame; sampleDuration 1024 minus pendingOffset 24 at
                            // sampleRate 48000 advances timeUs by 1000 × 1,000,000 / 48000 ≈
                            // 20833.33 µs.
                            int frameSamples = this.sampleDuration - this.pendingOffset;
                            double rate = this.sampleRate;
                            // Rounded before timeUs moves, so the metadata carries the frame's
                            // start time.
                            long round = Math.round(this.timeUs);
                            // After a discontinuity, time restarts from the timestamp saved by
                            // onEvent instead of advancing.
                            if (this.pendingDiscontinuity) {
                                this.pendingDiscontinuity = false;
                                this.timeUs = this.startTimeUs;
                            } else {
                                this.timeUs += (frameSamples * 1E06) / rate;
                            }
                            // The sample size covers every header and payload byte since the last
                            // sample, including config and truncation packets; the three counters
                            // are then reset for the next frame.
                            this.output.sampleMetadata(round, keyframe ? 1 : 0, this.accumulatedBytes, 0, null);
                            hasPendingFrame = false;
                            pendingOffset = 0;
                            accumulatedBytes = 0;
                        }
                        // After any completed packet, parsing continues straight with the next
                        // header, without a new sync search.
                        this.state = 1;
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Records flags for state 0 and routes the timestamp depending on whether a discontinuity is
     * pending.
     */
    @Override
    public final void onEvent(long timestamp, int flags) {
        this.inputFlags = flags;

        // Once a frame has followed a config, data still pending from an unfinished sample or
        // packet marks a discontinuity.
        if (!this.firstFrame && (accumulatedBytes != 0 || !this.lastPacketComplete)) {
            pendingDiscontinuity = true;
        }

        // When a discontinuity is pending, the timestamp waits in startTimeUs until the next type
        // 2 packet; otherwise it replaces timeUs at once. A timestamp equal to the constant is
        // ignored.
        if (timestamp != -9223372036854775807L) {
            if (pendingDiscontinuity) {
                startTimeUs = timestamp;
            } else {
                timeUs = timestamp;
            }
        }
    }

}
