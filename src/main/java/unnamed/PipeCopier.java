/*
 * Copies an input stream into a ParcelFileDescriptor on whichever thread runs it, closing both
 * when done.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PipeCopier implements Runnable {
    public final InputStream source;
    public final ParcelFileDescriptor destination;

    public PipeCopier(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        source = inputStream;
        destination = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        ParcelFileDescriptor dest = destination;
        // AutoCloseOutputStream closes the descriptor along with the stream; an IOException ends
        // the copy silently.
        try (InputStream stream = source; OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(dest)) {
            Closeables.copy(stream, outputStream);
        } catch (IOException ignored) {
        }
    }
}
