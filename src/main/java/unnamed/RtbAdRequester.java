/*
 * Loads ads in two steps that share one callbacks object. execute checks the request's keywords,
 * creates an adapter through the factory, hands its ad info to the callbacks' listener and returns
 * its result. undo sends the bid response through the payload delegate, choosing the call by
 * client version. setListener must run before execute.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

public final class RtbAdRequester implements AdapterLoader {
  public LoadResult listener;

  public final Context context;
  public final AdapterFactory adapterFactory;
  public final VersionInfoParcel versionInfo;

  public RtbAdRequester(Context context, AdapterFactory adapterFactory, VersionInfoParcel versionInfo) {
    this.context = context;
    this.adapterFactory = adapterFactory;
    this.versionInfo = versionInfo;
  }

  @Override
  public final Object execute(AdRequestContext adRequest, AdConfiguration adResponse, AdLoadCallbacks callbacks) throws AdException, AdRuntimeException {
    AdData2 nativeVideoAdImpl;
    ArrayList arrayList = adRequest.first.config.keywords;
    // Keywords hold type ids as strings, so ints are converted with Integer.toString before each
    // check. A list without "6" throws code 2 before the listener is read.
    if (!arrayList.contains(Integer.toString(6))) {
      throw new AdRuntimeException(2, "Unified must be used for RTB.");
    }
    nativeVideoAdImpl = AdData2.fromListener(this.listener);
    // The listener's own type id must also be in the list, or code 1 is thrown.
    if (arrayList.contains(Integer.toString(nativeVideoAdImpl.getTypeId()))) {
      BaseCallback nativeVideoAdImpl2 = this.adapterFactory.create(new AdRequest(adRequest, adResponse, callbacks.key), new Config2(nativeVideoAdImpl), new AdCallbackAdapter(null, null, this.listener));
      ((AdViewCallback) callbacks.listener).onCallbackReady(nativeVideoAdImpl2.getAdInfo());
      return nativeVideoAdImpl2.getResult();
    }
    throw new AdRuntimeException(1, "No corresponding native ad listener");
  }

  @Override
  public final void undo(AdRequestContext adRequest, AdConfiguration adConfiguration, AdLoadCallbacks callbacks) throws AdException {
    try {
      AdLoaderDelegate delegate = (AdLoaderDelegate) callbacks.payload;
      delegate.setAdUnitId(adConfiguration.watermark);
      // Clients older than the configured minClientVersion get loadNativeAd without video options.
      // Equal or newer clients get loadNativeAdWithOptions with the request's videoOptions.
      if (this.versionInfo.clientVersion < ((Integer) ConfigManager.getInstance().get(ConfigKeys.minClientVersion)).intValue()) {
        delegate.loadNativeAd(adConfiguration.bidResponse, adConfiguration.data.toString(), adRequest.first.config.requestParams, ViewWrapper.wrap(this.context), new ForwardingCallback2(this, callbacks, null), (AdCallbackHolder) callbacks.listener);
        return;
      } else {
        delegate.loadNativeAdWithOptions(adConfiguration.bidResponse, adConfiguration.data.toString(), adRequest.first.config.requestParams, ViewWrapper.wrap(this.context), new ForwardingCallback2(this, callbacks, null), (AdCallbackHolder) callbacks.listener, adRequest.first.config.videoOptions);
        return;
      }
    } catch (RemoteException e) {
      // A RemoteException from the delegate is wrapped in AdException, so callers handle one
      // checked type.
      throw new AdException(e);
    }
  }

  public final void setListener(LoadResult loadResult) {
    this.listener = loadResult;
  }
}
