/*
 * A factory for a FileSystemLoopException that carries the given string as its file.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public final class LoopExceptions {
    public static FileSystemLoopException newLoopException(String str) {
        return new FileSystemLoopException(str);
    }
}
