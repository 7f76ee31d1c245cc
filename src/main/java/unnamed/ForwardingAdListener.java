/*
 * Fans out ad lifecycle, reward, video-progress and app-event callbacks to up to four optional
 * listener fields. Each callback calls notifyIfPresent once for each listener that cares about
 * that event, and null fields are skipped. Listeners can therefore be set, replaced or left unset
 * in any order. Within one callback the listeners are called one after another, so an exception
 * thrown by one stops the later ones. Several callbacks have empty bodies and reach no listener.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzt;

/**
 * Forwards ad events to whichever of its listeners have been set.
 */
public final class ForwardingAdListener
    implements AdEventSource, Finishable, AdCloseListener, AdOpenListener, AdListener, ReadyListener, AdClickSource, ServiceEventListener, ResultCallback16, Callbacks {

    /**
     * The full-screen listener receives the widest range of events; while it is null, all of them
     * are dropped for it.
     */
    @UnknownNullness
    public AdEventDispatcher fullScreenListener;
    @UnknownNullness
    public AdClickForwarder appEventListener;
    @UnknownNullness
    public LoaderSettings videoListener;
    @UnknownNullness
    public AdListener2 adListener;
    /**
     * Created once, with this object and null as its arguments, and handed out unchanged by
     * getDispatcher.
     */
    public final EventDispatcher3 dispatcher = new EventDispatcher3(this, null);

    public final EventDispatcher3 getDispatcher() {
        return dispatcher;
    }

    /**
     * Each setter replaces its field outright; passing null stops further forwarding to that
     * listener.
     */
    public final void setFullScreenListener(final AdEventDispatcher fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public final void setVideoListener(final LoaderSettings loaderSettings) {
        this.videoListener = loaderSettings;
    }

    public final void setAppEventListener(final AdClickForwarder adClickForwarder) {
        this.appEventListener = adClickForwarder;
    }

    public final void setAdListener(final AdListener2 adListener_) {
        this.adListener = adListener_;
    }

    @Override
    public final void onVideoEnd() {
        notifyIfPresent(videoListener, target -> ((LoaderSettings) target).onVideoEnd());
    }

    @Override
    public final void onAdOpened() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onAdOpened());
        notifyIfPresent(appEventListener, target -> ((AdClickForwarder) target).onAdOpened());
    }

    @Override
    public final void onAdDismissing() {
        // The full-screen listener gets the shared StartAction instance rather than a lambda,
        // while the ad listener is told onAdClosed.
        notifyIfPresent(fullScreenListener, StartAction.INSTANCE);
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdClosed());
    }

    @Override
    public final void onAdDismissed() {
        notifyIfPresent(fullScreenListener, StopAction.INSTANCE);
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdLeftApplication());
    }

    /**
     * Each listener gets its own adapter around the same error object, the ad listener first.
     */
    @Override
    public final void onAdFailedToLoad(final zze adError) {
        notifyIfPresent(adListener, new FailureAdapter(adError));
        notifyIfPresent(fullScreenListener, new ClientInitConsumer(adError));
    }

    @Override
    public final void onAdCompleted() {
        // Completion is forwarded to both listeners as onAdClicked.
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onAdClicked());
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdClicked());
    }

    /**
     * The three reward values are wrapped twice, once for each listener type; both adapters are
     * built even when their listener is null, because construction happens before the null check.
     */
    @Override
    public final void onComplete(final AdStatus reward, final String rewardType, final String rewardAmount) {
        notifyIfPresent(fullScreenListener, new RewardAdapter(reward, rewardType, rewardAmount));
        notifyIfPresent(adListener, new RewardAdapterLegacy(reward, rewardType, rewardAmount));
    }

    @Override
    public final void finish() {
        // finish reaches only the ad listener, as its onAdImpression call.
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdImpression());
    }

    /**
     * One zzt is wrapped in three different adapters, one each for the full-screen, ad and video
     * listeners.
     */
    @Override
    public final void onAdImpression(final zzt ad) {
        notifyIfPresent(fullScreenListener, new LoadedAdapter(ad));
        notifyIfPresent(adListener, new ConfigConsumer(ad));
        notifyIfPresent(videoListener, new VideoAdapter(ad));
    }

    @Override
    public final void onVideoStart() {
        notifyIfPresent(videoListener, target -> ((LoaderSettings) target).onVideoStart());
    }

    @Override
    public final void onReady() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onReady());
    }

    @Override
    public final void onError() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onError());
    }

    @Override
    public final void onAdLoaded() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onAdLoaded());
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdLoaded());
    }

    @Override
    public final void onAdShown() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onAdShown());
        notifyIfPresent(adListener, target -> ((AdListener2) target).onAdShown());
    }

    /**
     * The only callback that reaches all four listeners, in the order full-screen, app event, ad,
     * video.
     */
    @Override
    public final void onInit() {
        notifyIfPresent(fullScreenListener, target -> ((AdEventDispatcher) target).onInit());
        notifyIfPresent(appEventListener, target -> ((AdClickForwarder) target).onInit());
        notifyIfPresent(adListener, target -> ((AdListener2) target).onInit());
        notifyIfPresent(videoListener, target -> ((LoaderSettings) target).onInit());
    }

    /**
     * These five callbacks are accepted and ignored, so no listener hears of them.
     */
    @Override
    public final void onPause() {

    }

    @Override
    public final void onOpened() {

    }

    @Override
    public final void onClosed() {

    }

    @Override
    public final void onReady2() {

    }

    @Override
    public final void onClose() {

    }

    @Override
    public final void onClicked() {
        notifyIfPresent(videoListener, ClickedAction.INSTANCE);
    }

    @Override
    public final void setCallback() {
        notifyIfPresent(videoListener, CallbackAction.INSTANCE);
    }

    /**
     * The progress value is passed unchanged into a new RewardAmountAction for the video listener.
     */
    @Override
    public final void onProgress(final int p0) {
        notifyIfPresent(videoListener, new RewardAmountAction(p0));
    }

    @Override
    public final void onCompletion() {
        notifyIfPresent(videoListener, target -> ((LoaderSettings) target).onCompletion());
    }

    @Override
    public final void onVideoPause() {
        notifyIfPresent(videoListener, target -> ((LoaderSettings) target).onVideoPause());
    }

    /**
     * App events go only to the full-screen listener, with key and data carried by the adapter.
     */
    @Override
    public final void onAppEvent(final String key, final String data) {
        notifyIfPresent(fullScreenListener, new AppEventAdapter(key, data));
    }

    /**
     * Runs action on target only when target is non-null, and otherwise does nothing. Because
     * target is typed Object, each lambda casts it back; pairing a field with an action for
     * another listener type would throw ClassCastException at that call.
     */
    public static void notifyIfPresent(final Object target, final Callback2 action) {
        if (target != null) {
            action.onResult(target);
        }
    }
}
