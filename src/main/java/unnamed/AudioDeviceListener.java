/*
 * Relays audio device changes to an HdmiAudioMonitor: after any addition or removal it recomputes
 * capabilities from the monitor's context, audio format and current device and hands them to
 * onHdmiStateReceived.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceListener extends AudioDeviceCallback {

    public final HdmiAudioMonitor manager;

    public AudioDeviceListener(HdmiAudioMonitor manager, byte[] unused) {
        super();
        this.manager = Objects.requireNonNull(manager);
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        manager.onHdmiStateReceived(AudioDeviceUtil.getCapabilities(manager.getContext(), manager.getAudioFormat(), manager.getDevice()));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        String tag = Logging.TAG;
        for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
            if (Objects.equals(audioDeviceInfo, manager.getDevice())) {
                // If the monitor's own device was removed, it is cleared first so the capabilities
                // computed below no longer use it; the loop stops at the first match.
                manager.clearDevice(null);
                break;
            }
        }
        manager.onHdmiStateReceived(AudioDeviceUtil.getCapabilities(manager.getContext(), manager.getAudioFormat(), manager.getDevice()));
    }
}
