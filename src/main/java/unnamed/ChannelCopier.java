/*
 * Copies the bytes of a readable channel into a file channel, asks for the file's content to be
 * flushed to storage, and closes both channels in the finally block even when the copy throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ChannelCopier {
    @SuppressLint("LambdaLast")
    public static void copy(@NonNull ReadableByteChannel from, @NonNull FileChannel to)
            throws IOException {
        try {
            // API 23 and lower copy through stream wrappers in 4096-byte chunks; newer versions
            // use a single transferFrom call that starts writing at file position 0.
            if (Build.VERSION.SDK_INT <= 23) {
                InputStream  in = Channels.newInputStream(from);
                OutputStream out = Channels.newOutputStream(to);
                byte[]       buf = new byte[4096];
                int          n;
                // read returns -1 at end of stream, which ends the loop.
                while ((n = in.read(buf)) > 0) {
                   out.write(buf, 0, n);
                }
            } else {
                // On SDK 24+ transfer directly between the channels.
                to.transferFrom(from, 0, Long.MAX_VALUE);
            }

            // false flushes file content only, not file metadata.
            to.force(false);
        } finally {
            from.close();
            to.close();
        }
    }
}
