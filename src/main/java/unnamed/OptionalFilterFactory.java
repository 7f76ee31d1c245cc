/*
 * Picks buffer operations by mode. Mode 0 wraps a TeaCipher, built from count and values, in
 * CipherBufferOps. Any other mode returns ByteStringOps.
 */
package unnamed;

public final class OptionalFilterFactory {
    public final int mode;

    public OptionalFilterFactory(int i) {
        this.mode = i;
    }

    public final BufferOps create(int count, int[] values) {
        if (this.mode != 0) {
            return new ByteStringOps();
        }
        TeaCipher teaCipher = new TeaCipher(count, values);
        return new CipherBufferOps(teaCipher);
    }
}
