/*
 * Process-wide holder for the current RootTelemetryConfiguration. getInstance lazily creates one
 * shared object, and setConfiguration accepts only newer versions, with null resetting to
 * DEFAULT_CONFIG. getConfiguration returns null until a configuration has been set.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.VisibleForTesting;

@KeepForSdk
public final class RootTelemetrySettings {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    @Nullable
    public static RootTelemetrySettings instance;
    @Nullable
    public RootTelemetryConfiguration configuration;

    @KeepForSdk
    @NonNull
    public static synchronized RootTelemetrySettings getInstance() {
        RootTelemetrySettings smartLockProvider;
        // Creation happens under the class lock, so concurrent first calls share one instance.
        synchronized (RootTelemetrySettings.class) {
            if (instance == null) {
                instance = new RootTelemetrySettings();
            }
            smartLockProvider = instance;
        }
        return smartLockProvider;
    }

    @KeepForSdk
    @Nullable
    public RootTelemetryConfiguration getConfiguration() {
        return this.configuration;
    }

    @VisibleForTesting
    public final synchronized void setConfiguration(@Nullable RootTelemetryConfiguration rootTelemetryConfiguration) {
        // Null resets to the default rather than clearing the field, so later reads see a non-null
        // value.
        if (rootTelemetryConfiguration == null) {
            this.configuration = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration2 = this.configuration;
        // Keeps the current value unless the new version is strictly greater, e.g. a current 3
        // ignores 3 and takes 4; a new value is taken whenever the field is still null.
        if (rootTelemetryConfiguration2 != null) {
            if (rootTelemetryConfiguration2.getVersion() >= rootTelemetryConfiguration.getVersion()) {
                return;
            }
        }
        this.configuration = rootTelemetryConfiguration;
    }
}
