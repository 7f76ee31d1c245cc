/*
 * Starts rewarded ad loads. loadAd validates the request and applies flag-driven token and
 * settings changes. It then builds the filled request with tracking extras and asks the repository
 * for a future whose result goes to RewardedLoadCallback on the executor. Only one load runs at a
 * time, tracked through loadFuture, and buildPipeline supplies the per-load pipeline the
 * repository uses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzcbb;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class RewardedAdLoader implements AdRequestLoader {
    public final Context context;
    public final Executor executor;
    public final AdManagerFactory adConfig;
    public final AdLoader4 adRepository;
    public final AdListener2 listener;
    public final AdLoaderBuilder requestBuilder;
    public final StringPair2 adTracker;
    public final Executor2 signalTracker;
    /**
     * Future of the latest load; loadAd refuses to start another while it is not done.
     */
    public ListenableFuture loadFuture;

    public RewardedAdLoader(
            Context context,
            Executor executor,
            AdManagerFactory adConfig,
            AdLoader4 adRepository,
            AdListener2 listener,
            AdLoaderBuilder requestBuilder,
            StringPair2 adTracker) {
        this.context = context;
        this.executor = executor;
        this.adConfig = adConfig;
        this.adRepository = adRepository;
        this.listener = listener;
        this.requestBuilder = requestBuilder;
        this.adTracker = adTracker;
        // Created once per loader, so getSignalTracker returns the same instance every time.
        this.signalTracker = adConfig.createSignalTracker();
    }

    public Executor2 getSignalTracker() {
        return this.signalTracker;
    }

    @Override
    public boolean loadAd(
            zzm adRequest,
            String adUnitId,
            LoadParams adCallback,
            ResultCallback5 adTagCallback) throws RemoteException {

        zzcbb request = new zzcbb(adRequest, adUnitId);
        RewardedLoadParams callback = (RewardedLoadParams) adCallback;

        String requestId = request.Ooooo0o;
        // A missing ID fails fast: the failure reaches the listener through the executor rather
        // than on the caller's thread, and false is returned.
        if (requestId == null) {
            int logLevel = AdsLog.NONE;
            Logger2.error("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(() -> listener.onLoadFailed(AdErrors.create(6, null, null)));
            return false;
        }

        Future future = this.loadFuture;
        // A pending earlier load blocks a new one; a finished or absent future lets it proceed.
        if (future != null && !future.isDone()) {
            return false;
        }

        FlagValue maskFlag = AdFlags.REFRESH_TOKEN_SOURCE;
        if ((Boolean) ConfigManager.getInstance().getValue(maskFlag)) {
            TokenSource.refresh();
        }

        LoadResponse loadResponse = null;
        // The load response is built only when this flag is on and the repository has an
        // interceptor; otherwise null goes to the callback.
        if ((Boolean) RewardedFlags.REPORT_LOAD_RESPONSE.get()) {
            AdLoader4 repo = this.adRepository;
            if (repo.getInterceptor() != null) {
                loadResponse = ((AbstractInterceptor) repo.getInterceptor()).newLoadResponse();
                loadResponse.setAdFormat(5);
                zzm clientRequest = request.Ooooo00;
                loadResponse.setRequestAgent(clientRequest.o00ooo);
                loadResponse.setRequestSource(clientRequest.o00Oo0);
            }
        }

        Context ctx = this.context;
        zzm clientRequest = request.Ooooo00;
        boolean ignoreCallId = clientRequest.Oooooo0;
        // The same value, together with a config flag, also decides below whether request settings
        // get enabled.
        RequestContextHelper.apply(ctx, ignoreCallId);

        FlagValue cfgFlag = AdFlags.PROPAGATE_REQUEST_FLAG;
        if ((Boolean) ConfigManager.getInstance().getValue(cfgFlag) && ignoreCallId) {
            adConfig.getRequestSettings().setEnabled(true);
        }

        // Records the request's public API call value and the current time as signal extras for
        // the built request.
        Bundle signalBundle = BundleUtils.fromPairs(
                new Pair<>(
                        SignalMetric.PUBLIC_API_CALL.getKey(),
                        clientRequest.oo0o0Oo),
                new Pair<>(
                        SignalMetric.DYNAMITE_ENTER.getKey(),
                        ServiceLocator.getInstance().currentTimeMillis()));

        AdLoaderBuilder adBuilder = this.requestBuilder;
        // The builder is a field reused by every load, so each call overwrites the previous unit
        // ID, size, request and extras before building.
        adBuilder.setAdUnitId(requestId);
        adBuilder.setAdSize(zzr.OooOOO0());
        adBuilder.setAdRequest(clientRequest);
        adBuilder.setExtras(signalBundle);
        AdRequestConfig5 filledRequest = adBuilder.build();

        AdRequestBuilder reqInfoB = RequestTracker.start(
                ctx, RequestKinds.of(filledRequest), 5, clientRequest);

        // buildPipeline casts its config back to Holder4 and reads value, so the config the
        // repository hands to the factory must be a Holder4 carrying the built request.
        Holder4 holder = new Holder4(null);
        holder.value = filledRequest;

        ListenableFuture authFuture = adRepository.load(
                new SignalBundle(holder, null),
                loaderConfig -> buildPipeline(loaderConfig),
                null);

        // Stored right after the load starts so the in-flight check above turns away further calls
        // until it completes.
        loadFuture = authFuture;

        // The callback gets the tag callback, the possibly null load response, the tracking state
        // and the holder, and runs on the executor.
        Futures.addCallback(
                authFuture,
                new RewardedLoadCallback(this, adTagCallback, loadResponse, reqInfoB, holder),
                executor);

        // True only means a load was started; its outcome arrives through the callback.
        return true;
    }

    @Override
    public boolean isLoaded() {
        throw null;
    }

    public Executor getExecutor() {
        return executor;
    }

    public ConfigurableRequest createPipeline(LoaderConfig config) {
        return buildPipeline(config);
    }

    public AdListener2 getListener() {
        return listener;
    }

    public AdLoader4 getAdRepository() {
        return adRepository;
    }

    public void notifyError(int errorCode) {
        requestBuilder.getErrorTracker().reportError(errorCode);
    }

    /**
     * Each call makes a new request from adConfig and a new pipeline module from this loader's
     * context, tracker and the holder's request config, plus a fresh signal module.
     */
    public final ConfigurableRequest buildPipeline(LoaderConfig config) {
        Holder4 holder = (Holder4) config;
        ConfigurableRequest pipeline = adConfig.newRequest();

        PipelineProvider tagFactory = new PipelineProvider();
        tagFactory.setContext(this.context);
        tagFactory.setRequestConfig(holder.value);
        tagFactory.setTracker(this.adTracker);

        pipeline.withPipelineModule(tagFactory.build());
        pipeline.withSignalModule(new SignalModuleBuilder().build());
        return pipeline;
    }
}
