/*
 * Extractor built on SampleExtractorBase, with a TsReader over the given source and fixed
 * constructor arguments. It also provides a helper to read a big-endian int.
 */
package unnamed;

public final class TsSeeker extends SampleExtractorBase {
    public TsSeeker(StreamSource source, long duration, long byteOffset) {
        super(new IdentityTransform(), new TsReader(source, null), duration, 0L, duration + 1L, 0L, byteOffset, 188L, 1000);
    }

    /**
     * Each byte is masked with 255 before shifting so sign extension cannot spill into higher
     * bits. For example, bytes 00 00 01 02 give 258.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
    }
}
