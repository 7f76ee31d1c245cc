/*
 * Base SensorEventListener that forwards each sensor reading to the subclass's handleSensorEvent
 * and ignores accuracy changes.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventHandler implements SensorEventListener {
    /**
     * Both arguments are unused; construction only calls SensorManagerHolder.getInstance,
     * discarding its result, and then SensorRegistry.register.
     */
    public SensorEventHandler(String sensorName, String locationInfo) {
        SensorManagerHolder.getInstance();
        SensorRegistry.register();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes are ignored.
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        handleSensorEvent(event);
    }

    public abstract void handleSensorEvent(SensorEvent event);
}
