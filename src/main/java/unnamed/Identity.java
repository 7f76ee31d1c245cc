/*
 * Returns its argument unchanged but marks the result non-null, so a nullable value can go where a
 * non-null type is expected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Explicit
@Annotated
public final class Identity {
    @NonNull
    public static <T> T identity(@Nullable T object) {
        return object;
    }

}
