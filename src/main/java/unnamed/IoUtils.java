/*
 * Static helpers for loading files. The null checks turn a missing stream, bitmap, cursor or
 * descriptor into a FileLoadException that names the path. The close helpers either rethrow or log
 * an IOException. One more routine drains an InputStream into a byte array.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    public static final String LOG_TAG = "J70";

    public static void checkStreamNotNull(String filePath, InputStream stream) throws FileLoadException {
        if (stream == null) {
            throw new FileLoadException("Could not open stream to read path = " + filePath);
        }
    }

    /**
     * A null argument is ignored; an IOException from close is rethrown wrapped in a
     * FileLoadException.
     */
    public static void closeOrThrow(Closeable closeable) throws FileLoadException {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new FileLoadException(e);
            }
        }
    }

    /**
     * Never throws a FileLoadException: a close failure is logged at error level under LOG_TAG and
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeOrThrow(closeable);
        } catch (FileLoadException ex) {
            Log.e(LOG_TAG, ex.getMessage(), ex);
        }
    }

    public static void closeOutputStream(OutputStream outputStream) throws FileLoadException {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                throw new FileLoadException(e);
            }
        }
    }

    /**
     * For null this only logs a warning and returns false, rather than throwing as
     * checkBitmapNotNull does.
     */
    public static boolean isBitmapValid(Bitmap bitmap) {
        if (bitmap == null) {
            Log.w(LOG_TAG, "Bitmap is null. No good.");
            return false;
        }
        return true;
    }

    public static void checkBitmapNotNull(String filePath, Bitmap bitmap) throws FileLoadException {
        if (bitmap == null) {
            throw new FileLoadException("Could not read bitmap from this path = " + filePath);
        }
    }


    /**
     * Reads in chunks of up to 4096 bytes until read returns -1, and writes only the bytes
     * actually read each time. The stream is left open for the caller, and an IOException from
     * read propagates. Example: a 10000-byte stream could be read as 4096, 4096 and 1808 bytes.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int readBytes;
        while (true) {
            readBytes = inputStream.read(buf);
            if (-1 == readBytes) {
                break;
            }
            outputBuffer.write(buf, 0, readBytes);
        }
        return outputBuffer.toByteArray();
    }

    public static void checkCursorNotNull(Uri path, Cursor cursor) throws FileLoadException {
        if (cursor == null) {
            throw new FileLoadException("Didnt not get cursor in return for = " + path);
        }
    }

    public static void checkDescriptorNotNull(String filePath, ParcelFileDescriptor descriptor) throws FileLoadException {
        if (descriptor == null) {
            throw new FileLoadException("Could not read file descriptor from file at path = " + filePath);
        }
    }

}
