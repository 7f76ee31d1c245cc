/*
 * Estimates a stream's duration from a timestamp near its end and one near its start, taking their
 * difference after adjustment. readDuration is a resumable state machine: it returns 1 with a seek
 * target when the input must be repositioned, and 0 when a step is done. It first scans the last
 * 20000 bytes backwards, then the first 20000 forwards, for the four-byte value 442 followed by a
 * valid timestamp field. When either scan finds nothing, or once the duration is computed,
 * consumeInput marks the reader ended. The value -9223372036854775807 marks a timestamp as unset
 * throughout.
 */
package unnamed;

import java.io.IOException;

public final class PsDurationReader2 {
    /**
     * Built with 0; converts both raw timestamps before they are subtracted.
     */
    public final StreamSource timestampAdjuster = new StreamSource(0L);
    public long firstScrTimeUs = -9223372036854775807L;
    public long lastScrTimeUs = -9223372036854775807L;
    /**
     * Stays unset unless both scans find a timestamp.
     */
    public long durationUs = -9223372036854775807L;
    public final ByteBuffer2 buffer = new ByteBuffer2();
    /**
     * firstScanDone guards the end-of-stream scan, which runs first; lastScanDone guards the
     * start-of-stream scan, which runs second.
     */
    public boolean firstScanDone;
    public boolean lastScanDone;
    public boolean ended;

    public PsDurationReader2() {
    }

