/*
 * Static helper that passes a message to ErrorThrower.fail and returns that call's Void result.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ErrorUtil {
    @NonNull
    @ApiMarker
    public static final Void reportError(@NonNull String str) {
        return ErrorThrower.fail(str);
    }
}
