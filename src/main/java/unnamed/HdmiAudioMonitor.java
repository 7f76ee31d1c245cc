/*
 * Tracks an AudioDeviceUtil state for the audio output and reports each change to an
 * AudioListener. start registers up to three sources on a main-looper Handler: an optional
 * SettingsObserver on the URI AudioDeviceUtil supplies, an audio device callback, and a receiver
 * for the HDMI audio plug broadcast. stop removes them all. Those sources, and changes of audio
 * format or device, produce a new AudioDeviceUtil that goes through updateState, which notifies
 * only while registered and only when the value differs from the last one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class HdmiAudioMonitor {
    public final BroadcastReceiver hdmiReceiver;
    @Nullable
    public final SettingsObserver settingsObserver;
    public final AudioDeviceListener deviceCallback;
    public AudioFormat audioFormat;
    public final Context context;
    @Nullable
    public AudioDeviceInfo device;
    public final AudioListener listener;
    public boolean registered;
    public final Handler handler;
    @Nullable
    public AudioDeviceUtil state;

    public HdmiAudioMonitor(Context context, AudioListener listener,
                            AudioFormat audioFormat, @Nullable AudioDeviceInfo device) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.listener = listener;
        this.audioFormat = audioFormat;
        this.device = device;
        Looper mainLooper = Logging.mainLooper();
        // The device callback, receiver and observer are all given this handler, so their
        // callbacks arrive on the main looper's thread.
        this.handler = new Handler(mainLooper, null);
        this.deviceCallback = new AudioDeviceListener(this, null);
        this.hdmiReceiver = new ConfigBroadcastReceiver(this, null);
        Uri settingsUri = AudioDeviceUtil.getSettingsUri();
        // No observer when getSettingsUri returns null; start and stop then skip it.
        this.settingsObserver = settingsUri != null ?
                new SettingsObserver(this, this.handler, this.context.getContentResolver(), settingsUri)
                : null;
    }

    public final void clearDevice(AudioDeviceInfo audioDeviceInfo) {
        // The argument is ignored; the device is forgotten, and no new state is computed or
        // reported.
        this.device = null;
    }

    public final void onStateReceived(AudioDeviceUtil audioDeviceUtil) {
        updateState(audioDeviceUtil);
    }

    public final void setAudioFormat(AudioFormat audioFormat) {
        // An equal format is ignored; a new one rebuilds state from it and the current device.
        if (!Objects.equals(audioFormat, this.audioFormat)) {
            this.audioFormat = audioFormat;
            updateState(AudioDeviceUtil.create(this.context, audioFormat, this.device));
        }
    }

    public final void setDevice(@Nullable AudioDeviceInfo audioDeviceInfo) {
        if (!Objects.equals(audioDeviceInfo, this.device)) {
            this.device = audioDeviceInfo;
            updateState(AudioDeviceUtil.create(this.context, this.audioFormat, audioDeviceInfo));
        }
    }

    public final AudioDeviceUtil start() {
        // A repeat start returns the cached state without registering again; getClass throws if
        // state is null.
        if (this.registered) {
            AudioDeviceUtil audioDeviceUtil = this.state;
            audioDeviceUtil.getClass();
            return audioDeviceUtil;
        }
        this.registered = true;
        SettingsObserver settingsObserver2 = this.settingsObserver;
        if (settingsObserver2 != null) {
            settingsObserver2.register();
        }
        Context context2 = this.context;
        AudioManagerHolder.getAudioManager(context2).registerAudioDeviceCallback(this.deviceCallback, this.handler);
        HdmiAudioMonitor hdmiAudioMonitor = this;
        // registerReceiver returns the latest matching sticky broadcast Intent, or null if there
        // is none, so the first state reflects the current plug status without waiting for a
        // broadcast.
        AudioDeviceUtil createFromIntent = AudioDeviceUtil.createFromIntent(context2, context2.registerReceiver(hdmiAudioMonitor.hdmiReceiver, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"), null, hdmiAudioMonitor.handler), hdmiAudioMonitor.audioFormat, hdmiAudioMonitor.device);
        // Set directly rather than through updateState, so the listener is not told about the
        // first state; the caller gets it as the return value.
        hdmiAudioMonitor.state = createFromIntent;
        return createFromIntent;
    }

    public final void onHdmiStateReceived(AudioDeviceUtil audioDeviceUtil) {
        updateState(audioDeviceUtil);
    }

    public final void stop() {
        if (this.registered) {
            // Clearing state lets the next start build fresh state; setting registered to false
            // last makes a second stop do nothing.
            this.state = null;
            Context context2 = this.context;
            AudioManagerHolder.getAudioManager(context2).unregisterAudioDeviceCallback(this.deviceCallback);
            context2.unregisterReceiver(this.hdmiReceiver);
            SettingsObserver settingsObserver2 = this.settingsObserver;
            if (settingsObserver2 != null) {
                settingsObserver2.unregister();
            }
            this.registered = false;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final AudioDeviceInfo getDevice() {
        return this.device;
    }

    public final AudioFormat getAudioFormat() {
        return this.audioFormat;
    }

    public final void updateState(AudioDeviceUtil audioDeviceUtil) {
        // Dropped while not registered, so changes from setDevice or setAudioFormat before start
        // are kept in fields but not reported; an equal state does not notify again.
        if (this.registered && !audioDeviceUtil.equals(this.state)) {
            this.state = audioDeviceUtil;
            this.listener.onStateChanged(audioDeviceUtil);
        }
    }
}
