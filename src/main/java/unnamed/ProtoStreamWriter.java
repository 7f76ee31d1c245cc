/*
 * Buffered protobuf-style encoder that fills the inherited byte buffer and drains it to an
 * OutputStream. Writes first make room, either through ensureSpace or by checking free space, and
 * flushBuffer sends buffer bytes from zero up to position to out and then resets position. Field
 * writers build a tag as fieldNumber shifted left three bits, ORed with a wire type, and then
 * write the value as a varint, a fixed-width word, or a length prefix followed by bytes. Byte and
 * string writers can send oversized data straight to out and add raw payload counts to
 * totalBytesWritten.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoStreamWriter extends BufferedByteWriter {
    public final OutputStream out;

    /**
     * bufferSize goes to the superclass; a null stream is rejected here with a
     * NullPointerException naming out, so later flushes always have a target.
     */
    public ProtoStreamWriter(OutputStream out, int bufferSize) {
        super(bufferSize);
        if (out == null) {
            throw new NullPointerException("out");
        } else {
            this.out = out;
        }
    }

    @Override
    public final void writeRawByte(byte b) throws IOException {
        // Only a full buffer triggers a flush, so writeByte always has at least one free slot.
        if (position == limit) {
            flushBuffer();
        }
        writeByte(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        writeRawBytesBuffered(b, off, len);
    }

    @Override
    public final void flush() throws IOException {
        // Skips the stream call when nothing is buffered.
        if (position > 0) {
            flushBuffer();
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ensureSpace(11);
        // The tag uses wire type 0, and the value is a single byte, 1 or 0. For example, field 3
        // set to true gives the bytes 24 and 1.
        writeVarInt(fieldNumber << 3);
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeByteArrayRaw(byte[] value, int offset, int length) throws IOException {
        // The length is written as a varint prefix, then the raw bytes follow, and they may pass
        // straight to out when longer than the buffer.
        writeFixed32NoTag(length);
        writeRawBytesBuffered(value, offset, length);
    }

    @Override
    public final void writeBytesNoTag(BaseProcessor baseProcessor) throws IOException {
        // The size is taken from baseProcessor before it writes itself into this writer, so the
        // prefix must match what writeTo then emits.
        writeFixed32NoTag(baseProcessor.getSerializedSize());
        baseProcessor.writeTo(this);
    }

    @Override
    public final void writeBytes(int fieldNumber, BaseProcessor baseProcessor) throws IOException {
        // Wire type 2 marks a length-delimited field; for example, field 5 gives tag 42.
        writeFixed32NoTag((fieldNumber << 3) | 2);
        writeBytesNoTag(baseProcessor);
    }


    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ensureSpace(14);
        // A wire type 5 tag is followed by a fixed four-byte value; ensureSpace covers both, so
        // neither write is split across a flush.
        writeVarInt((fieldNumber << 3) | 5);
        writeFixed32(value);
    }


    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        ensureSpace(4);
        writeFixed32(value);
    }


    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        ensureSpace(8);
        writeFixed64(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ensureSpace(18);
        // A wire type 1 tag is followed by a fixed eight-byte value.
        writeVarInt((fieldNumber << 3) | 1);
        writeFixed64(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        writeVarInt(fieldNumber << 3);
        // Non-negative values use the 32-bit varint, while negative ones are sign-extended and go
        // out through writeVarLong as a 64-bit varint.
        if (value >= 0) {
            writeVarInt(value);
        } else {
            writeVarLong(value);
        }
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeFixed32NoTag((fieldNumber << 3) | 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeByteStringNoTag(StreamHandler value) throws IOException {
        writeFixed32NoTag(value.getSize());
        value.write(this);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Same sign rule as writeFixed32: negative values are widened to long and written as
        // 64-bit varints.
        if (value >= 0) {
            writeFixed32NoTag(value);
        } else {
            writeFixed64NoTag((long) value);
        }
    }

    @Override
    public final void writeByteString(int fieldNumber, StreamHandler value) throws IOException {
        // Writes a group-wrapped item. Tag 11 is field 1 start-group (1<<3|3), then field 2
        // carries fieldNumber as a varint. Tag 26 is field 3 length-delimited (3<<3|2) and carries
        // the bytes. Tag 12 closes field 1 (1<<3|4).
        writeFixed32NoTag(11);
        writeSInt32(2, fieldNumber);
        writeFixed32NoTag(26);
        writeByteStringNoTag(value);
        writeFixed32NoTag(12);
    }

    @Override
    public final void writeMessage(int fieldNumber, BaseProcessor baseProcessor) throws IOException {
        // Same framing as writeByteString, but here writeBytes emits the field 3 tag and the
        // length of the message body.
        writeFixed32NoTag(11);
        writeSInt32(2, fieldNumber);
        writeBytes(3, baseProcessor);
        writeFixed32NoTag(12);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeFixed32NoTag((fieldNumber << 3) | value);
    }


    @Override
    public final void writeStringNoTag(String value) throws IOException {
        try {
            // Sizing assumes at most three UTF-8 bytes per UTF-16 char. For example, 100 chars
            // allow 300 bytes, whose length varint needs 2 bytes, so totalLength is 302.
            int length = value.length() * 3;
            int computeVarint32Size = OutputStreamBase.computeVarint32Size(length);
            int totalLength = computeVarint32Size + length;
            // A string that could not fit even in an empty buffer is encoded into its own array
            // and passed through writeRawBytesBuffered.
            if (totalLength > limit) {
                byte[] newBuffer = new byte[length];
                int encodedLength = Utf8Utils.encodeUtf8(value, newBuffer, 0, length);
                writeFixed32NoTag(encodedLength);
                writeRawBytesBuffered(newBuffer, 0, encodedLength);
                return;
            }
            // Flushing first lets the whole worst-case encoding fit contiguously in the buffer.
            if (totalLength > limit - position) {
                flushBuffer();
            }
            int computeVarint32Size2 = OutputStreamBase.computeVarint32Size(value.length());
            int oldPosition = position;
            try {
                int encodedLength2;
                // The real UTF-8 length lies between the char count and three times it. When both
                // bounds need the same varint width, the real length needs it too. So the prefix
                // bytes are reserved, the text is encoded after them, and the prefix is filled in
                // afterwards. For example, with 10 chars both widths are 1, and the text starts at
                // oldPosition plus 1.
                if (computeVarint32Size2 == computeVarint32Size) {
                    position = oldPosition + computeVarint32Size2;
                    int endPosition = Utf8Utils.encodeUtf8(value, buffer, position, limit - position);
                    position = oldPosition;
                    // The encoded byte count is the end offset minus the start and minus the
                    // reserved prefix.
                    encodedLength2 = (endPosition - oldPosition) - computeVarint32Size2;
                    writeVarInt(encodedLength2);
                    // Jumps past the text, because writeVarInt left position just after the
                    // prefix.
                    position = endPosition;
                } else {
                    // The widths differ, so the exact UTF-8 length is computed first to size the
                    // prefix before encoding.
                    encodedLength2 = Utf8Utils.encodedUtf8Length(value);
                    writeVarInt(encodedLength2);
                    position = Utf8Utils.encodeUtf8(value, buffer, position, encodedLength2);
                }
                totalBytesWritten += encodedLength2;
            } catch (EncodeFailure invalidUtf16Failure) {
                // Adjust `totalBytesWritten` to exclude bytes written in a failed attempt
                totalBytesWritten -= position - oldPosition;
                position = oldPosition;
                throw invalidUtf16Failure;
            } catch (ArrayIndexOutOfBoundsException indexOutOfBoundsError) {
                // Wrap the ArrayIndexOutOfBoundsException in a BufferOverflow
                throw new BufferOverflow(indexOutOfBoundsError);
            }
        } catch (EncodeFailure invalidUtf16Failure) {
            // An encoding failure from either path ends up here, after any partial buffer write
            // has been rolled back, and the string is retried through writeStringNoTagSlow.
            writeStringNoTagSlow(value, invalidUtf16Failure);
        }
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        writeVarInt(fieldNumber << 3);
        writeVarInt(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ensureSpace(20);
        writeVarInt(fieldNumber << 3);
        writeVarLong(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        // Five bytes is the widest 32-bit varint.
        ensureSpace(5);
        writeVarInt(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        // Ten bytes is the widest 64-bit varint.
        ensureSpace(10);
        writeVarLong(value);
    }

    public final void flushBuffer() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }

    public final void ensureSpace(int size) throws IOException {
        // Flushes the whole buffer rather than shifting it, so size must not exceed the buffer
        // capacity for the writes that follow to fit.
        if (limit - position < size) {
            flushBuffer();
        }
    }

    public final void writeRawBytesBuffered(byte[] value, int offset, int length) throws IOException {
        // The free room in the buffer is limit minus position.
        int bytesWrittenToLastBuffer = limit - position;
        if (bytesWrittenToLastBuffer >= length) {
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
            totalBytesWritten += length;
            return;
        }
        // For long input, the code fills the remainder, flushes, then either writes the rest
        // straight to out or copies it into the emptied buffer. For example, with limit 4096,
        // position 4000 and length 5000, 96 bytes fill the buffer, and the remaining 4904 exceed
        // limit and go directly to out.
        System.arraycopy(value, offset, buffer, position, bytesWrittenToLastBuffer);
        position += bytesWrittenToLastBuffer;
        totalBytesWritten += bytesWrittenToLastBuffer;
        flushBuffer();
        int bytesLeft = length - bytesWrittenToLastBuffer;
        if (bytesLeft > limit) {
            out.write(value, offset + bytesWrittenToLastBuffer, bytesLeft);
        } else {
            System.arraycopy(value, offset + bytesWrittenToLastBuffer, buffer, 0, bytesLeft);
            position = bytesLeft;
        }
        totalBytesWritten += bytesLeft;
    }
}
