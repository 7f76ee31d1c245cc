/*
 * Forwards custom-click messages from a JS engine to a native ad's click listener. The constructor
 * looks up the listener from the request data. registerListener subscribes this object to
 * "/nativeAdCustomClick" only when a listener was found. accept reads each message's "asset" entry
 * and passes it, with the holder's current ad object, to onCustomClick, logging a RemoteException
 * rather than throwing it.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.Map;

public final class NativeAdClickListener  implements MapCallback {
  @Nullable public final CustomClickListener nativeAd;
  public final NativeJsEngine messenger;
  public final ObjectProvider3 nativeAdHolder;

  public NativeAdClickListener(AdRequestData adRequestParcel, Descriptor forwardingContext, NativeJsEngine jsEngine, ObjectProvider3 nativeAdHolder) {
    this.nativeAd = adRequestParcel.getClickListener(forwardingContext.getAdData());
    this.messenger = jsEngine;
    this.nativeAdHolder = nativeAdHolder;
  }

  @Override
  public final void accept(Object unused, Map map) {
    String assetName = (String)map.get("asset");

    try {
      nativeAd.onCustomClick((RemoteSessionInterface2)nativeAdHolder.get(), assetName);
    } catch (RemoteException ex) {
      int length = String.valueOf(assetName).length();
      String message = new StringBuilder(length + 40).append("Failed to call onCustomClick for asset ").append(assetName)
          .append(".").toString();
      int logLevel = AdsLog.NONE;
      AdsLogger.e(message, ex);
    }
  }
  
  public final void registerListener() {
    // Without a listener the object is never registered, so accept is never reached with a null
    // nativeAd.
    if (nativeAd == null) {
      return;
    }
    messenger.addListener("/nativeAdCustomClick", this);
  }
}
