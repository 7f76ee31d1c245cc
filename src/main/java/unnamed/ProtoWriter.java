/*
 * Declares a sink that writes protocol buffer fields by field number, with a scalar, a list, a
 * map, a group and a message form. Under the wire format, int32 and int64 are plain varints,
 * sint32 and sint64 are zigzag varints, and fixed and sfixed values use fixed width. A caller must
 * therefore pick the method that matches the field's declared type, or readers will decode wrong
 * values. Every method may throw IOException from the underlying output.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter {
    /**
     * When packed is true, all values go in one length-delimited field; when false, the tag
     * repeats before each element.
     */
    void writeInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeStringList(int fieldNumber, List values) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    /**
     * Under varint encoding a negative int32 is sign-extended and takes ten bytes.
     */
    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    /**
     * Zigzag maps -1 to 1 and 1 to 2, which keeps small negative numbers short.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeBytesList(int fieldNumber, List values) throws IOException;

    void writeUInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeEnumList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeBoolList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    /**
     * Groups are framed by start and end tags rather than by a length prefix.
     */
    @Deprecated
    void startGroup(int fieldNumber, Object value, MessageSerializer serializer) throws IOException;

    void writeSFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    /**
     * Under the map wire format, each entry is a nested message with key and value fields, written
     * under fieldNumber; metadata gives their types.
     */
    void writeMap(int fieldNumber, MapEntryMetadata metadata, Map map) throws IOException;

    void writeSFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeBytes(int fieldNumber, ByteData value) throws IOException;

    void writeRawMessage(int fieldNumber, Object value) throws IOException;

    void writeMessage(int fieldNumber, Object value, MessageSerializer serializer) throws IOException;

    void writeSInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeSInt64List(int fieldNumber, List values, boolean packed) throws IOException;
}
