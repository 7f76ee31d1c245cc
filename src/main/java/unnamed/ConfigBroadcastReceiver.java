/*
 * Broadcast receiver that turns each incoming intent into an audio device state. It builds the
 * state from the context, the intent, and the monitor's current format and device, then hands it
 * back to the monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ConfigBroadcastReceiver extends BroadcastReceiver {
    public final HdmiAudioMonitor holder;

    public ConfigBroadcastReceiver(HdmiAudioMonitor holder, byte[] marker) {
        this.holder = (HdmiAudioMonitor) Objects.requireNonNull(holder);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The sticky broadcast replayed at registration is skipped, so only later changes reach
        // the monitor.
        if (!isInitialStickyBroadcast()) {
            HdmiAudioMonitor monitor = this.holder;
            monitor.onHdmiStateReceived(AudioDeviceUtil.createState(context, intent, monitor.getAudioFormat(), monitor.getDevice()));
        }
    }
}
