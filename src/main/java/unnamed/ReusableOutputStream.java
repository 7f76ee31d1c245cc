package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link BufferedOutputStream} that can be pointed at another stream once closed.
 */
public final class ReusableOutputStream extends BufferedOutputStream implements AutoCloseable {

    public boolean closed;

    public ReusableOutputStream(OutputStream out, int bufSize) {
        super(out, bufSize);
    }

    public ReusableOutputStream(OutputStream out) {
        super(out);
    }

    /** Writes to {@code out} from now on; checks that this stream was closed. */
    public void reset(OutputStream out) {
        Assertions.checkState(closed);
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        Throwable extra = null;
        try {
            flush();
        } catch (Throwable e) {
            extra = e;
        }
        try {
            out.close();
        } catch (Throwable e) {
            if (extra == null) {
                extra = e;
            }
        }
        if (extra != null) {
            AndroidVersion2.sneakyThrow(extra);
        }
    }
}
