/*
 * Holds protobuf fields that were not matched by a schema as parallel arrays of wire tags and
 * values, with only the first count entries live. Fields are appended with storeField while the
 * store is mutable, and makeImmutable freezes it. writeTo re-emits the fields through a
 * FieldWriter according to their wire type, and the two size methods compute and cache the encoded
 * length. mergeFrom builds a new mutable store holding both inputs in order. equals and hashCode
 * look only at the live entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldStore {
    /**
     * The shared empty store is immutable, so storeField on it throws instead of writing into
     * shared arrays.
     */
    public static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means not yet computed; storeField does not reset this cache, so a size cached before a
     * later storeField is not recomputed.
     */
    public int memoizedSerializedSize = -1;
    public boolean mutable;
    /**
     * Each tag packs the field number above the low three wire-type bits; for example, field 5
     * with wire type 2 gives 5 << 3 | 2 = 42.
     */
    public int[] tags;
    /**
     * Value types follow the wire type: Long for 0 and 1, ByteString2 for 2, a nested
     * UnknownFieldStore for 3, and Integer for 5.
     */
    public Object[] values;

    public UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldStore mergeFrom(UnknownFieldStore first, UnknownFieldStore second) {
        int total = first.count + second.count;
        // copyOf pads the first store's entries to the combined length, and arraycopy fills the
        // rest from offset first.count; counts 2 and 3 give 5 entries, with the second store's
        // entries at indexes 2 to 4.
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        // The result is mutable with arrays exactly full, so its next storeField grows them.
        return new UnknownFieldStore(total, mergedTags, mergedValues, true);
    }

    public static UnknownFieldStore newMutableInstance() {
        // Starts with room for eight entries before storeField must grow the arrays.
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }

    public final void writeTo(FieldWriter fieldWriter) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // The unsigned shift drops the three wire-type bits to recover the field number.
                int fieldNumber = tag >>> 3;
                // Wire types 4, 6 and 7 fall to the default branch and throw.
                switch (tag & 7) {
                    case 0:
                        fieldWriter.writeUInt64(fieldNumber, ((Long) value).longValue());
                        break;
                    case 1:
                        fieldWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
                        break;
                    case 2:
                        fieldWriter.writeByteString(fieldNumber, (ByteString2) value);
                        break;
                    case 3:
                        // A group is written as a start marker, then the nested store's fields
                        // recursively, then an end marker.
                        fieldWriter.writeStartGroup(fieldNumber);
                        ((UnknownFieldStore) value).writeTo(fieldWriter);
                        fieldWriter.writeEndGroup(fieldNumber);
                        break;
                    case 5:
                        fieldWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                        break;
                    default:
                        throw new RuntimeException(ProtoErrors.invalidWireType());
                }
            }
        }
    }

    public final int getSerializedSize() {
        int size;
        int tagSize;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    // Each entry costs its tag varint plus its payload. The tag is rebuilt with
                    // zero type bits, which does not change its varint length. For example, field
                    // 1 holding 300 as a varint costs 1 + 2 = 3 bytes.
                    size = CodedOutput.computeUInt32Size(fieldNumber << 3) + CodedOutput.computeUInt64Size(((Long) this.values[i]).longValue());
                    break;
                case 1:
                    ((Long) this.values[i]).getClass();
                    tagSize = CodedOutput.computeUInt32Size(fieldNumber << 3);
                    size = tagSize + 8;
                    break;
                case 2:
                    ByteString2 bytes = (ByteString2) this.values[i];
                    tagSize = CodedOutput.computeUInt32Size(fieldNumber << 3);
                    int length = bytes.size();
                    // A length-delimited entry adds a length varint before its bytes; field 2 with
                    // 200 bytes costs 1 + 2 + 200 = 203.
                    size = tagSize + CodedOutput.computeUInt32Size(length) + length;
                    break;
                case 3:
                    // A group counts its tag twice, once for the start marker and once for the end
                    // marker, plus the nested store's own cached size.
                    size = CodedOutput.computeUInt32Size(fieldNumber << 3) + (CodedOutput.computeUInt32Size(fieldNumber << 3) + ((UnknownFieldStore) this.values[i]).getSerializedSize());
                    break;
                case 4:
                default:
                    throw new IllegalStateException(ProtoErrors.invalidWireType());
                case 5:
                    ((Integer) this.values[i]).getClass();
                    tagSize = CodedOutput.computeUInt32Size(fieldNumber << 3);
                    // A fixed32 payload is always 4 bytes.
                    size = tagSize + 4;
                    break;
            }
            total += size;
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Sizes each entry as a MessageSet item: the field-1 tag twice, the field-2 tag plus the field
     * number, and the field-3 tag plus a length prefix and the bytes. Field 5 with 10 bytes gives
     * 1+1+2+12 = 16. Every value must be a ByteString2. This method shares its cache with
     * getSerializedSize, so whichever runs first decides what both return afterwards.
     */
    public final int getSerializedSizeAsMessageSet() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            ByteString2 bytes = (ByteString2) this.values[i];
            int computeUInt32Size = CodedOutput.computeUInt32Size(8);
            int size = bytes.size();
            total += computeUInt32Size + computeUInt32Size + (CodedOutput.computeUInt32Size(16) + CodedOutput.computeUInt32Size(tag >>> 3)) + (CodedOutput.computeUInt32Size(24) + (CodedOutput.computeUInt32Size(size) + size));
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void printWithIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < this.count; i++) {
            // Prints each entry under its field number, found by dropping the wire-type bits.
            FieldPrinter.printField(sb, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    public final void storeField(int tag, Object value) {
        // Frozen stores, including the shared default instance, reject additions.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int currentCount = this.count;
        int[] currentTags = this.tags;
        if (currentCount == currentTags.length) {
            // Below four entries the arrays grow by eight, otherwise by half; full at 8 they grow
            // to 12, and at 12 to 18. An empty merged store with zero-length arrays grows to 8.
            int newLength = currentCount + (currentCount < 4 ? 8 : currentCount >> 1);
            this.tags = Arrays.copyOf(currentTags, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        int[] newTags = this.tags;
        int index = this.count;
        newTags[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Stores are equal when their live counts match, their tags match in order, and their
        // values are pairwise equal; spare capacity beyond count is ignored.
        if (obj != null && (obj instanceof UnknownFieldStore)) {
            UnknownFieldStore other = (UnknownFieldStore) obj;
            int size = this.count;
            if (size == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < size; i++) {
                    if (ownTags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; i++) {
                    if (!ownValues[i].equals(otherValues[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Mixes the count with separate order-sensitive hashes of the tags and the values, each
        // seeded at 17, so equal stores hash alike whatever their array capacity.
        int result = (size + 527) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        int index = 0;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        while (index < valueCount) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
            index++;
        }
        return combined + valuesHash;
    }

    public UnknownFieldStore() {
        // Same as newMutableInstance: empty, mutable, with room for eight entries.
        this(0, new int[8], new Object[8], true);
    }
}
