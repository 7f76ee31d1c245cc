package unnamed;

import android.app.Application;

/** One activity lifecycle event, replayed onto the given callbacks. */
public interface LifecycleRegistrar {
    void register(Application.ActivityLifecycleCallbacks callbacks);
}
