/*
 * A Binder client proxy for the streaming-response listener descriptor. Each method obtains a
 * parcel, writes its arguments in order and sends a one-way-style transact with a fixed code: 1
 * for sendDescriptor, 2 for deliverResult, 3 for deliverStream. The remote side must read the same
 * codes and the same argument order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcai;

public final class StreamingResponseListenerProxy extends BinderProxy implements IFileDescriptorCallback {
   public StreamingResponseListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
   }

   @Override
   public final void deliverStream(ParcelFileDescriptor descriptor, zzcai streamInfo) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The descriptor is written before streamInfo; swapping them would break how the receiver
      // decodes the parcel.
      ParcelUtils2.write(parcel, descriptor);
      ParcelUtils2.write(parcel, streamInfo);
      this.transact(3, parcel);
   }

   @Override
   public final void sendDescriptor(ParcelFileDescriptor descriptor) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils2.write(parcel, descriptor);
      this.transact(1, parcel);
   }

   @Override
   public final void deliverResult(zzba payload) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils2.write(parcel, payload);
      this.transact(2, parcel);
   }
}
