/*
 * Collects ad loader settings but keeps only the event listener; every other setter discards its
 * arguments. build and newAdLoader both return a new LightweightAdsError constructed with this
 * creator itself, not with a copy of the listener. Code holding the creator can therefore read the
 * current listener through getListener at any time, and a listener set after build is still the
 * one returned. The setters can be called in any order, since only setAdEventListener changes
 * state.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;

public final class AdManagerCreator extends AdLoaderBuilderBase {
    /**
     * Public and mutable, so it can be assigned directly as well as through setAdEventListener;
     * null until one of those sets it.
     */
    public AdEventListener5 listener;

    @Override
    public final IAdSettings build() throws RemoteException {
        // A new object on every call; passing this lets the result reach the creator's listener.
        return new LightweightAdsError(this, null);
    }

    /**
     * Discards all three arguments, so no custom format is recorded.
     */
    @Override
    public final void addCustomAdFormat(String str, AdRequest request, @Nullable CustomClickListener customClickListener) throws RemoteException {
    }

    @Override
    public final void setAdListener(AdListenerImpl adListenerImpl) throws RemoteException {
    }

    @Override
    public final void setAdLoaderListener(AdLoaderListener adLoaderListener) throws RemoteException {
    }

    @Override
    public final void setAdEventListener(AdEventListener5 adEventListener5) throws RemoteException {
        // Replaces any earlier listener; passing null clears it.
        this.listener = adEventListener5;
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setAdLoadListener(AdLoadListener adLoadListener) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(zzbky options) throws RemoteException {
    }

    @Override
    public final void setPublisherAdOptions(zzbrg options) throws RemoteException {
    }

    @Override
    public final void setContentAdOptions(ContentAdOptions contentAdOptions) throws RemoteException {
    }

    @Override
    public final void setCallbacks(RemoteCallback callback, zzr config) throws RemoteException {
    }

    @Override
    public final void setCallbackInterface(CallbackInterface callbackInterface) throws RemoteException {
    }

    /**
     * Same result as build but declares no RemoteException, so callers need no try block.
     */
    public final IAdSettings newAdLoader() {
        return new LightweightAdsError(this, null);
    }

    public final AdEventListener5 getListener() {
        return this.listener;
    }
}
