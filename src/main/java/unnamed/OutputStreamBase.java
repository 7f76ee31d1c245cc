/*
 * Declares the abstract write surface of a protobuf-style coded output stream: tagged and untagged
 * field writers, raw byte writes, flushing and remaining-space queries that subclasses implement.
 * Static helpers compute the encoded size of varints, strings and length-prefixed byte values. A
 * shared fallback writes a string whose fast UTF-8 encoding failed by using String.getBytes and
 * logging a warning.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class OutputStreamBase extends ByteSink2 {
    public static final Logger logger = Logger.getLogger(OutputStreamBase.class.getName());
    /**
     * Read once at class load; isLittleEndian only returns this cached value.
     */
    public static final boolean ARCH_LITTLE_ENDIAN = PlatformSupport.isLittleEndian();
    public static final int ZERO = 0;
    public Object pendingValue;

    // Not meant to be called; subclasses use the token constructor
    public OutputStreamBase() {
        // throw null raises NullPointerException, so any use of this constructor fails at once.
        throw null;
    }

    public static boolean isLittleEndian() {
        return ARCH_LITTLE_ENDIAN;
    }

    public abstract void flush() throws IOException;

    @Override
    public abstract void write(byte[] value, int offset, int length) throws IOException;

    public abstract int spaceLeft();

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeByteArrayRaw(byte[] value, int offset, int length) throws IOException;

    /**
     * Size is the varint length prefix plus the UTF-8 byte count; for example "héllo" encodes to 6
     * bytes, so 1 + 6 = 7.
     */
    public static int computeStringSize(String value) {
        int length;
        try {
            length = Utf8Utils.encodedUtf8Length(value);
        } catch (EncodeFailure e) {
            // When the fast count fails, this measures the same String.getBytes output that
            // writeStringNoTagSlow writes, so the size matches what that path emits.
            length = value.getBytes(EncodingConstants.UTF_8).length;
        }

        return computeVarint32Size(length) + length;
    }

    public static int computeBytesSize(StreamHandler value) {
        int size = value.getSize();
        return computeVarint32Size(size) + size;
    }

    public static int computeVarint32Size(int value) {
        // Counts 7-bit groups without a loop, since 352 = 32 * 9 + 64. For 300 there are 23
        // leading zeros: (352 - 207) >>> 6 = 2 bytes. For 0 the result is 64 >>> 6 = 1, and any
        // negative value gives 352 >>> 6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int computeVarint64Size(long value) {
        // Same trick for 64 bits, since 640 = 64 * 9 + 64. For 0 the result is 1 byte, for 300 it
        // is (640 - 495) >>> 6 = 2, and any negative value gives 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public abstract void writeMessage(int fieldNumber, StreamHandler value) throws IOException;

    public abstract void writeMessageSetExtension(int fieldNumber, ByteBlock value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteBlock value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeBytesNoTag(ByteBlock value) throws IOException;

    public abstract void writeMessageNoTag(StreamHandler value) throws IOException;

    public final void writeStringNoTagSlow(String value, EncodeFailure cause) throws IOException {
        // Each fallback write leaves one WARNING record carrying the encode failure as its cause,
        // logged before any byte is written.
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(EncodingConstants.UTF_8);

        try {
            int length = bytes.length;
            this.writeUInt32NoTag(length);
            this.write(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new BufferOverflow(e);
        }
    }

    public OutputStreamBase(OutputStreamToken token) {
    }
}
