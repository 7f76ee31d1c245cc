/*
 * A pipeline stage. On execute it registers an ad load with the Analytics engine and returns the
 * engine's result; on undo it initializes the mediation adapter carried in the load parameters.
 * execute builds a request key, wraps a ViewTarget2 in a listener, and wires the holder it gets
 * back both to a release task and to the remote listener.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandler implements Stage {
    public final Analytics engine;
    public final Executor executor;
    public final Context context;

    public RequestHandler(Context context, Analytics engine, Executor executor) {
        this.context = context;
        this.engine = engine;
        this.executor = executor;
    }

    @Override
    public final Object execute(ServicePair initPair, AdResponse3 adResponse, AdLoadParams adLoadParams)
            throws AdException, ScopedException {
        AdRequestKey adCacheKey = new AdRequestKey(initPair, adResponse, adLoadParams.key);
        ListenerWrapper listenerWrapper =
                new ListenerWrapper(new ViewTarget2(this, adLoadParams, adResponse), null);
        AdSignals signals = new AdSignals(adResponse.adCloseTimeMs);
        ServiceHolder
                appEventListeners = engine.createHolder(adCacheKey, listenerWrapper, signals);
        // The release task for the adapter runs on the executor once the holder's future
        // completes. The remote listener is switched to the holder's event listener. Both hookups
        // are made before getResult is read.
        appEventListeners.getFuture().addListener(new ReleaseTask((MediationAdapter) adLoadParams.payload), executor);
        ((RemoteService) adLoadParams.listener).setEventListener(appEventListeners.getEventListener());
        return appEventListeners.getResult();
    }

    /**
     * Initializes the adapter with the context, the request parameters reached through the first
     * element of the first pair, the response data as a string, and the load listener cast to
     * AdEventListener2.
     */
    @Override
    public final void undo(ServicePair initPair, AdResponse3 adResponse, AdLoadParams adLoadParams)
            throws AdException {
        ((MediationAdapter) adLoadParams.payload)
                .initialize(
                        context, initPair.first.first.requestParams, adResponse.data.toString(), (AdEventListener2) adLoadParams.listener);
    }
}