    /**
     * Peeks nine bytes at the current position and then restores the position, so nothing is
     * consumed. Returns the unset marker if fewer than nine bytes remain or any of the five fixed
     * bit checks below fails.
     */
    public static long readScrTimeUs(ByteBuffer2 dataBuffer) {
        int originalPosition = dataBuffer.getPosition();
        if (dataBuffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrTimeData = new byte[9];
        dataBuffer.readBytes(scrTimeData, 0, scrTimeData.length);
        dataBuffer.setPosition(originalPosition);
        if ((((long) scrTimeData[0]) & 196) != 68) {
            return -9223372036854775807L;
        }
        if ((scrTimeData[2] & 4) != 4) {
            return -9223372036854775807L;
        }
        if ((scrTimeData[4] & 4) != 4) {
            return -9223372036854775807L;
        }
        if ((scrTimeData[5] & 1) != 1) {
            return -9223372036854775807L;
        }
        if ((scrTimeData[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Builds a 33-bit value: 3 bits of byte 0 go to bits 30-32 and 2 more to 28-29, byte 1 to
        // 20-27, 5 bits of byte 2 to 15-19 and 2 to 13-14, byte 3 to 5-12, and 5 bits of byte 4 to
        // 0-4. The masks strip the sign extension from the byte-to-long casts.
        return (((((long) scrTimeData[0]) & 56) >> 3) << 30)
                | ((((long) scrTimeData[0]) & 3) << 28)
                | ((((long) scrTimeData[1]) & 255) << 20)
                | (((((long) scrTimeData[2]) & 248) >> 3) << 15)
                | ((((long) scrTimeData[2]) & 3) << 13)
                | ((((long) scrTimeData[3]) & 255) << 5)
                | ((((long) scrTimeData[4]) & 248) >> 3);
    }

    /**
     * Reads four bytes as a big-endian int; for example, bytes 0, 0, 1, 2 give 258. index + 3 must
     * lie inside the array.
     */
    public static final int readBigEndianInt(byte[] bytes, int index) {
        return (bytes[index + 3] & 255) | ((bytes[index] & 255) << 24) | ((bytes[index + 1] & 255) << 16) | ((bytes[index + 2] & 255) << 8);
    }

    public final boolean isEnded() {
        return this.ended;
    }

    public final StreamSource getTimestampAdjuster() {
        return this.timestampAdjuster;
    }

    /**
     * A return of 1 asks the caller to seek to seekPositionHolder.timestamp and call again; 0
     * means a step finished without a seek.
     */
    public final int readDuration(ExtractorInput3 input, TimestampHolder2 seekPositionHolder) throws IOException {
        ExtractorInput3 source = input;
        if (!this.firstScanDone) {
            long inputLength = input.getLength();
            // Inputs shorter than 20000 bytes are searched whole. Example: length 50000 puts the
            // window at 30000..49999.
            int bytesToSearch = (int) Math.min((long) 20000, inputLength);
            long searchPosition = inputLength - ((long) bytesToSearch);
            // If peeking is not at the window start yet, the method asks for a seek there and
            // returns 1; the scan runs on the next call.
            if (source.getPeekPosition() != searchPosition) {
                seekPositionHolder.timestamp = searchPosition;
                return 1;
            }
            ByteBuffer2 scanBuffer = this.buffer;
            scanBuffer.reset(bytesToSearch);
            source.resetPeekPosition();
            source.peekFully(scanBuffer.getData(), 0, bytesToSearch);
            int bufferStart = scanBuffer.getPosition();
            int bufferEnd = scanBuffer.limit();
            long lastScrTimeCandidate = -9223372036854775807L;
            // Scans backwards from the last offset with four bytes left, so the first valid match
            // is the one nearest the end. A match whose timestamp fails validation is skipped.
            for (int i = bufferEnd - 4; i >= bufferStart; i--) {
                if (readBigEndianInt(scanBuffer.getData(), i) == 442) {
                    scanBuffer.setPosition(i + 4);
                    long currentPacketScr = readScrTimeUs(scanBuffer);
                    if (currentPacketScr != -9223372036854775807L) {
                        lastScrTimeCandidate = currentPacketScr;
                        break;
                    }
                }
            }
            // Stored even when unset; the next call then sees the unset value and ends through
            // consumeInput.
            this.lastScrTimeUs = lastScrTimeCandidate;
            this.firstScanDone = true;
            return 0;
        }
        long j = -9223372036854775807L;
        if (this.lastScrTimeUs == -9223372036854775807L) {
            return consumeInput(input);
        }
        if (!this.lastScanDone) {
            int bytesToSearch2 = (int) Math.min((long) 20000, input.getLength());
            // The start scan needs the peek position at 0; otherwise it asks for a seek to 0 and
            // returns 1.
            if (source.getPeekPosition() != 0) {
                seekPositionHolder.timestamp = 0;
                return 1;
            }
            ByteBuffer2 scanBuffer = this.buffer;
            scanBuffer.reset(bytesToSearch2);
            source.resetPeekPosition();
            source.peekFully(scanBuffer.getData(), 0, bytesToSearch2);
            int bufferStart2 = scanBuffer.getPosition();
            int bufferEnd2 = scanBuffer.limit();
            int i2 = bufferStart2;
            while (true) {
                // Stops before bufferEnd - 3 so the four-byte read starting at i2 stays inside the
                // buffer.
                if (i2 >= bufferEnd2 - 3) {
                    break;
                } else if (readBigEndianInt(scanBuffer.getData(), i2) == 442) {
                    scanBuffer.setPosition(i2 + 4);
                    long currentPacketScr2 = readScrTimeUs(scanBuffer);
                    if (currentPacketScr2 != -9223372036854775807L) {
                        j = currentPacketScr2;
                        break;
                    }
                    i2++;
                } else {
                    i2++;
                }
            }
            this.firstScrTimeUs = j;
            this.lastScanDone = true;
            return 0;
        } else if (this.firstScrTimeUs == -9223372036854775807L) {
            return consumeInput(input);
        } else {
            // Both timestamps pass through the same adjuster; for example, adjusted values 1000000
            // and 61000000 give a durationUs of 60000000.
            long startTimeUs = this.timestampAdjuster.adjustStartTimestamp(this.firstScrTimeUs);
            long endTimeUs = this.timestampAdjuster.adjustEndTimestamp(this.lastScrTimeUs);
            this.durationUs = endTimeUs - startTimeUs;
            return consumeInput(input);
        }
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    /**
     * Points the scan buffer at an empty array, marks the reader ended and resets peeking; always
     * returns 0.
     */
    public final int consumeInput(ExtractorInput3 input) {
        byte[] byteArray = Logging.EMPTY_BYTE_ARRAY;
        this.buffer.resetData(byteArray, 0);
        this.ended = true;
        input.resetPeekPosition();
        return 0;
    }
}
