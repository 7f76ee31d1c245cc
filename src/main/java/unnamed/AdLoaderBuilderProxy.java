/*
 * Client-side Binder proxy that turns AdLoaderBuilder calls into transactions on a remote object.
 * Each transacting method takes a parcel that already carries the interface token, writes its
 * arguments in a fixed order and sends it under its own transaction code: 1, 2, 5, 6, 8, 10 or 15.
 * The remote side must read the same arguments, in the same order, under the same code.
 * getAdLoader is the only method that reads a value back from the reply; the others use the void
 * variant.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;

public final class AdLoaderBuilderProxy extends BinderProxy implements AdLoaderBuilder {

  public AdLoaderBuilderProxy(IBinder iBinder) {
    // The descriptor is handed to the base proxy for writing the interface token, so it has to
    // match the name the remote side checks.
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
  }

  @Override
  public final IAdSettings getAdLoader() throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    Parcel parcelTransactAndReadException = transactAndReadException(1, parcelObtainAndWriteInterfaceToken);
    // The reply carries a binder for the loader, or null when the remote side returned none, and
    // in that case null is returned.
    IBinder binder = parcelTransactAndReadException.readStrongBinder();
    IAdSettings iAdSettingsAsInterface;
    if (binder == null) {
      iAdSettingsAsInterface = null;
    } else {
      // If the binder lives in this process, queryLocalInterface returns the object itself and
      // calls skip the transaction layer. If it does not, or if the local object is not an
      // IAdSettings, the binder is wrapped in an AdLoaderProxy.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
      iAdSettingsAsInterface = localInterface instanceof IAdSettings ? (IAdSettings) localInterface : new AdLoaderProxy(binder);
    }
    // The reply is recycled only after the binder has been read out of it, because a recycled
    // parcel goes back to the pool.
    parcelTransactAndReadException.recycle();
    return iAdSettingsAsInterface;
  }

  @Override
  public final void createAdLoader(String str, AdRequest adRequest, CustomClickListener customClickListener) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    // The remote side reads these as string, request, listener; reordering these writes breaks
    // decoding.
    parcelObtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils2.writeParcelable(parcelObtainAndWriteInterfaceToken, adRequest);
    ParcelUtils2.writeParcelable(parcelObtainAndWriteInterfaceToken, customClickListener);
    transactAndReadExceptionReturnVoid(5, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setOnAdFailedListener(AdListenerImpl adListenerImpl) throws RemoteException {
    throw null;
  }

  @Override
  public final void setOnCustomClickListener(AdLoaderListener adLoaderListener) throws RemoteException {
    throw null;
  }

  @Override
  public final void setAdListener(AdEventListener5 adEventListener5) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    ParcelUtils2.writeParcelable(parcelObtainAndWriteInterfaceToken, adEventListener5);
    transactAndReadExceptionReturnVoid(2, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    // The options use the nullable writer, while listener arguments use writeParcelable; each
    // argument must match the encoding the remote reader expects.
    ParcelUtils2.writeNullableParcelable(parcelObtainAndWriteInterfaceToken, adManagerAdViewOptions);
    transactAndReadExceptionReturnVoid(15, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    throw null;
  }

  @Override
  public final void setOnContentAdLoadedListener(AdLoadListener adLoadListener) throws RemoteException {
    throw null;
  }

  @Override
  public final void addNativeAdOptions(zzbky zzbkyVar) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    ParcelUtils2.writeNullableParcelable(parcelObtainAndWriteInterfaceToken, zzbkyVar);
    transactAndReadExceptionReturnVoid(6, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setVideoOptions(zzbrg zzbrgVar) throws RemoteException {
    throw null;
  }

  @Override
  public final void setOnAppInstallAdLoadedListener(ContentAdOptions contentAdOptions) throws RemoteException {
    throw null;
  }

  @Override
  public final void loadAd(RemoteCallback remoteCallback, zzr zzrVar) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    // Callback first, then the nullable argument, sent under code 8; the order of these writes is
    // part of the wire contract.
    ParcelUtils2.writeParcelable(parcelObtainAndWriteInterfaceToken, remoteCallback);
    ParcelUtils2.writeNullableParcelable(parcelObtainAndWriteInterfaceToken, zzrVar);
    transactAndReadExceptionReturnVoid(8, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setOnCustomTemplateAdLoadedListener(CallbackInterface callbackInterface) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
    ParcelUtils2.writeParcelable(parcelObtainAndWriteInterfaceToken, callbackInterface);
    transactAndReadExceptionReturnVoid(10, parcelObtainAndWriteInterfaceToken);
  }
}
