/*
 * Bridges an adapter's load result to the remote offline callbacks. A loaded ad is wrapped and
 * reported, and a forwarder for ad events is returned. A null ad sends a message instead and
 * returns null, and a reported error is converted with toLibraryError and handed on. Remote
 * exceptions from the callbacks are logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import androidx.annotation.Nullable;

/** Intermediate callback called to detect ad loading failure. */
public final class MediationAdLoadListener implements AdAdapterCallback {
  public final OfflineCallbacks offlineCallbacks;
  public final AdEventListener2 adEventListener;

  public MediationAdLoadListener(
      AdContext adContext, OfflineCallbacks callbacks, AdEventListener2 adEventListener) {
    this.offlineCallbacks = callbacks;
    this.adEventListener = adEventListener;
    // The context is only checked for null and is not stored.
    Objects.requireNonNull(adContext);
  }

  @Nullable
  @Override
  public final Object wrapAd(Object openableAd) {
    CarouselItem openableAd2 = (CarouselItem) openableAd;
    if (openableAd2 == null) {
      Logger2.error(
          "Adapter incorrectly returned a null ad. The onFailure() callback should be"
              + " called if an adapter fails to load an ad.");
      try {
        offlineCallbacks.onMessage("Adapter returned null.");
      } catch (RemoteException e) {
        Logger2.warn("", e);
      }
      return null;
    }
    try {
      offlineCallbacks.onListenerAttached(
          new AdapterAdWrapper(openableAd2));
    } catch (RemoteException e) {
      Logger2.warn("", e);
    }
    return new RemoteCallbackForwarder(adEventListener);
  }

  @Override
  public final void reportError(AdErrorInfo adError) {
    try {
      offlineCallbacks.onAdLoaded(adError.toLibraryError());
    } catch (RemoteException e) {
      Logger2.warn("", e);
    }
  }
}
