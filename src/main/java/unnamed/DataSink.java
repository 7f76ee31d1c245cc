/*
 * Abstract sink that reports whether it is open, writes data synchronously, and writes
 * asynchronously to an optional stream on a given executor; getInstance hands out one shared
 * default.
 */
package unnamed;

import java.io.OutputStream;
import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.Keep;

@Keep
public abstract class DataSink {

    /**
     * DEFAULT is built when this holder class is first initialized, which the JVM does once and
     * thread-safely.
     */
    public static class DefaultHolder {
        public static final DataSink DEFAULT = new DefaultDataSink();
    }

    public abstract boolean isOpen();

    public abstract void write(@NonNull SinkData data);

    public abstract boolean writeAsync(@Nullable OutputStream outputStream, @NonNull Executor executor);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DataSink() {
    }

    @NonNull
    public static DataSink getInstance() {
        return DefaultHolder.DEFAULT;
    }
}
