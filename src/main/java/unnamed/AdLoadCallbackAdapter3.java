/*
 * Bridges a mediation load outcome to an event listener. On success it hands the loaded view to
 * the mediation adapter and reports the load. On failure it logs a description of the error and
 * forwards it to the listener in three calls. Any RemoteException from these calls is logged, not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdLoadCallbackAdapter3 implements AdAdapterCallback {
  public final AdEventListener2 adEventListener;
  public final MediationAdAdapter mediationAdAdapter;

  public AdLoadCallbackAdapter3(
          MediationAdAdapter mediationAdAdapter, AdEventListener2 adEventListener) {
    this.adEventListener = adEventListener;
    this.mediationAdAdapter = Objects.requireNonNull(mediationAdAdapter);
  }

  @Override
  public final Object loadAd(Object mappedResponse) {
    // The cast expects a ViewProvider2; any other response type throws ClassCastException before
    // the try block is entered.
    ViewProvider2 viewProvider = (ViewProvider2) mappedResponse;
    try {
      mediationAdAdapter.setAdView(viewProvider.getView());
      adEventListener.onAdLoaded();
    } catch (RemoteException ex) {
      Logger2.logError("", ex);
    }
    // The result wraps the listener and is returned even when a RemoteException was caught and
    // logged above.
    return new MediationAdResult(adEventListener);
  }

  @Override
  public final void onLoadFailed(AdErrorInfo errorInfo) {
    try {
      String className = mediationAdAdapter.getAdapter().getClass().getCanonicalName();
      int errorCode = errorInfo.getCode();
      String errorMessage = errorInfo.getMessage();
      String errorDomain = errorInfo.getDomain();
      // The builder is presized from the lengths of the four values plus the fixed text lengths; a
      // wrong guess only makes it grow.
      StringBuilder builder = new StringBuilder(
              String.valueOf(className).length() + 43 + String.valueOf(errorCode).length() + 17
                      + String.valueOf(errorMessage).length() + 16 + String.valueOf(errorDomain).length());

      builder
              .append(className)
              .append(
                      "failed to loaded mediation ad: ErrorCode = ")
              .append(errorCode)
              .append(". ErrorMessage = ")
              .append(errorMessage)
              .append(". ErrorDomain = ")
              .append(errorDomain);
      Logger2.log(builder.toString());
      // The listener gets the converted library error, then code and message, then the code alone;
      // a RemoteException from any call skips the ones after it.
      adEventListener.onAppEvent(errorInfo.toLibraryError());
      adEventListener.onErrorReported(
              errorInfo.getCode(), errorInfo.getMessage());
      adEventListener.onAdFailedToShow(errorInfo.getCode());
    } catch (RemoteException ex) {
      Logger2.logError("", ex);
    }
  }
}
