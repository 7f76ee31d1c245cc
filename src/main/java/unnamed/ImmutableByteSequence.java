/*
 * Defines an immutable byte sequence with a cached hash, value equality, range checking and static
 * factories that build RopeByteSequence instances. Subclasses supply storage through size5,
 * byteAt, copyBytesTo, partialHash and equalsBytes; the final methods here build copying,
 * equality, hashing and string output on top of them. Factories return the shared EMPTY for
 * zero-length input and otherwise copy, wrap or concatenate. balancedConcat joins many sequences
 * as a tree of RopeByteString.concatenate calls split in halves.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ImmutableByteSequence implements Iterable<Byte>, Serializable {
    public static final ImmutableByteSequence EMPTY;
    /**
     * Zero means not yet computed; hashCode never stores zero as a real result, so a non-zero
     * value here is always the final hash.
     */
    public int cachedHash = 0;

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract byte byteAt(int index);

    @Deprecated
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Validates both the source range against this sequence and the target range against the
        // array before any byte is copied.
        checkRange(sourceOffset, sourceOffset + numberToCopy, size5());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyBytesTo(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public abstract void copyBytesTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract String decodeString(Charset charset);

    public final String toStringUtf8() {
        Charset charset = ByteArrays2.UTF8;
        // Empty input short-circuits to an empty string without calling the subclass decoder.
        if (isEmpty()) {
            return "";
        }
        return decodeString(charset);
    }

    public ByteIterator newInput() {
        return new SequenceIterator(this);
    }

    public abstract boolean equalsBytes(ImmutableByteSequence other);

    @Override
    public final boolean equals(Object obj) {
        int size;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableByteSequence)) {
            return false;
        }
        ImmutableByteSequence other = (ImmutableByteSequence) obj;
        // Cheap checks come first: differing sizes, then two equal empty sizes, then two
        // already-cached hashes that differ; only otherwise are bytes compared.
        size = size5();
        if (size != other.size5()) {
            return false;
        }
        if (size == 0) {
            return true;
        }
        int hash = this.cachedHash;
        final int otherHashCode = other.cachedHash;
        // Uses cached hashes only when both sides already have one, so equals never forces a hash
        // computation.
        if (hash != 0 && otherHashCode != 0 && hash != otherHashCode) {
            return false;
        }
        return equalsBytes(other);
    }

    public final boolean isEmpty() {
        return size5() == 0;
    }

    @Override
    public Iterator iterator() {
        return newInput();
    }

    public abstract void writeTo(ByteOutput byteOutput) throws IOException;

    public final byte[] toByteArray() {
        int size = size5();
        // Returns the shared empty array instead of allocating a new zero-length one.
        if (size == 0) {
            return ByteArrays2.EMPTY_BYTES;
        }
        byte[] result = new byte[size];
        copyBytesTo(result, 0, 0, size);
        return result;
    }

    @Override
    public final int hashCode() {
        int h = this.cachedHash;
        if (h == 0) {
            int size = size5();
            // The size is the starting value passed to partialHash, so the full hash covers bytes
            // 0 to size.
            h = partialHash(size, 0, size);
            if (h == 0) {
                // A computed hash of zero is stored as 1 so it is not mistaken for not yet
                // computed and recomputed on every call.
                h = 1;
            }
            this.cachedHash = h;
        }
        return h;
    }

    public abstract int partialHash(int h, int offset, int length);

    public abstract int size5();

    @Override
    public final String toString() {
        // Sequences of up to 50 bytes are escaped in full; longer ones show only their first 47
        // bytes followed by three dots.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size5()), size5() <= 50 ? TextEscaper.escape(toByteArray()) : TextEscaper.escape(substring(0, 47).toByteArray()).concat("..."));
    }

    public abstract ImmutableByteSequence substring(int beginIndex, int endIndex);

    public abstract boolean isValidUtf8();

    public abstract CodedInput newCodedInput();

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    static {
        // The shared empty instance is created once here and is what every zero-length factory
        // path returns.
        ImmutableByteSequence immutableByteSequence = new RopeByteSequence(ByteArrays2.EMPTY_BYTES);
        EMPTY = immutableByteSequence;
        int i = Constants.value;
    }

    public static CodedBuilder newCodedBuilder() {
        return new CodedBuilder(128);
    }

    public static int checkRange(int beginIndex, int endIndex, int size) {
        int substringLength = endIndex - beginIndex;
        // OR-ing the four values is negative exactly when at least one of them is negative, so a
        // single test covers all failure cases. For example, begin 3, end 10, size 8 gives size
        // minus end of -2 and throws End index: 10 >= 8.
        if ((beginIndex | endIndex | substringLength | (size - endIndex)) < 0) {
            if (beginIndex < 0) {
                // The extra capacity is the length of the fixed message text around the number.
                int capacity = String.valueOf(beginIndex).length() + 21;
                String message = new StringBuilder(capacity).append("Beginning index: ").append(beginIndex).append(" < 0").toString();
                throw new IndexOutOfBoundsException(message);
            }
            if (endIndex < beginIndex) {
                int capacity = String.valueOf(beginIndex).length() + 44 + String.valueOf(endIndex).length();
                String message = new StringBuilder(capacity).append("Beginning index larger than ending index: ").append(beginIndex)
                        .append(", ").append(endIndex).toString();
                throw new IndexOutOfBoundsException(message);
            }
            int capacity = String.valueOf(endIndex).length() + 15 + String.valueOf(size).length();
            String message = new StringBuilder(capacity).append("End index: ").append(endIndex).append(" >= ").append(size).toString();
            throw new IndexOutOfBoundsException(message);
        }
        // On success the result is the range length, end minus begin.
        return substringLength;
    }

    public static boolean rangeEquals(byte[] thisBytes, int thisOffset, byte[] thatBytes, int thatOffset, int length) {
        int end = thisOffset + length;
        checkRange(thisOffset, end, thisBytes.length);
        checkRange(thatOffset, thatOffset + length, thatBytes.length);
        // Both ranges are checked first, so the loop indexes safely; thatOffset advances in step
        // with i.
        for (int i = thisOffset; i < end; i++) {
            if (thisBytes[i] != thatBytes[thatOffset]) {
                return false;
            }
            thatOffset++;
        }
        return true;
    }

    public static ImmutableByteSequence balancedConcat(Iterator iterator, int length) {
        if (length <= 0) {
            String message = String.format(Locale.ROOT, "length (%s) must be >= 1", Integer.valueOf(length));
            throw new IllegalArgumentException(message);
        }
        if (length == 1) {
            // A length of 1 takes a single element from the iterator and returns it as is.
            return (ImmutableByteSequence) iterator.next();
        }
        // Splits the count in half so the concatenation tree stays balanced; length 5 gives a left
        // part of 2 and a right part of 3.
        int halfLength = length >>> 1;
        ImmutableByteSequence left = balancedConcat(iterator, halfLength);
        ImmutableByteSequence right = balancedConcat(iterator, length - halfLength);
        // Checks that the two sizes add up to no more than Integer.MAX_VALUE without computing the
        // sum, which could overflow.
        if (Integer.MAX_VALUE - left.size5() >= right.size5()) {
            return RopeByteString.concatenate(left, right);
        }
        int leftSize = left.size5();
        int rightSize = right.size5();
        int capacity = String.valueOf(leftSize).length() + 31 + String.valueOf(rightSize).length();
        String message = new StringBuilder(capacity).append("ByteString would be too long: ").append(leftSize).append("+").append(rightSize)
                .toString();
        throw new IllegalArgumentException(message);
    }

    public static ImmutableByteSequence copyFrom(byte[] bytes, int offset, int size) {
        try {
            // Passing false means no UTF-8 validation, so the checked exception is not expected
            // here.
            return copyRange(bytes, offset, size, false);
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    public static ImmutableByteSequence copyRange(byte[] bytes, int offset, int length, boolean isRealTime) throws InvalidProtocolBufferException {
        // A zero length returns EMPTY before the range is checked, so any offset is accepted when
        // the length is 0.
        if (length == 0) {
            return EMPTY;
        }
        checkRange(offset, offset + length, bytes.length);
        byte[] copiedBytes = new byte[length];
        // Copies the range into a new array, so later changes to the caller's array do not reach
        // the new sequence.
        System.arraycopy(bytes, offset, copiedBytes, 0, length);
        return new RopeByteSequence(copiedBytes);
    }

    public static ImmutableByteSequence wrap(byte[] bytes) {
        try {
            return wrapChecked(bytes, false);
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    public static ImmutableByteSequence wrapChecked(byte[] bArr, boolean isUtf8) throws InvalidProtocolBufferException {
        if (bArr.length == 0) {
            return EMPTY;
        }
        // Hands the caller's array to RopeByteSequence without making a copy first.
        return new RopeByteSequence(bArr);
    }

    public static ImmutableByteSequence copyFromIterable(Iterable iterable) {
        int size;
        if (iterable instanceof Collection) {
            size = ((Collection) iterable).size();
        } else {
            size = 0;
            // For an Iterable that is not a Collection, the elements are counted by a full pass,
            // and iterator() is called a second time below to read them.
            for (Object element : iterable) {
                size++;
            }
        }
        if (size == 0) {
            return EMPTY;
        }
        // Every element must be an ImmutableByteSequence, since balancedConcat casts each one.
        return balancedConcat(iterable.iterator(), size);
    }

    public static ImmutableByteSequence copyFromUtf8(String text) {
        if (text.isEmpty()) {
            return EMPTY;
        }
        return new RopeByteSequence(text.getBytes(ByteArrays2.UTF8));
    }
}
