/*
 * Relays video lifecycle events to a RemoteListener fetched again from the provider on each event.
 * getVideoController returns null when the provider has no IVideoController2 or when the remote
 * lookup throws RemoteException, and each callback then does nothing. A RemoteException raised by
 * the listener itself is logged rather than propagated, so no event reaches the caller as an
 * error.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

/**
 * Forwards video lifecycle events to the remote listener of the given provider.
 */
public final class RemoteVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final Descriptor videoControllerProvider;

    public RemoteVideoCallback(Descriptor videoControllerProvider) {
        this.videoControllerProvider = videoControllerProvider;
    }

    @Nullable
    public static RemoteListener getVideoController(Descriptor provider) {
        // The listener is looked up on each call rather than stored, so a controller that is later
        // replaced or removed is picked up.
        IVideoController2 iVideoController = provider.getVideoController();
        if (iVideoController == null) {
            return null;
        }

        try {
            return iVideoController.getController();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd2() {
        RemoteListener videoController = getVideoController(this.videoControllerProvider);
        if (videoController == null) return;

        try {
            videoController.onResume();
        } catch (RemoteException e) {
            int ignored = AdsLog.NONE;
            Logger2.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        RemoteListener videoController = getVideoController(this.videoControllerProvider);
        if (videoController == null) return;

        try {
            videoController.onPause();
        } catch (RemoteException e) {
            int ignored = AdsLog.NONE;
            Logger2.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        RemoteListener videoController = getVideoController(this.videoControllerProvider);
        if (videoController == null) return;

        try {
            videoController.onStart();
        } catch (RemoteException e) {
            int ignored = AdsLog.NONE;
            Logger2.error("Unable to call onVideoEnd()", e);
        }
    }
}
