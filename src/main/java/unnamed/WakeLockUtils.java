/*
 * Builds a tag from the process id shifted into the high 32 bits, OR-ed with the wake lock's
 * identity hash and followed by onDevice. For pid 5 and hash 7 the number is 21474836487; a null
 * or empty onDevice adds nothing.
 */
package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;
import androidx.annotation.NonNull;

@Deprecated
@ApiMarker7
public class WakeLockUtils {

    @NonNull
    @ApiMarker7
    public static String buildWakeLockTag(@NonNull PowerManager.WakeLock wakeLock, @NonNull String onDevice) {
        long pid = android.os.Process.myPid();
        int identityHashCode = System.identityHashCode(wakeLock);
        long high = pid << 32;
        StringBuilder builder = new StringBuilder(26).append(high | identityHashCode);
        boolean isEmpty = TextUtils.isEmpty(onDevice);
        String suffix = onDevice;
        if (isEmpty) {
            suffix = "";
        }
        return builder.append((Object) suffix).toString();
    }
}
