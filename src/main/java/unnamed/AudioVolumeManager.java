/*
 * Process-wide singleton that keeps a volume level and switches the active-view controller on and
 * off. initialize must run before release or pause, because both use the VolumeObserver it
 * creates. release adds this manager to the VolumeListenerHub, starts the hub, activates the
 * controller and registers the observer, and pause suspends, stops and unregisters them again.
 * setVolume stores the level and pushes it to the receiver of each active listener entry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class AudioVolumeManager implements BooleanListener {

    public static AudioVolumeManager instance = null;
    public VolumeObserver handlerHolder;
    public ListenerRegistry2 volumeSource;
    /**
     * Last level passed to setVolume; starts at 0.
     */
    public float volume;

    public AudioVolumeManager(VolumeSourceFactory volumeSourceFactory, VolumeHandlerFactory handlerFactory) {
        this.volume = 0.0F;
    }

    public static AudioVolumeManager getInstance() {
        if (instance == null) {
            VolumeHandlerFactory handlerFactory = new VolumeHandlerFactory();
            VolumeSourceFactory sourceFactory = new VolumeSourceFactory();
            instance = new AudioVolumeManager(sourceFactory, handlerFactory);
        }

        return instance;
    }

    public final void initialize(Context appContext) {
        VolumeReader volumeReader = new VolumeReader();
        Handler handler = new Handler();
        this.handlerHolder = new VolumeObserver(handler, appContext, volumeReader, this);
    }

    public final void release() {
        VolumeListenerHub.getInstance().addListener(this);
        VolumeListenerHub.getInstance().start();
        ActiveViewController.getInstance().activate();
        this.handlerHolder.register();
    }

    @Override
    public final void onChanged(boolean isHidden) {
        // A true flag activates the controller and a false one deactivates it.
        if (isHidden) {
            ActiveViewController.getInstance().activate();
        } else {
            ActiveViewController.getInstance().deactivate();
        }

    }

    public final void setVolume(float volume) {
        this.volume = volume;
        // The registry singleton is fetched on the first call and reused after that.
        if (volumeSource == null) {
            volumeSource = ListenerRegistry2.getInstance();
        }

        for (ListenerEntry entry : volumeSource.getActiveListeners()) {
            VolumeReceiver volumeReceiver = entry.getVolumeReceiver();
            volumeReceiver.setVolume(volume);
        }

    }

    public final void pause() {
        ActiveViewController.getInstance().suspend();
        VolumeListenerHub.getInstance().stop();
        this.handlerHolder.unregister();
    }

    public final float getVolume() {
        return this.volume;
    }
}
