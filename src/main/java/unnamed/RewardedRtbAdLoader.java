/*
 * Loads rewarded ads through an adapter taken from params.payload. execute wraps it in a
 * RewardedAdHelper, has the interceptor build a session around a slot holding the helper, points
 * the helper at the session's delegate, hands the session to the listener and returns the
 * interceptor's result. undo sets the ad unit id from configuration.watermark and asks the adapter
 * to load, using loadBannerAd when the request metadata value is 3 and loadSearchAd otherwise,
 * both with a RewardedLoadListener and the application context wrapped by ViewWrapper.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbAdLoader implements AdapterLoader {
    public final Context context;
    public final AbstractInterceptor interceptor;

    public RewardedRtbAdLoader(Context context, AbstractInterceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
    }

    @Override
    public final Object execute(AdRequestContext context, AdConfiguration configuration, AdLoadParams params) throws AdException, AdRuntimeException {
        RewardedAdHelper helper = new RewardedAdHelper(configuration, (AdLoaderDelegate) params.payload, AdFormat2.REWARDED);
        AdRequest request = new AdRequest(context, configuration, params.key);
        AdSlotHolder slotHolder = new AdSlotHolder(helper);
        AdLoaderSession loaderSession = interceptor.createResult(request, slotHolder);
        // The helper exists before the session does, so its delegate can only be wired once
        // createResult has returned.
        helper.setDelegate(loaderSession.getDelegate());
        SessionReadyListener sessionListener = (SessionReadyListener) params.listener;
        sessionListener.onSessionReady(loaderSession.getSession());
        return loaderSession.getResult();
    }

    @Override
    public final void undo(AdRequestContext requestContext, AdConfiguration configuration, AdLoadParams params) throws AdException {
        try {
            AdLoaderDelegate loader = (AdLoaderDelegate) params.payload;
            loader.setAdUnitId(configuration.watermark);
            AdConfigParcel config = requestContext.first.config;
            RequestMetadata requestMetadata = config.requestMetadata;
            if (requestMetadata.value == 3) {
                loader.loadBannerAd(configuration.bidResponse, configuration.data.toString(), config.requestParams, ViewWrapper.wrap(context), new RewardedLoadListener(this, params, null), (AdCallbackHolder) params.listener);
            } else {
                loader.loadSearchAd(configuration.bidResponse, configuration.data.toString(), config.requestParams, ViewWrapper.wrap(context), new RewardedLoadListener(this, params, null), (AdCallbackHolder) params.listener);
            }
        } catch (RemoteException e) {
            // A RemoteException from the adapter is logged and swallowed, so undo returns
            // normally.
            LogConstants.logVerboseWithError("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
