/*
 * Turns one splice info section into a Metadata holding at most one SCTE-35 command. decode first
 * keeps a timestamp adjuster matched to the buffer's base time. It then reads the fixed header bit
 * by bit to get the PTS adjustment, command length and command type. Finally it hands a byte
 * reader, positioned after that header, to the parser chosen by the type. The adjuster persists
 * between calls, so a decoder instance carries state across buffers.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

/**
 * Decodes splice info sections and produces SCTE-35 commands wrapped by
 * {@link Metadata}.
 */
public final class Scte35Decoder implements MetadataDecoder {
    public static final int SPLICE_NULL_TYPE = 0x00;
    public static final int SPLICE_INSERT_TYPE = 0x05;
    public static final int SPLICE_SCHEDULE_TYPE = 0x04;
    public static final int TIME_SIGNAL_TYPE = 0x06;
    public static final int PRIVATE_COMMAND_TYPE = 0xFF;

    public final ParsableByteArray2 headerBits;
    public final ParsableBitArray commandBits;
    public TimestampSource timestampAdjuster;

    public Scte35Decoder() {
        headerBits = new ParsableByteArray2();
        commandBits = new ParsableBitArray();
    }

    @Override
    public Metadata decode(LongValueHolder inputBuffer) {
        if (timestampAdjuster == null || inputBuffer.baseTimeUs != timestampAdjuster.getBaseTimeUs()) {
            // A new adjuster is created whenever the buffer's base time changes.
            timestampAdjuster = new TimestampSource(inputBuffer.timeUs);
            // The offset is the gap between the buffer time and its base time. For example, timeUs
            // 5,000,000 with baseTimeUs 1,000,000 gives 4,000,000.
            timestampAdjuster.setOffset(inputBuffer.timeUs - inputBuffer.baseTimeUs);
        }

        ByteBuffer buffer = inputBuffer.buffer;
        byte[] data = buffer.array();
        int size = buffer.limit();
        // Both readers are reset over the same bytes, up to the buffer's limit. The bit reader
        // parses the header, and the byte reader goes to the command parser.
        headerBits.reset(data, size);
        // table_id(8)
        // section_syntax_indicator(1)
        // private_indicator(1)
        // reserved(2)
        // section_length(12)
        // protocol_version(8)
        // encrypted_packet(1)
        // encryption_algorithm(6)
        commandBits.reset(data, size);
        commandBits.skipBits(39);
        // pts_adjustment(33)
        long ptsAdjustment = ((long) commandBits.readBits(1) << 32) | commandBits.readBits(32);
        commandBits.skipBits(20); // cw_index(8), tier(12)
        int spliceCommandLength = commandBits.readBits(12); // splice_command_length(12)
        int spliceCommandType = commandBits.readBits(8); // splice_command_type(8)

        // The header read bit by bit totals 39 + 33 + 20 + 12 + 8 = 112 bits, which is 14 bytes.
        // Skipping 14 bytes therefore lands the byte reader on the first command byte.
        headerBits.skipBytes(14);
        SpliceCommand command;
        switch (spliceCommandType) {
            case SPLICE_NULL_TYPE:
                command = new SpliceNullCommand();
                break;
            case SPLICE_SCHEDULE_TYPE:
                command = SpliceScheduleCommand.parseFromSection(headerBits);
                break;
            case SPLICE_INSERT_TYPE:
                command = SpliceInsertCommand.parseFromSection(headerBits, ptsAdjustment, timestampAdjuster);
                break;
            case TIME_SIGNAL_TYPE:
                command = TimeSignalCommand.parseFromSection(headerBits, ptsAdjustment, timestampAdjuster);
                break;
            case PRIVATE_COMMAND_TYPE:
                // The private command is the only parser given spliceCommandLength, and it gets no
                // timestamp adjuster.
                command = PrivateCommand.parseFromSection(headerBits, spliceCommandLength, ptsAdjustment);
                break;
            default:
                command = null;
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }
}
