/*
 * Opens a FileOutputStream for the file, appending when the options contain WriteMode.APPEND and
 * otherwise replacing existing contents.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStreams {

    public static final FileOutputStream openOutputStream(File file, SignalFuture options, FileAttributeOption attribute) throws IOException {
        return new FileOutputStream(file, options.contains(WriteMode.APPEND));
    }

}
