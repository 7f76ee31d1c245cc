/*
 * Storage access contract: start it, query or read by position with optional arguments, and write
 * raw bytes.
 */
package unnamed;

import java.util.Optional;

public interface StorageAccess {
    void start() throws StorageAccessException;

    Object query(Optional optional) throws ProcessingException2, StorageAccessException;

    void write(byte[] bArr);

    Object read(long j, Optional optional) throws ProcessingException2, StorageAccessException;
}
