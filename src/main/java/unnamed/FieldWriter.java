/*
 * Sink for serialising protobuf message fields. Each method writes one field, or one repeated
 * field, under the given field number using the wire encoding its name states. Any method may
 * throw IOException from the underlying output.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface FieldWriter {
    void writeBool(int fieldNumber, boolean value) throws IOException;

    /**
     * In list variants, packed chooses between writing all elements as one length-delimited block
     * and writing one tagged entry per element.
     */
    void writeBoolList(int fieldNumber, List list, boolean packed) throws IOException;

    /**
     * Bytes and string lists take no packed flag because length-delimited types cannot be packed
     * in protobuf.
     */
    void writeBytesList(int fieldNumber, List list) throws IOException;

    /**
     * Deprecated group encoding: writeStartGroup and writeEndGroup bracket a group's fields and
     * use the same field number.
     */
    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List list, boolean packed) throws IOException;

    /**
     * Fixed32 and SFixed32 always take four bytes, and Fixed64 and SFixed64 eight, whatever the
     * value.
     */
    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeFloatList(int fieldNumber, List list, boolean packed) throws IOException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, MessageFieldSchema schema) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    /**
     * The nested message is encoded with the supplied schema, which serialises the given value's
     * fields.
     */
    void writeMessage(int fieldNumber, Object value, MessageFieldSchema schema) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSFixed32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeSFixed64List(int fieldNumber, List list, boolean packed) throws IOException;

    /**
     * The SInt variants use ZigZag encoding so that small negative numbers stay short. With Int32
     * and Int64, a negative value takes ten bytes.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeSInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeByteString(int fieldNumber, ByteString2 byteString) throws IOException;

    void writeStringList(int fieldNumber, List list) throws IOException;

    void writeString(int fieldNumber, String str) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeUInt64List(int fieldNumber, List list, boolean packed) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeDoubleList(int fieldNumber, List list, boolean packed) throws IOException;
}
