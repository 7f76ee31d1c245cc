/*
 * Byte-array transform contract that takes a key, transforms data and reports a block size.
 */
package unnamed;

public interface ByteTransform {
    void init(byte[] key);

    byte[] process(byte[] data);

    int getBlockSize();
}
