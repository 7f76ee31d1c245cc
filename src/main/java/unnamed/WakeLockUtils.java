package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

@Deprecated
@ApiMarker7
public class WakeLockUtils {

    @NonNull2
    @ApiMarker7
    public static String buildWakeLockTag(@NonNull2 PowerManager.WakeLock wakeLock, @NonNull2 String onDevice) {
        // The pid fills the high 32 bits and the identity hash the low ones. For example, pid 5
        // and hash 7 give 21474836487.
        long pid = android.os.Process.myPid();
        int identityHashCode = System.identityHashCode(wakeLock);
        long high = pid << 32;
        StringBuilder builder = new StringBuilder(26).append(high | identityHashCode);
        boolean isEmpty = TextUtils.isEmpty(onDevice);
        String suffix = onDevice;
        // A null or empty suffix adds nothing after the number.
        if (isEmpty) {
            suffix = "";
        }
        return builder.append((Object) suffix).toString();
    }
}
