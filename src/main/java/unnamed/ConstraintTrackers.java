/*
 * Holds one battery, storage, network and sensor tracker, all built from the application context
 * and one shared TaskExecutor3. getInstance creates a process-wide instance lazily, and
 * setInstance can replace it. Both are synchronized on the class, so concurrent first calls build
 * only one instance.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ConstraintTrackers {
    public static ConstraintTrackers instance;
    public BatteryTracker batteryTracker;
    public StorageTracker storageTracker;
    public NetworkTracker networkTracker;
    public SensorTracker sensorTracker;

    public ConstraintTrackers(@NonNull Context context, @NonNull TaskExecutor3 taskExecutor) {
        // The trackers get the application context rather than the caller's context, so they don't
        // keep a shorter-lived component alive.
        Context appContext = context.getApplicationContext();
        batteryTracker = new BatteryTracker(appContext, taskExecutor);
        storageTracker = new StorageTracker(appContext, taskExecutor);
        networkTracker = new NetworkTracker(appContext, taskExecutor);
        sensorTracker = new SensorTracker(appContext, taskExecutor);
    }

    @FallbackMarker
    public static synchronized void setInstance(@NonNull ConstraintTrackers constraintTrackers) {
        // Every later getInstance call returns this object instead of building one.
        ConstraintTrackers.instance = constraintTrackers;
    }

    @NonNull
    public static synchronized ConstraintTrackers getInstance(Context context, TaskExecutor3 taskExecutor) {
        // The context and executor are used only on the first call. After that, any arguments are
        // ignored and the existing instance is returned.
        if (instance == null) {
            instance = new ConstraintTrackers(context, taskExecutor);
        }
        return instance;
    }

    @NonNull
    public BatteryTracker getBatteryTracker() {
        return batteryTracker;
    }

    @NonNull
    public StorageTracker getStorageTracker() {
        return storageTracker;
    }

    @NonNull
    public NetworkTracker getNetworkTracker() {
        return networkTracker;
    }

    @NonNull
    public SensorTracker getSensorTracker() {
        return sensorTracker;
    }
}
