/*
 * Reassembles packets from Ogg pages read through ExtractorInput2. When payloadEnd is -1, readPage
 * reads a page header through pageHeader. It then walks the page's lacing values with
 * readSegmentLength and appends each packet's bytes to payload until a lacing value below 255 ends
 * the packet, so a packet longer than one page is joined across pages. payloadEnd keeps the next
 * segment index between calls, so several packets in one page come back one call at a time. reset
 * clears this state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPacketReader {
    public int lacingSegments;
    public boolean packetContinues;
    public final OggPageHeader pageHeader = new OggPageHeader();
    /**
     * 65025 is 255 segments of 255 bytes, the largest payload one page can carry; readPage grows
     * the array when a packet spans pages.
     */
    public final ParsableByteArray payload = new ParsableByteArray(new byte[65025], 0);
    /**
     * Index of the next unread segment in the current page, or -1 when the next page header must
     * be read.
     */
    public int payloadEnd = -1;

    public final void reset() {
        this.pageHeader.reset();
        this.payload.reset(0);
        this.payloadEnd = -1;
        this.packetContinues = false;
    }

    public final boolean readPage(ExtractorInput2 extractorInput) throws IOException {
        // The previous call completed a packet, so its bytes are dropped before the next one is
        // collected.
        if (this.packetContinues) {
            this.packetContinues = false;
            this.payload.reset(0);
        }
        while (!this.packetContinues) {
            int i = this.payloadEnd;
            if (i < 0) {
                if (!this.pageHeader.skipToNextPage(extractorInput, -1L) || !this.pageHeader.populate(extractorInput, true)) {
                    return false;
                }
                i = 0;
                int i2 = this.pageHeader.headerSize;
                // A continued packet at the start of an empty payload is skipped together with the header
                if ((this.pageHeader.type & 1) == 1 && this.payload.limit() == 0) {
                    // Example: lacing values 255 and 40 give 295 bytes over 2 segments, so those
                    // bytes are skipped and reading resumes at segment 2.
                    i2 += readSegmentLength(0);
                    i = this.lacingSegments + 0;
                }
                if (!StreamUtil.skipFully(extractorInput, i2)) {
                    return false;
                }
                this.payloadEnd = i;
            }
            int readSegmentLength = readSegmentLength(i);
            i += this.lacingSegments;
            if (readSegmentLength > 0) {
                ParsableByteArray parsableByteArray = this.payload;
                parsableByteArray.ensureCapacity(parsableByteArray.limit() + readSegmentLength);
                if (!StreamUtil.readFully(extractorInput, this.payload.getData(), this.payload.limit(), readSegmentLength)) {
                    return false;
                }
                ParsableByteArray parsableByteArray2 = this.payload;
                parsableByteArray2.setLimit(parsableByteArray2.limit() + readSegmentLength);
                boolean z = true;
                // A final lacing value of 255 means the packet carries on past this point, so the
                // loop keeps reading.
                if (this.pageHeader.laces[i - 1] == 255) {
                    z = false;
                }
                this.packetContinues = z;
            }
            if (i == this.pageHeader.pageSegmentCount) {
                i = -1;
            }
            this.payloadEnd = i;
        }
        return true;
    }

    public final OggPageHeader getPageHeader() {
        return this.pageHeader;
    }

    public final ParsableByteArray getPayload() {
        return this.payload;
    }

    public final void trimPayload() {
        if (this.payload.getData().length == 65025) {
            return;
        }
        ParsableByteArray parsableByteArray = this.payload;
        // Shrinks an array that has grown past 65025 back to that size, or to the current limit if
        // that is larger, and keeps the limit.
        parsableByteArray.reset(Arrays.copyOf(parsableByteArray.getData(), Math.max(65025, this.payload.limit())), this.payload.limit());
    }

    // Sums lacing values from the given segment until one below 255 ends the packet.
    public final int readSegmentLength(int i) {
        this.lacingSegments = 0;
        int i2 = 0;
        while (true) {
            int i3 = this.lacingSegments;
            if (i + i3 >= this.pageHeader.pageSegmentCount) {
                break;
            }
            int[] iArr = this.pageHeader.laces;
            int i4 = i + this.lacingSegments;
            this.lacingSegments = i3 + 1;
            int i5 = iArr[i4];
            i2 += i5;
            if (i5 != 255) {
                break;
            }
        }
        return i2;
    }
}
