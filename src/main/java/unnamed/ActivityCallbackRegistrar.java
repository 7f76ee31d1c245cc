/*
 * Lets a caller register an activity lifecycle callback without holding the Application itself.
 */
package unnamed;

import android.app.Application;

public interface ActivityCallbackRegistrar {

    void registerActivityCallbacks(final Application.ActivityLifecycleCallbacks callback);
}
