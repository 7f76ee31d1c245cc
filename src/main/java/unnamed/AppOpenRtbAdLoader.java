/*
 * Carries out the two Stage steps for an app-open RTB ad. execute builds an event forwarder, a
 * request key and a view target, has the analytics field turn them into a holder, and gives the
 * holder's adapter to the remote listener. undo asks the remote ad loader service to load the ad
 * from the bid response. Both steps cast AdLoadParams.payload to AdLoaderService, so params built
 * for another stage fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AppOpenRtbAdLoader implements Stage {
    public final Context context;
    public final Analytics adLoader;

    public AppOpenRtbAdLoader(Context context, Analytics analytics) {
        this.context = context;
        this.adLoader = analytics;
    }

    @Override
    public final Object execute(ServicePair servicePair, AdResponse3 adResponse3, AdLoadParams adLoadParams) throws AdException, ScopedException {
        // The forwarder is wrapped in the view target before the holder exists, so it can only be
        // attached to the holder's listener after createHolder returns.
        AdEventForwarder eventForwarder = new AdEventForwarder(adResponse3, (AdLoaderService) adLoadParams.payload, AdFormat2.APP_OPEN_AD);
        AdRequestKey adRequestKey = new AdRequestKey(servicePair, adResponse3, adLoadParams.key);
        ViewTarget2 viewTarget2 = new ViewTarget2(eventForwarder, null);
        CloseTimeoutConfig closeTimeoutConfig = new CloseTimeoutConfig(adResponse3.adCloseTimeMs);
        ServiceHolder holder = this.adLoader.createHolder(adRequestKey, viewTarget2, closeTimeoutConfig);
        eventForwarder.attach(holder.getListener());
        ((RemoteService) adLoadParams.listener).attachAdapter(holder.getAdapter());
        return holder.getSecondary();
    }

    @Override
    public final void undo(ServicePair servicePair, AdResponse3 adResponse3, AdLoadParams adLoadParams) throws AdException {
        try {
            AdLoaderService adLoaderService = (AdLoaderService) adLoadParams.payload;
            adLoaderService.setAdUnitId(adResponse3.isOfflineAd);
            adLoaderService.loadAdManagerAd(adResponse3.bidResponse, adResponse3.data.toString(), servicePair.first.info.adRequest, ObjectWrapper2.wrap(this.context), new AppOpenRtbCallback(adLoadParams, null), (AdEventListener2) adLoadParams.listener);
        } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Remote exception loading an app open RTB ad", e);
            throw new AdException(e);
        }
    }
}
