/*
 * Abstract base that fixes one File at construction; subclasses build a FutureResult request
 * either with no argument or for a given object.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedRequest {
    public final File file;

    public FileBackedRequest(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public abstract FutureResult createRequest();

    public abstract FutureResult createRequestFor(Object obj);
}
