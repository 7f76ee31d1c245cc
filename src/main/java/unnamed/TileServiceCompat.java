/*
 * Starts the activity behind a tile action from a TileService, choosing the call by platform
 * level. On API 34 and above it passes the action's PendingIntent, on 24 to 33 its Intent, and
 * below 24 it does nothing. A static callback, when set, receives the intent in place of the
 * TileService, so the launch can be intercepted.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

public class TileServiceCompat {
    /**
     * Shared by every caller: setCallback and clearCallback replace it for the whole process, and
     * launchAction reads it at call time.
     */
    public static TileCallback sCallback;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void clearCallback() {
        sCallback = null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void setCallback(@NonNull TileCallback callback) {
        sCallback = callback;
    }

    public static void launchAction(@NonNull TileService tileService, @NonNull TileAction action) {
        // Checked first, so devices on 34 or later take the PendingIntent path even though they
        // also meet the API 24 condition.
        if (Build.VERSION.SDK_INT >= 34) {
            if (sCallback != null) {
                sCallback.startPendingIntent(action.getPendingIntent());
            } else {
                Api34Impl.startPendingActivity(tileService, action.getPendingIntent());
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            if (sCallback != null) {
                sCallback.startIntent(action.getIntent());
            } else {
                Api24Impl.startIntentActivity(tileService, action.getIntent());
            }
        }
    }

    public interface TileCallback {
        void startIntent(Intent intent);

        void startPendingIntent(PendingIntent pendingIntent);
    }

    @RequiresApi(24)
    public static class Api24Impl {
        @DoNotInline
        public static void startIntentActivity(TileService tileService, Intent intent) {
            tileService.startActivityAndCollapse(intent);
        }
    }

    @RequiresApi(34)
    public static class Api34Impl {
        @DoNotInline
        public static void startPendingActivity(TileService tileService, PendingIntent pendingIntent) {
            tileService.startActivityAndCollapse(pendingIntent);
        }
    }
}
