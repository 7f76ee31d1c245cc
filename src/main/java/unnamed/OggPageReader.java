package unnamed;

import androidx.annotation.Nullable;
import java.io.EOFException;
import java.io.IOException;

/**
 * Peeks consecutive ID3 tags at the current position of an input.
 */
public final class OggPageReader {
    public final ParsableByteArray buffer = new ParsableByteArray(10);

    /**
     * Peeks all consecutive tags, decodes the first one and leaves the peek position after them.
     * Returns null if no tag is found.
     */
    @Nullable
    public final Metadata2 readOggMetadata(ExtractorInput2 input, @Nullable ParseContext parseContext, int maxMetadataSizeBytes) throws IOException {
        Metadata2 metadata = null;
        int totalPageLength = 0;
        while (findPageStart(input, maxMetadataSizeBytes)) {
            ParsableByteArray buffer = this.buffer;
            int pageStart = buffer.getPosition();
            buffer.skipBytes(6);
            int bodyLength = buffer.readSynchSafeInt();
            int pageLength = bodyLength + 10;

            if (metadata == null) {
                byte[] headerArray = new byte[pageLength];
                System.arraycopy(buffer.getData(), pageStart, headerArray, 0, 10);
                input.peekFully(headerArray, 10, bodyLength);
                metadata = VorbisUtil.readMetadata(headerArray, pageLength, parseContext, new PacketSink());
            } else {
                input.skipPeek(bodyLength);
            }
            totalPageLength += pageLength;
        }
        input.resetPeekPosition();
        input.skipPeek(totalPageLength);
        return metadata;
    }

    /**
     * Searches byte by byte, up to the given number of steps, for the header of an ID3 tag and
     * leaves the buffer positioned at it.
     */
    public final boolean findPageStart(ExtractorInput2 input, int maxSearchBytes) throws IOException {
        int page = 0;
        do {
            int pageOffset = page % 10;
            if (pageOffset == 0 && page != 0) {
                // Keep the last nine bytes and continue the search from the start of the buffer.
                System.arraycopy(buffer.getData(), 10, buffer.getData(), 0, 9);
            }
            int startPos = 10;
            if (page != 0) {
                startPos = 1;
            }
            int endPos = pageOffset + 10;
            try {
                input.peekFully(buffer.getData(), endPos - startPos, startPos);
            } catch (EOFException e) {
                return false;
            }
            buffer.setPosition(pageOffset);
            buffer.setLimit(endPos);
            // "ID3" tag identifier.
            if (buffer.readUnsignedInt24() == 4801587) {
                buffer.setPosition(pageOffset);
                return true;
            }
            if (OggChecksum.checksum(buffer.getDataCopy()) != -1) {
                return false;
            }
            if (page == 0) {
                buffer.skipBytesForward(20);
            }
        } while (++page <= maxSearchBytes);
        return false;
    }
}
