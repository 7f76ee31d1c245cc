/*
 * Routes each ad lifecycle callback to the listeners given at construction and keeps no state
 * beyond those references. Load failures arrive three ways (a bare integer code, a message string,
 * or a ready error object) and all end in onAdLoadError, which wraps the error and sends it on
 * errorChannel. Clicks, impressions and opens each fan out to two listeners. The video callbacks
 * and leaving the app go to adMetaEventReporter. App events go to adErrorReporter. The remaining
 * callbacks have empty bodies and forward nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbg;

/**
 * Forwards ad listener callbacks to the listeners passed in at construction.
 */
public class AdEventDispatcher2 extends AdListenerStub {

  public final ClickEventListener clickListener;

  public final VideoControllerListener videoController;

  public final Action2 appEventHandler;

  public final AdLoaderListener adLoader;

  public final AdRequestListener adRequestListener;

  public final AdErrorReporter adErrorReporter;

  public final ImpressionReporter adImpressionReporter;

  public final LifecycleEventReporter adMetaEventReporter;

  public final AdStateTracker adStateTracker;

  /**
   * Receives the load errors reported by this dispatcher.
   */
  public final ErrorChannel errorChannel;

  public AdEventDispatcher2(
      final ClickEventListener clickListener,
      final VideoControllerListener videoController,
      final Action2 appEventHandler,
      final AdLoaderListener adLoader,
      final AdRequestListener adRequestListener,
      final AdErrorReporter adErrorReporter,
      final ImpressionReporter adImpressionReporter,
      final LifecycleEventReporter adMetaEventReporter,
      final AdStateTracker videoStateListener,
      final ErrorChannel errorChannel) {
    this.clickListener = clickListener;
    this.videoController = videoController;
    this.appEventHandler = appEventHandler;
    this.adLoader = adLoader;
    this.adRequestListener = adRequestListener;
    this.adErrorReporter = adErrorReporter;
    this.adImpressionReporter = adImpressionReporter;
    this.adMetaEventReporter = adMetaEventReporter;
    this.adStateTracker = videoStateListener;
    this.errorChannel = errorChannel;
  }

  @Override
  public final void onAdShowError(final zze zze) {

  }

  @Override
  @Deprecated
  public final void onAdFailedToLoad(final int errorCode) throws RemoteException {
    // Converts the integer-only callback into an error object carrying the given code, an empty
    // string and "undefined", so it follows the same path as onAdLoadError.
    onAdLoadError(new zze(errorCode, "", "undefined", null, null));
  }

  @Override
  public final void onAdLoadError(final zze zze) {
    // Every load error, whichever entry point it came from, is wrapped by AdErrorEvents.create
    // with the constant 8 before being sent.
    errorChannel.send(AdErrorEvents.create(8, zze));
  }

  @Override
  public final void onAdClicked() {
    clickListener.onClick();
    // clickListener is told first, then videoController.
    videoController.onClicked();
  }

  @Override
  public final void onAdClosed() {
    adImpressionReporter.onEvent(4);
  }

  @Override
  public final void onAdImpression() {
    adImpressionReporter.onImpression();
    // The impression reporter is notified before the state tracker.
    adStateTracker.onImpression();
  }

  @Override
  public final void onAdLeftApplication() {
    adMetaEventReporter.onLeftApplication();
  }

  @Override
  public final void onVideoEnd() throws RemoteException {
    adMetaEventReporter.onVideoEnded();
  }

  @Override
  public void onVideoPause() {
    adMetaEventReporter.onVideoPaused();
  }

  @Override
  public final void onAdShowFailed(final int errorCode) {
  }

  @Override
  public void onAdMetadata(final AdMetadata adMetadata) throws RemoteException {
  }

  @Override
  public final void onErrorDetails(final int code, final String message) {
  }

  @Override
  public void onServiceEvent(final zzcbg zzcbg) {
  }

  @Override
  public final void onAdFailedWithMessage(final String adUnitId) {
    // Uses code 0 and puts the incoming string where onAdFailedToLoad puts an empty string, then
    // reuses the shared error path.
    onAdLoadError(new zze(0, adUnitId, "undefined", null, null));
  }

  @Override
  public final void onRewardedItem(
      final RemoteSessionInterface2 remoteSessionInterface2, final String adTranslId) {
  }

  @Override
  public void onUserGesture() throws RemoteException {
  }

  @Override
  public void onVideoStart() {
    adMetaEventReporter.onVideoStarted();
  }

  @Override
  public void onVideoPlay() throws RemoteException {
  }

  @Override
  public void onAdOpened() {
    appEventHandler.call();
    // appEventHandler runs before adStateTracker records the open.
    adStateTracker.onOpened();
  }

  @Override
  public final void onAdLoaded() {
    adLoader.onLoaded();
  }

  @Override
  public final void onAdRequested() {
    adRequestListener.onRequested();
  }

  @Override
  public final void onAppEvent(final String name, final String data) {
    adErrorReporter.onMessage(name, data);
  }
}
