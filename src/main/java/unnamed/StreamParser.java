/*
 * Loader that reads a whole InputStream, decodes the bytes as UTF-8 into a field of the target
 * object, and returns an already-completed future holding that same target.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.gms.internal.ads.zzcai;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.google.common.util.concurrent.ListenableFuture;

public final class StreamParser implements DataSource {
    public final zzcai target;

    public StreamParser(zzcai data) {
        this.target = data;
    }

    @Override
    public final ListenableFuture load(Object obj) throws IOException {
        // obj must be an InputStream, and each load overwrites the string stored on the shared
        // target.
        InputStream inputStream = (InputStream) obj;
        zzcai data = this.target;
        byte[] bytes = StreamUtils.readBytes(inputStream);
        data.o0OoOo0 = new String(bytes, StandardCharsets.UTF_8);
        return Futures.immediateFuture(this.target);
    }
}
