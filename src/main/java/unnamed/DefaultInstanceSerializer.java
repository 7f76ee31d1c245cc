/*
 * Serializes a GeneratedConfig protobuf to and from streams through one shared instance. The
 * message's default instance serves as the initial value and as the fallback when reading fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultInstanceSerializer implements DataSerializer {

    @NotNull
    public static final DefaultInstanceSerializer INSTANCE = new DefaultInstanceSerializer();

    @NotNull
    public static final GeneratedConfig defaultInstance;

    static {
        // Fetched once at class load; the null check throws there instead of handing out a null
        // default.
        GeneratedConfig defaultInstance2 = GeneratedConfig.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance2, "getDefaultInstance(...)");
        defaultInstance = defaultInstance2;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultInstance;
    }

    @Override
    public final Object writeTo(Object o, OutputStream outputStream, Continuation2 continuation) throws IOException {
        ((GeneratedConfig) o).writeTo(outputStream);
        // Returns the unit marker once the message is written; write errors propagate as
        // IOException.
        return UnitSingleton.instance;
    }

    @Override
    @Nullable
    public final Object readFrom(@NotNull InputStream inputStream, @NotNull Continuation2 continuation) {
        try {
            GeneratedConfig parseFrom = GeneratedConfig.parseFrom(inputStream);
            // A null parse result throws inside the try, so it is caught. Like malformed input or
            // a read error, it then yields the default instance.
            Intrinsics.checkNotNull(parseFrom);
            return parseFrom;
        } catch (Exception e) {
            return defaultInstance;
        }
    }
}
