/*
 * Callback for one interstitial ad load. onFailure and onSuccess each clear the loader's pending
 * request, notify the listener, and then report the outcome. The report goes either through the
 * LoadResponse sink or by building the request and running it on the loader's request executor.
 * Both methods hold the AdLoader's monitor for that work, so they are serialized with other code
 * that synchronizes on the same loader. Extra tasks are posted to the loader's callback executor
 * only while the dispatch flag is on.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

public final class InterstitialLoadListener implements ResultCallback9 {
    public final ResultCallback5 adListener;
    public final LoadResponse outputSink;
    public final AdRequestBuilder requestBuilder;
    public final ProviderFactory15 loaderContext;
    public final AdLoader adLoader;

    /**
     * Only the loader is null-checked. A null sink is allowed and sends both callbacks down the
     * request-executor path.
     */
    public InterstitialLoadListener(AdLoader loader, ResultCallback5 listener,LoadResponse sink,AdRequestBuilder requestBuilder,ProviderFactory15 loaderContext) {
        this.adListener = listener;
        this.outputSink = sink;
        this.requestBuilder = requestBuilder;
        this.loaderContext = loaderContext;
        Objects.requireNonNull(loader);
        adLoader = loader;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Verbose logging happens before the lock is taken, so it does not wait on other holders
        // of the loader.
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.logFailure))
                .booleanValue()) {
            AdsLog.logVerboseWithError("Interstitial ad failed to load", throwable);
        }
        ProviderFactory15 loaderContext = this.loaderContext;
        // The throwable is converted once, and that same error object goes to the settings, the
        // posted tasks, the error log and the report.
        zze adErrorData = loaderContext.getStorage().toAdError(throwable);
        AdLoader adLoader = this.adLoader;
        synchronized (adLoader) {
            // The pending request is cleared before anything is notified, so the listener and the
            // posted tasks run with no pending request set on the loader.
            adLoader.setPending(null);
            loaderContext.getSettings().setAdError(adErrorData);
            if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.dispatchFlag))
                    .booleanValue()) {
                adLoader.getCallbackExecutor().execute(
                        new ClientEventTask(this, adErrorData));
                adLoader.getCallbackExecutor().execute(
                        new ServiceCallbackRunnable(this, adErrorData));
            }
            ErrorLogger.logError(adErrorData.Ooooo00, throwable, "InterstitialAdLoader.onFailure");
            // On failure the listener gets onStart; on success it gets onResult with the session
            // instead.
            adListener.onStart();

            // The sink path needs both the device flag and a non-null sink. Otherwise the request
            // builder is filled with the error and the throwable, and the built request runs on
            // the request executor. Either way, the shared requestBuilder is changed and sdkDebug
            // is set to false for a failure.
            if (((Boolean) DeviceFlags.INSTANCE.isEnabled()).booleanValue() && this.outputSink != null) {
                this.outputSink.get(adErrorData);
                AdRequestBuilder adRequestBuilder = this.requestBuilder;
                adRequestBuilder.setThrowable(throwable);
                adRequestBuilder.setSdkDebug(false);
                this.outputSink.setRequest(adRequestBuilder);
                this.outputSink.signal();
            } else {
                Executor2 requestExecutor = adLoader.getRequestExecutor();
                AdRequestBuilder adRequestBuilder2 = this.requestBuilder;
                adRequestBuilder2.getAdSize(adErrorData);
                adRequestBuilder2.setThrowable(throwable);
                adRequestBuilder2.setSdkDebug(false);
                requestExecutor.execute(adRequestBuilder2.build());
            }
        }
    }

    @Override
    public final void onSuccess(Object callbackPayload) {
        AdLoader adLoader = this.adLoader;
        // The payload is cast to PlaybackResult before the lock is taken, so a payload of any
        // other type throws ClassCastException here.
        PlaybackSession playbackSession = (PlaybackResult) callbackPayload;
        synchronized (adLoader) {
            if (playbackSession != null) {
                // onLoaded runs before the pending request is cleared and before the listener
                // receives the session.
                playbackSession.onLoaded();
            }
            adLoader.setPending(null);
            // With the dispatch flag on, the session's event dispatcher is given the loader's
            // config and media source before the listener sees the session.
            if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.dispatchFlag))
                    .booleanValue()) {
                EventDispatcher3 eventDispatcher = playbackSession.getEventDispatcher();
                eventDispatcher.set(adLoader.getConfig());
                eventDispatcher.get(adLoader.getMediaSource());
            }
            adListener.onResult(playbackSession);
            if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.dispatchFlag))
                    .booleanValue()) {
                adLoader.getCallbackExecutor().execute(new ReleaseRunnable(this));
                adLoader.getCallbackExecutor().execute(new ResultRunnable(this));
            }
            // Success reports the media id and the ad session id with sdkDebug true. The sink path
            // sets them on the sink, and the executor path sets them on the request builder before
            // building.
            if (((Boolean) DeviceFlags.INSTANCE.isEnabled()).booleanValue() && this.outputSink != null) {
                this.outputSink.setMediaId(playbackSession.getMediaInfo().mediaId);
                this.outputSink.setSessionId(
                        playbackSession.getSessionInfo().getAdSessionId());
                AdRequestBuilder adRequestBuilder = this.requestBuilder;
                adRequestBuilder.setSdkDebug(true);
                this.outputSink.setRequest(adRequestBuilder);
                this.outputSink.signal();
            } else {
                Executor2 requestExecutor = adLoader.getRequestExecutor();
                AdRequestBuilder adRequestBuilder2 = this.requestBuilder;
                adRequestBuilder2.get(playbackSession.getMediaInfo().mediaId);
                adRequestBuilder2.set(playbackSession.getSessionInfo().getAdSessionId());
                adRequestBuilder2.setSdkDebug(true);
                requestExecutor.execute(adRequestBuilder2.build());
            }
        }
    }

}
