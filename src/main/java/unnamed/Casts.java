/*
 * Null-tolerant helpers: identity returns its argument unchanged, and nullValue yields null typed
 * as any T.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonNullByDefault
public final class Casts {

    @Nullable
    public static <T> T identity(@Nullable T x) {
        return x;
    }

    @Nullable
    public static <T> T nullValue() {
        return null;
    }
}
