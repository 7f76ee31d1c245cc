/*
 * Reassembles sections that are split across packets and passes each complete one to the
 * PacketOutput. Each section starts with a 3-byte header, and the low 12 bits of its bytes 1 and 2
 * give the length that follows. At a packet start, the pointer field locates the next section,
 * which is how parsing resyncs. init, seek, a 0xFF table id and a failed CRC all set
 * pendingDiscontinuity, which discards input until the next packet start.
 */
package unnamed;

public final class PacketReader implements PacketConsumer {
    public final PacketOutput output;
    public final ParsableByteArray2 buffer;

    /**
     * While true, input is dropped until a call arrives with startOfPacket set.
     */
    public boolean pendingDiscontinuity;

    public boolean payloadHasCrc;

    /**
     * Bytes of the current section copied into buffer so far, header included, despite the name.
     */
    public int headerBytesRead;
    /**
     * Total section length including the 3-byte header.
     */
    public int payloadSize;

    public static final int BUFFER_SIZE = 32;

    /**
     * The largest possible section is 0xFFF + 3 = 4098 bytes, so growth never needs to exceed
     * this.
     */
    public static final int MAX_BUFFER_SIZE = 4098;
    public static final int HEADER_SIZE = 3;


    public PacketReader(PacketOutput output) {
        this.output = output;
        this.buffer = new ParsableByteArray2(BUFFER_SIZE);
    }

    @Override
    public void consume(ParsableByteArray2 data, boolean startOfPacket) {
        int nextHeaderOffset = -1;
        if(startOfPacket) {
            // The pointer field is the offset from the byte after it to the next section start.
            // For example, pointer 5 read at position 0 leaves position 1, so nextHeaderOffset is
            // 6.
            int pointerField = data.readUnsignedByte();
            int position = data.getPosition();
            nextHeaderOffset = (pointerField + position);
        }

        if(this.pendingDiscontinuity) {
            if(!startOfPacket) {
                return;
            }

            this.pendingDiscontinuity = false;
            // Skips the tail of any earlier section and resumes where the pointer field says the
            // next section starts.
            data.setPosition(nextHeaderOffset);
            this.headerBytesRead = 0;
        }

        while(data.bytesLeft() > 0) {
            if(this.headerBytesRead < HEADER_SIZE) {
                if(this.headerBytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // Only peeks at the byte: the position is restored so the table id is still
                    // copied into the header below.
                    data.setPosition(data.getPosition() - 1);
                    // A 0xFF table id means no more sections in this packet, so the rest is
                    // skipped until the next packet start.
                    if(tableId == 0xFF) {
                        this.pendingDiscontinuity = true;
                        return;
                    }
                }

                // The header can straddle packets, so only the bytes present are copied, up to 3
                // in total.
                int bytesToRead = Math.min(data.bytesLeft(), HEADER_SIZE - this.headerBytesRead);
                data.readBytes(this.buffer.data, this.headerBytesRead, bytesToRead);
                this.headerBytesRead += bytesToRead;
                if(this.headerBytesRead == HEADER_SIZE) {
                    this.buffer.setLimit(HEADER_SIZE);
                    this.buffer.skipBytes(1);
                    int lengthHigh = this.buffer.readUnsignedByte();
                    int lengthLow = this.buffer.readUnsignedByte();
                    boolean hasCrc = true;
                    // The top bit of header byte 1 is the CRC flag.
                    if((lengthHigh & 0x80) == 0) {
                        hasCrc = false;
                    }

                    this.payloadHasCrc = hasCrc;
                    // The length is 12 bits: the low 4 bits of byte 1 and all of byte 2, plus the
                    // header. For example, bytes 0xB0 0x0D give 13 + 3 = 16, with CRC.
                    this.payloadSize = (lengthLow | (lengthHigh & 0xF) << 8) + HEADER_SIZE;
                    if(this.buffer.limit() < this.payloadSize) {
                        byte[] oldData = this.buffer.data;
                        // The new limit is at least payloadSize, doubles the old array length when
                        // that is larger, and is capped at 4098. The 3 header bytes are then
                        // copied from the old array into buffer.data.
                        this.buffer.setLimit(Math.min(MAX_BUFFER_SIZE, Math.max(this.payloadSize, oldData.length * 2)));
                        System.arraycopy(oldData, 0, this.buffer.data, 0, HEADER_SIZE);
                    }
                }
            }
            else {
                // Body bytes also accumulate across calls until payloadSize is reached.
                int bytesToRead = Math.min(data.bytesLeft(), this.payloadSize - this.headerBytesRead);
                data.readBytes(this.buffer.data, this.headerBytesRead, bytesToRead);
                this.headerBytesRead += bytesToRead;
                if(this.headerBytesRead == this.payloadSize) {
                    if(this.payloadHasCrc) {
                        // A result of 0 from checkCrc over the whole section is taken as intact,
                        // and the limit then drops the trailing 4 CRC bytes.
                        if(AndroidVersion2.checkCrc(this.buffer.data, 0, this.payloadSize, 0xFFFFFFFF) == 0) {
                            this.buffer.setLimit(this.payloadSize - 4);
                        }
                        else {
                            // A bad CRC drops the section and waits for the next packet start.
                            this.pendingDiscontinuity = true;
                            return;
                        }
                    }
                    else {
                        this.buffer.setLimit(this.payloadSize);
                    }

                    // buffer is overwritten by the next section, so the output must be done with
                    // its contents when this call returns.
                    this.output.consume(this.buffer);
                    this.headerBytesRead = 0;
                }
            }
        }
    }


    @Override
    public void init(TimestampSource timestamp, ExtraData extraData,
                     PacketConsumer.Callback callback) {
        this.output.init(timestamp, extraData, callback);
        // Starting in discontinuity means the first bytes parsed come from a packet start.
        this.pendingDiscontinuity = true;
    }

    @Override
    public void seek() {
        // Any partial section is abandoned, and parsing resumes at the next packet start.
        this.pendingDiscontinuity = true;
    }
}
