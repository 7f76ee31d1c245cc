/*
 * Peeks at the start of the input to choose one of three stream readers, then hands all reading to
 * that reader. advance only runs the sniff, while readData sniffs on its first call if no reader
 * is chosen yet, opens track 0 once, initializes the reader once and then forwards every read. The
 * chosen reader, the output set by setListener and the initialized flag are the state shared
 * between these calls. setListener must run before readData, which dereferences the output
 * straight away.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class BitstreamExtractor implements MediaTrackSource {
    public ExtractorOutput extractorOutput;
    public StreamExtractor streamReader;

    public boolean extractorInitialized;

    @NonNullWhen(expression = "streamReader", result = true)
    private final boolean sniffBitstream(ExtractorInput2 input) throws IOException {
        // A header that cannot be populated means the input is unsupported, and the method returns
        // false without choosing a reader.
        PageHeader headerInfo = new PageHeader();
        boolean isSupportedType = headerInfo.populate(input, true);

        if (isSupportedType) {
            int flags = headerInfo.flags;
            // The checks below run only when bit value 2 is set in the header flags; otherwise the
            // result is false.
            boolean isOggStream = (flags & 2) == 2;
            if (isOggStream) {
                // At most 8 body bytes are peeked, so a body of 30 bytes gives 8 and a body of 3
                // bytes gives 3; peeking leaves the read position where it was.
                int minToRead = Math.min(headerInfo.bodySize, 8);
                ParsableBuffer header = new ParsableBuffer(minToRead);
                byte[] headerBytes = header.getData();
                int readLen = minToRead;
                input.peekFully(headerBytes, 0, readLen);
                header.setPosition(0);
                int remaining = header.bytesLeft();
                // The first check reads one type byte plus a four-byte unsigned int, so it needs
                // at least five bytes.
                boolean hasIdHeader = remaining >= 5;
                if (hasIdHeader) {
                    int typeCode = header.readUnsignedByte();
                    int expected = 127;
                    boolean isValidType = typeCode == expected;
                    if (isValidType) {
                        long magic = header.readUnsignedInt();
                        int expectedMagic = 1179402563;
                        // The int constant is widened to long before comparing, so it compares
                        // against the full unsigned value that was read.
                        boolean isMagicValid = magic == expectedMagic;
                        if (isMagicValid) {
                            Object flacParser = new FlacStreamReader();
                            streamReader = (StreamExtractor) flacParser;
                            return true;
                        }
                    }
                }
                // Each check reads from the buffer, so the position is rewound before the next
                // candidate looks at the same bytes.
                header.setPosition(0);

                // Candidates are tried in a fixed order and the first match wins, so changing the
                // order changes which reader claims an ambiguous header.
                boolean headerTypeMatches = false;
                try {
                    int headerType = 1;
                    headerTypeMatches = PacketHeaders.verifyHeaderType(headerType, header, true);
                    if (headerTypeMatches) {
                        Object typedReader = new PacketTypeStreamReader();
                        streamReader = (StreamExtractor) typedReader;
                        return true;
                    }
                } catch (ContentParseException ex) {
                    // Not a header of this kind; try the next reader.
                }

                header.setPosition(0);

                boolean psHeaderValid = SignatureStreamReader.matchesSignature(header);
                // This is the last candidate, so a mismatch leaves streamReader unset and reports
                // the input as unsupported.
                if (!psHeaderValid) return false;

                Object psParser = new SignatureStreamReader();
                streamReader = (StreamExtractor) psParser;
                return true;
            }
        }
        return false;
    }

    @Override
    public List getTracks() {
        return ExtractorUtil2.defaultTracks(this);
    }

    @Override
    public final void release() {
        // no-op
    }

    @Override
    public MediaTrackSource copy() {
        return ExtractorUtil2.defaultCopy(this);
    }

    @Override
    public final void seek(long position1, long position2) {
        // Before a reader has been chosen, a seek is silently ignored.
        StreamExtractor streamExtractorLocal = streamReader;
        if (streamExtractorLocal != null) {
            streamExtractorLocal.seek(position1, position2);
        }
    }

    @Override
    public final boolean advance(ExtractorInput2 extractorInput2) throws IOException {
        // A successful sniff also stores the chosen reader, so a later readData skips sniffing.
        boolean result = false;
        try {
            // Sniff and select the appropriate stream extractor
            if (sniffBitstream(extractorInput2)) {
                result = true;
            }
        } catch (ContentParseException parseError) {
            // Unparseable input counts as unsupported.
        }
        return result;
    }

    @Override
    public final void setListener(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public final int readData(ExtractorInput2 input, TimestampHolder2 timestampHolder) throws IOException {
        // Calling getClass on a null output throws NullPointerException, so reading before
        // setListener fails here.
        extractorOutput.getClass();

        if (streamReader == null) {
            boolean sniffResult = sniffBitstream(input);
            if (!sniffResult) {
                String errorMessage = "Failed to determine bitstream type";
                throw ContentParseException.createUnsupported(errorMessage, null);
            }
            // The sniff only peeked, so resetting the peek position lets the chosen reader start
            // from the same bytes.
            input.resetPeekPosition();
        }

        if (extractorInitialized == false) {
            int trackId = 0;
            int trackType = 1;
            // Track 0 of type 1 is opened and the output is closed before the reader is
            // initialized with both.
            TrackOutput output = extractorOutput.openChannel(trackId, trackType);
            extractorOutput.close();

            StreamExtractor extractorInstance = streamReader;
            StreamExtractor extractorReference = extractorInstance;
            ExtractorOutput listener = extractorOutput;
            extractorReference.init(listener, output);
            // Setting the flag limits track opening and reader initialization to the first
            // readData call.
            extractorInitialized = true;
        }
        return streamReader.read(input, timestampHolder);
    }
}
