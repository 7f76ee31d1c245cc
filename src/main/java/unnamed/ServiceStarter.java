package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service of this app unless it is running already. From Android O on it is started as a
 * foreground service, which must call startForeground itself. A start the system refuses (the app
 * in the background) is only logged.
 */
public final class ServiceStarter {

    public static void ensureStarted(Application application, Intent intent) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);

        // Lists this app's own services
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (intent.getComponent().equals(info.service)) {
                return;
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                application.startForegroundService(intent);
            } else {
                application.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
