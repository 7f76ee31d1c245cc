/*
 * Forwards a fixed set of ad lifecycle events to one ListenerBroadcaster while handing all the
 * listener sets to AdEventDispatcher2. Closed and loaded events both end the broadcast, and opened
 * starts it. Impression, failure and result events each deliver a result; failure data is first
 * copied into a new zzcbg.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcbg;

public class AdListenerAdapter2 extends AdEventDispatcher2 {
    public final ListenerBroadcaster callback;

    public AdListenerAdapter2(ListenerSetNotifier notifier, ClickListenerSet clickListeners, StartOnceSet startOnceSet, ResponseSource responseSource, ImpressionListenerSet impressionListeners, ListenerSet3 listenerSet, AppEventListenerSet appEventListeners, AdMetadataListenerSet metadataListeners, LeaveAppListenerSet leaveAppListeners, ListenerBroadcaster callback, AdLoadListenerSet loadListeners) {
        // The superclass takes the same sets in a different order: listenerSet moves to the end,
        // after loadListeners, so match positions carefully when editing either list.
        super(notifier, clickListeners, startOnceSet, responseSource, impressionListeners, appEventListeners, leaveAppListeners, metadataListeners, loadListeners, listenerSet);
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {
        callback.dispatchEnd();
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        callback.dispatchEnd();
    }

    @Override
    public final void onAdOpened() {
        callback.dispatchStart();
    }
    
    @Override
    public final void onAdImpression() throws RemoteException {
    // An impression carries no payload, so the result passed on is null.
    callback.dispatchResult((zzcbg) null);
}
@Override
public final void onAdFailed(AdMetadata adMetadata) throws RemoteException {
    // The result is built from the metadata's name and count, so a null adMetadata throws
    // NullPointerException here before anything is dispatched.
    zzcbg adMetadata2 = new zzcbg(adMetadata.getName(), adMetadata.getCount());
    callback.dispatchResult(adMetadata2);
}

@Override
public final void onAdResult(zzcbg zzcbg) {
    callback.dispatchResult(zzcbg);
}
}
