/*
 * Argument guard that returns its input unchanged after passing Checks2.checkArgument whether the
 * string is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class Strings {

    @Purity
    @Deprecated
    @ArgumentRef("#1")
    public static String checkNotEmpty(@Nullable final String string) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one makes the
        // condition false.
        Checks2.checkArgument(!TextUtils.isEmpty(string));
        return string;
    }
}
