/*
 * Reads a whole WebVTT file into memory and emits it as one text sample on a single track. sniff
 * checks for the header, init declares the stream unseekable, and read keeps appending bytes until
 * the input ends. parseCues then places the first cue on the media timeline, using any
 * X-TIMESTAMP-MAP header, and writes the buffered file at that time. buffer and bufferLength carry
 * the data between read calls, and parsableBuffer is reused as a scratch reader.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebVttExtractor implements Extractor {
    public static final Pattern LOCAL_TIMESTAMP_PATTERN = Pattern.compile("LOCAL:([^,]+)");
    public static final Pattern MEDIA_TIMESTAMP_PATTERN = Pattern.compile("MPEGTS:(\\d+)");
    /**
     * The header is checked over 6 bytes, or over 9 bytes when a 3-byte byte order mark comes
     * before it.
     */
    public static final int WEBVTT_HEADER_LENGTH = 6;
    public static final int WEBVTT_HEADER_WITH_BOM_LENGTH = 9;
    /**
     * Bytes from 0 up to bufferLength hold the file read so far, and the array grows when it is
     * full.
     */
    public byte[] buffer = new byte[1024];
    public int bufferLength;
    public final String language;
    public ExtractorOutput output;
    public final ParsableByteArray2 parsableBuffer = new ParsableByteArray2();
    public final TimestampSource timestampAdjuster;

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking is never supported; init declares the stream unseekable to match.
        throw new IllegalStateException();
    }

    public WebVttExtractor(String language, TimestampSource timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException {
        // Peeks at the header without a byte order mark first, so the read position is unchanged.
        extractorInput.peekFully(this.buffer, 0, WEBVTT_HEADER_LENGTH, false);
        this.parsableBuffer.reset(this.buffer, WEBVTT_HEADER_LENGTH);
        if (WebvttParserUtil.isWebvttHeaderLine(this.parsableBuffer)) {
            return true;
        }
        // If that check fails, it peeks 3 more bytes and checks all 9, allowing for a leading byte
        // order mark.
        extractorInput.peekFully(this.buffer, WEBVTT_HEADER_LENGTH, 3, false);
        this.parsableBuffer.reset(this.buffer, WEBVTT_HEADER_WITH_BOM_LENGTH);
        return WebvttParserUtil.isWebvttHeaderLine(this.parsableBuffer);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.seekMap(new Snapshot.Unseekable(-9223372036854775807L));
    }

    @Override
    public int read(ExtractorInput extractorInput, ValueHolder seekPosition) throws IOException, InterruptedException {
        long growthBase;
        // The length is -1 when it is unknown.
        int inputLength = (int) extractorInput.getLength();
        int currentLength = this.bufferLength;
        byte[] currentBuffer = this.buffer;
        // A full buffer grows to 1.5 times the known input length, or else to 1.5 times its
        // current size: a full 1024-byte buffer with unknown length becomes 1536.
        if (currentLength == currentBuffer.length) {
            if (inputLength != -1) {
                growthBase = (long) inputLength;
            } else {
                growthBase = (long) currentBuffer.length;
            }
            this.buffer = Arrays.copyOf(currentBuffer, ((int) growthBase) * 3 / 2);
        }
        byte[] target = this.buffer;
        int offset = this.bufferLength;
        int read = extractorInput.read(target, offset, target.length - offset);
        if (read != -1) {
            int newLength = this.bufferLength + read;
            this.bufferLength = newLength;
            // Returns 0 so that it is called again, until the input ends or a known length is
            // reached; then it falls through to parse and returns -1.
            if (inputLength == -1 || newLength != inputLength) {
                return 0;
            }
        }
        parseCues();
        return -1;
    }

    public final void parseCues() throws IoFailureException {
        ParsableByteArray2 webvttData = new ParsableByteArray2(this.buffer);
        // Throws if the buffer does not start with a valid header.
        WebvttParserUtil.validateWebvttHeaderLine(webvttData);
        long tsTimestampUs = 0L;
        long vttTimestampUs = 0L;
        // Header lines are scanned up to the first empty line, and a later X-TIMESTAMP-MAP line
        // replaces the values from an earlier one.
        while (true) {
            String line = webvttData.readLine();
            if (TextUtils.isEmpty(line)) {
                break;
            }
            if (line.startsWith("X-TIMESTAMP-MAP")) {
                Matcher matcher = LOCAL_TIMESTAMP_PATTERN.matcher(line);
                if (!matcher.find()) {
                    throw new IoFailureException("X-TIMESTAMP-MAP doesn't contain local timestamp: " + line);
                }
                Matcher matcher2 = MEDIA_TIMESTAMP_PATTERN.matcher(line);
                if (!matcher2.find()) {
                    throw new IoFailureException("X-TIMESTAMP-MAP doesn't contain media timestamp: " + line);
                }
                vttTimestampUs = WebvttParserUtil.parseTimestampUs(matcher.group(1));
                // LOCAL sets the in-file time origin, and the MPEGTS value is converted to
                // microseconds by ptsToUs.
                tsTimestampUs = TimestampSource.ptsToUs(Long.parseLong(matcher2.group(1)));
            }
        }
        Matcher cueHeaderMatcher = WebvttParserUtil.findNextCueHeader(webvttData);
        // With no cue, the track is still declared, with a zero offset, but no sample is written.
        if (cueHeaderMatcher == null) {
            buildTrackOutput(0L);
            return;
        }
        long firstCueTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(1));
        // Moves the first cue onto the media timeline: with LOCAL 0, MPEGTS mapped to 10 s and the
        // first cue at 2 s, the time is 12 s before adjustTsTimestamp applies its own correction.
        long sampleTimeUs = this.timestampAdjuster.adjustTsTimestamp(TimestampSource.usToPts(tsTimestampUs + firstCueTimeUs - vttTimestampUs));
        // The offset turns in-file cue times into sample times: the sample time minus the first
        // cue time.
        TrackOutput trackOutput = buildTrackOutput(sampleTimeUs - firstCueTimeUs);
        // The reset uses bufferLength and not the array size, so only bytes that were actually
        // read are written.
        this.parsableBuffer.reset(this.buffer, this.bufferLength);
        trackOutput.sampleData(this.parsableBuffer, this.bufferLength);
        trackOutput.sampleMetadata(sampleTimeUs, 1, this.bufferLength, 0, null);
    }

    public final TrackOutput buildTrackOutput(long subsampleOffsetUs) {
        // Each call declares track 0 and ends track setup, so it must run only once per parse.
        TrackOutput trackOutput = this.output.track(0, 3);
        trackOutput.format(Format.createTextSampleFormat(null, "text/vtt", null, -1, 0, this.language, null, subsampleOffsetUs));
        this.output.endTracks();
        return trackOutput;
    }
}
