/*
 * Counts side-to-side flick gestures from a device sensor and asks the listener to run a
 * FlickAction when the configured count is reached. handleSensorEvent adds each event's second
 * value, scaled by 4, to a running sum. It marks a right or left flick when the sum moves more
 * than a threshold above or below a reference point, and a pair of both directions counts as one
 * flick. The on switch, threshold, reset interval and trigger count are all ConfigManager flags
 * read anew on each event. startListening and stopListening register and unregister the sensor
 * while holding this object's lock.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import androidx.annotation.Nullable;

public final class FlickDetector extends SensorEventHandler {
    @Nullable
    public final Sensor gyroscope;
    /**
     * Each direction flag stays set until a matching opposite flick completes the pair or the
     * reset interval clears both.
     */
    public boolean leftFlick = false;
    @Nullable
    public FlickListener listener = null;
    public boolean listening = false;
    public boolean rightFlick = false;
    @Nullable
    public final SensorManager sensorManager;
    /**
     * Reference value for the sum; it moves to the current sum whenever a direction is marked, so
     * each flick is measured from the last one.
     */
    public float flickAccumulator = 0.0F;
    public Float flickSum = Float.valueOf(0.0F);
    /**
     * Marks when the current counting window began; it is also moved forward on each detected
     * flick, so the window runs from the latest flick.
     */
    public long lastResetTime = ServiceLocator.getClock().elapsedRealtime();
    public int flickCount = 0;

    public FlickDetector(Context context) {
        super("FlickDetector", "ads");
        // Without a sensor manager, gyroscope is left null and startListening only logs an error.
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        if (sensorManager != null) {
            this.gyroscope = sensorManager.getDefaultSensor(4);
        } else {
            this.gyroscope = null;
        }
    }

    @Override
    public final void handleSensorEvent(SensorEvent sensorEvent) {
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.flickEnabled)).booleanValue()) {
            long elapsedRealtime = ServiceLocator.getClock().elapsedRealtime();
            // Once the interval passes with no flick, the count and both flags are cleared and the
            // reference is set to the current sum, so motion from before the reset cannot finish a
            // pair.
            if (this.lastResetTime + ((long) ((Integer) ConfigManager.getInstance().getValue(AdFlags.flickResetInterval)).intValue()) < elapsedRealtime) {
                this.flickCount = 0;
                this.lastResetTime = elapsedRealtime;
                this.leftFlick = false;
                this.rightFlick = false;
                this.flickAccumulator = this.flickSum.floatValue();
            }
            // For example, values[1] of 0.5 adds 2.0 to the sum.
            Float valueOf = Float.valueOf(this.flickSum.floatValue() + (sensorEvent.values[1] * 4.0f));
            this.flickSum = valueOf;
            // With threshold 3 and reference 0, a sum of 3.5 marks a right flick and moves the
            // reference to 3.5. A later sum of 0.2, which is below 3.5 minus 3, marks a left
            // flick.
            if (valueOf.floatValue() > this.flickAccumulator + ((Float) ConfigManager.getInstance().getValue(AdFlags.flickThreshold)).floatValue()) {
                this.flickAccumulator = this.flickSum.floatValue();
                this.rightFlick = true;
            } else if (this.flickSum.floatValue() < this.flickAccumulator - ((Float) ConfigManager.getInstance().getValue(AdFlags.flickThreshold)).floatValue()) {
                this.flickAccumulator = this.flickSum.floatValue();
                this.leftFlick = true;
            }
            // An infinite sum would make every later comparison meaningless, so both the sum and
            // the reference go back to zero.
            if (this.flickSum.isInfinite()) {
                this.flickSum = Float.valueOf(0.0F);
                this.flickAccumulator = 0.0F;
            }
            if (this.leftFlick && this.rightFlick) {
                AdsLog.logVerbose("Flick detected.");
                this.lastResetTime = elapsedRealtime;
                int i = this.flickCount + 1;
                this.flickCount = i;
                this.leftFlick = false;
                this.rightFlick = false;
                FlickListener flickListener = this.listener;
                // Uses equality, so within one window the action runs only when the count first
                // reaches the configured value. Later flicks in that window do not run it again
                // until a reset sets the count back to 0.
                if (flickListener != null && i == ((Integer) ConfigManager.getInstance().getValue(AdFlags.flickCountToTrigger)).intValue()) {
                    ((FlickReceiver) flickListener).runAction(new FlickAction((FlickReceiver) flickListener), InvocationSource.GESTURE);
                }
            }
        }
    }

    public final void setListener(FlickListener flickListener) {
        this.listener = flickListener;
    }

    public final void startListening() {
        // Locking keeps the check of listening and the registration together, so two callers
        // cannot register the listener twice.
        synchronized (this) {
            if (!((Boolean) ConfigManager.getInstance().getValue(AdFlags.flickEnabled)).booleanValue()) {
                return;
            }
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                Sensor sensor = this.gyroscope;
                if (sensor != null && !this.listening) {
                    sensorManager.registerListener(this, sensor, 2);
                    this.listening = true;
                    AdsLog.logVerbose("Listening for flick gestures.");
                    return;
                }
            }
            // Reached with both present only when already listening, and in that case nothing is
            // logged.
            if (this.sensorManager == null || this.gyroscope == null) {
                int i = AdsLog.NONE;
                Logger2.error("Flick detection failed to initialize. Failed to obtain gyroscope.");
            }
        }
    }

    public final void stopListening() {
        synchronized (this) {
            // Unregisters only when startListening has registered the listener, and the flag is
            // cleared only after unregistering succeeds.
            if (this.listening) {
                SensorManager sensorManager = this.sensorManager;
                if (sensorManager != null) {
                    Sensor sensor = this.gyroscope;
                    if (sensor != null) {
                        sensorManager.unregisterListener(this, sensor);
                        this.listening = false;
                        AdsLog.logVerbose("Stopped listening for flick gestures.");
                    }
                }
            }
        }
    }
}
