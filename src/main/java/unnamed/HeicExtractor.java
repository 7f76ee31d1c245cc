/*
 * Demuxes a HEIC stream by walking its top-level ISO base media boxes until it reaches the box
 * type marked "mpvd", then hands that box's payload to an ElementaryExtractor. advance only peeks,
 * to check for a leading ftyp box of brand heic that is later followed by that box. readData is a
 * state machine: 0 reads a box header, 1 skips a box, 2 sniffs the payload with the sub-extractor,
 * 3 forwards reads to it, and 4 is finished. setListener must be called before readData, because
 * both the found box and the end of input write to output.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class HeicExtractor implements MediaTrackSource {
    /**
     * Sixteen bytes fit the largest header readData parses: an 8-byte size and type, plus an
     * optional 8-byte extended size.
     */
    public final BQ1 scratch = new BQ1(16);
    public long atomSize;
    public int atomType;
    public int atomHeaderBytes;
    public OffsetExtractorInput offsetInput;
    /**
     * Stream position just after the found box's header, or -1 until that box is found; seek(0)
     * restores -1.
     */
    public long mdatPosition = -1L;
    @Nullable
    public ElementaryExtractor subExtractor;
    public int state = 0;
    public TimeSpan seekMap;
    public xF0 output;
    public ExtractorInput3 input;

    /**
     * Accepts an "ftyp" box of brand "heic" that is later followed by an "mpvd" box.
     */
    @Override
    public final boolean advance(ExtractorInput3 extractorInput) throws IOException {
        BQ1 buffer = new BQ1(16);
        boolean isFirst = true;

        while (true) {
            buffer.OooOoO(8);
            if (!extractorInput.peekFullyOrEnd(buffer.Oooo00o(), 0, 8, true)) {
                return false;
            }
            long n = buffer.OoooOo0();
            int type = buffer.OooO0O0();
            int len = 8;
            // In the box layout a 32-bit size of 1 means a 64-bit size follows, so the header
            // becomes 16 bytes; if those bytes are missing, the stream is rejected.
            if (n == 1) {
                if (!extractorInput.peekFullyOrEnd(buffer.Oooo00o(), 8, 8, true)) {
                    return false;
                }
                n = buffer.OooOO0();
                len = 16;
            }
            // A size smaller than its own header cannot describe a box, e.g. size 4 with an 8-byte
            // header.
            if (n < len) {
                return false;
            }
            int sl = (int) (n - len);
            if (isFirst) {
                // "ftyp"
                if (type != 1718909296) {
                    return false;
                }

                // The ftyp payload must hold at least the 4-byte major brand and a 4-byte minor
                // version.
                if (sl < 8) {
                    return false;
                }
                buffer.OooOoO(4);
                extractorInput.peekFullyOrEnd(buffer.Oooo00o(), 0, 4, false);
                // "heic"
                if (buffer.OooO0O0() != 1751476579) {
                    return false;
                }
                // The brand peek has already moved 4 bytes into the payload, so only the rest is
                // skipped: a 24-byte ftyp with an 8-byte header has sl 16, and 12 bytes remain.
                sl -= 4;
                isFirst = false;
                extractorInput.advancePeekPosition(sl, false);
            } else {
                // "mpvd"
                if (type == 1836086884) {
                    return true;
                }
                // Each later box that is not the wanted type is skipped whole; if input ends
                // first, the peek returns false.
                if (sl != 0) {
                    extractorInput.advancePeekPosition(sl, false);
                }
                isFirst = false;
            }
        }
    }

    @Override
    public final void release() {
        if (subExtractor != null) {
            subExtractor = null;
        }
    }

    @Override
    public final void setListener(xF0 extractorOutput) {
        output = extractorOutput;
    }

    @Override
    public final void seek(long position, long currentTime) {
        if (position == 0) {
            state = 0;
            atomHeaderBytes = 0;
            mdatPosition = -1;
            if (subExtractor != null) {
                subExtractor = null;
                return;
            }
        } else if (state == 3) {
            ElementaryExtractor extractor = this.subExtractor;
            extractor.getClass();

            extractor.seek(position, currentTime);
        }
    }

    @Override
    public final int readData(ExtractorInput3 extractorInput, TimestampHolder2 holder) throws IOException {
        while (true) {
            switch (state) {
                case 0: {
                    // The guard keeps the 8-byte header from being read twice if readData is
                    // re-entered for the same box; end of input at a box boundary finishes
                    // extraction.
                    if (atomHeaderBytes == 0) {
                        if (!extractorInput.readFullyOrEnd(scratch.Oooo00o(), 0, 8, true)) {
                            finish();
                            return -1;
                        }
                        atomHeaderBytes = 8;
                        scratch.Oooo00O(0);
                        atomSize = scratch.OoooOo0();
                        atomType = scratch.OooO0O0();
                    }
                    long atomSize = this.atomSize;
                    if (atomSize == 1) {
                        extractorInput.readFully(scratch.Oooo00o(), 8, 8);
                        atomHeaderBytes += 8;
                        long n = scratch.OooOO0();
                        this.atomSize = n;
                        atomSize = n;
                    }
                    // "mpvd"
                    if (this.atomType == 1836086884) {
                        this.mdatPosition = extractorInput.getPeekPosition();
                        TimeSpan span = new TimeSpan(
                                0,
                                mdatPosition - atomHeaderBytes,
                                -9223372036854775807L,
                                this.mdatPosition,
                                atomSize - atomHeaderBytes);
                        this.seekMap = span;

                        xF0 extractorOutput = this.output;
                        extractorOutput.getClass();
                        rG0 trackOutput = extractorOutput.OooOoo0(1024, 4);

                        RequestBuilder16 formatBuilder = new RequestBuilder16();
                        formatBuilder.setEncodedBody("image/heic");
                        formatBuilder.setDescriptor(new Metadata2(-9223372036854775807L, span));
                        trackOutput.OooO0o0(formatBuilder.build());
                        state = 2;
                        continue;
                    }
                    state = 1;
                    continue;
                }
                case 1:
                    // Skips an unwanted box's payload: a 100-byte box with an 8-byte header skips
                    // 92 bytes, then state 0 reads the next header.
                    extractorInput.skipFully(
                            (int) (atomSize - atomHeaderBytes)
                    );
                    atomHeaderBytes = 0;
                    state = 0;
                    continue;
                case 2: {
                    if (subExtractor == null) {
                        subExtractor = new ElementaryExtractor(ExtractorFactory.INSTANCE, 8);
                    }
                    // The sub-extractor reads through an OffsetExtractorInput built with
                    // mdatPosition, and its output goes through an OffsetInput built with the same
                    // value.
                    OffsetExtractorInput offset = new OffsetExtractorInput(extractorInput, mdatPosition);
                    offsetInput = offset;

                    ElementaryExtractor extractor = this.subExtractor;

                    if (extractor.advance(offset)) {
                        this.subExtractor.setListener(new OffsetInput(mdatPosition, Objects.requireNonNull(output)));
                        state = 3;
                        continue;
                    }
                    // If the sub-extractor rejects the payload, finish sets state 4 and the loop
                    // then returns -1.
                    finish();
                    continue;
                }
                case 3 : {
                    // The wrapper is rebuilt on the first pass through state 3, because input is
                    // still unset then, and whenever a different input object is passed in.
                    if (offsetInput == null || extractorInput != input) {
                        this.input = extractorInput;

                        offsetInput = new OffsetExtractorInput(extractorInput, mdatPosition);
                    }
                    ElementaryExtractor extractor = this.subExtractor;
                    extractor.getClass();
                    int result = extractor.readData(this.offsetInput, holder);
                    // For a result of 1, the holder value is shifted by mdatPosition, the offset
                    // the wrapped input was built with.
                    if (result == 1) {
                        holder.timestamp += mdatPosition;
                    }
                    return result;
                }
            }
            // Reached only in state 4, which has no case, so every call after finish returns -1.
            return -1;
        }
    }

    /**
     * Ends the output, reports an UnseekableSeekMap and enters state 4; it runs both when input
     * ends before the box is found and when the sub-extractor rejects the payload.
     */
    private void finish() {
        xF0 extractorOutput = output;
        extractorOutput.getClass();
        extractorOutput.OooOoO();
        output.OooOoo(new UnseekableSeekMap(-9223372036854775807L, 0L));
        state = 4;
    }

    @Override
    public List getTracks() {
        return ExtractorUtil2.getTracks(this);
    }

    @Override
    public MediaTrackSource copy() {
        return ExtractorUtil2.copy(this);
    }

}
