/*
 * Adapts local ad, video, error and metadata callbacks into calls on an AdEventListener2, one
 * forwarding method per event. Each forwarding call catches RemoteException and drops it, so a
 * failing listener never propagates back to the caller. onUnhandledAdEvent and
 * onUnhandledVideoEvent forward nothing. A failure to show is logged as text before being passed
 * on as a converted error, and metadata is wrapped in a MetadataWrapper before delivery.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackForwarder
    implements Trigger2, AdEventCallbacks, AdVideoCallbacks,
        AdErrorCallbacks, AdMetadataCallbacks {
  public final AdEventListener2 listener;

  public RemoteCallbackForwarder(AdEventListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onAdClicked() {
    try {
      this.listener.onAdClicked();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onAdImpression() {
    try {
      this.listener.onAdImpression();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onUnhandledAdEvent() {
  }

  @Override
  public final void onAdFailedToShow(AdErrorInfo errorInfo) {
    try {
      int adError = errorInfo.getCode();
      String errorMessage = errorInfo.getMessage();
      String errorDomain = errorInfo.getDomain();
      // The capacity matches the message length exactly: 59 is the length of the first two
      // literals, 16 that of the third, plus the text of each value. Example: code 3, message
      // "timeout", domain "net" gives 1 + 59 + 7 + 16 + 3 = 86. A null message counts as the 4
      // characters of "null".
      StringBuilder stringBuilder =
          new StringBuilder(String.valueOf(adError).length() + 59 + String.valueOf(errorMessage).length() + 16
              + String.valueOf(errorDomain).length());
      stringBuilder.append("Mediated ad failed to show: Error Code = ").append(adError);
      stringBuilder.append(". Error Message = ").append(errorMessage);
      stringBuilder.append(" Error Domain = ").append(errorDomain);
      Logger2.log(stringBuilder.toString());
      // Logging happens first, so the message is written even if the listener call then throws.
      this.listener.onAdRequestInfo(errorInfo.toLibraryError());
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onUnhandledVideoEvent() {
  }

  @Override
  public final void onAdClosed() {
    try {
      this.listener.onAdClosed();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onAdLoaded() {
    try {
      this.listener.onAdLoaded();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onAdRequested() {
    try {
      this.listener.onAdRequested();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onAdMetadataChanged(Metadata5 metadata) {
    try {
      this.listener.onAdMetadataChanged(new MetadataWrapper(metadata));
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onVideoPlayed() {
    try {
      this.listener.onVideoPlayed();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onAdOpened() {
    try {
      this.listener.onAdOpened();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onVideoStarted() {
    try {
      this.listener.onVideoStarted();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onVideoMuted() {
    try {
      this.listener.onVideoMuted();
    } catch (RemoteException e) {
        }
  }

  @Override
  public final void onVideoUnmuted() {
    try {
      this.listener.onVideoUnmuted();
    } catch (RemoteException e) {
        }
  }

}
