/*
 * Builds an ad-loading pipeline once, at construction, and then forwards every query and load call
 * to a single AdapterWrapper. The constructor wraps the request data and the component's event
 * source in a SessionBridge, submits the logger through it, and hands the bridge to the
 * AdRequestLoader that the wrapper drives.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdsClient extends AdLoaderStub {
    public final AdapterWrapper delegate;

    public AdsClient(Context context, AdClientComponent component, AdLoaderBuilder adLoaderBuilder, AdRequestData adRequestData, Logger9 logger9) {
        AdEventSource eventSource = component.getEventSource();
        SessionBridge sessionBridge = new SessionBridge(adRequestData, eventSource);
        // The logger is submitted through the bridge before any loader exists.
        sessionBridge.submitRequest(logger9);
        AdRequestLoader loader = new AdRequestLoader(component, context, sessionBridge, adLoaderBuilder);
        this.delegate = new AdapterWrapper(loader, adLoaderBuilder.getAdUnitIdValue());
    }

    @Override
    public final synchronized String getVersionString() {
        return this.delegate.getResponseInfo();
    }

    @Override
    public final synchronized boolean isLoading() throws RemoteException {
        return this.delegate.isInitialized();
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return this.delegate.getAdapterVersion();
    }

    @Override
    public final void loadAd(zzm adRequest) throws RemoteException {
        // The single-ad overload passes a count of 1, so it matches loadAds(adRequest, 1), but
        // unlike loadAds it is not synchronized.
        this.delegate.loadAd(adRequest, 1);
    }

    @Override
    public final synchronized void loadAds(zzm adRequest, int i) throws RemoteException {
        this.delegate.loadAd(adRequest, i);
    }
}
