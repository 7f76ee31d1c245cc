/*
 * Client-side binder proxy that forwards app-open ad load events to a remote callback interface.
 * Each method gets a parcel from the base class, writes its one argument into it and sends it
 * under its own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackProxy
    extends RemoteCacheProxyBase
    implements AdLoadCallback4 {

  public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  @Override
  public final void onError(int errorCode) throws RemoteException {
    // Transaction codes are 1 for submitted, 2 for error and 3 for loaded, and the receiving side
    // must use the same numbering.
    Parcel parcel = obtainParcel();
    parcel.writeInt(errorCode);
    transact(2, parcel);
  }

  @Override
  public final void onAdLoaded(zze error) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeAdResponse(parcel, error);
    transact(3, parcel);
  }

  @Override
  public final void onAdSubmitted(AppOpenAd ad) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeAppOpenAd(parcel, ad);
    transact(1, parcel);
  }
}
