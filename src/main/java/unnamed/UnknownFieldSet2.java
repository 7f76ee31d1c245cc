/*
 * Stores unrecognised protocol-buffer fields as parallel arrays of raw keys and values. The key's
 * low 3 bits pick the value type: a Long for wire types 0 and 1, a byte sequence for 2, a nested
 * set for group 3, and an Integer for 5. Parsing goes through mergeFieldFrom into storeField, and
 * sizing, writing and printing walk the same arrays in insertion order. Every mutator calls
 * checkMutable first, so after makeImmutable any further store throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Zero-length arrays and an immutable flag; any store here throws before growth is attempted.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    public Object[] objects;
    public int[] tags;
    /**
     * -1 means not yet computed.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet2(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.isMutable = z;
    }

    public static UnknownFieldSet2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet2 newInstance() {
        return new UnknownFieldSet2();
    }

    /**
     * Neither input is changed; the result has arrays sized exactly to the sum, for example 2 + 3
     * = 5, and is mutable.
     */
    public static UnknownFieldSet2 concat(UnknownFieldSet2 unknownFieldSet2, UnknownFieldSet2 unknownFieldSet22) {
        int i = unknownFieldSet2.count + unknownFieldSet22.count;
        int[] tagsCopy = Arrays.copyOf(unknownFieldSet2.tags, i);
        System.arraycopy(unknownFieldSet22.tags, 0, tagsCopy, unknownFieldSet2.count, unknownFieldSet22.count);
        Object[] objectsCopy = Arrays.copyOf(unknownFieldSet2.objects, i);
        System.arraycopy(unknownFieldSet22.objects, 0, objectsCopy, unknownFieldSet2.count, unknownFieldSet22.count);
        return new UnknownFieldSet2(i, tagsCopy, objectsCopy, true);
    }

    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int total = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int tag = this.tags[i2];
            // The key is split into field number (upper bits) and wire type (low 3 bits).
            int i3 = tag >>> 3;
            int i4 = tag & 7;
            if (i4 == 0) {
                size = CodedOutput.computeVarint32Size(i3 << 3) + CodedOutput.computeVarint64Size(((Long) this.objects[i2]).longValue());
            } else if (i4 == 1) {
                size = CodedOutput.computeVarint32Size(i3 << 3) + 8;
            } else if (i4 == 2) {
                ImmutableByteSequence immutableByteSequence = (ImmutableByteSequence) this.objects[i2];
                int tagSize = CodedOutput.computeVarint32Size(i3 << 3);
                int length = immutableByteSequence.size5();
                size = tagSize + (CodedOutput.computeVarint32Size(length) + length);
            } else if (i4 == 3) {
                // A group is framed by a start and an end key of the same field number, hence the
                // tag size counted twice plus the nested set's size.
                size = (CodedOutput.computeVarint32Size(i3 << 3) * 2) + ((UnknownFieldSet2) this.objects[i2]).getSerializedSize();
            } else if (i4 == 5) {
                size = CodedOutput.computeVarint32Size(i3 << 3) + 4;
            } else {
                // Wire types 4, 6 and 7 are never stored by mergeFieldFrom, so a stored key with
                // one of them is reported as a state error.
                throw new IllegalStateException(new ProtocolMessageException("Protocol message tag had invalid wire type."));
            }
            total += size;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }

    public final void writeTo(ProtoWriter2 protoWriter2) throws IOException {
        for (int i = 0; i < this.count; i++) {
            // Each value is passed as-is with its field number; the writer chooses the encoding
            // from the object.
            protoWriter2.writeMessage(this.tags[i] >>> 3, this.objects[i]);
        }
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void writeAsMessageSetTo(ProtoWriter2 protoWriter2) throws IOException {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.objects[i];
            int i3 = i2 & 7;
            int i4 = i2 >>> 3;
            if (i3 == 0) {
                protoWriter2.writeInt64(i4, ((Long) obj).longValue());
            } else if (i3 == 1) {
                protoWriter2.writeFixed64(i4, ((Long) obj).longValue());
            } else if (i3 == 2) {
                protoWriter2.writeBytes(i4, (ImmutableByteSequence) obj);
            } else if (i3 == 3) {
                // Nested groups recurse between a start and end marker of the same field number.
                protoWriter2.writeGroupStart(i4);
                ((UnknownFieldSet2) obj).writeAsMessageSetTo(protoWriter2);
                protoWriter2.writeGroupEnd(i4);
            } else if (i3 == 5) {
                protoWriter2.writeFixed32(i4, ((Integer) obj).intValue());
            } else {
                throw new RuntimeException(new ProtocolMessageException("Protocol message tag had invalid wire type."));
            }
        }
    }

    public final int getSerializedSizeAsMessageSet() {
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i] >>> 3;
            ImmutableByteSequence immutableByteSequence = (ImmutableByteSequence) this.objects[i];
            // Per item: start and end group keys for field 1 (1 << 3 = 8), a varint key for field
            // 2 (16) plus the field number, a length-delimited key for field 3 (24), then the
            // length prefix and bytes. Each value is cast to a byte sequence, whatever its wire
            // type.
            int groupTagsSize = CodedOutput.computeVarint32Size(8) * 2;
            int typeIdSize = CodedOutput.computeVarint32Size(16) + CodedOutput.computeVarint32Size(i2);
            int messageTagSize = CodedOutput.computeVarint32Size(24);
            int length = immutableByteSequence.size5();
            total += groupTagsSize + typeIdSize + messageTagSize + CodedOutput.computeVarint32Size(length) + length;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void printWithIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            MessagePrinter.printField(sb, i, String.valueOf(this.tags[i2] >>> 3), this.objects[i2]);
        }
    }

    public final void storeField(int i, Object obj) {
        checkMutable();
        // Grows the arrays before writing so the slot at count exists.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.objects[i2] = obj;
        this.count = i2 + 1;
    }

    public UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Returns false only for an end-group key, which tells the enclosing group loop to stop.
     */
    public final boolean mergeFieldFrom(int i, CodedInput codedInput) throws IOException {
        int i2;
        checkMutable();
        int i3 = i & 7;
        if (i3 == 0) {
            storeField(i, Long.valueOf(codedInput.readInt64()));
            return true;
        }
        if (i3 == 1) {
            storeField(i, Long.valueOf(codedInput.readFixed64()));
            return true;
        }
        if (i3 == 2) {
            storeField(i, codedInput.readBytes());
            return true;
        }
        if (i3 == 3) {
            UnknownFieldSet2 unknownFieldSet22 = new UnknownFieldSet2();
            // Reads nested fields until the stream ends (tag 0) or the nested call meets the
            // end-group key.
            do {
                i2 = codedInput.readTag();
                if (i2 == 0) {
                    break;
                }
            } while (unknownFieldSet22.mergeFieldFrom(i2, codedInput));
            // Records the end-group key for this field number; for field 2, the start key 19 maps
            // to (2 << 3) | 4 = 20.
            codedInput.setLastTag(((i >>> 3) << 3) | 4);
            storeField(i, unknownFieldSet22);
            return true;
        }
        if (i3 == 4) {
            codedInput.resetLimitIfUnnested();
            return false;
        }
        if (i3 == 5) {
            storeField(i, Integer.valueOf(codedInput.readFixed32()));
            return true;
        }
        // Reached for wire types 6 and 7.
        throw new ProtocolMessageException("Protocol message tag had invalid wire type.");
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // Grows to 1.5 times the count, or to the requested size if that is larger, and never
            // below 8. With count 8 and 9 slots needed, it grows to 8 + 4 = 12.
            int i3 = i2 + (i2 / 2);
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    public final UnknownFieldSet2 mergeFrom(UnknownFieldSet2 unknownFieldSet2) {
        // Any empty set equals the default instance, so merging one returns early and skips the
        // mutability check.
        if (unknownFieldSet2.equals(DEFAULT_INSTANCE)) {
            return this;
        }
        checkMutable();
        int i = this.count + unknownFieldSet2.count;
        ensureCapacity(i);
        System.arraycopy(unknownFieldSet2.tags, 0, this.tags, this.count, unknownFieldSet2.count);
        System.arraycopy(unknownFieldSet2.objects, 0, this.objects, this.count, unknownFieldSet2.count);
        this.count = i;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2) obj;
        int i = this.count;
        // Sets with the same fields in a different order are unequal, because keys and values are
        // compared position by position.
        if (i == unknownFieldSet2.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet2.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (iArr[i2] != iArr2[i2]) {
                    return false;
                }
            }
            Object[] objArr = this.objects;
            Object[] objArr2 = unknownFieldSet2.objects;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                if (!objArr[i4].equals(objArr2[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, keys and values in order, so equal sets produce equal hashes.
        int i = this.count;
        int i2 = i + 527;
        int[] iArr = this.tags;
        int tagsHash = 17;
        for (int i3 = 0; i3 < i; i3++) {
            tagsHash = (tagsHash * 31) + iArr[i3];
        }
        int result = ((i2 * 31) + tagsHash) * 31;
        Object[] objArr = this.objects;
        int i4 = this.count;
        int objectsHash = 17;
        for (int i5 = 0; i5 < i4; i5++) {
            objectsHash = (objectsHash * 31) + objArr[i5].hashCode();
        }
        return result + objectsHash;
    }
}
