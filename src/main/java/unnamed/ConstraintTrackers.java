package unnamed;

import android.content.Context;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ConstraintTrackers {
    public static ConstraintTrackers instance;
    public BatteryTracker batteryTracker;
    public StorageTracker storageTracker;
    public NetworkTracker networkTracker;
    public SensorTracker sensorTracker;

    public ConstraintTrackers(@NonNull4 Context context, @NonNull4 TaskExecutor3 taskExecutor) {
        Context appContext = context.getApplicationContext();
        batteryTracker = new BatteryTracker(appContext, taskExecutor);
        storageTracker = new StorageTracker(appContext, taskExecutor);
        networkTracker = new NetworkTracker(appContext, taskExecutor);
        sensorTracker = new SensorTracker(appContext, taskExecutor);
    }

    @FallbackMarker
    public static synchronized void setInstance(@NonNull4 ConstraintTrackers constraintTrackers) {
        ConstraintTrackers.instance = constraintTrackers;
    }

    @NonNull4
    public static synchronized ConstraintTrackers getInstance(Context context, TaskExecutor3 taskExecutor) {
        if (instance == null) {
            instance = new ConstraintTrackers(context, taskExecutor);
        }
        return instance;
    }

    @NonNull4
    public BatteryTracker getBatteryTracker() {
        return batteryTracker;
    }

    @NonNull4
    public StorageTracker getStorageTracker() {
        return storageTracker;
    }

    @NonNull4
    public NetworkTracker getNetworkTracker() {
        return networkTracker;
    }

    @NonNull4
    public SensorTracker getSensorTracker() {
        return sensorTracker;
    }
}
