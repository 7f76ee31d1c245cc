/*
 * Client-side binder proxy for one remote call: requestHttpAssets writes the request parcelable
 * and then the listener's binder into a parcel obtained from the base class, and transacts it with
 * code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbqh;

public final class HttpAssetsCacheServiceProxy extends BinderProxy implements IInterface {
   public HttpAssetsCacheServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
   }

   public final void requestHttpAssets(zzbqh request, FileDescriptorListener listener) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils2.writeParcelable(parcel, request);
      ParcelUtils2.writeStrongInterface(parcel, listener);
      this.transact(2, parcel);
   }
}
