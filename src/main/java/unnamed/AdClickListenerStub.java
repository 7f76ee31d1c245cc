/*
 * Receives binder transactions under the interface descriptor passed to the base class and turns
 * code 1 into a call to onAdEvent.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdClickListenerStub extends BinderBase implements AdEventListener {
   public AdClickListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAdClickListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         this.onAdEvent();
         reply.writeNoException();
         return true;
      } else {
         // Any code other than 1 is left unhandled by returning false.
         return false;
      }
   }
}
