/*
 * Watches the accelerometer and notifies a listener once a configured number of shakes occurs
 * within a time window. startListening looks up the sensor manager and accelerometer once and
 * registers this handler. stopListening unregisters it, and both methods synchronize on the
 * instance. Each event is converted to g units, filtered by a threshold, debounced by a minimum
 * interval and counted, and the count restarts when the window has passed since the last shake.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public final class ShakeDetector extends SensorEventHandler {
    public final Context context;
    @QualifierMarker
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public ShakeListener listener;
    /**
     * Prevents registering twice and lets stopListening unregister only when registered.
     */
    public boolean listening;
    /**
     * Time of the last accepted shake, used for both the debounce and the window check.
     */
    public long lastShakeTime;
    public int shakeCount;

    public ShakeDetector(Context context) {
        super("ShakeDetector", "ads");
        this.context = context;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void startListening() {
        synchronized (this) {
            if (!(Boolean) ConfigManager.getInstance().get(ConfigKeys.SHAKE_ENABLED)) {
                return;
            } else {
                // The lookup runs only while the manager is null, so a failed lookup is retried on
                // the next call. The accelerometer can still be null on a device without one, and
                // then no registration happens below.
                if (sensorManager == null) {
                    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    if (sensorManager == null) {
                        AdLog.logError(
                                "Shake detection failed to initialize. "
                                        + "Failed to obtain accelerometer.");
                        return;
                    }
                    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                }
                if (!listening && sensorManager != null && accelerometer != null) {
                    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    // Backdating by the minimum interval lets a shake right after registration
                    // pass the debounce. For example, with now = 10000 and an interval of 500,
                    // this stores 9500, and a shake at 10000 gives 9500 + 500 = 10000, which is
                    // not greater than 10000, so it passes.
                    lastShakeTime =
                            AdServices.getClock().currentTimeMs()
                                    - (Integer) ConfigManager.getInstance().get(ConfigKeys.SHAKE_MIN_INTERVAL_MS);
                    listening = true;
                    LogConstants.logVerbose("Listening for shake gestures.");
                }
                return;
            }
        }
    }

    public void stopListening() {
        synchronized (this) {
            // Unregistering happens only while listening. The flag is cleared even if the manager
            // is null.
            if (listening) {
                if (sensorManager != null) {
                    sensorManager.unregisterListener(this, accelerometer);
                    LogConstants.logVerbose("Stopped listening for shake gestures.");
                }
                listening = false;
            }
        }
    }

    @Override
    public void handleSensorEvent(SensorEvent sensorEvent) {
        if (!(Boolean) ConfigManager.getInstance().get(ConfigKeys.SHAKE_ENABLED)) {
            return;
        }
        // Each axis is divided by standard gravity to give g units. A device at rest reads a
        // magnitude of about 1.
        float dX = sensorEvent.values[0] / 9.80665F;
        float dY = sensorEvent.values[1] / 9.80665F;
        float dZ = sensorEvent.values[2] / 9.80665F;
        // For example, the readings (0, 0, 9.80665) give a net force of 1.0.
        float netGForce = (float) Math.sqrt((dX * dX + dY * dY + dZ * dZ));
        if (netGForce < (Float) ConfigManager.getInstance().get(ConfigKeys.SHAKE_THRESHOLD_GRAVITY)) {
            return;
        }
        long currentTime = AdServices.getClock().currentTimeMs();
        // Accepted shakes closer together than the minimum interval are ignored.
        if (lastShakeTime + (Integer) ConfigManager.getInstance().get(ConfigKeys.SHAKE_MIN_INTERVAL_MS) > currentTime) {
            return;
        }
        // If more than the window has passed since the last accepted shake, counting starts over
        // before this shake is added.
        if (lastShakeTime + (Integer) ConfigManager.getInstance().get(ConfigKeys.SHAKE_WINDOW_MS) < currentTime) {
            shakeCount = 0;
        }
        LogConstants.logVerbose("Shake detected.");
        lastShakeTime = currentTime;
        shakeCount++;
        // The dispatch fires only when the count equals the trigger exactly, so later shakes
        // inside the same window do not fire again. The listener must be a ShakeHandler for this
        // cast to succeed.
        if (listener != null
                && shakeCount == (Integer) ConfigManager.getInstance().get(ConfigKeys.SHAKE_COUNT_TRIGGER)) {
            ShakeHandler handler = (ShakeHandler) listener;
            handler.dispatch(new ShakeTask(handler), InvocationSource.GESTURE);
        }
    }
}
