/*
 * Supplies an AudioState snapshot asynchronously. get submits a task to the injected executor, and
 * that task reads the system audio service plus the app volume and mute settings when it runs, not
 * when get is called. getPriority reports 13.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class AudioStateProvider implements InfoProvider {

    public final ListeningExecutorService2 executor;

    public final Context context;

    public AudioStateProvider(ListeningExecutorService2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableResult get() {
        Callable<AudioState> audioStateTask = () -> {
            int maxVolume;
            int minVolume;
            AudioManager systemService = (AudioManager) context.getSystemService("audio");
            float f = adServices.getVolumeSettings().getAppVolume();
            boolean appMuted = adServices.getVolumeSettings().isAppMuted();
            if (systemService != null) {
                int mode = systemService.getMode();
                boolean isMusicActive = systemService.isMusicActive();
                boolean isSpeakerphoneOn = systemService.isSpeakerphoneOn();
                // Stream 3 is AudioManager.STREAM_MUSIC; stream 2, read for the ring volume below,
                // is STREAM_RING.
                int streamVolume = systemService.getStreamVolume(3);
                // Min and max volume are queried only when this config flag is on; otherwise both
                // are -1, which marks them as not collected.
                if (((Boolean) ConfigStore.getInstance().get(ConfigKeys.audioVolumeDetailsEnabled)).booleanValue()) {
                    minVolume = adServices.getAudioHelper().getMinStreamVolume(systemService);
                    maxVolume = systemService.getStreamMaxVolume(3);
                } else {
                    maxVolume = -1;
                    minVolume = -1;
                }
                int ringerMode = systemService.getRingerMode();
                return new AudioState(mode, isMusicActive, isSpeakerphoneOn, streamVolume, minVolume, maxVolume, ringerMode, systemService.getStreamVolume(2), f, appMuted, false);
            }
            // Used when no AudioManager is available: every device field is -1 or false, app
            // volume and mute are still reported, and the last flag is true.
            return new AudioState(-1, false, false, -1, -1, -1, -1, -1, f, appMuted, true);
        };
        return this.executor.submitCallableListenable(audioStateTask);
    }

    @Override
    public final int getPriority() { 
        return 13; 
    }
}
