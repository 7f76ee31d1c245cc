/*
 * Reads metadata blocks from an ExtractorInput2 and accumulates the result in a StreamInfo kept in
 * a ValueWrapper owned by the caller. The first block read must be type 0, which creates the
 * StreamInfo. Types 3, 4 and 6 then replace it with a copy that carries a seek table, comments or
 * pictures. Any other type is skipped. Each call returns the header's last-block flag.
 * parseFirstBlock is a separate entry point that reads metadata through an OggPageReader.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.Arrays;

public final class MetadataBlockReader {
    /**
     * Returns null when the reader yields no metadata or metadata with zero entries. Passing true
     * gives the reader a null parse context; passing false gives it the VorbisUtil default.
     */
    @Nullable
    public static Metadata2 parseFirstBlock(ExtractorInput2 input, boolean parseFirstBlock) throws IOException {
        ParseContext parseContext;
        if (parseFirstBlock) {
            parseContext = null;
        } else {
            parseContext = VorbisUtil.DEFAULT_PARSE_CONTEXT;
        }

        OggPageReader reader = new OggPageReader();
        Metadata2 metadata = reader.readOggMetadata(input, parseContext, 0);
        if (metadata != null) {
            if (metadata.getEntryCount() != 0) {
                return metadata;
            }
        }

        return null;
    }

    public static boolean readMetadataBlock(ExtractorInput2 input, ValueWrapper holder) throws IOException {
        input.resetPeekPosition();
        // Header: last-block flag, 7-bit block type, 24-bit block length.
        BitReader header = new BitReader(new byte[4], 4);
        // The header is only peeked, so the read position stays at the start of the block and each
        // branch below reads the header bytes again.
        input.peekFully(header.buffer, 0, 4);
        boolean isLastBlock = header.readBit();
        int blockType = header.readBits(7);
        // Adds 4 to cover the unread header. A length field of 34 gives a read of 38 bytes.
        int blockLength = header.readBits(24) + 4;
        ParsableByteArray data;
        // A type-0 block is always read as exactly 38 bytes, whatever the length field says, and
        // is parsed starting at offset 4, past the header.
        if (blockType == 0) {
            byte[] streamInfoBytes = new byte[38];
            input.readFully(streamInfoBytes, 0, 38);
            holder.value = new StreamInfo(streamInfoBytes, 4);
            return isLastBlock;
        } else {
            StreamInfo streamInfo = holder.value;
            // Any non-zero block that arrives before a type-0 block throws
            // IllegalArgumentException, because there is no StreamInfo to extend.
            if (streamInfo == null) {
                throw new IllegalArgumentException();
            } else {
                if (blockType == 3) {
                    data = new ParsableByteArray(blockLength);
                    input.readFully(data.getData(), 0, blockLength);
                    holder.value = streamInfo.withSeekTable(readSeekTable(data));
                } else if (blockType == 4) {
                    data = new ParsableByteArray(blockLength);
                    input.readFully(data.getData(), 0, blockLength);
                    // Steps over the 4 header bytes that were read into the buffer along with the
                    // body.
                    data.skipBytes(4);
                    Metadata2 metadata = streamInfo.appendMetadata(VorbisCommentReader.parseComments(Arrays.asList(VorbisCommentReader.readCommentHeader(data, false, false).comments)));
                    int minBlockSize = streamInfo.minBlockSize;
                    int maxBlockSize = streamInfo.maxBlockSize;
                    int minFrameSize = streamInfo.minFrameSize;
                    int maxFrameSize = streamInfo.maxFrameSize;
                    int sampleRate = streamInfo.sampleRate;
                    int channels = streamInfo.channels;
                    int bitsPerSample = streamInfo.bitsPerSample;
                    long totalSamples = streamInfo.totalSamples;
                    SeekTableHolder seekTable = streamInfo.seekTable;
                    // Rebuilds StreamInfo field by field with the merged metadata and keeps its
                    // seek table. The picture branch below does the same.
                    holder.value = new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate, channels, bitsPerSample, totalSamples, seekTable, metadata);
                } else if (blockType == 6) {
                    data = new ParsableByteArray(blockLength);
                    input.readFully(data.getData(), 0, blockLength);
                    data.skipBytes(4);
                    ListConstants pictures = ListConstants.create(PictureBlockParser.parse(data));
                    Metadata2 metadata = streamInfo.appendMetadata(new Metadata2(pictures));
                    int minBlockSize = streamInfo.minBlockSize;
                    int maxBlockSize = streamInfo.maxBlockSize;
                    int minFrameSize = streamInfo.minFrameSize;
                    int maxFrameSize = streamInfo.maxFrameSize;
                    int sampleRate = streamInfo.sampleRate;
                    int channels = streamInfo.channels;
                    int bitsPerSample = streamInfo.bitsPerSample;
                    long totalSamples = streamInfo.totalSamples;
                    SeekTableHolder seekTable = streamInfo.seekTable;
                    holder.value = new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate, channels, bitsPerSample, totalSamples, seekTable, metadata);
                } else {
                    // Skips the whole block, header included, so the next call starts at the next
                    // header.
                    input.skipFully(blockLength);
                }

                return isLastBlock;
            }
        }
    }

    /**
     * Skips one byte, reads an int as the table size in bytes, and reads up to size / 18 points.
     * For example, 54 bytes give 3 points. Each point is a sample number and an offset, followed
     * by two skipped bytes.
     */
    public static SeekTableHolder readSeekTable(ParsableByteArray data) {
        data.skipBytes(1);
        int length = data.readInt();
        long start = data.readUnsignedLong();
        long tableLength = (long)length;
        // Each seek point takes 18 bytes.
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];

        for(int i = 0; i < pointCount; ++i) {
            long sampleNumber = data.readLong();
            // A sample number of -1 ends the list. Both arrays are cut to the points read so far,
            // and the remaining points are not read.
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }

            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.readLong();
            data.skipBytes(2);
        }

        data.skipBytes((int)(start + tableLength - data.readUnsignedLong()));
        return new SeekTableHolder(sampleNumbers, offsets);
    }
}
