/*
 * Holds a zzt and, when invoked, casts the target to AdInfo and passes that zzt to its receive
 * method.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdHandlerSender implements RemoteCall {
   public final zzt delegate;

   public AdHandlerSender(zzt delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void invoke(Object target) throws RemoteException {
      ((AdInfo)target).receive(this.delegate);
   }
}
