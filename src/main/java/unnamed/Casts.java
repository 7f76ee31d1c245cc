package unnamed;

import androidx.annotation.Nullable;

@PortableClass
@NonNullByDefault
public final class Casts {

    @Nullable
    public static <T> T identity(@MaybeNull T x) {
        return x;
    }

    @Nullable
    public static <T> T nullValue() {
        return null;
    }
}
