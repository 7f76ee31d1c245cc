/*
 * Static front for one shared ServiceManager. initialize starts it with the application context
 * rather than the caller's context, and isReady reports whether it has finished initializing.
 */
package unnamed;

import android.content.Context;

public final class ServiceController {
    public static final ServiceManager MANAGER = new ServiceManager();

    public static void initialize(Context context) {
        MANAGER.start(context.getApplicationContext());
    }

    public static boolean isReady() {
        return ServiceController.MANAGER.isInitialized();
    }
}
