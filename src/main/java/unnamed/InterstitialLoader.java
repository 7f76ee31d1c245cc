/*
 * AdPreloader for the INTERSTITIAL format; createAd wraps the ad service that the preload service
 * returns for a key in a RemoteInterstitialAd.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import androidx.annotation.Nullable;

public final class InterstitialLoader extends AdPreloader {

  public InterstitialLoader(Context context) {
    super(context, AdFormat2.INTERSTITIAL);
  }

  @Nullable
  public final InterstitialAd createAd(String str) {
    AdServiceInterface2 service = null;
    // A RemoteException is logged and treated like a missing service, so the method returns null.
    try {
      service = preloadService.getAdService(str);
    } catch (RemoteException e) {
      Logger2.logError("#007 Could not call remote method.", e);
    }
    return service == null ? null : new RemoteInterstitialAd(getContext(), service);
  }
}
