/*
 * Writes message fields by field number, with one method per protobuf field type plus list forms,
 * and every method can throw IOException. A Java int or long carries the int32, uint32, sint32,
 * fixed32 and sfixed32 kinds (and their 64-bit peers) alike, so the caller's choice of method, not
 * the value, selects the kind.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter2 {
    void writeBool(int field, boolean value) throws IOException;

    /**
     * Scalar list forms take an extra boolean whose effect each implementation defines; the bytes
     * and message list forms take none.
     */
    void writeBoolList(int field, List list, boolean flag) throws IOException;

    void writeBytes(int field, ImmutableByteSequence value) throws IOException;

    void writeBytesList(int field, List list) throws IOException;

    void writeDouble(int field, double value) throws IOException;

    void writeDoubleList(int field, List list, boolean flag) throws IOException;

    void writeEnum(int field, int value) throws IOException;

    void writeEnumList(int field, List list, boolean flag) throws IOException;

    void writeFixed32(int field, int value) throws IOException;

    void writeFixed32List(int field, List list, boolean flag) throws IOException;

    void writeFixed64(int field, long value) throws IOException;

    void writeFixed64List(int field, List list, boolean flag) throws IOException;

    void writeFloat(int field, float value) throws IOException;

    void writeFloatList(int field, List list, boolean flag) throws IOException;

    /**
     * A nested message written as a group comes with the schema needed to serialize its fields.
     */
    void writeGroup(int field, Object message, MessageSchema2 schema) throws IOException;

    /**
     * Deprecated, like writeGroupField and writeGroupStart; writeGroup takes the message and
     * schema in one call.
     */
    @Deprecated
    void writeGroupEnd(int field) throws IOException;

    @Deprecated
    void writeGroupField(int field, Object message, MessageSchema2 schema) throws IOException;

    @Deprecated
    void writeGroupStart(int field) throws IOException;

    void writeInt32(int field, int value) throws IOException;

    void writeInt32List(int field, List list, boolean flag) throws IOException;

    void writeInt64(int field, long value) throws IOException;

    void writeInt64List(int field, List list, boolean flag) throws IOException;

    void writeMap(int field, MapFieldSchema schema, Map map) throws IOException;

    /**
     * Takes no schema argument, unlike writeGroup.
     */
    void writeMessage(int field, Object message) throws IOException;

    void writeMessageList(int field, List list) throws IOException;

    void writeSFixed32(int field, int value) throws IOException;

    void writeSFixed32List(int field, List list, boolean flag) throws IOException;

    void writeSFixed64(int field, long value) throws IOException;

    void writeSFixed64List(int field, List list, boolean flag) throws IOException;

    void writeSInt32(int field, int value) throws IOException;

    void writeSInt32List(int field, List list, boolean flag) throws IOException;

    void writeSInt64(int field, long value) throws IOException;

    void writeSInt64List(int field, List list, boolean flag) throws IOException;

    void writeString(int field, String value) throws IOException;

    void writeUInt32(int field, int value) throws IOException;

    void writeUInt32List(int field, List list, boolean flag) throws IOException;

    void writeUInt64(int field, long value) throws IOException;

    void writeUInt64List(int field, List list, boolean flag) throws IOException;
}
