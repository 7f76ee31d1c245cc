/*
 * Mutable holder for a media-metrics LogSessionId, which starts as LOG_SESSION_ID_NONE and needs
 * API 31.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class LogSessionHolder {
    public LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
}
