package unnamed;

import java.io.IOException;

/**
 * Reads bytes from a data source.
 */
public interface ByteReader {
    /**
     * Implementations fill buffer from offset, asked for at most readLength bytes.
     */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

}
