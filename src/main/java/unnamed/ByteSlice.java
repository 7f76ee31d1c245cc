package unnamed;

/**
 * Holds a byte array together with an offset into it.
 */
public final class ByteSlice {

    /**
     * The reference to the byte array that serves as the source of data for this {@link ByteSlice}.
     */
    public final byte[] bytes;

    /**
     * The offset at which the data contained within this slice begins.
     */
    public final int offset;

    /**
     * The array is stored as given.
     */
    public ByteSlice(byte[] bytes, int offset) {
        this.bytes = bytes;
        // the offset argument marks the index at which the slice starts
        this.offset = offset;
    }
}
