/*
 * Turns a FLAC stream into one audio track, one step per readData call, moving through the STATE_
 * constants in order. The early states consume leading metadata, keep the stream-info bytes, check
 * the stream marker and read metadata blocks, then publish the format and duration and choose a
 * seek map. The last state loads bytes into a fixed buffer, finds each next frame header and
 * writes the preceding bytes as one sample. setListener must run before readData, because the
 * metadata and frame states write to trackOutput. seek moves the state and the frame counters back
 * so that reading can resume.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.List;

/**
 * Extracts samples from a FLAC stream.
 */
public final class FlacExtractor implements MediaTrackSource {
    private static final int READ_LIMIT_BYTES = 32768;
    private static final int STATE_READ_LEADING_METADATA = 0;
    private static final int STATE_GET_STREAM_INFO_BYTES = 1;
    private static final int STATE_READ_STREAM_MARKER = 2;
    private static final int STATE_READ_METADATA_BLOCKS = 3;
    private static final int STATE_GET_FRAME_START_MARKER = 4;
    private static final int STATE_READ_FRAMES = 5;

    /**
     * Filled in the stream-info state and later passed to createFormat together with the leading
     * metadata.
     */
    public final byte[] streamInfoBytes;
    public final ParsableByteArray buffer;

    public FlacSeeker seeker;
    public TrackOutput trackOutput;
    /**
     * Count of bytes of the current frame already written to trackOutput; it becomes the size of
     * the sample once the next frame is found.
     */
    public int pendingFrameBytes;
    /**
     * The two bytes peeked at the first frame start, passed on to each header check in
     * findNextFrame.
     */
    public int firstFrameHeader;
    @Nullable
    public Metadata2 metadata;
    public ChannelSource extractorOutput;
    /**
     * First sample number of the current frame, used for its timestamp; -1 means unknown, so the
     * next frame step computes it with findFirstFrameOffset before anything else.
     */
    public long currentFrameOffset;
    public StreamInfo streamInfo;
    public int state;
    /**
     * Floor on frame size, used to skip bytes that cannot yet hold the next header.
     */
    public int minFrameSize;
    /**
     * Receives the first sample number that FlacUtil.readFrameInfo parses from a frame header.
     */
    public final LongHolder frameInfo;

    public FlacExtractor() {
        throw null;
    }

    /**
     * The flags are not read. The buffer starts with limit 0, so the first frame step fills it
     * from the start.
     */
    public FlacExtractor(int flags) {
        streamInfoBytes = new byte[42];
        buffer = new ParsableByteArray(new byte[READ_LIMIT_BYTES], 0);
        frameInfo = new LongHolder();
        state = STATE_READ_LEADING_METADATA;
    }

    @Override
    public List getTracks() {
        return ExtractorUtil2.getTracks(this);
    }

    @Override
    public MediaTrackSource copy() {
        return ExtractorUtil2.createCopy(this);
    }

    @Override
    public final void setListener(ChannelSource output) {
        extractorOutput = output;
        // The extractor opens exactly one channel and calls close on the output right after
        // opening it.
        trackOutput = output.openChannel(0, 1);
        output.close();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 restarts the whole state machine, so the leading metadata and headers are
        // parsed again; any other position hands the time to the seeker, if one was created.
        if (position == 0) {
            state = STATE_READ_LEADING_METADATA;
        } else if (seeker != null) {
            seeker.seek(timeUs);
        }
        // A seek to time 0 keeps the first sample number at 0. Any other time sets -1, which
        // forces the frame step to recompute it from the input.
        if (timeUs != 0) {
            currentFrameOffset = -1;
        } else {
            currentFrameOffset = 0;
        }
        pendingFrameBytes = 0;
        // Drops buffered bytes and the partial frame count, since they belong to the position
        // before the seek.
        buffer.reset(/* limit= */ 0);
    }

    /**
     * @return Whether the input, after any leading metadata, begins with the FLAC stream marker.
     */
    @Override
    public final boolean advance(ExtractorInput2 input) throws IOException {
        // Skips past any leading metadata with false passed instead of true, then peeks four bytes
        // to compare with the marker.
        MetadataBlockReader.parseFirstBlock(input, false);
        ParsableByteArray scratch = new ParsableByteArray(4);
        ((DefaultExtractorInput) input).peekFullyOrEnd(scratch.getData(), 0, 4, false);
        // "fLaC" stream marker.
        return scratch.readUnsignedInt() == 1716281667L;
    }

