/*
 * Creates, without throwing it, a FileSystemException from the file, the other file and the
 * reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptions {
    public static FileSystemException newFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
