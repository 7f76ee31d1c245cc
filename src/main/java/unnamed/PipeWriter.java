/*
 * Runnable that writes a byte array to an output stream as a length prefix followed by the bytes,
 * then closes the stream. Write failures are logged and passed to the exception reporter rather
 * than thrown, so whatever runs this task never sees the IOException.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcag;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PipeWriter implements Runnable {
    public final OutputStream output;
    public final byte[] data;

    public PipeWriter(OutputStream output, byte[] data) {
        this.output = output;
        this.data = data;
    }

    @Override
    public final void run() {
        Parcelable.Creator<zzcag> creator = zzcag.CREATOR;
        byte[] bytes = data;
        OutputStream stream = output;
        DataOutputStream dataStream = null;
        try {
            // Length-prefixed payload
            dataStream = new DataOutputStream(stream);
            // writeInt is big-endian, so a 300-byte array is preceded by 00 00 01 2C; a reader
            // must read that int first to know how many bytes follow.
            dataStream.writeInt(bytes.length);
            dataStream.write(bytes);
        } catch (IOException exception) {
            int logLevel = AdsLog.NONE;
            Logger2.logError("Error transporting the ad response", exception);
            AdsServices.exceptionReporter().reportException(exception, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // Close the wrapper if it was created, otherwise the raw stream
            if (dataStream == null) {
                // Reached only when the DataOutputStream constructor itself failed, so the raw
                // stream still has to be closed.
                IoUtils.closeQuietly(stream);
            } else {
                IoUtils.closeQuietly(dataStream);
            }
        }
    }
}