    @Override
    public final int readData(ExtractorInput2 input, TimestampHolder2 seekPosition) throws IOException {
        switch (state) {
            case STATE_READ_LEADING_METADATA: {
                // The peeked range is measured and then skipped, so the read position ends up
                // after the leading metadata.
                input.resetPeekPosition();
                long startPosition = input.getPeekPosition();
                Metadata2 leadingMetadata = MetadataBlockReader.parseFirstBlock(input, true);
                long endPosition = input.getPeekPosition();
                input.skipFully((int) (endPosition - startPosition));
                metadata = leadingMetadata;
                state = STATE_GET_STREAM_INFO_BYTES;
                return 0;
            }
            case STATE_GET_STREAM_INFO_BYTES:
                // Only peeks, then resets the peek position, so the next state reads the marker
                // from these same bytes.
                input.peekFully(streamInfoBytes, 0, 42);
                input.resetPeekPosition();
                state = STATE_READ_STREAM_MARKER;
                return 0;
            case STATE_READ_STREAM_MARKER: {
                ParsableByteArray scratch = new ParsableByteArray(4);
                input.readFully(scratch.getData(), 0, 4);
                if (scratch.readUnsignedInt() != 1716281667L) {
                    throw ContentParseException.createUnsupported(
                            "Failed to read FLAC stream marker.", /* cause= */ null);
                }
                state = STATE_READ_METADATA_BLOCKS;
                return 0;
            }
            case STATE_READ_METADATA_BLOCKS: {
                // The wrapper carries the latest stream info into each readMetadataBlock call, and
                // the loop copies it back after every block until the last one.
                ValueWrapper streamMarkerAndInfoBlock = new ValueWrapper(streamInfo);
                while (true) {
                    boolean lastBlock = MetadataBlockReader.readMetadataBlock(input, streamMarkerAndInfoBlock);
                    StreamInfo info = streamMarkerAndInfoBlock.value;
                    String tag = Logging.TAG;
                    streamInfo = info;
                    if (lastBlock) {
                        break;
                    }
                }
                // Fails with NullPointerException if no block produced stream info.
                streamInfo.getClass();
                // A stream minimum of 0, for example, becomes 6.
                minFrameSize = Math.max(streamInfo.minFrameSize, 6);
                Event4 mediaFormat = streamInfo.createFormat(streamInfoBytes, metadata);
                FormatBuilder formatBuilder = mediaFormat.buildUpon();
                formatBuilder.setSampleMimeType("audio/flac");
                trackOutput.format(formatBuilder.build());
                trackOutput.setDurationUs(streamInfo.getDurationUs());
                state = STATE_GET_FRAME_START_MARKER;
                return 0;
            }
            case STATE_GET_FRAME_START_MARKER: {
                input.resetPeekPosition();
                ParsableByteArray scratch = new ParsableByteArray(2);
                input.peekFully(scratch.getData(), 0, 2);
                int frameStartMarker = scratch.readUnsignedShort();
                // The shift keeps the top 14 of the 16 peeked bits for comparison with the sync
                // value.
                if ((frameStartMarker >> 2) != 16382) {
                    // Discard the peeked data before reporting the missing sync code.
                    input.resetPeekPosition();
                    throw ContentParseException.createUnsupported(
                            "First frame does not start with sync code.", /* cause= */ null);
                }

                input.resetPeekPosition();
                firstFrameHeader = frameStartMarker;
                ChannelSource output = extractorOutput;
                String tag = Logging.TAG;
                // Despite its name, durationUs holds the byte position of the first frame, which
                // each seek map receives.
                long durationUs = input.getPosition();
                long inputLength = input.getLength();
                StreamInfo info = streamInfo;
                info.getClass();
                // A non-empty seek table gives an index seek map. Otherwise, a known input length
                // and a positive sample total create a FlacSeeker, which is kept for the frame
                // state. Failing both, the stream is unseekable but still reports its duration.
                output.setListener(info.seekTable != null && info.seekTable.seekPoints.length > 0
                        ? new IndexSeekMap(info, durationUs)
                        : inputLength != -1L && info.totalSamples > 0
                        ? (seeker = new FlacSeeker(info, firstFrameHeader, durationUs, inputLength)).createSeekMap()
                        : new UnseekableSeekMap(info.getDurationUs(), 0L));
                state = STATE_READ_FRAMES;
                return 0;
            }
            default: {
                trackOutput.getClass();
                streamInfo.getClass();
                // While the seeker has work pending, it produces the sample and the buffer path is
                // not used.
                if (seeker != null && seeker.isInitialized()) {
                    return seeker.extractSample(input, seekPosition);
                }
                if (currentFrameOffset == -1) {
                    currentFrameOffset = FlacUtil.findFirstFrameOffset(input, streamInfo);
                    return 0;
                }
                ParsableByteArray buffer = this.buffer;
                int bytesInBuffer = buffer.getLimit();
                boolean readEnded = false;
                // Appends to whatever follows the current limit, up to READ_LIMIT_BYTES in total.
                // End of input with an empty buffer flushes the last frame and returns -1.
                if (bytesInBuffer < READ_LIMIT_BYTES) {
                    int bytesRead = input.read(buffer.getData(), bytesInBuffer, READ_LIMIT_BYTES - bytesInBuffer);
                    readEnded = bytesRead == -1;
                    if (!readEnded) {
                        buffer.setLimit(bytesInBuffer + bytesRead);
                    } else if (buffer.bytesLeft() == 0) {
                        outputFinalSample();
                        return -1;
                    }
                }
                int currentPosition = buffer.getPosition();
                int bytesSearched = pendingFrameBytes;
                // A header cannot begin within the first minFrameSize bytes of a frame. With 0
                // bytes pending and minFrameSize 6, the first 6 bytes are skipped before
                // searching, limited to the bytes available.
                if (bytesSearched < minFrameSize) {
                    buffer.skipBytes(Math.min(minFrameSize - bytesSearched, buffer.bytesLeft()));
                }
                long nextFrameFirstSampleIndex = findNextFrame(buffer, readEnded);
                // findNextFrame leaves the position at the found header or at the first unchecked
                // offset; every byte before it belongs to the current frame and is written out
                // now.
                int newBytesSearched = buffer.getPosition() - currentPosition;
                buffer.setPosition(currentPosition);
                trackOutput.sampleData(buffer, newBytesSearched);
                pendingFrameBytes += newBytesSearched;
                // Finding the next header completes the current frame, so its metadata goes out
                // with the accumulated size, and the counters start over for the new frame.
                if (nextFrameFirstSampleIndex != -1L) {
                    // We've found the next frame's first sample. Output the previous sample.
                    outputFinalSample();
                    pendingFrameBytes = 0;
                    currentFrameOffset = nextFrameFirstSampleIndex;
                }
                int bytesAfterLimit = buffer.getData().length - buffer.getLimit();
                // Fewer than 16 bytes past the position is too few for a header check. If at least
                // 16 bytes of space follow the limit, the next call reads more; otherwise the
                // leftover bytes move to the front of the array to make room.
                if (buffer.bytesLeft() < 16) {
                    if (bytesAfterLimit >= 16) {
                        return 0;
                    }
                    int bytesLeft = buffer.bytesLeft();
                    System.arraycopy(buffer.getData(), buffer.getPosition(), buffer.getData(), 0, bytesLeft);
                    buffer.setPosition(0);
                    buffer.setLimit(bytesLeft);
                }
                return 0;
            }
        }
    }

