package unnamed;

import android.util.Log;

/**
 * A simple customized interface for the Android Logger. Modified logging levels by enabling the
 * logging only if the flag is set (usually for debugging purpose).
 *
 */
public class Logger3 {

    /**
     * Logs log at debug level
     */
    public static void logDebug(String tag, String msg) {
        // Both levels are dropped while debugEnabled is false, errors included. The flag is read
        // on every call.
        if (MultiPickerBase.debugEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Logs log at error level
     */
    public static void logError(String tag, String msg) {
        if (MultiPickerBase.debugEnabled) {
            Log.e(tag, msg);
        }
    }
}
