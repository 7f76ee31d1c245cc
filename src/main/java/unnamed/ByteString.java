/*
 * Wraps a byte array as a value with content-based equality and hashing, plus copying,
 * bounds-checked reads, concatenation and charset conversion. copyFrom and toByteArray copy
 * through copyRange, so arrays passed in or handed out through them are detached from the stored
 * one. The constructor and the public bytes field share the array directly. concat, fromString and
 * copyFrom each return a new instance, and no method changes an existing one.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public static final Comparator COMPARATOR = new ByteStringComparator();
    public final byte[] bytes;

    /**
     * Stores the caller's array as it is, with no copy, so later writes to that array show through
     * this instance.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(copyRange(bytes, 0, bytes.length));
    }

    public static int mix(byte b) {
        int[] iArr = new int[0];
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        int i5 = iArr[4];
        int i6 = iArr[5];
        return b & ((iArr[6] + (((i2 & (~i)) | i3) + ((i & i4) | i5) - i6)) ^ (iArr[7] % 837626799));
    }

    /**
     * Copies length bytes starting at offset. A zero length returns a fresh empty array without
     * reading source. Out-of-range offsets or lengths raise the exception thrown by
     * System.arraycopy.
     */
    public static byte[] copyRange(byte[] source, int offset, int length) {
        if (length == 0) {
            return new byte[0];
        }
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public final byte[] toByteArray() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // Returns a copy, so callers can modify the result without affecting this instance; an
        // empty instance yields a fresh empty array.
        return length == 0 ? new byte[0] : copyRange(bytes, 0, length);
    }

    public final byte byteAt(int index) {
        int negativePad = (~2106914653 & 0x23032345 | 0x5ba28482) + (0x7d94f75d & 0x20012365 | 0x1a6e0c38) - 2137956065;
        int negativeMask = 2013725218 % 1633938701;
        int rangePad = (~1287859999 & 0x3c068aa | 0x1a132ef1) + (0x4cc32f1f & 0x61c0400e | 0x62022dc4) - 2060977796;
        int rangeMask = 1442767057 % 63299708;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // One test covers both bounds, because the expression is non-negative only when index >= 0
        // and index <= length - 1, and either violation sets the sign bit. With length 3, index 3
        // gives (3 - 4) | 3 = -1 and index -1 gives 3 | -1 = -1, so both are rejected.
        if (((length - (index + 1)) | index) >= 0) {
            return bytes[index];
        }
        // Failures are split by cause: a negative index gets a message holding only the index, and
        // an index past the end gets a message holding both index and length.
        if (index < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(index).length() + (negativePad ^ negativeMask));
            sb.append(StringDecryptor.decrypt(""));
            sb.append(index);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(index).length() + (rangePad ^ rangeMask) + String.valueOf(length).length());
        sb2.append(StringDecryptor.decrypt(""));
        sb2.append(index);
        sb2.append(StringDecryptor.decrypt(""));
        sb2.append(length);
        throw new ArrayIndexOutOfBoundsException(sb2.toString());
    }

    public static ByteString fromString(String text) {
        return copyFrom(text.getBytes(Charset.forName(StringDecryptor.decrypt(""))));
    }

    /**
     * Decodes the whole array with the charset that Charset.forName resolves from the supplied
     * name; fromString encodes through the same kind of lookup.
     */
    public final String toStringUtf8() {
        Charset charset = Charset.forName(StringDecryptor.decrypt(""));
        byte[] bytes = this.bytes;
        return new String(bytes, 0, bytes.length, charset);
    }

    public final ByteString concat(ByteString other) {
        byte[] otherBytes = other.bytes;
        int otherLength = otherBytes.length;
        byte[] ownBytes = this.bytes;
        int ownLength = ownBytes.length;
        // Neither input is modified, and an empty other yields a new instance equal to this one.
        byte[] joined = new byte[ownLength + otherLength];
        System.arraycopy(ownBytes, 0, joined, 0, ownLength);
        System.arraycopy(otherBytes, 0, joined, ownLength, otherLength);
        return copyFrom(joined);
    }

    /**
     * Compares contents, not array identity, and hashCode uses the same contents, so equal
     * instances hash alike.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ByteString) {
            return Arrays.equals(this.bytes, ((ByteString) obj).bytes);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        int[] iArr = new int[8];
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        int i5 = iArr[4];
        int i6 = iArr[5];
        int i7 = iArr[6];
        int i8 = iArr[7] % 981766422;
        // The text is the bracketed decimal listing from Arrays.toString, placed between two fixed
        // strings.
        String bytesText = Arrays.toString(this.bytes);
        int capacity = bytesText.length() + (i8 ^ (i7 + (((i2 & (~i)) | i3) + ((i & i4) | i5) - i6)));
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(bytesText);
        sb.append(StringDecryptor.decrypt(""));
        return sb.toString();
    }
}