    /**
     * Outputs the metadata of the pending sample.
     */
    public final void outputFinalSample() {
        long currentFrameFirstSampleNumber = currentFrameOffset;
        StreamInfo info = streamInfo;
        String tag = Logging.TAG;
        // Converts the first sample number to microseconds; sample 44100 at 44100 Hz gives
        // 1000000.
        long currentSampleTimeUs = (currentFrameFirstSampleNumber * 1000000L) / info.sampleRate;
        trackOutput.sampleMetadata(currentSampleTimeUs, 1, pendingFrameBytes, 0, null);
    }

    /**
     * Searches the buffer for the start of the next frame.
     *
     * @param pendingByteBuffer Buffer with pending bytes.
     * @param mayHaveEndedSample Whether the input has ended, so that the search also covers the
     *                           last bytes of the buffer.
     * @return The first sample number of the found frame, or -1 if none is found.
     */
    public final long findNextFrame(ParsableByteArray pendingByteBuffer, boolean mayHaveEndedSample) {
        streamInfo.getClass();
        int frameStartOffset = pendingByteBuffer.getPosition();
        // Stops 16 bytes before the limit so a header check never runs past the loaded data while
        // more input may still arrive. With position 10 and limit 100, offsets 10 through 84 are
        // checked.
        for (; frameStartOffset <= pendingByteBuffer.getLimit() - 16; frameStartOffset++) {
            pendingByteBuffer.setPosition(frameStartOffset);
            StreamInfo info = streamInfo;
            int header = firstFrameHeader;
            LongHolder temp = frameInfo;
            if (FlacUtil.readFrameInfo(pendingByteBuffer, info, header, temp)) {
                pendingByteBuffer.setPosition(frameStartOffset);
                return temp.value;
            }
        }
        // Once input has ended, the remaining offsets down to limit minus minFrameSize are also
        // tried. Checks that run off the buffer count as misses, and a match must not leave the
        // position beyond the limit.
        if (mayHaveEndedSample) {
            for (; frameStartOffset <= pendingByteBuffer.getLimit() - minFrameSize; frameStartOffset++) {
                pendingByteBuffer.setPosition(frameStartOffset);
                boolean doesFrameMetadataPassCrc;
                try {
                    doesFrameMetadataPassCrc = FlacUtil.readFrameInfo(pendingByteBuffer, streamInfo, firstFrameHeader, frameInfo);
                } catch (IndexOutOfBoundsException e) {
                    doesFrameMetadataPassCrc = false;
                }

                if (pendingByteBuffer.getPosition() <= pendingByteBuffer.getLimit()
                        && doesFrameMetadataPassCrc) {
                    pendingByteBuffer.setPosition(frameStartOffset);
                    return frameInfo.value;
                }
            }
            // With nothing found at end of input, all remaining bytes belong to the current frame.
            pendingByteBuffer.setPosition(pendingByteBuffer.getLimit());
        } else {
            // Bytes before this offset are consumed; the bytes after it are searched again once
            // more data has arrived.
            pendingByteBuffer.setPosition(frameStartOffset);
        }
        return -1L;
    }
}
