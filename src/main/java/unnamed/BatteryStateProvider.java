/*
 * Reads the battery level as a fraction and whether the device is charging, inside a callable
 * submitted to the injected executor, so collect returns a future at once. A runtime flag picks
 * between the BatteryManager system service and the sticky battery-changed broadcast. A second
 * flag decides whether that broadcast is fetched with the not-exported receiver flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.concurrent.Callable;

/*
 * Extracts battery state asynchronously and returns the current
 * charging level and status.
 */
public final class BatteryStateProvider implements InfoProvider {

    public final ListeningExecutorService2 taskScheduler;

    public final Context context;

    public BatteryStateProvider(
            final ListeningExecutorService2 taskScheduler,
            final Context context) {
        this.taskScheduler = taskScheduler;
        this.context = context;
    }

    @Override
    @SuppressLint("UnprotectedReceiver")
    public FutureResult collect() {
        Callable<BatteryState> callable = () -> {
            // The flag is read each time the task runs, so a flag change affects the next collect.
            final boolean useBatteryManager = (Boolean) FlagRegistry
                    .getInstance()
                    .getFlagValue(ConfigKeys.USE_BATTERY_MANAGER);
            final double level;
            final boolean charging;
            if (useBatteryManager) {
                final BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                // Capacity is a percentage, so 85 becomes 0.85; without the service the level is
                // -1.
                level = bm != null ? bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100.0D : -1.0D;
                // Without the service, charging still falls back to the broadcast instead of
                // reporting false.
                charging = bm != null ? bm.isCharging() : isCharging(getBatteryIntent());
            } else {
                final Intent batteryIntent = getBatteryIntent();
                charging = isCharging(batteryIntent);
                // Level is divided by scale as doubles, so level 50 on scale 100 gives 0.5; with
                // no broadcast the level is -1.
                level = batteryIntent != null
                        ? (double) batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                        / batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                        : -1.0D;
            }
            return new BatteryState(level, charging);
        };
        return taskScheduler.submitCallableListenable(callable);
    }

    @Override
    public int getSourceType() {
        return 14;
    }

    @SuppressLint("UnprotectedReceiver")
    public Intent getBatteryIntent() {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver only returns the last sticky battery broadcast without subscribing; the
        // not-exported flag is passed only on API 33 and up with the flag on.
        return (Boolean) FlagRegistry
                .getInstance()
                .getFlagValue(ConfigKeys.USE_RECEIVER_FLAGS)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED)
                : context.registerReceiver(null, filter);
    }

    /**
     * A full battery counts as charging; a null intent or a missing status gives false.
     */
    public static boolean isCharging(final Intent batteryStatus) {
        if (batteryStatus != null) {
            final int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS,
                    -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
        } else {
            return false;
        }
    }
}
