package unnamed;

import android.util.Log;

/**
 * Logs under the install referrer tag, only when that tag is loggable at the given level.
 */
public final class LogUtil {
    /**
     * Logs the message at level Verbose; the tag argument is not used.
     */
    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    /**
     * Logs the message at level Warn; the tag argument is not used.
     */
    public static void logWarning(String tag, String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message);
        }
    }
}
