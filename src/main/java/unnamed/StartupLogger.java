/*
 * Writes startup messages to the Android log at warning, info and error level, all under one tag.
 * logError passes the throwable, which may be null, so a stack trace is logged only when one is
 * given.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {
    /**
     * This constant is always false and nothing in this class reads it.
     */
    public static final boolean DEBUG = false;
    public static final String TAG = "StartupLogger";

    public static void logWarning(@NonNull String message) {
        Log.w(TAG, message);
    }

    public static void logInfo(@NonNull String message) {
        Log.i(TAG, message);
    }

    public static void logError(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
