/*
 * Static helpers for a protobuf-style wire format. They compute the byte size of repeated fields,
 * write non-empty lists through a ProtoWriter2, merge unknown-field sets between two messages, and
 * move enum values that a predicate rejects out of a list into unknown fields as varints. Sizes
 * follow varint rules from CodedOutput: plain lists are summed element by element, zigzag lists
 * are transformed before sizing, and fixed lists multiply the count by 4 or 8.
 * UNKNOWN_FIELD_SCHEMA is created once in the static initialiser, after ProtoRuntime has been
 * read, and getUnknownFieldSchema returns it.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class WireFieldUtil {
    public static final int ZERO;
    public static final UnknownFieldMerger UNKNOWN_FIELD_SCHEMA;

    static {
        ZERO = 0;
        // Reads the runtime class first so that it is initialised before the schema.
        int runtimeFlags = ProtoRuntime.flags;
        UNKNOWN_FIELD_SCHEMA = new UnknownFieldsSerializer();
    }

    /**
     * Other's unknown fields are merged into message only when they differ from the default
     * instance. When message still holds the default instance, concat builds the result, so
     * mergeFrom is never called on the default. The result is then stored back into message.
     */
    public static void mergeUnknownFields(UnknownFieldMerger merger, Object message, Object other) {
        GeneratedMessageLite target = (GeneratedMessageLite) message;
        UnknownFieldSet2 unknownFields = target.unknownFields;
        UnknownFieldSet2 otherUnknownFields = ((GeneratedMessageLite) other).unknownFields;
        if (!UnknownFieldSet2.getDefaultInstance().equals(otherUnknownFields)) {
            if (UnknownFieldSet2.getDefaultInstance().equals(unknownFields)) {
                unknownFields = UnknownFieldSet2.concat(unknownFields, otherUnknownFields);
            } else {
                unknownFields.mergeFrom(otherUnknownFields);
            }
        }
        target.unknownFields = unknownFields;
    }

    /**
     * Sizes a repeated fixed32 field as one tag per element plus 4 data bytes. The tag's three
     * wire-type bits are left as zero because they never change a varint's length. Example: field
     * 1 gives tag 8, which takes one byte, so three elements take 3 * (1 + 4) = 15 bytes; an empty
     * list takes 0.
     */
    public static int computeFixed32ListSize(int fieldNumber, List list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * (CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4);
    }

    public static int computeFixed64ListSizeNoTag(List list) {
        return list.size() * 8;
    }

    /**
     * Same per-element tag sizing, with 8 data bytes: field 16 gives tag 128, which takes two
     * bytes, so two elements take 2 * (2 + 8) = 20 bytes.
     */
    public static int computeFixed64ListSize(int fieldNumber, List list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * (CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8);
    }

    /**
     * Length-delimited size is the tag varint, then a varint of the payload length, then the
     * payload. The payload length comes from the LazyValue, or is computed by the message through
     * schema. Example: field 2 with a 300-byte payload takes 1 + 2 + 300 = 303 bytes.
     */
    public static int computeLazyFieldSize(int fieldNumber, Object value, MessageSchema2 schema) {
        int tag = fieldNumber << 3;
        int tagSize;
        int dataSize;
        int lengthSize;
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            tagSize = CodedOutput.computeUInt32SizeNoTag(tag);
            dataSize = lazyValue.getSerializedSize();
            lengthSize = CodedOutput.computeUInt32SizeNoTag(dataSize);
        } else {
            Internal3 message = (Internal3) value;
            tagSize = CodedOutput.computeUInt32SizeNoTag(tag);
            dataSize = message.computeSerializedSize(schema);
            lengthSize = CodedOutput.computeUInt32SizeNoTag(dataSize);
        }
        return tagSize + (lengthSize + dataSize);
    }

    public static UnknownFieldMerger getUnknownFieldSchema() {
        return UNKNOWN_FIELD_SCHEMA;
    }

    /**
     * A group is framed by a start tag and an end tag that differ only in wire-type bits, so the
     * same tag size is counted twice around the message body.
     */
    @Deprecated
    public static int computeGroupSize(int fieldNumber, DefaultInstance2 message, MessageSchema2 schema) {
        int tagSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
        return tagSize + tagSize + ((Internal3) message).computeSerializedSize(schema);
    }

    /**
     * Identical references, including two nulls, are equal; otherwise a null first is unequal to
     * anything, and a non-null first decides through its equals.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    public static void checkExtensionsEmpty(MapEntryWriter extensionWriter, Object message, Object other) {
        if (!((GeneratedMessageBase) other).extensions.fields.isEmpty()) {
            GeneratedMessageBase target = (GeneratedMessageBase) message;
            throw null;
        }
    }

    /**
     * Values the predicate rejects are removed from list and recorded as varints under fieldNumber
     * in unknownFields. That object may be created on the first rejection, so callers must keep
     * the returned value. A null predicate leaves both the list and unknownFields untouched.
     */
    public static Object filterUnknownEnumValues(Object message, int fieldNumber, List list, IndexPredicate predicate, Object unknownFields, UnknownFieldMerger merger) {
        if (predicate == null) {
            return unknownFields;
        }
        // RandomAccess lists are compacted in place: kept values slide down to writeIndex and the
        // tail is cleared once. Example with EnumRangeVerifier and [0, 7, 2, 9]: 7 and 9 go to
        // unknown fields, the list becomes [0, 2, 2, 9], and clearing [2, 4) leaves [0, 2].
        if (list instanceof RandomAccess) {
            int size = list.size();
            int writeIndex = 0;
            for (int readIndex = 0; readIndex < size; readIndex++) {
                Integer value = (Integer) list.get(readIndex);
                int intValue = value;
                if (predicate.accepts(intValue)) {
                    if (readIndex != writeIndex) {
                        list.set(writeIndex, value);
                    }
                    writeIndex++;
                } else {
                    unknownFields = storeUnknownEnumValue(message, fieldNumber, intValue, unknownFields, merger);
                }
            }
            if (writeIndex != size) {
                list.subList(writeIndex, size).clear();
            }
            return unknownFields;
        }
        // Other lists drop rejected values one at a time through the iterator's remove, which
        // keeps the remaining values in their order.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            if (!predicate.accepts(intValue)) {
                unknownFields = storeUnknownEnumValue(message, fieldNumber, intValue, unknownFields, merger);
                iterator.remove();
            }
        }
        return unknownFields;
    }

    /**
     * The unknown-field holder is built from message only when none exists yet, so several
     * rejected values in one call share one holder.
     */
    public static Object storeUnknownEnumValue(Object message, int fieldNumber, int value, Object unknownFields, UnknownFieldMerger merger) {
        if (unknownFields == null) {
            unknownFields = merger.toBuilder(message);
        }
        merger.addVarint(unknownFields, fieldNumber, value);
        return unknownFields;
    }

    /**
     * Like every write*List helper below, a null or empty list writes nothing, so an absent
     * repeated field adds no bytes; otherwise the whole list and the packed flag go to the writer
     * in one call.
     */
    public static void writeDoubleList(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeDoubleList(fieldNumber, list, packed);
        }
    }

    public static void writeFloatList(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeFloatList(fieldNumber, list, packed);
        }
    }

    public static void writeInt64List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeInt64List(fieldNumber, list, packed);
        }
    }

    public static void writeUInt64List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeUInt64List(fieldNumber, list, packed);
        }
    }

    public static void writeSInt64List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeSInt64List(fieldNumber, list, packed);
        }
    }

    public static void writeFixed64List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeFixed64List(fieldNumber, list, packed);
        }
    }

    public static void writeSFixed64List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeSFixed64List(fieldNumber, list, packed);
        }
    }

    public static void writeInt32List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeInt32List(fieldNumber, list, packed);
        }
    }

    public static void writeUInt32List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeUInt32List(fieldNumber, list, packed);
        }
    }

    public static void writeSInt32List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeSInt32List(fieldNumber, list, packed);
        }
    }

    public static void writeFixed32List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeFixed32List(fieldNumber, list, packed);
        }
    }

    public static void writeSFixed32List(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeSFixed32List(fieldNumber, list, packed);
        }
    }

    public static void writeEnumList(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeEnumList(fieldNumber, list, packed);
        }
    }

    public static void writeStringList(int fieldNumber, List list, ProtoWriter2 writer) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeStringList(fieldNumber, list);
        }
    }

    public static void writeBoolList(int fieldNumber, List list, ProtoWriter2 writer, boolean packed) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeBoolList(fieldNumber, list, packed);
        }
    }

    public static void writeBytesList(int fieldNumber, List list, ProtoWriter2 writer) throws IOException {
        if (list != null && !list.isEmpty()) {
            writer.writeBytesList(fieldNumber, list);
        }
    }

    /**
     * Messages are written one by one, each with its own tag; writer must be a CodedOutputWriter,
     * or the cast throws ClassCastException.
     */
    public static void writeMessageList(int fieldNumber, List list, ProtoWriter2 writer, MessageSchema2 schema) throws IOException {
        if (list != null && !list.isEmpty()) {
            for (int index = 0; index < list.size(); index++) {
                Object value = list.get(index);
                ((CodedOutputWriter) writer).writeMessage(fieldNumber, value, schema);
            }
        }
    }

    /**
     * Same as writeMessageList, except that each element is framed as a group through writeGroup.
     */
    public static void writeGroupList(int fieldNumber, List list, ProtoWriter2 writer, MessageSchema2 schema) throws IOException {
        if (list != null && !list.isEmpty()) {
            for (int index = 0; index < list.size(); index++) {
                Object value = list.get(index);
                ((CodedOutputWriter) writer).writeGroup(fieldNumber, value, schema);
            }
        }
    }

    /**
     * Sums the varint length of each element, without tags. A PrimitiveLongList is read through
     * getLong to avoid unboxing; any other list must hold Long values. Example: [1, 300] takes 1 +
     * 2 = 3 bytes, and any negative value takes 10.
     */
    public static int computeInt64ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveLongList) {
            PrimitiveLongList longList = (PrimitiveLongList) list;
            int total = 0;
            for (; index < size; index++) {
                total += CodedOutput.computeUInt64SizeNoTag(longList.getLong(index));
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += CodedOutput.computeUInt64SizeNoTag((Long) list.get(index));
        }
        return total;
    }

    /**
     * Gives the same sum as the int64 version, since both encodings are plain 64-bit varints.
     */
    public static int computeUInt64ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveLongList) {
            PrimitiveLongList longList = (PrimitiveLongList) list;
            int total = 0;
            for (; index < size; index++) {
                total += CodedOutput.computeUInt64SizeNoTag(longList.getLong(index));
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += CodedOutput.computeUInt64SizeNoTag((Long) list.get(index));
        }
        return total;
    }

    /**
     * Varint sizes of 32-bit values; for example, [127, 128] takes 1 + 2 = 3 bytes.
     */
    public static int computeUInt32ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            int total = 0;
            for (; index < size; index++) {
                total += CodedOutput.computeUInt32SizeNoTag(intList.getInt(index));
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += CodedOutput.computeUInt32SizeNoTag((Integer) list.get(index));
        }
        return total;
    }

    public static int computeSInt64ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveLongList) {
            PrimitiveLongList longList = (PrimitiveLongList) list;
            int total = 0;
            for (; index < size; index++) {
                // ZigZag step: the shift and + bind tighter than ^, so this is (value >> 63) ^ (2
                // * value). It maps 0, -1, 1, -2 to 0, 1, 2, 3, which keeps small negatives short;
                // -1 becomes 1, a single byte.
                long value = longList.getLong(index);
                total += CodedOutput.computeUInt64SizeNoTag(value >> 63 ^ value + value);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            long value = (Long) list.get(index);
            total += CodedOutput.computeUInt64SizeNoTag(value >> 63 ^ value + value);
        }
        return total;
    }

    public static int computeInt32ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            int total = 0;
            for (; index < size; index++) {
                // The int is widened to long with sign extension and sized as a 64-bit varint, so
                // a negative value such as -1 takes 10 bytes rather than 5.
                total += CodedOutput.computeUInt64SizeNoTag(intList.getInt(index));
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(index)).intValue());
        }
        return total;
    }

    /**
     * Enum numbers are sized exactly like int32 values, negatives included.
     */
    public static int computeEnumListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            int total = 0;
            for (; index < size; index++) {
                total += CodedOutput.computeUInt64SizeNoTag(intList.getInt(index));
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(index)).intValue());
        }
        return total;
    }

    public static int computeSInt32ListSizeNoTag(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            int total = 0;
            for (; index < size; index++) {
                // 32-bit ZigZag: (value >> 31) ^ (2 * value); for example, -3 becomes (-1) ^ (-6)
                // = 5, which takes one byte.
                int value = intList.getInt(index);
                total += CodedOutput.computeUInt32SizeNoTag(value >> 31 ^ value + value);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            int value = (Integer) list.get(index);
            total += CodedOutput.computeUInt32SizeNoTag(value >> 31 ^ value + value);
        }
        return total;
    }

    public static int computeFixed32ListSizeNoTag(List list) {
        return list.size() * 4;
    }
}
