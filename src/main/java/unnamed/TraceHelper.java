/*
 * Wraps Android's Trace section calls so they run only on API level 18 or higher and do nothing on
 * older versions. Begin and end calls must be paired on the same thread. The unchecked variants
 * skip the version check and must be called only where it is known to hold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Trace;

public final class TraceHelper {
    public static void beginSectionIfSupported(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            beginSectionUnchecked(sectionName);
        }
    }

    @TargetApi(18)
    public static void beginSectionUnchecked(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSectionIfSupported() {
        if (Build.VERSION.SDK_INT >= 18) {
            endSectionUnchecked();
        }
    }

    @TargetApi(18)
    public static void endSectionUnchecked() {
        Trace.endSection();
    }
}
