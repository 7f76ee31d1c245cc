/*
 * Client-side Binder proxy for a remote rewarded-ad interface. Every method fills a parcel from
 * obtainParcel and sends it with a fixed transaction code, which must match the code the remote
 * side dispatches on. Getters use transactWithReply, read the result, then recycle the reply.
 * Setters and load calls use transactOneWay, which yields no reply parcel for the caller to read.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzccb;

public final class RewardedAdProxy extends BaseBinderProxy implements AdServiceInterface {
  public RewardedAdProxy(IBinder iBinder) {
    // The descriptor string names the remote interface, and both ends must agree on it.
    super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
  }

  @Override
  public final AdMetadata getRewardItem() throws RemoteException {
    // Code 11 returns a binder for the reward item, or null when there is none.
    Parcel parcel = transactWithReply(11, obtainParcel());
    IBinder readStrongBinder = parcel.readStrongBinder();
    AdMetadata createFromParcel;
    if (readStrongBinder == null) {
      createFromParcel = null;
    } else {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads" +
          ".internal.rewarded.client.IRewardItem");
      // A binder living in this process already implements AdMetadata and is used directly. A
      // remote one is wrapped in a RewardItemProxy.
      if (queryLocalInterface instanceof AdMetadata) {
        createFromParcel = (AdMetadata) queryLocalInterface;
      } else {
        createFromParcel = new RewardItemProxy(readStrongBinder);
      }
    }
    // The binder is read before recycling, because a recycled parcel must not be read.
    parcel.recycle();
    return createFromParcel;
  }

  @Override
  public final Bundle getAdMetadata() throws RemoteException {
    Parcel transactAndRead = transactWithReply(9, obtainParcel());
    // The Bundle is decoded through Bundle.CREATOR from the code 9 reply.
    android.os.Bundle bundle = (android.os.Bundle) ParcelUtils2.readTyped(transactAndRead, Bundle.CREATOR);
    transactAndRead.recycle();
    return bundle;
  }

  @Override
  public final String getCreativeId() throws RemoteException {
    throw null;
  }

  @Override
  public final boolean isLoaded() throws RemoteException {
    throw null;
  }

  @Override
  public final long getTimestamp() throws RemoteException {
    Parcel transactWithReply = transactWithReply(17, obtainParcel());
    // Code 17 replies with a single long.
    long longValue = transactWithReply.readLong();
    transactWithReply.recycle();
    return longValue;
  }

  @Override
  public final AdResponse5 getVideoController() throws RemoteException {
    Parcel transactAndRead = transactWithReply(12, obtainParcel());
    // The code 12 reply binder is turned into an AdResponse5 by ResponseInfoStub.asInterface.
    AdResponse5 asInterface = ResponseInfoStub.asInterface(transactAndRead.readStrongBinder());
    transactAndRead.recycle();
    return asInterface;
  }

  @Override
  public final String getMediationAdapterClassName() throws RemoteException {
    Parcel transactWithReply = transactWithReply(16, obtainParcel());
    // The code 16 reply carries one string.
    String readString = transactWithReply.readString();
    transactWithReply.recycle();
    return readString;
  }

  @Override
  public final void setImmersiveListener(RemoteObjectWrapper objectWrapper) throws RemoteException {
    Parcel data = obtainParcel();
    // The wrapper is written as a strong interface binder and sent with code 5.
    ParcelUtils2.writeStrongInterface(data, objectWrapper);
    transactOneWay(5, data);
  }

  @Override
  public final void setMuted(RemoteObjectWrapper objectWrapper, boolean z) throws RemoteException {
    throw null;
  }

  @Override
  public final void loadAd(zzm request, RemoteService remoteService) throws RemoteException {
    Parcel data = obtainParcel();
    // The write order, request first and then the service binder, must match the order in which
    // the remote side reads.
    ParcelUtils2.writeTyped(data, request);
    ParcelUtils2.writeStrongInterface(data, remoteService);
    transactOneWay(1, data);
  }

  @Override
  public final void loadAdWithCallback(zzm request, RemoteService remoteService) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils2.writeTyped(data, request);
    ParcelUtils2.writeStrongInterface(data, remoteService);
    // Carries the same payload as loadAd, but uses code 14.
    transactOneWay(14, data);
  }

  @Override
  public final void setServerSideVerificationOptions(VerificationOptionsHolder verificationOptionsHolder) throws RemoteException {
    throw null;
  }

  @Override
  public final void setFullScreenCallback(AdInfo adInfo) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils2.writeStrongInterface(data, adInfo);
    transactOneWay(13, data);
  }

  @Override
  public final void setDelay(long j) throws RemoteException {
    Parcel data = obtainParcel();
    // Code 18 carries the single long argument.
    data.writeLong(j);
    transactOneWay(18, data);
  }

  @Override
  public final void setOnPaidEventListener(RemoteCallback3 remoteCallback3) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils2.writeStrongInterface(data, remoteCallback3);
    transactOneWay(8, data);
  }

  @Override
  public final void setAppEventListener(ResultListener5 resultListener5) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils2.writeStrongInterface(data, resultListener5);
    transactOneWay(2, data);
  }

  @Override
  public final void setImmersiveMode(boolean z) throws RemoteException {
    Parcel data = obtainParcel();
    int i = ParcelUtils2.FLAGS_NONE;
    // The boolean travels as an int, 1 for true and 0 for false.
    data.writeInt(z ? 1 : 0);
    transactOneWay(15, data);
  }

  @Override
  public final void setRewardedVideoCallback(zzccb callback) throws RemoteException {
    Parcel data = obtainParcel();
    // The callback is written as a typed parcelable, not as a binder, under code 7.
    ParcelUtils2.writeTyped(data, callback);
    transactOneWay(7, data);
  }
}
