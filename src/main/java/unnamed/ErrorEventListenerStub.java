/*
 * Binder stub for the error-event listener interface named by the descriptor passed to the
 * superclass. dispatchTransaction handles only code 1, by calling onError and writing a
 * no-exception reply; any other code returns false without touching the reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ErrorEventListenerStub extends BinderBase implements ErrorEventListener {
   public ErrorEventListenerStub() {
      super("com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         this.onError();
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
