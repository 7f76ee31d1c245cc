/*
 * Extracts H.264 (video/avc) video from a byte stream: write passes every byte to the track
 * output, scans for NAL start codes and routes the bytes between them to the SPS, PPS and SEI
 * accumulators and the SampleReader. Each start code closes the previous NAL in outputSampleFrame
 * and opens the next in writeSample, with consumeData in between. The track format is written
 * once, when an SPS and a PPS are both complete. apply must run before write or setEnabled;
 * onEvent sets the time and keyframe flag for following data, and flush clears parse state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Mpeg2TsVideoReader implements TrackReader {
    public String trackId;
    public final TrackSink sink;
    public TrackOutput output;
    public SampleReader sampleReader;
    public final String mimeType;
    private final boolean allowNonIdrKeyframes;
    private final boolean detectAccessUnits;
    /**
     * Start-code search state handed to findNalUnit on every write, so it carries across calls;
     * flush clears it.
     */
    public final boolean[] prefixFlags;
    /**
     * Each accumulator's first constructor argument matches the H.264 NAL unit type it collects: 7
     * for SPS, 8 for PPS, 6 for SEI.
     */
    public final ByteAccumulator sps;
    public final ByteAccumulator pps;
    public final ByteAccumulator sei;
    public final ByteBuffer2 nalBuffer;
    /**
     * Stays at Long.MIN_VALUE + 1 until onEvent supplies a time; flush restores it.
     */
    public long sampleTimeUs = -9223372036854775807L;
    public long totalBytes;
    /**
     * Sticky: onEvent can only set it, and only a picture reported finished by the sample reader
     * clears it.
     */
    public boolean keyframe;
    /**
     * Once true, SPS and PPS bytes are no longer collected and only SEI keeps accumulating; flush
     * does not clear it, so the format is written at most once per reader.
     */
    public boolean formatWritten;

    public Mpeg2TsVideoReader(TrackSink sink, boolean allowNonIdrKeyframes, boolean detectAccessUnits, String mimeType) {
        this.sink = sink;
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
        this.mimeType = mimeType;
        this.prefixFlags = new boolean[3];
        this.sps = new ByteAccumulator(7, 128);
        this.pps = new ByteAccumulator(8, 128);
        this.sei = new ByteAccumulator(6, 128);
        this.nalBuffer = new ByteBuffer2();
    }

    @Override
    public final void apply(ExtractorOutput output, ExtractorInput descriptor) {
        descriptor.skip();
        this.trackId = descriptor.getTrackId();
        int id = descriptor.getTrackIndex();
        TrackOutput track = output.openChannel(id, 2);
        this.output = track;
        this.sampleReader = new SampleReader(track, this.allowNonIdrKeyframes, this.detectAccessUnits);
        this.sink.start(output, descriptor);
    }

    @Override
    public final void flush() {
        this.totalBytes = 0L;
        this.keyframe = false;
        this.sampleTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.sps.reset();
        this.pps.reset();
        this.sei.reset();
        this.sink.seek();
        SampleReader reader = this.sampleReader;
        if (reader != null) {
            reader.reset();
        }
    }

    @Override
    public final void setEnabled(boolean seek) {
        TrackOutput output = this.output;
        // getClass() serves as a null check, throwing NullPointerException if apply has not run.
        output.getClass();
        String tag = EglStrings.TAG;
        if (seek) {
            this.sink.flush();
            long bytes = this.totalBytes;
            long time = this.sampleTimeUs;
            this.outputSampleFrame(bytes, 0, 0, time);
            long bytes2 = this.totalBytes;
            long time2 = this.sampleTimeUs;
            this.writeSample(bytes2, 9, time2);
            long bytes3 = this.totalBytes;
            long time3 = this.sampleTimeUs;
            this.outputSampleFrame(bytes3, 0, 0, time3);
        }
    }

    @Override
    public final void onEvent(long sampleTimeUs, int flags) {
        this.sampleTimeUs = sampleTimeUs;
        // Bit 2 of flags is ORed in, so a keyframe mark survives later events until a picture
        // finishes.
        this.keyframe = (flags & 2) != 0 | this.keyframe;
    }

    @Override
    public final void write(ByteBuffer2 buf) {
        TrackOutput output = this.output;
        output.getClass();
        String tag = EglStrings.TAG;
        int pos = buf.getPosition();
        int limit = buf.getLimit();
        byte[] data = buf.getData();
        // All bytes reach the output before scanning, so totalBytes already includes this whole
        // buffer when positions are computed below.
        this.totalBytes += (long) buf.bytesLeft();
        this.output.sampleData(buf, buf.bytesLeft());
        while (true) {
            int nalUnitOffset = NalUnitUtil.findNalUnit(data, pos, limit, this.prefixFlags);
            if (nalUnitOffset == limit) {
                break;
            }
            // The NAL header is the byte after the three-byte prefix found at nalUnitOffset; its
            // low five bits give the type.
            int nalUnitType = data[nalUnitOffset + 3] & 0x1F;
            int startCodeLength;
            // A preceding zero byte makes this a four-byte start code.
            if (nalUnitOffset > 0) {
                int previous = nalUnitOffset - 1;
                if (data[previous] == 0) {
                    nalUnitOffset = previous;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
            } else {
                startCodeLength = 3;
            }
            // length is negative when the start code began before pos; nothing is appended then
            // and its magnitude goes out as the status argument, e.g. offset -2 with pos 0 gives
            // status 2.
            int length = nalUnitOffset - pos;
            if (length > 0) {
                this.consumeData(data, pos, nalUnitOffset);
            }
            int bytesWrittenPastPosition = limit - nalUnitOffset;
            // Stream offset of the start code: with totalBytes 1000, limit 200 and the code at
            // 150, bytesWrittenPastPosition is 50 and absolutePosition 950.
            long absolutePosition = this.totalBytes - bytesWrittenPastPosition;
            int discardPadding = length < 0 ? -length : 0;
            long timeUs = this.sampleTimeUs;
            this.outputSampleFrame(absolutePosition, bytesWrittenPastPosition, discardPadding, timeUs);
            this.writeSample(absolutePosition, nalUnitType, timeUs);
            pos = nalUnitOffset + startCodeLength;
        }
        // Bytes after the last start code join the open NAL; a later start code or setEnabled
        // closes it.
        this.consumeData(data, pos, limit);
    }

    @RunsOn("sampleReader")
    public final void writeSample(long totalBytes, int type, long timeUs) {
        if (!this.formatWritten) {
            this.sps.beginChunk(type);
            this.pps.beginChunk(type);
        }
        this.sei.beginChunk(type);
        this.sampleReader.appendSample(totalBytes, type, timeUs, this.keyframe);
    }

    @RunsOn("sampleReader")
    public final void consumeData(byte[] data, int start, int end) {
        if (!this.formatWritten) {
            this.sps.append(data, start, end);
            this.pps.append(data, start, end);
        }
        this.sei.append(data, start, end);
    }

    @RunsOn({"output", "sampleReader"})
    public final void outputSampleFrame(long totalBytes, int length, int status, long timeUs) {
        if (!this.formatWritten) {
            ByteAccumulator spsChunk = this.sps;
            spsChunk.finishChunk(status);
            ByteAccumulator ppsChunk = this.pps;
            ppsChunk.finishChunk(status);
            if (!this.formatWritten) {
                // The format needs both parameter sets; until each has a complete NAL nothing is
                // written and collection goes on.
                if (spsChunk.isFinished() && ppsChunk.isFinished()) {
                    List currentListItems = new ArrayList();
                    // Copies trimmed to writePosition, SPS first then PPS, become the list passed
                    // to setExtras.
                    byte[] spsNal = Arrays.copyOf(spsChunk.buffer, spsChunk.writePosition);
                    currentListItems.add(spsNal);
                    byte[] ppsNal = Arrays.copyOf(ppsChunk.buffer, ppsChunk.writePosition);
                    currentListItems.add(ppsNal);
                    LayoutSpec spsInfo = NalUnitUtil.parseSpsNalUnit(spsChunk.buffer, 4, spsChunk.writePosition);
                    ResultCode ppsInfo = NalUnitUtil.parsePpsNalUnit(ppsChunk.buffer, 4, ppsChunk.writePosition);
                    int type2 = spsInfo.fifth;
                    String codecString = CodecSpecificStrings.buildCodecString(spsInfo.first, spsInfo.second, spsInfo.third);
                    TrackOutput output = this.output;
                    FormatBuilder format = new FormatBuilder();
                    format.setText(this.trackId);
                    format.setEncodedBody(this.mimeType);
                    format.setEncodedSignature("video/avc");
                    format.setName(codecString);
                    format.setCount(type2);
                    format.setOffset(spsInfo.sixth);
                    DescriptorBuilder descriptor = new DescriptorBuilder();
                    descriptor.setWidth(spsInfo.tenth);
                    descriptor.setHeight(spsInfo.eleventh);
                    descriptor.setRotation(spsInfo.twelfth);
                    descriptor.setDepth(spsInfo.eighth + 8);
                    descriptor.setFlags(spsInfo.ninth + 8);
                    format.setTag(descriptor.build());
                    format.setAlpha(spsInfo.ratio);
                    format.setExtras(currentListItems);
                    int window = spsInfo.thirteenth;
                    format.setMaxSize(window);
                    output.format(format.build());
                    this.formatWritten = true;
                    this.sink.setSequenceSize(window);
                    // The sample reader gets the same parsed SPS and PPS the format was built
                    // from.
                    this.sampleReader.setSpsInfo(spsInfo);
                    this.sampleReader.setPpsInfo(ppsInfo);
                    spsChunk.reset();
                    ppsChunk.reset();
                }
            } else if (spsChunk.isFinished()) {
                ByteAccumulator acc = spsChunk;
                LayoutSpec spsInfo2 = NalUnitUtil.parseSpsNalUnit(acc.buffer, 4, acc.writePosition);
                this.sink.setSequenceSize(spsInfo2.thirteenth);
                this.sampleReader.setSpsInfo(spsInfo2);
                acc.reset();
            } else if (ppsChunk.isFinished()) {
                ByteAccumulator acc2 = ppsChunk;
                ResultCode ppsInfo2 = NalUnitUtil.parsePpsNalUnit(acc2.buffer, 4, acc2.writePosition);
                this.sampleReader.setPpsInfo(ppsInfo2);
                acc2.reset();
            }
        }
        ByteAccumulator sei = this.sei;
        // For a completed SEI NAL, nalBuffer wraps its bytes up to the length unescapedLength
        // reports, skips the first 4 and hands the rest to the sink with timeUs.
        if (sei.finishChunk(status)) {
            ByteBuffer2 nalBuf = this.nalBuffer;
            int unescapedLength = NalUnitUtil.unescapedLength(sei.buffer, sei.writePosition);
            nalBuf.reset(sei.buffer, unescapedLength);
            nalBuf.skipBytes(4);
            this.sink.consumeSei(timeUs, nalBuf);
        }
        SampleReader sampleReader = this.sampleReader;
        // A finished picture clears keyframe, so the next picture is unflagged unless onEvent
        // marks it again.
        if (sampleReader.finishedPicture(totalBytes, length, this.formatWritten)) {
            this.keyframe = false;
        }
    }
}
