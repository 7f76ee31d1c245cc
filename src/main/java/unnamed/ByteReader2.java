/*
 * Reads bytes into a whole array or a slice of one, failing with PropertyException.
 */
package unnamed;

public interface ByteReader2 {
    int read(byte[] buffer, int offset, int length) throws PropertyException;

    int read(byte[] buffer) throws PropertyException;
}
