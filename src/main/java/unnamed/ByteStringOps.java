/*
 * Reads single bytes from a Buffer2 and copies a range of its backing array into a new Buffer2;
 * duplicate returns a fresh instance, since the class holds no state.
 */
package unnamed;

/**
 * Byte access and slicing for {@link Buffer2}.
 */
public final class ByteStringOps implements BufferOps {

    @Override
    public final BufferOps duplicate() {
        return new ByteStringOps();
    }

    @Override
    public final byte byteAt(Buffer2 buffer, int i) {
        return buffer.byteAt(i);
    }

    @Override
    public final Buffer2 slice(Buffer2 buffer, int beginIndex, int endIndex) {
        // A negative start or a start past the end throws before the array is read; for example,
        // slice(b, 2, 5) on a 10-byte buffer copies bytes 2 to 4 into a new 3-byte Buffer2.
        if (beginIndex < 0 || beginIndex > endIndex) {
            throw new IndexOutOfBoundsException();
        } else {
            final byte[] buf = buffer.bytes;
            int length = buf.length;
            // An end equal to the array length is accepted, and any larger end throws.
            if (endIndex <= length && beginIndex <= endIndex && endIndex <= length) {
                byte[] copy = Buffer2.copyBytes(buf, beginIndex, endIndex - beginIndex);
                return new Buffer2(copy);
            } else {
                throw new IndexOutOfBoundsException();
            }
        }
    }
}
