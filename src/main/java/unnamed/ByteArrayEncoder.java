/*
 * Serializes protocol-buffer fields straight into a caller-supplied byte array, advancing a cursor
 * from zero up to a fixed limit. The tagged writers build the key from the field number and wire
 * type, then delegate to the untagged writers. Those in turn rest on writeVarint32, writeVarint64,
 * the fixed-width writers and copyRawBytes. Nested messages and byte sequences write themselves
 * back through this same encoder after a length prefix. A write that runs past the array surfaces
 * as OutOfSpaceException instead of an index error.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Locale;

public final class ByteArrayEncoder extends CodedOutput {
    /**
     * Written in place and never copied out, which is why flush has nothing to do.
     */
    public final byte[] buffer;
    /**
     * Checked in the constructor against the array size, and used by spaceLeft and the figures
     * reported in OutOfSpaceException.
     */
    public final int limit;
    /**
     * Index of the next byte to write. The raw, fixed and varint writers store it back only after
     * all their bytes land, so a failed write leaves it where it was.
     */
    public int position;

    public ByteArrayEncoder(byte[] bArr, int i, int i2) {
        super(null);
        int length = bArr.length;
        // The OR is negative when either operand's sign bit is set, so one test rejects both a
        // negative length and one past the array. For example, an array of 10 with length 12 gives
        // -2 | 12, which is negative.
        if (((length - i2) | i2) < 0) {
            throw new IllegalArgumentException(String.format(Locale.US, "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", Integer.valueOf(length), 0, Integer.valueOf(i2)));
        }
        this.buffer = bArr;
        this.position = 0;
        this.limit = i2;
    }

    @Override // unnamed.CodedOutput
    public final void writeTag(int i, int i2) throws IOException {
        // Key layout is fieldNumber << 3 | wireType; field 3 with wire type 2 gives 24 | 2 = 26, a
        // single varint byte.
        writeVarint32((i << 3) | i2);
    }

    @Override // unnamed.CodedOutput
    public final int spaceLeft() {
        // Can reach zero but not go negative, because each writer stops with an exception before
        // passing the array end.
        return this.limit - this.position;
    }

    @Override // unnamed.CodedOutput
    public final void flush() {
    }

    @Override // unnamed.CodedOutput
    public final void writeBool(int i, boolean z) throws IOException {
        // Wire type 0 (varint) adds no bits, so the key is just the shifted field number, followed
        // by a single 0 or 1 byte.
        writeVarint32(i << 3);
        writeRawByte(z ? (byte) 1 : (byte) 0);
    }

    @Override // unnamed.CodedOutput
    public final void writeRawByte(byte b) throws IOException {
        int i = this.position;
        try {
            // The local index is stored back below only if this store succeeds.
            this.buffer[i++] = b;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(i, this.limit, 1, e);
        }
        this.position = i;
    }

    public final void copyRawBytes(byte[] bArr, int i, int i2) throws IOException {
        try {
            // System.arraycopy checks bounds before copying, so on failure no bytes move and
            // position is not advanced.
            System.arraycopy(bArr, i, this.buffer, this.position, i2);
            this.position += i2;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(this.position, this.limit, i2, e);
        }
    }

    @Override // unnamed.CodedOutput
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        copyRawBytes(bArr, i, i2);
    }

    @Override // unnamed.CodedOutput
    public final void writeInt32(int i, int i2) throws IOException {
        writeVarint32(i << 3);
        // Negative values take the 64-bit path inside writeInt32NoTag.
        writeInt32NoTag(i2);
    }

    @Override // unnamed.CodedOutput
    public final void writeFixed32(int i, int i2) throws IOException {
        // Wire type 5 marks a 4-byte little-endian value.
        writeVarint32((i << 3) | 5);
        writeFixed32NoTag(i2);
    }

    @Override // unnamed.CodedOutput
    public final void writeUInt32(int i, int i2) throws IOException {
        writeVarint32(i << 3);
        writeVarint32(i2);
    }

    @Override // unnamed.CodedOutput
    public final void writeFixed64(int i, long j) throws IOException {
        // Wire type 1 marks an 8-byte little-endian value.
        writeVarint32((i << 3) | 1);
        writeFixed64NoTag(j);
    }

    @Override // unnamed.CodedOutput
    public final void writeUInt64(int i, long j) throws IOException {
        writeVarint32(i << 3);
        writeVarint64(j);
    }

    @Override // unnamed.CodedOutput
    public final void writeString(int i, String str) throws IOException {
        // Wire type 2 is length-delimited; writeStringNoTag supplies the length prefix.
        writeVarint32((i << 3) | 2);
        writeStringNoTag(str);
    }

    @Override // unnamed.CodedOutput
    public final void writeBytes(int i, ImmutableByteSequence immutableByteSequence) throws IOException {
        writeVarint32((i << 3) | 2);
        writeBytesNoTag(immutableByteSequence);
    }

    @Override // unnamed.CodedOutput
    public final void writeByteArray(byte[] bArr, int i, int i2) throws IOException {
        // Untagged: a varint length, then the raw bytes; the caller writes any key first.
        writeVarint32(i2);
        copyRawBytes(bArr, i, i2);
    }

    @Override // unnamed.CodedOutput
    public final void writeBytesNoTag(ImmutableByteSequence immutableByteSequence) throws IOException {
        writeVarint32(immutableByteSequence.size5());
        // The sequence copies itself in through this encoder's write methods, directly after its
        // size prefix.
        immutableByteSequence.writeTo(this);
    }

    @Override // unnamed.CodedOutput
    public final void writeMessageSetItem(int i, MessageLite defaultInstance2) throws IOException {
        // 11 is (1 << 3) | 3, a start-group key for field 1; 12 is the matching end-group key. 26
        // is (3 << 3) | 2, a length-delimited key for field 3, holding the message. The type id
        // goes in field 2 between them.
        writeVarint32(11);
        writeUInt32(2, i);
        writeVarint32(26);
        writeMessageNoTag(defaultInstance2);
        writeVarint32(12);
    }

    @Override // unnamed.CodedOutput
    public final void writeInt32NoTag(int i) throws IOException {
        // A negative int is sign-extended to a long, so it always takes 10 bytes. This keeps it
        // readable as the same value by a 64-bit varint reader.
        if (i >= 0) {
            writeVarint32(i);
        } else {
            writeVarint64(i);
        }
    }

    @Override // unnamed.CodedOutput
    public final void writeVarint64(long j) throws IOException {
        boolean unsafeAvailable = CodedOutput.isUnsafeAvailable();
        int i = this.position;
        // A 64-bit varint needs at most 10 bytes (ceil(64 / 7)), so with 10 bytes left the
        // unchecked stores cannot overrun.
        if (unsafeAvailable && this.limit - i >= 10) {
            // Low 7 bits go first, with the high bit set while more follow; 300 is written as 0xAC
            // then 0x02.
            while ((j & (-128)) != 0) {
                UnsafeBytes.putByte(this.buffer, i, (byte) ((((int) j) & 127) | 128));
                j >>>= 7;
                i++;
            }
            UnsafeBytes.putByte(this.buffer, i, (byte) j);
            i++;
        } else {
            try {
                while ((j & (-128)) != 0) {
                    this.buffer[i++] = (byte) ((((int) j) & 127) | 128);
                    j >>>= 7;
                }
                this.buffer[i++] = (byte) j;
            } catch (IndexOutOfBoundsException e) {
                throw new OutOfSpaceException(i, this.limit, 1, e);
            }
        }
        this.position = i;
    }

    @Override // unnamed.CodedOutput
    public final void writeFixed32NoTag(int i) throws IOException {
        try {
            byte[] bArr = this.buffer;
            int i2 = this.position;
            // Little-endian: the lowest byte is stored first, so 0x01020304 is written as 04 03 02
            // 01.
            bArr[i2] = (byte) (i & 255);
            bArr[i2 + 1] = (byte) ((i >> 8) & 255);
            bArr[i2 + 2] = (byte) ((i >> 16) & 255);
            bArr[i2 + 3] = (byte) ((i >> 24) & 255);
            this.position = i2 + 4;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(this.position, this.limit, 4, e);
        }
    }

    @Override // unnamed.CodedOutput
    public final void writeFixed64NoTag(long j) throws IOException {
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            bArr[i] = (byte) (((int) j) & 255);
            bArr[i + 1] = (byte) (((int) (j >> 8)) & 255);
            bArr[i + 2] = (byte) (((int) (j >> 16)) & 255);
            bArr[i + 3] = (byte) (((int) (j >> 24)) & 255);
            bArr[i + 4] = (byte) (((int) (j >> 32)) & 255);
            bArr[i + 5] = (byte) (((int) (j >> 40)) & 255);
            bArr[i + 6] = (byte) (((int) (j >> 48)) & 255);
            bArr[i + 7] = (byte) (j >> 56);
            this.position = i + 8;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(this.position, this.limit, 8, e);
        }
    }

    @Override // unnamed.CodedOutput
    public final void writeMessageNoTag(MessageLite defaultInstance2) throws IOException {
        // The size must be known before the body, because the prefix precedes it in the stream.
        writeVarint32(defaultInstance2.getSerializedSize());
        defaultInstance2.writeTo(this);
    }

    @Override // unnamed.CodedOutput
    public final void writeLazyMessageSetItem(int i, ImmutableByteSequence immutableByteSequence) throws IOException {
        // Same group framing as writeMessageSetItem, but field 3 carries already-encoded bytes
        // instead of a message object.
        writeVarint32(11);
        writeUInt32(2, i);
        writeBytes(3, immutableByteSequence);
        writeVarint32(12);
    }

    @Override // unnamed.CodedOutput
    public final void writeStringNoTag(String str) throws IOException {
        int i = this.position;
        try {
            // A UTF-16 char becomes at most 3 UTF-8 bytes, so length * 3 bounds the encoded size.
            int length = str.length() * 3;
            int maxLengthSize = CodedOutput.computeVarint32Size(length);
            int minLengthSize = CodedOutput.computeVarint32Size(str.length());
            // When the bound and the char count need different prefix widths, the exact byte count
            // is computed first. For example, 50 chars bound to 150, which takes 2 bytes against 1
            // byte for 50. With 40 chars, 120 and 40 both take 1 byte, so the path below is used.
            if (minLengthSize != maxLengthSize) {
                writeVarint32(Utf8Codec.encodedLength(str));
                byte[] bArr = this.buffer;
                int i2 = this.position;
                this.position = Utf8Codec.encode(str, bArr, i2, bArr.length - i2);
                return;
            }
            // The length prefix size is known up front: encode the string after it, then go back and write the prefix.
            int i3 = i + minLengthSize;
            this.position = i3;
            byte[] bArr2 = this.buffer;
            int end = Utf8Codec.encode(str, bArr2, i3, bArr2.length - i3);
            this.position = i;
            writeVarint32(end - i3);
            this.position = end;
        } catch (IndexOutOfBoundsException e) {
            // The bounds failure may come from inside the UTF-8 encoder, so no exact position
            // figures are given.
            throw new OutOfSpaceException(e);
        }
    }

    @Override // unnamed.CodedOutput
    public final void writeVarint32(int i) throws IOException {
        int i2 = this.position;
        try {
            // Seven bits per byte; the high bit marks that more bytes follow.
            while ((i & (-128)) != 0) {
                this.buffer[i2++] = (byte) ((i & 127) | 128);
                i >>>= 7;
            }
            // The final byte has the high bit clear, which ends the varint.
            this.buffer[i2++] = (byte) i;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(i2, this.limit, 1, e);
        }
        this.position = i2;
    }
}
