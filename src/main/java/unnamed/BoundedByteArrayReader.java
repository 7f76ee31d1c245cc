/*
 * Presents len bytes starting at off in a larger byte array as a sequence. The constructor checks
 * the range once. byteAt then checks each index against the window. internalByteAt and
 * getOffsetIntoBytes let callers work with the underlying array directly.
 */
package unnamed;

public final class BoundedByteArrayReader extends ByteArraySequence {
    public final int length;
    private final int bytesOffset;

    public BoundedByteArrayReader(byte[] bytes, int off, int len) {
        super(bytes);
        ByteString2.checkRange(off, off + len, bytes.length);
        this.bytesOffset = off;
        this.length = len;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            } else {
                throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
            }
        } else {
            // The index is shifted by the stored offset into the backing array. With offset 4,
            // length 3 and index 2, this reads bytes[6].
            return this.bytes[this.bytesOffset + index];
        }
    }

    @Override
    public final byte internalByteAt(int index) {
        // There is no bounds check, so indexes from length up to bytes.length - offset return bytes
        // outside this sequence.
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.bytesOffset;
    }
}
